/*
 * Shows a non-cancelable dialog where the user types a new email address and sends it to the
 * server through the email XML service. createChangeEmailDialog must run first, because it builds
 * the dialog and binding that every other method uses. It then sets the texts and wires the
 * listeners. Typing enables the confirm button, and the button calls changeEmail. changeEmail
 * posts the request, and its callback dismisses the dialog. If the server answers OK, the callback
 * stores the new email and token and shows a notification in MainActivity's notification layout.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.ChangeEmailDialogBinding;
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

public class ChangeEmailDialog {
    private Dialog dialog = null;
    private Activity activity;
    private Context context;
    private ChangeEmailDialogBinding binding;

    /**
     * Only stores the references; no view exists until createChangeEmailDialog runs.
     */
    public ChangeEmailDialog(Activity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    /**
     * Builds, sizes and shows the dialog, then sets texts and listeners; calling it again replaces
     * the dialog and binding fields with new ones.
     */
    public void createChangeEmailDialog(){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Inflating from the dialog's own context makes the views use the dialog's theme.
        binding = ChangeEmailDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Dialog width is 90% of the screen width, truncated to int, e.g. 1080 px gives 972 px.
        wlp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
        window.setAttributes(wlp);
        dialog.show();

        // The confirm button starts disabled because the field starts empty; the TextWatcher below
        // enables it.
        Util.disableView(binding.btnConfirmChangeEmail);
        setTerms();
        clickListeners();
    }

    private void setTerms(){
        binding.etChangeMail.setHint(AppUtil.getTerm(Constants.confirm_email_placeholder));
        binding.tvChangeEmailTitle.setText(AppUtil.getTerm(Constants.confirm_change_email));
        binding.tvChangeEmailInfo.setText(AppUtil.getTerm(Constants.confirm_enter_info));
        binding.tvValidationExtraInfo.setText(AppUtil.getTerm(Constants.confirm_email_note));
        binding.btnConfirmChangeEmail.setText(AppUtil.getTerm(Constants.confirm_change_email_btn));
    }

    /**
     * Request parameters, kept as a field so the response callback can read back the email that
     * was sent; each changeEmail call replaces the map.
     */
    private HashMap<String,String> data;

    /**
     * The close icon only dismisses the dialog, which is needed because the dialog is not
     * cancelable.
     */
    private void clickListeners(){
        binding.ivClose.setOnClickListener(view -> { dialog.dismiss(); });

        binding.etChangeMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field disables the button; any non-empty text enables it and sets its
                // click listener again on every keystroke.
                if(charSequence.length() == 0){
                    Util.disableView(binding.btnConfirmChangeEmail);
                }else{
                    Util.enableView(binding.btnConfirmChangeEmail);
                    binding.btnConfirmChangeEmail.setOnClickListener(view -> {
                        changeEmail();
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    /**
     * Notification container taken from MainActivity when a request starts; the callback uses it
     * for every outcome.
     */
    private RelativeLayout rlNotification;

    /**
     * The activity passed in must be a MainActivity, because the cast below takes the notification
     * layout from it.
     */
    private void changeEmail(){
        data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("p", "resend_email");
        data.put("app_id", "1");
        data.put("user_r", Settings.getUserR(context));
        data.put("token", Settings.getToken(context));

        // An empty field falls back to the email already stored in Settings, so the request always
        // carries an address.
        if(!binding.etChangeMail.getText().toString().equals("")) {
            data.put("email", binding.etChangeMail.getText().toString());
        }else{
            data.put("email", Settings.getUserEmail(context));
        }

        EmailXmlService emailXmlService = RetrofitClient.getXmlClient().create(EmailXmlService.class);
        rlNotification = ((MainActivity) activity).getRlNotification();
        // The current time in milliseconds is sent with the request as a string.
        String timestamp = String.valueOf(System.currentTimeMillis());

        emailXmlService.resendEmail(data, timestamp).enqueue(new Callback<EmailXml>() {
            @Override
            public void onResponse(Call<EmailXml> call, Response<EmailXml> response) {
                // The dialog closes as soon as any response arrives, before the status is checked.
                dialog.dismiss();

                if(response.isSuccessful()){
                    String  status = response.body().getStatus();

                    // Only the exact status "OK" stores the new email and the token from the
                    // response. "NOK" shows the server's error term. Any other status only closes
                    // the dialog.
                    if(status.equals("OK")){
                        Settings.setUserEmail(context, data.get("email"));
                        Settings.setToken(context, response.body().getToken());
                        String message = AppUtil.getTerm(Constants.conf_email);
                        message = message.replace("##email##",data.get("email"));
                        Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context , message , rlNotification, 2000, 500);
                    }else if(status.equals("NOK")){
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context , AppUtil.getTerm(response.body().getTerm()), rlNotification, 2000, 500);
                    }
                }else{
                    // A non-2xx HTTP response shows the generic error term.
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context , AppUtil.getTerm(Constants.basicErrorTxt), rlNotification, 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<EmailXml> call, Throwable t) {
                dialog.dismiss();
                // Network or parsing failures also close the dialog and show the generic error
                // term.
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context , AppUtil.getTerm(Constants.basicErrorTxt), rlNotification, 2000, 500);
            }
        });
    }

    /**
     * The null check allows calling this before createChangeEmailDialog has run.
     */
    public void removeDialog(){
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
