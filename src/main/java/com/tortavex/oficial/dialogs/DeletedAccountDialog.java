/*
 * Shows a non-cancelable dialog telling the user the result of an account deletion. The response
 * string chosen by the caller picks between the success message and the generic message. The only
 * button closes the dialog. Window attributes are copied, adjusted for animation, centering and
 * 90% width, and applied right after show().
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.DialogAccountDeletedBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

public class DeletedAccountDialog {
    private Dialog dialog = null;
    private Context context;
    private DialogAccountDeletedBinding binding;
    private String deletedAccountResponse;

    /**
     * deletedAccountResponse must be non-null, because showDialog calls equals on it.
     */
    public DeletedAccountDialog(Context context, String deletedAccountResponse){
        this.context = context;
        this.deletedAccountResponse = deletedAccountResponse;
    }

    public void showDialog(){
        binding = DialogAccountDeletedBinding.inflate(LayoutInflater.from(context), null, false);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.headerTxt.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop2_title));

        // Only the exact string "OK" selects the success message; any other value, including "ok",
        // shows the generic message.
        if(deletedAccountResponse.equals("OK")){
            binding.firstTxt.setText(AppUtil.getTerm(AppConstants.deleteAcc_ok_response));
        }else{
            binding.firstTxt.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop2_msg));
        }


        binding.closeBtn.setText(AppUtil.getTerm(AppConstants.deleteAcc_pop2_close));

        binding.closeBtn.setOnClickListener(view -> {
            if(dialog != null){
                dialog.dismiss();
            }
        });

        // The window is centered, wrap-content in height and 90% of the screen wide, e.g. 1080 px
        // gives 972 px, with the entry animation.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.windowAnimations = R.style.EntryDialogAnimation;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int)((float)context.getResources().getDisplayMetrics().widthPixels * 0.9F);
        dialog.show();
        // The attributes take effect after show(), because the window is attached by then.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
