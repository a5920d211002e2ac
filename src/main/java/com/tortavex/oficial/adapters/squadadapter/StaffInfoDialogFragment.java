/*
 * Shows one staff member's details in a full-width dialog that has no title bar. The manager and
 * the key passed to the constructor are read later by onCreateView and getImage. onCreateView
 * wires the header buttons, either to dismiss the dialog or to call the hosting MainActivity. It
 * then loads the photo through Glide and fills the number and name fields from fixed positions in
 * the manager data list. Each entry from index 5 onward becomes an inflated detail row appended to
 * detailsHolder.
 */
package com.tortavex.oficial.adapters.squadadapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentPlayerInfoDialogBinding;
import com.esportsfeatures.network.maindata.clubteams.Manager;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;

public class StaffInfoDialogFragment extends DialogFragment {
    private View view;
    private FragmentPlayerInfoDialogBinding binding;
    private Manager manager;
    private Context context;
    /**
     * Picks the placeholder image: "women" selects the woman drawable, and any other value falls
     * back to the men drawable.
     */
    private String key;

    public StaffInfoDialogFragment(){}

    /**
     * The values are kept only in fields, not in an arguments Bundle, and onCreateView reads them
     * when the view is built.
     */
    public StaffInfoDialogFragment(Manager manager, String key){
        this.manager = manager;
        this.key = key;
    }

    public static StaffInfoDialogFragment newInstance(Manager manager, String key) {
        return new StaffInfoDialogFragment(manager,key);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // The dialog window already exists by onStart, so the entry animation is set here; the
        // null check covers a fragment that is not being shown as a dialog.
        if (d != null) {
            d.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPlayerInfoDialogBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        // This context is used later to inflate the detail rows.
        context = view.getContext();

        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            dismiss();
        });

        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            // The activity is null once the fragment is detached, and the cast only succeeds when
            // the host is a MainActivity.
            if(getActivity() != null){
                ((MainActivity) getActivity()).userProfileClick();
            }
        });

        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            if(getActivity() != null){
                ((MainActivity) getActivity()).userAddSponsorClick();
            }
        });

        if (manager != null) {
            // The URL and the cache signature both carry the manager's timestamp, so a new
            // timestamp gives a new cache key and reloads the photo, while the same timestamp
            // reuses the cached copy; getImage supplies both the placeholder and the error image.
            Glide.with(view.getContext())
                    .load(manager.getPicture()+"?="+manager.getTs())
                    .signature(new ObjectKey(manager.getTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(getImage())
                    .error(getImage())
                    .into(binding.image);

            // The list needs at least 8 entries before indexes 2, 3 and 4 fill number, first name
            // and last name, and an empty value shows "-". With fewer entries these views keep
            // their layout defaults.
            if(manager.getManagerData().size() >= 8){
                binding.number.setText(!manager.getManagerData().get(2).getValue().equals("") ? manager.getManagerData().get(2).getValue() : "-");
                binding.playerName.setText(!manager.getManagerData().get(3).getValue().equals("") ? manager.getManagerData().get(3).getValue() : "-");
                binding.lastName.setText(!manager.getManagerData().get(4).getValue().equals("") ? manager.getManagerData().get(4).getValue() : "-");
            }

            // Rows are built only when there are more than 8 entries, so a list of exactly 8 fills
            // the header fields but adds no rows. With 10 entries the loop runs for indexes 5 to 9
            // and adds five rows.
            if(manager.getManagerData().size() > 8){
                for (int i = 5; i < manager.getManagerData().size(); i++) {
                    // Passing the container with attachToRoot false gives the row its layout
                    // params without attaching it; it is added to detailsHolder at the end of the
                    // loop.
                    View v = LayoutInflater.from(context).inflate(R.layout.player_details_row, container, false);

                    TextView description = v.findViewById(R.id.description);
                    TextView descValue = v.findViewById(R.id.desc_value);
                    View line = v.findViewById(R.id.line);
                    ImageView icon = v.findViewById(R.id.imageIcon);

                    description.setText(!manager.getManagerData().get(i).getTerm().equals("") ? manager.getManagerData().get(i).getTerm() : "-");

                    // The birth date entry is reformatted through DateConvertUtil from its stored
                    // pattern to the display pattern. Every other entry shows its value, or "-"
                    // when the value is empty.
                    if(manager.getManagerData().get(i).getTermId().equals("manager_birth_date")){
                        descValue.setText(DateConvertUtil.uTCToLocal("dd/MM/yyyy", "dd-MM-yyyy", manager.getManagerData().get(i).getValue()));
                    }else{
                        descValue.setText(!manager.getManagerData().get(i).getValue().equals("") ? manager.getManagerData().get(i).getValue() : "-");
                    }

                    // The row icon uses the same timestamp-based URL and signature as the photo,
                    // but it has no placeholder or error image.
                    Glide.with(view.getContext())
                            .load(manager.getManagerData().get(i).getFieldIco()+"?="+manager.getManagerData().get(i).getTs())
                            .signature(new ObjectKey(manager.getManagerData().get(i).getTs()))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(icon);

                    // Only the last row hides its divider, and INVISIBLE keeps the row height
                    // unchanged; with 10 entries, the row for index 9 has no visible line.
                    if (i == manager.getManagerData().size() - 1){
                        line.setVisibility(View.INVISIBLE);
                    }else{
                        line.setVisibility(View.VISIBLE);
                    }

                    binding.detailsHolder.addView(v);
                }
            }
        }

        return view;
    }

    private int getImage(){
        if(key.equals("men")){
            return R.drawable.men_placeholder;
        }else if(key.equals("women")){
            return R.drawable.woman_placeholder;
        }else{
            return R.drawable.men_placeholder;
        }
    }
}
