/*
 * Shows a dialog that cannot be cancelled and asks the user to choose a nickname. A text watcher
 * copies the field's text into nicknameEntered, and Done passes that text to checkNickname, which
 * asks the register service whether the name is available. On "OK" the name goes to
 * checkNickNameAndSendToServer, which posts it to the user-info service. On success that method
 * saves the nickname locally, closes the dialog and shows a success message in the activity. On
 * "NOK" the server's suggestions fill the autocomplete dropdown. showDialog must run first,
 * because it creates the dialog and binding that every callback uses.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.EmailNickDialogBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.avatars.AvatarMeritum;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.register.CheckNicknameXml;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NickNameDialog {
    private Dialog dialog;
    private EmailNickDialogBinding binding;
    private MainActivity activity;
    private Context context;
    /**
     * This list is the backing data for the suggestion adapters; it is cleared at the start of
     * each availability check and refilled on "NOK".
     */
    ArrayList<String> nicknameSuggestions = new ArrayList<>();
    /**
     * Holds the field's latest text, rewritten on every change by the watcher set up in
     * addAutoCompleteNicknameField.
     */
    private String nicknameEntered = "";

    public NickNameDialog(MainActivity mainActivity, Context context) {
        this.activity = mainActivity;
        this.context = context;
    }

    public void showDialog() {
        if (activity != null) {
            dialog = new Dialog(activity);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, back and outside taps do nothing; it closes only
        // through the close icon or a successful save.
        dialog.setCancelable(false);
        binding = EmailNickDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvNickTitle.setText(AppUtil.getTerm(AppConstants.nick_popup_title));
        binding.tvNickInfo.setText(AppUtil.getTerm(AppConstants.nick_popup_msg));
        binding.nickAutoCompleteView.setHint(AppUtil.getTerm(AppConstants.nick_popup_field));
        binding.btnDone.setText(AppUtil.getTerm("done_btn"));

        // The tag "reg_nick" matches the request parameter name under which the nickname is sent.
        addAutoCompleteNicknameField("reg_nick");

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNickname(nicknameEntered);
            }
        });

        binding.ivClose.setOnClickListener(view -> removeDialog());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 90% of the screen width: a 1080-pixel-wide display gives 972 pixels.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    private void checkNickNameAndSendToServer(AutoCompleteTextView nicknameAutoCompleteTextView) {
        // Whitespace-only input such as "  " shows the warning term instead of calling the server;
        // non-empty input is sent as typed, without trimming.
        if (nicknameAutoCompleteTextView.getText().toString().trim().length() > 0) {
            LinkedHashMap<String, String> getAvatarsParams = new LinkedHashMap<>();
            getAvatarsParams.put("key", "YOUR_UPDATE_USER_KEY");
            getAvatarsParams.put("app_id", "1");
            getAvatarsParams.put("user_id", Settings.getUserR(activity));
            getAvatarsParams.put("action", "1");
            getAvatarsParams.put("token", Settings.getToken(activity));
            getAvatarsParams.put("reg_nick", nicknameAutoCompleteTextView.getText().toString());

            // The second argument is the current time in milliseconds as a string, which differs
            // on each call.
            RetrofitUtil.getUserInfoService().sendData(getAvatarsParams, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<AvatarMeritum>() {
                @Override
                public void onResponse(Call<AvatarMeritum> call, Response<AvatarMeritum> response) {
                    binding.progressBar.setVisibility(View.GONE);

                    if (response.isSuccessful()) {
                        Settings.setUserNick(activity, nicknameAutoCompleteTextView.getText().toString());
                        removeDialog();
                        // The success message goes to the activity's notification area because
                        // this dialog has just been dismissed. Error messages below use the
                        // dialog's own area so they appear above it.
                        Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, activity, AppUtil.getTerm(Constants.profile_update_user_data), activity.getRlNotification(), 2000, 500);
                    } else {
                        if (response.body() != null) {
                            // When an error body is present, the message is the term named by its
                            // term id; otherwise the generic error term is used.
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR, activity, AppUtil.getTerm(response.body().getTermId()), binding.rlSplashScreenMessageNotification, 2000, 500);
                        } else {
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR, activity, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlSplashScreenMessageNotification, 2000, 500);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AvatarMeritum> call, Throwable t) {
                    t.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, activity, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlSplashScreenMessageNotification, 2000, 500);
                }
            });

        } else {
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, activity, AppUtil.getTerm(AppConstants.nick_popup_warning), binding.rlSplashScreenMessageNotification, 2000, 500);
        }
    }

    /**
     * An unsuccessful response, an empty body or a status other than "OK" or "NOK" ends here
     * silently, and the dialog stays open with no message.
     */
    private void checkNickname(String nicknameEntered) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("p", "check_nickname");
        params.put("app_id", "1");
        params.put("reg_nick", nicknameEntered);
        params.put("key", "YOUR_REGISTER_KEY");

        nicknameSuggestions.clear();

        com.loginmodule.retrofit.RetrofitUtil.getRegisterUserXmlService().checkNickname(params, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<CheckNicknameXml>() {
            @Override
            public void onResponse(Call<CheckNicknameXml> call, Response<CheckNicknameXml> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equals("OK")) {
                        // The field's text is submitted only if it is the name that was checked;
                        // otherwise the current text is checked first.
                        if (binding.nickAutoCompleteView.getText().toString().equals(nicknameEntered)) {
                            checkNickNameAndSendToServer(binding.nickAutoCompleteView);
                        } else {
                            checkNickname(binding.nickAutoCompleteView.getText().toString());
                        }
                    } else if (response.body().getStatus().equals("NOK")) {
                        // On "NOK" a new adapter is built over the refilled list and the dropdown
                        // opens, but only if suggestions came back. The error notification is
                        // shown in either case.
                        if (response.body().getSuggestions().getSuggestions().size() > 0) {
                            nicknameSuggestions.addAll(response.body().getSuggestions().getSuggestions());
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.nickname_suggestions_layout, nicknameSuggestions);
                            binding.nickAutoCompleteView.setAdapter(arrayAdapter);
                            binding.nickAutoCompleteView.showDropDown();
                        }
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(response.body().getTerm()), binding.rlSplashScreenMessageNotification, 2000, 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckNicknameXml> call, Throwable t) {
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlSplashScreenMessageNotification, 2000, 500);
            }
        });
    }

    private void addAutoCompleteNicknameField(String registerNickFieldCheck) {
        // The adapter starts over the empty suggestion list; checkNickname later replaces it with
        // one over the refilled list.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.nickname_suggestions_layout, nicknameSuggestions);
        binding.nickAutoCompleteView.setAdapter(arrayAdapter);
        binding.nickAutoCompleteView.setTag(registerNickFieldCheck);
        binding.nickAutoCompleteView.setDropDownBackgroundResource(R.drawable.suggestions_dropdown);

        binding.nickAutoCompleteView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                nicknameEntered = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void removeDialog() {
        // The null check lets removeDialog be called before showDialog has created the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
