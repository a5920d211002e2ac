/*
 * Shows a full-width dialog, with no dimming and no way to cancel, that holds a message, a retry
 * label and an image when main data could not be loaded. Tapping retry shows a progress bar and
 * asks the hosting SplashActivity or MainActivity to download the main data again.
 * downloadDataFinished blocks further taps until updateDownloadDataFinished(true) is called.
 * removeProgressBar hides the progress bar and shakes the retry button, and removeNoDataDialog
 * closes the dialog.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;

public class NoDataDialog {

    private Dialog dialog = null;
    private Context context;
    private int drawableRetry, somethingWrong;
    private String noDataText, retryText;
    public RelativeLayout retry;
    private TextView tvNoDataMessage, tvRetry;
    private ProgressBar progressBar;
    public ImageView ivNoDataDialog;
    public DataDialogResponse delegate = null;
    /**
     * Starts true so the first retry tap is accepted; a tap sets it false.
     */
    private boolean downloadDataFinished = true;

    /**
     * somethingWrong is the drawable resource id shown in the dialog's image view.
     */
    public NoDataDialog(Activity context, String noDataText, String retryText, int somethingWrong) {
        this.context = context;
        this.noDataText = noDataText;
        this.retryText = retryText;
        drawableRetry = drawableRetry;
        this.somethingWrong = somethingWrong;
    }

    public void noDataDialog() {
        dialog = new Dialog(context, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.no_data_dialog_layaout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        dialog.getWindow().setDimAmount(0);

        retry = (RelativeLayout) dialog.findViewById(R.id.ivRetry);
        tvNoDataMessage = (TextView) dialog.findViewById(R.id.tvNoDataMessage);
        tvRetry = (TextView) dialog.findViewById(R.id.tvRetry);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        ivNoDataDialog = (ImageView) dialog.findViewById(R.id.ivNoDataDialog);

        tvNoDataMessage.setText(noDataText);
        tvRetry.setText(retryText);
        ivNoDataDialog.setImageResource(somethingWrong);

        retry.setOnClickListener(view -> {
            if (downloadDataFinished) {
                downloadDataFinished = false;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Only these two activity types receive a download call.
                if (context instanceof SplashActivity) {
                    ((SplashActivity) context).downloadMainData();
                } else if (context instanceof MainActivity) {
                    ((MainActivity) context).downloadMainData();
                }
            }
        });
        dialog.show();
    }

    public void updateDownloadDataFinished(boolean isFinished) {
        downloadDataFinished = isFinished;
    }

    /**
     * INVISIBLE keeps the progress bar's layout space, so the retry button does not shift while it
     * shakes. retry is assigned in noDataDialog, so that method must have run first.
     */
    public void removeProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        // This method does not reset downloadDataFinished; only updateDownloadDataFinished
        // re-enables retry taps.
        if (context != null) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.btn_shake);
            retry.startAnimation(shakeAnimation);
        }
    }

    public void removeNoDataDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
