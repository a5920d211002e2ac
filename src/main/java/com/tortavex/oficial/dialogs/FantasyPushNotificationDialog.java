/*
 * Shows a non-cancelable, untitled dialog that asks whether to allow fantasy-game push
 * notifications, with its texts taken from AppUtil terms. Allow and Dismiss both pass the choice,
 * "1" or "0", together with the dialog to NoBetsInterface.onSettingsBtnClick, which is then
 * responsible for closing it. The close icon only dismisses the dialog.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.tortavex.oficial.databinding.FantasyPushNotificationDialogBinding;
import com.tortavex.oficial.interfaces.NoBetsInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

public class FantasyPushNotificationDialog
{
    private FantasyPushNotificationDialogBinding binding;
    private Context context;
    private Dialog dialog = null;
    private NoBetsInterface noBetsInterface;

    public FantasyPushNotificationDialog(Context context, NoBetsInterface noBetsInterface)
    {
        this.context = context;
        this.noBetsInterface = noBetsInterface;
    }

    public void createFantasyPushNotificationDialog()
    {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside do not close it, so the buttons and the close icon are the
        // only ways out.
        dialog.setCancelable(false);
        binding = FantasyPushNotificationDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setTerms();
        clickListeners();

        dialog.show();
    }

    private void clickListeners()
    {
        // The dialog is passed so the handler can dismiss it, since these clicks do not.
        binding.btnAllow.setOnClickListener(view -> noBetsInterface.onSettingsBtnClick("1", dialog));
        binding.btnDismiss.setOnClickListener(view -> noBetsInterface.onSettingsBtnClick("0", dialog));
        // Closes without reporting any choice to noBetsInterface.
        binding.ivClose.setOnClickListener(view -> dialog.dismiss());
    }

    private void setTerms()
    {
        binding.tvDialogTitle.setText(AppUtil.getTerm(AppConstants.fantasy_title));
        binding.tvPushTitle.setText(AppUtil.getTerm(AppConstants.push_fantasy_game));
        binding.btnAllow.setText(AppUtil.getTerm("allow_btn"));
        binding.btnDismiss.setText(AppUtil.getTerm("dismiss_btn"));
    }
}
