package com.tortavex.oficial.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.loginmodule.network.login.LoginXml;
import com.loginmodule.retrofit.RetrofitUtil;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.tutorial.TutorialPagerAdapter;
import com.tortavex.oficial.adapters.tutorial.TutorialViewPagerItem;
import com.tortavex.oficial.databinding.ActivityLoginBinding;
import com.tortavex.oficial.dialogs.WelcomeDialog;
import com.tortavex.oficial.download.DownloadMainData;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sign-in screen, opened at start when nobody is signed in: after the welcome message, the
 * introduction pages and the form to log in, register, recover the password, sign in with Google or go
 * on as a guest.
 */
public class LoginActivity extends AppCompatActivity {
    private static final int RC_PASSWORD_RECOVERY = 1;
    private static final int RC_GOOGLE_SIGN_IN = 2;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etEmail.setHint(AppUtil.getTerm("reg_email"));
        binding.etPassword.setHint(AppUtil.getTerm("reg_password"));
        binding.btnLogin.setText(AppUtil.getTerm("login_btn"));
        binding.btnRegister.setText(AppUtil.getTerm("register_btn"));
        binding.tvForgotPassword.setText(AppUtil.getTerm("forgot_password"));
        binding.btnGoogle.setText(AppUtil.getTerm("google_btn"));
        binding.btnGuest.setText(AppUtil.getTerm("guest_btn"));

        binding.btnLogin.setOnClickListener(view -> send(view, "login"));
        binding.btnRegister.setOnClickListener(view -> send(view, "register"));
        binding.tvForgotPassword.setOnClickListener(view -> startActivityForResult(
                new Intent(this, PasswordRecoveryActivity.class).putExtra("email", binding.etEmail.getText().toString()),
                RC_PASSWORD_RECOVERY));
        // The Google account is chosen in Google's own screen.
        binding.btnGoogle.setOnClickListener(view -> startActivityForResult(GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
                .getSignInIntent(), RC_GOOGLE_SIGN_IN));
        // A guest goes on with the user id "0" that nobody signed in has.
        binding.btnGuest.setOnClickListener(view -> openMain());

        new WelcomeDialog(this).showDialog();
    }

    /** Shows the introduction pages and the form once the welcome message is closed. */
    public void showContent() {
        ArrayList<TutorialViewPagerItem> pages = new ArrayList<>();
        int[] images = {R.drawable.tutorial_news, R.drawable.tutorial_games, R.drawable.tutorial_rewards};
        for (int i = 0; i < images.length; i++) {
            TutorialViewPagerItem page = new TutorialViewPagerItem();
            page.setImage(images[i]);
            page.setHeaderTxt(AppUtil.getTerm("tutorial_title_" + (i + 1)));
            page.setSubText(AppUtil.getTerm("tutorial_text_" + (i + 1)));
            pages.add(page);
        }
        binding.vpTutorial.setAdapter(new TutorialPagerAdapter(this, pages));
        binding.llContent.setVisibility(View.VISIBLE);
    }

    /** Logs in or registers (action "login" or "register") with the address and password typed. */
    private void send(View view, String action) {
        Util.handleMultipleClicks(view);
        String email = binding.etEmail.getText().toString();
        String password = binding.etPassword.getText().toString();
        if (email.equals("") || password.equals("")) {
            showError(AppConstants.err_mandatory);
            return;
        }
        if (!Util.checkRegex(email)) {
            showError(Constants.err_wrong_email);
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("password", password);
        login(action, email, data);
    }

    /**
     * Sends the action with the address and the other fields given, and signs in with the account the
     * server answers.
     */
    private void login(String action, String email, HashMap<String, String> data) {
        data.put("key", "YOUR_API_KEY");
        data.put("p", action);
        data.put("app_id", "1");
        data.put("email", email);

        RetrofitUtil.getLoginXmlService().login(data, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<LoginXml>() {
            @Override
            public void onResponse(Call<LoginXml> call, Response<LoginXml> response) {
                LoginXml account = response.body();
                if (!response.isSuccessful() || account == null) {
                    showError(Constants.basicErrorTxt);
                } else if (!account.getStatus().equals("OK")) {
                    showError(account.getTerm());
                } else {
                    Settings.setUserR(getApplicationContext(), account.getUserId());
                    Settings.setToken(getApplicationContext(), account.getToken());
                    Settings.setUserNick(getApplicationContext(), account.getNick());
                    Settings.setUserEmail(getApplicationContext(), account.getEmail());
                    Settings.setUserAvatarImageUrl(getApplicationContext(), account.getAvatarUrl());
                    Settings.setNeedConfirm(getApplicationContext(), account.getNeedConfirm());
                    Settings.setNeedEmail(getApplicationContext(), account.getNeedEmail());
                    // The main data is fetched again for this user: the totals and lists are the user's.
                    new DownloadMainData(getApplicationContext(), (status, homeWidget, schedule) -> openMain()).downloadMainData();
                }
            }

            @Override
            public void onFailure(Call<LoginXml> call, Throwable t) {
                showError(Constants.basicErrorTxt);
            }
        });
    }

    private void showError(String term) {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, this, AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The password recovery gives back the address it was sent to.
        if (requestCode == RC_PASSWORD_RECOVERY && resultCode == RESULT_OK && data != null) {
            binding.etEmail.setText(data.getStringExtra("email"));
        } else if (requestCode == RC_GOOGLE_SIGN_IN) {
            signInWithGoogle(data);
        }
    }

    /** Signs in with the account chosen in Google's screen; the server makes an account for a new address. */
    private void signInWithGoogle(Intent data) {
        GoogleSignInAccount account;
        try {
            account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        } catch (ApiException e) {
            showError(Constants.basicErrorTxt);
            return;
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("name", account.getDisplayName());
        fields.put("google_id", account.getId());
        login("google_login", account.getEmail(), fields);
    }
}
