/*
 * Shows a non-cancelable dialog asking the user to confirm, or replace, their email by sending a
 * resend request to the server. The caller passes a shown-count and its maximum. When they are
 * equal, the close icon is disabled, so the request is the only way out. Every dismissal, from any
 * path, reads the count stored in Settings, adds one and saves it back. A successful reply stores
 * the email and reports success through EmailValidationInterface. Any reply or failure also shows
 * a notification in MainActivity's notification layout.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.ConfirmEmailDialogBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.email.EmailXml;
import com.loginmodule.network.email.EmailXmlService;
import com.loginmodule.settings.Settings;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ConfirmEmailDialog {
    private Dialog dialog = null;
    private Activity activity;
    private Context context;
    private ConfirmEmailDialogBinding binding;
    private int regConfirm, regConfirmMax;
    private Retrofit retrofit;
    private EmailValidationInterface emailValidationInterface;
    private boolean openSponsor;

    /**
     * openSponsor decides whether closing the dialog also asks the interface to open sponsors.
     */
    public ConfirmEmailDialog(Activity activity, int regConfirm, int regConfirmMax, Context context, EmailValidationInterface emailValidationInterface, boolean openSponsor){
        this.activity = activity;
        this.context = context;
        this.regConfirm = regConfirm;
        this.regConfirmMax = regConfirmMax;
        this.emailValidationInterface = emailValidationInterface;
        this.openSponsor = openSponsor;
    }


    /**
     * Builds and shows the dialog; confirmEmail and dismissDialog depend on the dialog and binding
     * created here.
     */
    public void createConfirmDialog(){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        binding = ConfirmEmailDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background_color);

        /** Set terms */
        binding.etConfirmMail.setHint(AppUtil.getTerm(Constants.confirm_email_placeholder));

        try{
            // When the count has reached the maximum, the close icon is disabled, so the user can
            // only leave through the confirm request.
            if(regConfirm == regConfirmMax){
                binding.ivClose.setEnabled(false);
            }
        }catch (Exception e){
            binding.ivClose.setEnabled(false);
        }


        binding.tvConfirmEmailTitle.setText(AppUtil.getTerm("confirm_email"));
        binding.tvConfirmEmailInfo.setText(AppUtil.getTerm("confirm_email_info"));
        binding.tvValidationExtraInfo.setText(AppUtil.getTerm(Constants.confirm_email_note));
        binding.btnConfirmEmail.setText(AppUtil.getTerm(Constants.confirm_email_btn));


        binding.ivClose.setOnClickListener(view -> {
            // Sponsors open before the dismissal, and only on the close path.
            if(openSponsor) {
                emailValidationInterface.openSponsors();
            }
            dialog.dismiss();
        });

        // Runs on every dismissal: close icon, response, failure or dismissDialog. So each time
        // the dialog is shown and closed, the stored count goes up by one, e.g. "2" becomes "3". A
        // stored value that is not an integer makes parseInt throw.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                /** get regConfirmMax from prefs and increment for next entry*/
                regConfirm = Integer.parseInt(Settings.getRegConfirmMax(context));
                regConfirm = regConfirm + 1;
                Settings.setRegConfirmMax(context, Integer.toString(regConfirm));
            }
        });
        binding.btnConfirmEmail.setOnClickListener(view -> {confirmEmail();});

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width is set to 90% of the screen width before show, e.g. 1440 px gives 1296 px.
        wlp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Sends the typed email, or the stored one if the field is empty. The activity must be a
     * MainActivity for the notification layout cast.
     */
    private void confirmEmail(){
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("p", "resend_email");
        data.put("app_id", "1");
        data.put("user_r", Settings.getUserR(context));
        data.put("token", Settings.getToken(context));

        if(!binding.etConfirmMail.getText().toString().equals("")) {
            data.put("email", binding.etConfirmMail.getText().toString());
        }else{
            data.put("email", Settings.getUserEmail(context));
        }

        EmailXmlService emailXmlService = RetrofitClient.getXmlClient().create(EmailXmlService.class);
        rlNotification = ((MainActivity) activity).getRlNotification();
        String timestamp = String.valueOf(System.currentTimeMillis());

        emailXmlService.resendEmail(data, timestamp).enqueue(new Callback<EmailXml>() {
            @Override
            public void onResponse(Call<EmailXml> call, Response<EmailXml> response) {
                // Any response closes the dialog, which also triggers the count increment in the
                // dismiss listener.
                dialog.dismiss();
                String  status = "";

                if(response.isSuccessful()){
                    status = response.body().getStatus();
                    // On "OK" the email is saved but the token is left unchanged. The listener is
                    // told of the validation before the success notification appears.
                    if(status.equals("OK")){
                        Settings.setUserEmail(context, data.get("email"));
                        String message = AppUtil.getTerm(AppConstants.conf_email);
                        // The placeholder is filled with the address that was sent.
                        message = message.replace("##email##", data.get("email"));
                        emailValidationInterface.onEmailValidated(true);
                        Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context , AppUtil.getTerm(message), rlNotification, 2000, 500);
                    }else {
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(response.body().getTerm()), rlNotification, 2000, 500);
                    }
                }else{
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context , AppUtil.getTerm(Constants.basicErrorTxt), rlNotification, 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<EmailXml> call, Throwable t) {
                dialog.dismiss();
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context , AppUtil.getTerm(Constants.basicErrorTxt), rlNotification, 2000, 500);
            }
        });
    }

    /**
     * Filled from MainActivity by confirmEmail and read by the response callbacks.
     */
    private RelativeLayout rlNotification;

    /**
     * Null-safe, so it can be called before createConfirmDialog.
     */
    public void dismissDialog(){
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
