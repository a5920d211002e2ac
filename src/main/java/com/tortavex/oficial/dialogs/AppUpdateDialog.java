/*
 * Builds and shows a non-cancelable dialog for a SplashActivity, with its texts taken from AppUtil
 * terms. The update button passes the stored AppUpdateInfo to AppUpdateManager for an immediate
 * update flow. The later button, and any flow that does not succeed with RESULT_OK, call the
 * activity's startNoUpdateNavigation.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.settings.AppUtil;

/**
 * Offers the update that the Play Store has for the app: "update" starts the store's immediate update,
 * "later", or an update flow that ends without updating, goes on into the app.
 */
public class AppUpdateDialog {
    private final SplashActivity activity;
    private final AppUpdateManager appUpdateManager;
    private final AppUpdateInfo appUpdateInfo;

    /**
     * The update info is kept unchanged and later handed to startUpdateFlow together with the same
     * activity.
     */
    public AppUpdateDialog(SplashActivity activity, AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfo = appUpdateInfo;
    }

    public void showDialog() {
        Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps cannot close it, so the user leaves only through one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_update_layout);

        ((TextView) dialog.findViewById(R.id.header)).setText(AppUtil.getTerm("update_available"));
        Button update = dialog.findViewById(R.id.btnUpdate);
        update.setText(AppUtil.getTerm("update_now"));
        update.setOnClickListener(v -> {
            // The dialog goes away first; from here only the flow's outcome decides whether
            // navigation continues.
            dialog.dismiss();
            // A flow that ends without updating (cancelled or failed) goes on into the app.
            appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                    .addOnCompleteListener(flow -> {
                        // A failed task, such as a flow that could not start, continues into the
                        // app, and so does any result code other than RESULT_OK, such as
                        // RESULT_CANCELED when the user backs out; on RESULT_OK nothing is called
                        // here.
                        if (!flow.isSuccessful() || flow.getResult() != Activity.RESULT_OK) {
                            activity.startNoUpdateNavigation();
                        }
                    });
        });
        Button later = dialog.findViewById(R.id.btnLater);
        later.setText(AppUtil.getTerm("update_later"));
        later.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startNoUpdateNavigation();
        });

        dialog.show();
    }
}
