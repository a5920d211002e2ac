/*
 * Runs the screen where a user asks for a password-recovery email. onCreate inflates the view
 * binding, wires the two click listeners, fills localized text through AppUtil.getTerm, builds the
 * terms-and-privacy sentence and prefills the email field. A tap on Recover checks the email
 * locally, then prepareData sends the form through Retrofit without blocking. handleResponse reads
 * the server status. On "OK" it shows a success notice and, after a delay, returns the email to
 * the caller as RESULT_OK and closes. Otherwise it shows the error text keyed by the response.
 */
package com.tortavex.oficial.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.ActivityPasswordRecoveryBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.termsweb.WebActivity;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.passrecovery.PassRecoveryXmlService;
import com.loginmodule.network.passrecovery.RecoverPasswordXml;
import com.loginmodule.retrofit.RetrofitUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordRecoveryActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any listener exists; every view access in this class goes through it.
     */
    private ActivityPasswordRecoveryBinding binding;
    /**
     * Assigned in onCreate; onResume and the delayed close both check it for null before using it.
     */
    private Context context;
    /**
     * Rebuilt on each prepareData call, so each request carries only the email typed at that
     * moment.
     */
    private HashMap<String, String> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordRecoveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = PasswordRecoveryActivity.this;
        clickListeners();
        setTerms();
        fillConditionString();
        // Expects the launching intent to carry extras with an "email" entry.
        binding.etEmail.setText(getIntent().getExtras().getString("email"));
    }

    /**
     * Joins four terms with single spaces and makes q2 and q4 bold, grey and clickable. Runs only
     * when MyApplication holds a Header under "mainHeader"; otherwise the text view is left
     * unchanged. Example: "By", "Terms", "and", "Privacy" give "By Terms and Privacy", with the q2
     * span at [3,8) and the q4 span at [13,20).
     */
    private void fillConditionString() {
        String q1 = AppUtil.getTerm(Constants.termsCond0);
        String q2 = AppUtil.getTerm(Constants.termsCond1);
        String q3 = AppUtil.getTerm(Constants.termsCond2);
        String q4 = AppUtil.getTerm(Constants.termsCond3);


        Header header = (Header) MyApplication.getInstance().get("mainHeader");
        if (header != null) {
            // Opens WebActivity with the header's terms URL under "web_link", then records the
            // terms statistic.
            ClickableSpan clickableSpanT = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("web_link", header.getTermsUrl());
                    startActivity(intent);

                    if (getApplicationContext() != null) {
                        Util.collectUserStats(getApplicationContext(), AppConstants.termsAndCondStat);
                    }
                }
            };

            // Same flow as the terms link, but it uses the privacy URL and the privacy statistic.
            ClickableSpan clickableSpanP = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("web_link", header.getPrivacyUrl());
                    startActivity(intent);

                    if (getApplicationContext() != null) {
                        Util.collectUserStats(getApplicationContext(), AppConstants.privacyPolicy);
                    }
                }
            };

            // q2 links to the terms, q4 to the privacy policy
            SpannableString q1q2q3q4 = new SpannableString(q1 + " " + q2 + " " + q3 + " " + q4);
            q1q2q3q4.setSpan(new StyleSpan(Typeface.BOLD), q1.length() + 1, q1.length() + 1 + q2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            q1q2q3q4.setSpan(new StyleSpan(Typeface.BOLD), (q1.length() + 1) + q2.length() + 1 + q3.length() + 1, q1.length() + 1 + q2.length() + 1 + q3.length() + 1 + q4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The end flag here differs from the other spans. It would matter only if text were
            // inserted at the link's end, and this string is not edited afterwards.
            q1q2q3q4.setSpan(clickableSpanT, q1.length() + 1, q1.length() + 1 + q2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            q1q2q3q4.setSpan(clickableSpanP, (q1.length() + 1) + q2.length() + 1 + q3.length() + 1, q1.length() + 1 + q2.length() + 1 + q3.length() + 1 + q4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            q1q2q3q4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.medium_grey)), q1.length() + 1, q1.length() + 1 + q2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            q1q2q3q4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.medium_grey)), (q1.length() + 1) + q2.length() + 1 + q3.length() + 1, q1.length() + 1 + q2.length() + 1 + q3.length() + 1 + q4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            binding.condition.setText(q1q2q3q4);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
            binding.condition.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (context != null) {
            // Records statistic "5" on every resume, not only on first creation.
            Util.collectUserStats(context, "5");
        }
    }

    /**
     * Fills the header, the email hint and the button label from localized term keys.
     */
    private void setTerms() {
        binding.tvHeader.setText(AppUtil.getTerm("recover_title"));
        binding.etEmail.setHint(AppUtil.getTerm("reg_email"));
        binding.btnRecover.setText(AppUtil.getTerm("recover_btn"));
    }

    private void clickListeners() {
        binding.btnRecover.setOnClickListener(view -> {
            // The tapped view goes to Util.handleMultipleClicks before any validation.
            Util.handleMultipleClicks(view);

            // An empty field shows the mandatory-field error. A non-empty value that fails
            // Util.checkRegex shows the wrong-email error. Only input that passes both checks
            // reaches prepareData.
            if (binding.etEmail.getText().toString().equals("")) {
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), AppUtil.getTerm(AppConstants.err_mandatory), binding.rlNotification, 2000, 500);
            } else if (!binding.etEmail.getText().toString().equals("")) {
                if (!Util.checkRegex(binding.etEmail.getText().toString())) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), AppUtil.getTerm(Constants.err_wrong_email), binding.rlNotification, 2000, 500);
                } else {
                    prepareData();
                }
            }
        });

        binding.ivBack.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            onBackPressed();
        });
    }

    /**
     * Sends the form map with the current time in milliseconds as a second argument. enqueue runs
     * the call asynchronously, and Retrofit on Android delivers the callbacks on the main thread,
     * so they may touch views.
     */
    private void prepareData() {
        data = new HashMap<>();
        data.put("p", "recover_password");
        data.put("email", binding.etEmail.getText().toString());
        data.put("app_id", "1");
        data.put("key", "YOUR_API_KEY");

        PassRecoveryXmlService passRecoveryXmlService = RetrofitUtil.getPassRecoveryXmlService();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Call<RecoverPasswordXml> call = passRecoveryXmlService.recoverPassword(data, timeStamp);

        call.enqueue(new Callback<RecoverPasswordXml>() {
            @Override
            public void onResponse(Call<RecoverPasswordXml> call, Response<RecoverPasswordXml> response) {
                // On a non-2xx reply this shows a generic error and re-enables the Recover button
                // through Util.enableView.
                if (response.isSuccessful()) {
                    handleResponse(response.body());
                } else {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
                    Util.enableView(binding.btnRecover);
                }
            }

            @Override
            public void onFailure(Call<RecoverPasswordXml> call, Throwable t) {
                // A transport failure shows the same generic error.
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
            }
        });
    }

    /**
     * The status must equal "OK" exactly, with case counted. On success the button is disabled, so
     * no second request can start while the notice is showing. On any other status,
     * responseData.getTerm() supplies the key for the localized error.
     */
    private void handleResponse(RecoverPasswordXml responseData) {
        if (responseData.getStatus().equals("OK")) {
            Util.disableView(binding.btnRecover);

            Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, getApplicationContext(), AppUtil.getTerm("pass_recover_sent") + " " + binding.etEmail.getText().toString(), binding.rlNotification, 2000, 500);

            final Handler handler = new Handler();
            // new Handler() binds to the current thread's looper. After 2400 ms, the runnable
            // returns the email as an extra so the caller can reuse it, then finishes.
            handler.postDelayed(() -> {
                if (context != null) {
                    setResult(RESULT_OK, new Intent().putExtra("email", binding.etEmail.getText().toString()));
                    finish();
                }
            }, 2400);
        } else {
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), AppUtil.getTerm(responseData.getTerm()), binding.rlNotification, 2000, 500);
        }
    }

    /**
     * ivBack also routes here, so both exits use the same fade transition, which is applied after
     * super's finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }
}
