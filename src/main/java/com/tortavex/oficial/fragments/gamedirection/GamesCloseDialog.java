/*
 * Builds a plain Dialog over the activity to confirm leaving a game. createDialog must run before
 * dismiss has any effect. Stay only closes the prompt; leave closes it and then calls
 * onCloseButtonClicked.
 */
package com.tortavex.oficial.fragments.gamedirection;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.settings.AppUtil;

/**
 * Asks whether to leave a running game. step is how far the game has come: on the first step
 * leaving loses nothing, later the game counts as played without points.
 */
public class GamesCloseDialog {
    private final Activity activity;
    private final CloseDialogInterface closeDialogInterface;
    private final int step;
    private Dialog dialog;

    public GamesCloseDialog(Activity activity, CloseDialogInterface closeDialogInterface, int step) {
        this.activity = activity;
        this.closeDialogInterface = closeDialogInterface;
        this.step = step;
    }

    public void createDialog() {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.games_close_dialog);
        // Clears the window background so that only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText(AppUtil.getTerm(step <= 1 ? "game_close_first" : "game_close_later"));
        TextView stay = dialog.findViewById(R.id.tvStay);
        TextView leave = dialog.findViewById(R.id.tvLeave);
        stay.setText(AppUtil.getTerm("game_close_stay"));
        leave.setText(AppUtil.getTerm("game_close_leave"));
        stay.setOnClickListener(v -> dismiss());
        leave.setOnClickListener(v -> {
            // The prompt is closed before the game reacts, because the game may dismiss itself in
            // the callback.
            dismiss();
            closeDialogInterface.onCloseButtonClicked();
        });
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if createDialog has not run yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
