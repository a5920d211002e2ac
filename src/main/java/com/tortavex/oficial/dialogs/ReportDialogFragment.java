/*
 * A DialogFragment with two actions built from its arguments: report posts action 1 with the item
 * type and id, and block posts action 2 with the user id. Both go through ReportService along with
 * the shared params. The dialog dismisses as soon as the request is queued, so the reply is shown
 * as a Toast on the application context. Only an OK reply to a block adds the id to the blocked
 * set kept by SharedSettings.
 */
package com.tortavex.oficial.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.SharedSettings;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.databinding.ReportDialogBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports an item to the club (arguments "type", "itemId") or, when a user is named ("userId",
 * "nick"), blocks that user: the server records it and the user's id is kept among the blocked ones.
 */
public class ReportDialogFragment extends DialogFragment {

    /**
     * All four values are stored as given; userId must not be null, because onCreateView calls
     * isEmpty on it.
     */
    public static ReportDialogFragment newInstance(String type, String itemId, String userId, String nick) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("itemId", itemId);
        args.putString("userId", userId);
        args.putString("nick", nick);
        ReportDialogFragment fragment = new ReportDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReportDialogBinding binding = ReportDialogBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        String userId = args.getString("userId");
        binding.tvReportTitle.setText(AppUtil.getTerm("report_title"));
        binding.btnReport.setText(AppUtil.getTerm("report_item"));
        binding.btnReport.setOnClickListener(v -> {
            HashMap<String, String> data = params("1");
            data.put("type", args.getString("type"));
            data.put("item_id", args.getString("itemId"));
            // A null id marks a report, so send leaves the blocked list alone.
            send(data, null);
        });
        // An empty userId leaves no one to block; the button is hidden, but its text and listener
        // are still set.
        binding.btnBlock.setVisibility(userId.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btnBlock.setText(AppUtil.getTerm("block_user") + " " + args.getString("nick"));
        binding.btnBlock.setOnClickListener(v -> {
            HashMap<String, String> data = params("2");
            data.put("blocked_user_id", userId);
            send(data, userId);
        });
        return binding.getRoot();
    }

    private HashMap<String, String> params(String action) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", action);
        return data;
    }

    /** Sends the report; once the server took a block, the blocked user's id is kept. */
    private void send(HashMap<String, String> data, String blockedUserId) {
        // The application context is taken before dismiss, because the callback runs after the
        // fragment has gone, when requireContext would throw.
        Context context = requireContext().getApplicationContext();
        RetrofitClient.getXmlClient().create(ReportService.class)
                .report(data, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<ReportXml>() {
                    @Override
                    public void onResponse(Call<ReportXml> call, Response<ReportXml> response) {
                        ReportXml reply = response.body();
                        if (reply != null && reply.getStatus().equals("OK") && blockedUserId != null) {
                            HashMap<String, String> blocked = SharedSettings.getBlockedUsersIds(context);
                            // The id is both key and value, so blocking the same user twice leaves
                            // one entry.
                            blocked.put(blockedUserId, blockedUserId);
                            SharedSettings.setBlockedUsersIds(context, blocked);
                        }
                        // Every reply with a body, OK or not, shows the server's term; a missing
                        // body shows the basic error.
                        Toast.makeText(context, AppUtil.getTerm(reply != null ? reply.getTerm() : Constants.basicErrorTxt), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<ReportXml> call, Throwable t) {
                        Toast.makeText(context, AppUtil.getTerm(Constants.basicErrorTxt), Toast.LENGTH_SHORT).show();
                    }
                });
        // Runs right after the request is queued, without waiting for the reply.
        dismiss();
    }
}
