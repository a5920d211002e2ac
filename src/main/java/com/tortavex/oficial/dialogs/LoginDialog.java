/*
 * Builds a login-or-register prompt on top of the given activity at 90% of the screen width, with
 * texts from AppUtil.getTerm. Both buttons clear stored settings and sign out of Google, then open
 * LoginActivity and finish the current activity when the stored user value reads "0". The close
 * icon and removeDialog only dismiss.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.databinding.LoginDialogBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.loginmodule.settings.Settings;

public class LoginDialog {

    private LoginDialogBinding binding;
    /**
     * Stays null until showDialog runs, which is why removeDialog and the close icon check it.
     */
    private Dialog dialog = null;
    private Activity activity;

    public LoginDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        binding = LoginDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());

        // This later call overrides the earlier setCancelable(true), so back presses and outside
        // taps do not dismiss the dialog; only ivClose or removeDialog do.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide display gives a dialog width of 972 pixels.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
        dialog.getWindow().setAttributes(params);
        dialog.show();

        setTerms();
        clickListeners();
    }

    public void removeDialog() {
        if (dialog != null)
            dialog.dismiss();
    }


    private void setTerms() {
        binding.loginTitle.setText(AppUtil.getTerm(AppConstants.loginreg_popup_title));
        binding.tvInfo.setText(AppUtil.getTerm(AppConstants.loginreg_popup_news_txt));
        binding.tvAlreadyHaveAccount.setText(AppUtil.getTerm(AppConstants.loginreg_popup_login_txt));
        binding.tvDontHaveAccount.setText(AppUtil.getTerm(AppConstants.loginreg_popup_reg_txt));
        binding.btnRegister.setText(AppUtil.getTerm("loginreg_popup_reg_btn"));
        binding.btnLogin.setText(AppUtil.getTerm("loginreg_popup_login_btn"));
    }

    private void clickListeners() {
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Settings.clearSettings(activity);
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                GoogleSignIn.getClient(activity, gso).signOut();
                // LoginActivity opens only if the user value read after clearing is "0"; otherwise
                // the tap changes nothing visible.
                if (Settings.getUserR(activity).equals("0")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The current activity is finished before the start call, with CLEAR_TOP
                    // removing any activities above an existing LoginActivity.
                    activity.finish();
                    activity.startActivity(intent);
                }
            }
        });

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Settings.clearSettings(activity);
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                GoogleSignIn.getClient(activity, gso).signOut();
                if (Settings.getUserR(activity).equals("0")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(intent);
                }
            }
        });

        binding.ivClose.setOnClickListener(view -> {
            if (dialog != null)
                dialog.dismiss();
        });
    }
}
