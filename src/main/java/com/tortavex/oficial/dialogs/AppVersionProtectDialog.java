/*
 * Shows a dialog with the given logo, header and button text, and nothing can dismiss it. Its only
 * button starts an ACTION_VIEW intent for urlMarket and leaves the dialog open behind it.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortavex.oficial.R;

/**
 * Non-cancelable notice that this version of the app is no longer served; its button opens the app's
 * store page.
 */
public class AppVersionProtectDialog {
    private final Activity activity;
    private final String headerTxt;
    private final String buttonTxt;
    private final String urlMarket;
    private final int logoImage;

    public AppVersionProtectDialog(Activity activity, String headerTxt, String buttonTxt, String urlMarket, int logoImage) {
        this.activity = activity;
        this.headerTxt = headerTxt;
        this.buttonTxt = buttonTxt;
        this.urlMarket = urlMarket;
        this.logoImage = logoImage;
    }

    public void showDialog() {
        Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, and no button calls dismiss, so the dialog stays up as long as the
        // activity does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_version_protect_layout);

        ((ImageView) dialog.findViewById(R.id.ivLogo)).setImageResource(logoImage);
        ((TextView) dialog.findViewById(R.id.header)).setText(headerTxt);
        Button store = dialog.findViewById(R.id.btnStore);
        store.setText(buttonTxt);
        // urlMarket is parsed as given, and the system picks the app that handles the link; after
        // returning, the user sees this dialog again and can tap once more.
        store.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlMarket))));

        dialog.show();
    }
}
