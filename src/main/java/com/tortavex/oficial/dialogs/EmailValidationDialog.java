/*
 * Shows a non-cancelable, untitled dialog that asks the user to confirm their email. From it the
 * user can close it, open a change-email dialog, request a new confirmation email, or write to
 * support. The constructor only stores its collaborators, and createEmailValidationDialog must run
 * before any click or dismissDialog has a dialog to act on. The resend request posts form data
 * through the Retrofit XML client and dismisses the dialog on every outcome. It then stores the
 * returned flags in Settings and reports the result in MainActivity's notification area.
 * Change-email and resend cast the activity to MainActivity.
 */
package com.tortavex.oficial.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.EmailValidationDialogBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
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

public class EmailValidationDialog
{
    /**
     * Null until createEmailValidationDialog inflates the layout.
     */
    private EmailValidationDialogBinding binding;
    private Dialog dialog;
    /**
     * When true, closing the dialog or a successful resend also calls openSponsors on the
     * interface.
     */
    private boolean openSponsor;
    private Activity activity;
    private EmailValidationInterface emailValidationInterface;
    private Context context;
    private FragmentManager fragmentManager;
    private ChangeEmailDialog changeEmailDialog;
    private RelativeLayout rlNotificationMain;
    /**
     * Kept as a field so the resend callback can read back the exact email that was sent.
     */
    private HashMap<String, String> data;
    private String registerMessageText;

    /**
     * A non-empty registerMessageText is shown once as a success banner when the dialog opens.
     */
    public EmailValidationDialog(Activity activity, FragmentManager fragmentManager, EmailValidationInterface emailValidationInterface, Context context, boolean openSponsor, String registerMessageText)
    {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.emailValidationInterface = emailValidationInterface;
        this.context = context;
        this.openSponsor = openSponsor;
        this.registerMessageText = registerMessageText;
    }

    public void createEmailValidationDialog()
    {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Inflated from the dialog's context so the views pick up the dialog's theme.
        binding = EmailValidationDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setTerms();
        clickListeners();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // The dialog is made 90% of the screen width, so a 1080 px wide display gives 972 px.
        wlp.width = (int)(width * 0.9f);
        window.setAttributes(wlp);

        dialog.show();

        // The banner is posted after show() because rlNotification lives inside the dialog's view.
        // A null or empty text skips it.
        if(registerMessageText != null && !registerMessageText.equals("")) {
            Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context, registerMessageText, binding.rlNotification, 2000, 500);
        }
    }

    private void setTerms()
    {
        binding.tvValidateEmailTitle.setText(AppUtil.getTerm("val_email"));
        binding.tvValidateEmailInfo.setText(AppUtil.getTerm("val_email_info"));
        binding.tvInfo.setText(AppUtil.getTerm("val_support_info"));
        binding.btnResendEmail.setText(AppUtil.getTerm("val_resend_email"));
        binding.btnSupport.setText(AppUtil.getTerm("val_support"));
        binding.btnChangeEmail.setText(AppUtil.getTerm("val_change_email"));
        binding.tvOr.setText(AppUtil.getTerm("val_or"));
    }

    private void clickListeners()
    {
        binding.ivClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Runs before the dismiss, so the sponsors screen opens as this dialog closes.
                if(openSponsor)
                {
                    emailValidationInterface.openSponsors();
                }

                dialog.dismiss();
            }
        });

        binding.btnChangeEmail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String chEmailTxt = AppUtil.getTerm(Constants.confirm_change_email);
                // A new ChangeEmailDialog is built on every tap and handed to MainActivity. This
                // dialog stays open behind it.
                changeEmailDialog = new ChangeEmailDialog(activity, context);
                ((MainActivity) activity).setChangeEmailDialog(changeEmailDialog);
                changeEmailDialog.createChangeEmailDialog();
            }
        });

        binding.btnResendEmail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                resendEmail();
            }
        });

        binding.btnSupport.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Restricts the chooser to e-mail apps
                final Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                // As the selector, a bare mailto: URI limits the handlers to email apps, while
                // emailIntent still carries the recipient, subject and body.
                selectorIntent.setData(Uri.parse("mailto:"));
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The support address comes from the app-wide MyApplication store.
                String support_email = (String) MyApplication.getInstance().get("support_email");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{support_email});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, AppUtil.getTerm(Constants.contact_email_subject));
                emailIntent.putExtra(Intent.EXTRA_TEXT, AppUtil.getTerm(Constants.contact_email_body_msg));
                emailIntent.setSelector(selectorIntent);

                try
                {
                    // The flag is set before launching and reset to false if no app can handle the
                    // intent.
                    MyApplication.getInstance().set("openedWebView", true);
                    context.startActivity(emailIntent);
                }
                catch (ActivityNotFoundException ex)
                {
                    MyApplication.getInstance().set("openedWebView", false);
                    // The error appears inside this dialog, which is still open at this point.
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
                }
            }
        });
    }

    private void resendEmail()
    {
        // Resend results go to MainActivity's notification layout because this dialog is dismissed
        // before they are shown.
        rlNotificationMain = ((MainActivity) activity).getRlNotification();

        data = new HashMap<String, String>();
        data.put("key", "YOUR_API_KEY");
        data.put("p", "resend_email");
        data.put("app_id", "1");
        data.put("user_r", Settings.getUserR(context));
        data.put("token", Settings.getToken(context));
        data.put("email", Settings.getUserEmail(context));

        EmailXmlService service = RetrofitClient.getXmlClient().create(EmailXmlService.class);
        // The current time in milliseconds is sent as the second argument of each request.
        String callTime = String.valueOf(System.currentTimeMillis());

        service.resendEmail(data, callTime).enqueue(new Callback<EmailXml>() {
            @Override
            public void onResponse(Call<EmailXml> call, Response<EmailXml> response)
            {
                // The dialog is dismissed on every HTTP response, before the status is checked.
                dialog.dismiss();

                if(response.isSuccessful())
                {
                    if(response.body().getStatus().equals("OK"))
                    {
                        // The stored email is the one that was sent, not a value read from the
                        // response.
                        Settings.setUserEmail(context, data.get("email"));
                        Settings.setNeedConfirm(context, response.body().getNeedConfirm());
                        Settings.setNeedEmail(context, response.body().getNeedEmail());

                        if(openSponsor)
                        {
                            emailValidationInterface.openSponsors();
                        }

                        // The ##email## placeholder in the confirmation text is replaced with the
                        // address the email went to.
                        String msg = AppUtil.getTerm(Constants.conf_email).replace("##email##", data.get("email"));
                        Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context, msg, rlNotificationMain, 2000, 500);
                        return;
                    }

                    // When the status is not OK, the body's term key is turned into the error text
                    // shown.
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(response.body().getTerm()), rlNotificationMain, 2000, 500);
                }else
                {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), rlNotificationMain, 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<EmailXml> call, Throwable t)
            {
                // A network failure closes the dialog just as a response does and shows the
                // generic error.
                dialog.dismiss();
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), rlNotificationMain, 2000, 500);
            }
        });
    }

    /**
     * Does nothing if createEmailValidationDialog has not been called yet.
     */
    public void dismissDialog()
    {
        if(dialog != null)
        {
            dialog.dismiss();
        }
    }
}
