/*
 * Shows delete-account reasons as a single-choice list of radio buttons, where a reason whose
 * option type is "1" also shows a text field. Reasons are appended one at a time through addItem,
 * and each append rebinds the whole list. A check reports the reason's id and option type through
 * ItemClickListener.onClick, and each keystroke in a visible text field is sent through
 * updateReasonTxt. The selected position and button are held in the adapter, so one selection
 * lasts across rebinding.
 */
package com.tortavex.oficial.adapters.profile.deleteaccountreasons;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.maindata.DeleteAccountReasonTerm;

import java.util.ArrayList;

public class RadioBtnAdapter extends RecyclerView.Adapter<Holder> {

    private ArrayList<DeleteAccountReasonTerm> items=new ArrayList<>();
    /**
     * Adapter index of the checked reason; -1 means none is chosen yet, so no row binds as
     * checked.
     */
    int selectedPosition=-1;
    /**
     * Radio button currently shown as checked, kept so it can be unchecked directly when another
     * row is picked.
     */
    private RadioButton selectedRb=null;
    private ItemClickListener itemClickListener;


    public RadioBtnAdapter(Context context, ItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.radio_btn_layout, parent, false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        View itemView = holder.itemView;
        final DeleteAccountReasonTerm item =items.get(position);
        RadioButton radioButton=itemView.findViewById(R.id.radio_btn);
        final EditText editText=itemView.findViewById(R.id.editext);
        radioButton.setText(item.getReason());
        // The watcher from an earlier bind is stored as a tag on the EditText; removing it stops a
        // recycled row from adding a second watcher, which would send updateReasonTxt twice per
        // keystroke.
        TextWatcher oldWatcher=(TextWatcher) editText.getTag(R.id.editext);
        if(oldWatcher!=null){
            editText.removeTextChangedListener(oldWatcher);
            editText.setTag(R.id.editext, null);
        }
        // Only option type "1" gets a visible, one-line text field with a hint; any other type
        // hides the field and attaches no watcher.
        if(item.getOptionType().equals("1")){
            editText.setVisibility(View.VISIBLE);
            editText.setLines(1);
            editText.setHint(AppUtil.getTerm(AppConstants.delete_acc_msg_holder));
            TextWatcher watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Sends the whole current text on each change, not just the change itself, so
                    // the listener always holds the latest full reason text.
                    itemClickListener.updateReasonTxt(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.editext, watcher);
        }
        else{
            editText.setVisibility(View.GONE);
        }
        // The old listener is removed before setChecked, so restoring the check state during
        // binding does not trigger a selection or call onClick.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(position == selectedPosition);
        if (position == selectedPosition) {
            selectedRb = radioButton;
        }
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // keep only one reason checked at a time
                    if (selectedRb != null && selectedRb != radioButton) {
                        selectedRb.setChecked(false);
                    }

                    selectedRb = radioButton;
                    // Takes the holder's adapter position at click time instead of the bound
                    // position, so the stored index matches the row as it stands when clicked.
                    selectedPosition = holder.getAdapterPosition();
                    itemClickListener.onClick(item.getTermsId(),item.getOptionType());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends one reason and refreshes every row; the selected position is kept, so an existing
     * choice stays checked after the rebind.
     */
    public void addItem(DeleteAccountReasonTerm item_) {
        this.items.add(item_);
        notifyDataSetChanged();
    }

}
