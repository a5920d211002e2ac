/*
 * Wraps a platform spinner that the constructor adds, centred and sized to its content, to the
 * caller's RelativeLayout. The show and hide methods only change its visibility, so the spinner is
 * created once and reused.
 */
package com.tortavex.oficial.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A spinner centred in the given layout, hidden until shown.
 */
public class ProgressBar {

    private final android.widget.ProgressBar spinner;

    public ProgressBar(Context context, RelativeLayout layout) {
        spinner = new android.widget.ProgressBar(context);
        // GONE rather than INVISIBLE, so the spinner takes no space until it is shown.
        spinner.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(spinner, params);
    }

    public void showProgressBar() {
        spinner.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        spinner.setVisibility(View.GONE);
    }
}
