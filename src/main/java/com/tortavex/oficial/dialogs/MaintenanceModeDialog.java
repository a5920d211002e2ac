/*
 * Shows a full-width dialog that cannot be cancelled, with a logo, a header and a message, and
 * that only removeDialog can close. Fixed Spanish text replaces the two placeholder keys when they
 * are passed in instead of real text.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortavex.oficial.R;

public class MaintenanceModeDialog {
    private Dialog dialog;
    private String headerTxt;
    private String text;
    private int logoImage;

    private Activity activity;

    public MaintenanceModeDialog(Activity activity, String headerTxt, String text, int logoImage) {
        this.activity = activity;
        this.text = text;
        this.headerTxt = headerTxt;
        this.logoImage = logoImage;

        // The key strings are swapped for built-in text; any other value is shown as given.
        if (headerTxt.equals("maintenance_info")) {
            this.headerTxt = "Esta aplicación se encuentra temporalmente fuera de servicio debido a mantenimientos programados.";
        }
        if (text.equals("maintenance_note")) {
            this.text = "Pronto volveremos. Gracias por su paciencia.";
        }
    }

    public void showDialog() {
        dialog = new Dialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_maintenance_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A dim amount of zero leaves the screen behind the transparent dialog undimmed.
        dialog.getWindow().setDimAmount(0f);

        TextView headerTxtTV = dialog.findViewById(R.id.header);
        TextView textTV = dialog.findViewById(R.id.tvMessage);
        ImageView maintanenceLogo = dialog.findViewById(R.id.ivMaintenance);
        maintanenceLogo.setImageResource(logoImage);

        headerTxtTV.setText(headerTxt);
        textTV.setText(text);

        dialog.show();
    }

    public void removeDialog() {
        if (dialog != null)
            dialog.dismiss();
    }
}
