/*
 * Runs a polling loop on the main thread. fetchComments sends action "0" with the time of the last
 * comment seen, appends what comes back, and posts itself again through the handler after
 * REFRESH_MS. The loading flag and removeCallbacks allow at most one request in flight and one
 * pending repost, so a fetch started after a post does not double the loop. postComment sends
 * action "1" and, if it succeeds, fetches at once. onDestroyView stops the loop and destroys the
 * WebView, and replies that arrive later see a null binding and stop.
 */
package com.tortavex.oficial.fragments.radio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.commentslive.Payload;
import com.esportsfeatures.network.maindata.homepage.HomeRadioDetail;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.comments.EmoticonsAdapter;
import com.tortavex.oficial.adapters.livecomments.LiveComment;
import com.tortavex.oficial.adapters.livecomments.LiveCommentsAdapter;
import com.tortavex.oficial.databinding.FragmentRadioBinding;
import com.tortavex.oficial.settings.AppUtil;

import org.apache.commons.text.StringEscapeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The club's radio (argument "object": its HomeRadioDetail as JSON): the stream plays in the WebView,
 * the number of listeners and the live comments are asked for every few seconds (those written since
 * the last one shown), and the user writes comments with emoticons. Comments are sent Java-escaped, as
 * the rows unescape them.
 */
public class RadioFragment extends DialogFragment {
    /**
     * In milliseconds: one request about every five seconds, plus the time the reply takes.
     */
    private static final int REFRESH_MS = 5000;
    private FragmentRadioBinding binding;
    private LiveCommentsAdapter adapter;
    /**
     * Set to each shown comment's date-time, so the next request asks only for newer comments.
     */
    private String since = "";
    /**
     * True while a fetch is in flight; it is read and written only on the main thread, where
     * Retrofit delivers callbacks on Android.
     */
    private boolean loading = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks cancels exactly the pending refresh.
     */
    private final Runnable refresh = this::fetchComments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRadioBinding.inflate(inflater, container, false);
        HomeRadioDetail radio = new Gson().fromJson(requireArguments().getString("object"), HomeRadioDetail.class);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Playback may start without a tap, so the stream can begin as soon as the page loads.
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page may finish loading after the view is destroyed, so binding is checked
                // first.
                if (binding != null) {
                    binding.radioProgressBar.setVisibility(View.GONE);
                }
            }
        });
        binding.webView.loadUrl(radio.getLink());

        binding.tvCommentsTitle.setText(AppUtil.getTerm("radio_comments_title"));
        adapter = new LiveCommentsAdapter(requireContext());
        binding.rvComments.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvComments.setAdapter(adapter);

        List<String> emoticons = new ArrayList<>();
        // Builds one string per code point from U+1F601 to U+1F64F inclusive, 79 entries. toChars
        // is needed because these code points lie above the 16-bit range and take a surrogate
        // pair.
        for (int codePoint = 0x1F601; codePoint <= 0x1F64F; codePoint++) {
            emoticons.add(new String(Character.toChars(codePoint)));
        }
        binding.rvEmoticons.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvEmoticons.setAdapter(new EmoticonsAdapter(emoticons, getContext(), binding.etUserComment));
        Glide.with(this).load(Settings.getUserAvatarImageUrl(requireContext())).circleCrop()
                .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                .into(binding.ivUserAvatar);
        binding.btnPostComment.setText(AppUtil.getTerm("comment_send"));
        binding.etUserComment.setHint(AppUtil.getTerm("comment_placeholder"));
        binding.btnPostComment.setOnClickListener(v -> {
            postComment(binding.etUserComment.getText().toString());
            // The field is cleared at once, before the server answers, and also when the text is
            // refused as empty.
            binding.etUserComment.setText("");
        });

        // Starts the loop; each reply schedules the next fetch.
        fetchComments();
        return binding.getRoot();
    }

    /** Asks for the comments written since the last one shown, then again after a while. */
    private void fetchComments() {
        // A call made while a fetch is in flight is dropped, because that fetch will schedule the
        // next one.
        if (loading) {
            return;
        }
        loading = true;
        // Any pending timed refresh is cancelled, so a fetch started by a post does not run
        // alongside the scheduled one.
        handler.removeCallbacks(refresh);
        HashMap<String, String> data = params("0");
        data.put("since", since);
        call(data, new Callback<RadioXml>() {
            @Override
            public void onResponse(Call<RadioXml> call, Response<RadioXml> response) {
                // Cleared before the binding check, so a late reply never leaves the loop blocked.
                loading = false;
                if (binding == null) {
                    return;
                }
                RadioXml reply = response.body();
                if (reply != null && reply.getStatus().equals("OK")) {
                    binding.tvUsersCount.setText(reply.getListeners());
                    // Comments are appended in the order they arrive, and since ends at the last
                    // one's time, so the server's order decides where the next request starts.
                    for (Payload payload : reply.getComments()) {
                        adapter.addItem(new LiveComment(payload));
                        since = payload.getDateTime();
                    }
                    if (!reply.getComments().isEmpty()) {
                        // Scrolls to the last row only when new comments came.
                        binding.rvComments.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
                // Rescheduled even when the status is not OK, so a failed reply does not stop the
                // polling.
                handler.postDelayed(refresh, REFRESH_MS);
            }

            @Override
            public void onFailure(Call<RadioXml> call, Throwable t) {
                loading = false;
                if (binding != null) {
                    // Rescheduled only while the view exists, so the loop ends after
                    // onDestroyView.
                    handler.postDelayed(refresh, REFRESH_MS);
                }
            }
        });
    }

    /** Posts the text; an empty one is refused here. Once posted, it shows with the next comments. */
    private void postComment(String text) {
        // Text made only of whitespace counts as empty and is not sent.
        if (text.trim().isEmpty()) {
            showError("comment_empty_value");
            return;
        }
        HashMap<String, String> data = params("1");
        data.put("comment", StringEscapeUtils.escapeJava(text));
        call(data, new Callback<RadioXml>() {
            @Override
            public void onResponse(Call<RadioXml> call, Response<RadioXml> response) {
                RadioXml reply = response.body();
                if (binding == null) {
                    return;
                }
                if (reply != null && reply.getStatus().equals("OK")) {
                    // The new comment is not added locally; the immediate fetch brings it, along
                    // with any others written since the last one shown.
                    fetchComments();
                } else {
                    showError(reply != null ? reply.getTerm() : Constants.basicErrorTxt);
                }
            }

            @Override
            public void onFailure(Call<RadioXml> call, Throwable t) {
                if (binding != null) {
                    showError(Constants.basicErrorTxt);
                }
            }
        });
    }

    /**
     * Fields shared by both radio requests; action "0" reads comments and "1" posts one.
     */
    private HashMap<String, String> params(String action) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", action);
        return data;
    }

    /**
     * Builds the service on each call and sends the current time in milliseconds with the request.
     */
    private static void call(HashMap<String, String> data, Callback<RadioXml> callback) {
        RetrofitClient.getXmlClient().create(RadioService.class)
                .radio(data, String.valueOf(System.currentTimeMillis())).enqueue(callback);
    }

    private void showError(String term) {
        // Reads binding, so callers reach it only while the view exists.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    @Override
    public void onDestroyView() {
        // The pending refresh is removed first so no fetch starts during teardown; binding is
        // still needed to destroy the WebView, so it is set to null last.
        handler.removeCallbacks(refresh);
        binding.webView.destroy();
        super.onDestroyView();
        binding = null;
    }
}
