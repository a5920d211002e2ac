/*
 * Shows the final account-deletion confirmation over AccountSettingsDialogFragment. The delete
 * button works only while the checkbox is ticked. Delete passes the four stored strings to
 * MainActivity.deleteAccount, then closes both the fragment and this dialog. The staying button
 * closes both without deleting. handleCheckBox sets the button state once when the dialog opens
 * and again on every checkbox change.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.DialogDeleteAccountBinding;
import com.tortavex.oficial.fragments.profile.accountdelete.AccountSettingsDialogFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

public class DeleteMyAccountDialog {
    private Dialog dialog = null;
    private Context context;
    private DialogDeleteAccountBinding binding;
    private AccountSettingsDialogFragment accountSettingsDialogFragment;
    private String termsId, optionType, otherTxt, improveReason;

    /**
     * The context must be a MainActivity, because the delete action casts it; the four strings are
     * passed unchanged to deleteAccount.
     */
    public DeleteMyAccountDialog(Context context, AccountSettingsDialogFragment accountSettingsDialogFragment, String termsId, String optionType, String otherTxt, String improveReason){
        this.context = context;
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
        this.termsId = termsId;
        this.optionType = optionType;
        this.otherTxt = otherTxt;
        this.improveReason = improveReason;
    }

    public void showDialog(){
        binding = DialogDeleteAccountBinding.inflate(LayoutInflater.from(context), null, false);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTerms();
        // Called once before any change so the button matches the checkbox's initial state.
        handleCheckBox();

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                handleCheckBox();
            }
        });

        binding.stayingBtn.setOnClickListener(view -> {
            removeDialog();
            // The fragment may be null; then only this dialog closes.
            if(accountSettingsDialogFragment != null){
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });


        // The current window attributes are copied, then the animation, centering, wrap-content
        // height and 90% width are set on top of them; e.g. 720 px gives 648 px.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.windowAnimations = R.style.EntryDialogAnimation;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int)((float)context.getResources().getDisplayMetrics().widthPixels * 0.9F);
        dialog.show();
        // The attributes are applied after show(), once the window is attached.
        dialog.getWindow().setAttributes(layoutParams);
    }

    private void setTerms(){
        binding.headerTxt.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop_title));
        binding.firstTxt.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop_finalMsg));
        binding.secondTxt.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop_deleteQuest));
        binding.checkBoxTxt.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop_checkbox));
        binding.stayingBtn.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop_staying));
        binding.continueBtn.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop_delete));
    }

    /**
     * Checked: full alpha and a listener that deletes. Unchecked: 0.4 alpha and the listener
     * removed, so taps do nothing.
     */
    private void handleCheckBox(){
        if(binding.checkBox.isChecked()){
            binding.continueBtn.setAlpha(1F);
            binding.continueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity)context).deleteAccount(termsId, optionType, otherTxt, improveReason);
                    if(accountSettingsDialogFragment != null){
                        accountSettingsDialogFragment.dismissAllowingStateLoss();
                    }
                    removeDialog();
                }
            });
        }else{
            binding.continueBtn.setAlpha(0.4F);
            binding.continueBtn.setOnClickListener(null);
        }
    }

    private void removeDialog(){
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
