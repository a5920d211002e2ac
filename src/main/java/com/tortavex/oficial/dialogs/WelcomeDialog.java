/*
 * Shows a full-screen, title-less welcome dialog over a LoginActivity, filling its message and
 * button text from AppUtil terms. Closing it with the button or with back both run removeDialog,
 * which dismisses the dialog and asks the activity to show its content.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.settings.AppUtil;

public class WelcomeDialog {

    private LoginActivity context;
    private Dialog dialog;

    public WelcomeDialog(LoginActivity context) {
        this.context = context;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.welcome_dialog);
        // A transparent background and zero dim draw only the layout's own views, without
        // darkening the activity behind.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setDimAmount(0);


        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView btnDone = dialog.findViewById(R.id.button_done);

        tvMessage.setText(AppUtil.getTerm("reg_manifesto_desc"));
        btnDone.setText(AppUtil.getTerm("reg_manifesto_btn"));
        btnDone.setOnClickListener(v -> removeDialog());

        WindowManager.LayoutParams wLP = new WindowManager.LayoutParams();
        wLP.copyFrom(dialog.getWindow().getAttributes());
        wLP.windowAnimations = R.style.EntryDialogAnimation;
        wLP.height = WindowManager.LayoutParams.MATCH_PARENT;
        wLP.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.show();
        // The attributes copied before show, now carrying the full-screen size and the entry
        // animation, are applied to the window once it is showing.
        dialog.getWindow().setAttributes(wLP);
        // Outside taps don't close it, so only the button or back does.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnCancelListener(dialogInterface -> removeDialog());

    }

    public void removeDialog() {
        if (dialog != null)
            dialog.dismiss();

        if (context != null) context.showContent();
    }
}
