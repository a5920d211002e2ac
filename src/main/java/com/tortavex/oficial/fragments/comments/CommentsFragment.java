/*
 * Shows an item's comments as rows inflated straight into a layout, and posts new ones. Both go
 * through one form-encoded comments service, with action "0" for a page and "1" for a post. The
 * first page loads in onCreateView. fetchMoreComments asks for the next page, using the time of
 * the last comment received as the cursor. The loading flag and the server's morePages value hold
 * back overlapping or needless requests. A post's results go to whichever callback is set, either
 * passed to newInstance or found in onAttach on the parent fragment or the activity.
 */
package com.tortavex.oficial.fragments.comments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.CommentItemBinding;
import com.tortavex.oficial.databinding.FragmentCommentsBinding;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.settings.AppUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The comments of a news item (argument "newsId"), a picture ("pictureId") or a podcast ("podcastId"),
 * newest first, paged by the time of the last one shown (argument "dateTime", "" for the first page).
 * Posting and its results go to the screen that holds it: the gallery callback when given, else the
 * news one.
 */
public class CommentsFragment extends Fragment {
    /**
     * Null after onDestroyView; the page callback and the post callback check it before adding
     * rows.
     */
    private FragmentCommentsBinding binding;
    /**
     * Wherever both callbacks are set, the gallery one is used and the news one is skipped.
     */
    private GalleryActionsInterface galleryActionsInterface;
    private NewsActionsInterface newsActionsInterface;
    private String itemType;
    private String itemId;
    private String dateTime;
    /**
     * Starts as "0", so fetchMoreComments requests nothing until a reply reports "1".
     */
    private String morePages = "0";
    /**
     * Set while a page request is in flight, so a second one is not started.
     */
    private boolean loading = false;

    /**
     * The callbacks are plain fields, not arguments, so a recreated instance starts without them
     * and onAttach looks them up instead.
     */
    public static CommentsFragment newInstance(GalleryActionsInterface galleryActionsInterface,
                                               NewsActionsInterface newsActionsInterface) {
        CommentsFragment fragment = new CommentsFragment();
        fragment.galleryActionsInterface = galleryActionsInterface;
        fragment.newsActionsInterface = newsActionsInterface;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (galleryActionsInterface == null && newsActionsInterface == null) {
            // The parent fragment is preferred over the activity, and it may implement either
            // interface or both.
            Object host = getParentFragment() != null ? getParentFragment() : context;
            if (host instanceof GalleryActionsInterface) galleryActionsInterface = (GalleryActionsInterface) host;
            if (host instanceof NewsActionsInterface) newsActionsInterface = (NewsActionsInterface) host;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommentsBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // The type is picked in order: news or picture first, then podcast and video override it
        // when their keys are present. Example: arguments holding both newsId and videoId load the
        // video's comments.
        itemType = args.containsKey("newsId") ? "news" : "picture";
        itemId = args.getString(itemType.equals("news") ? "newsId" : "pictureId");
        if (args.containsKey("podcastId")) {
            itemType = "podcast";
            itemId = args.getString("podcastId");
        }
        if (args.containsKey("videoId")) { // a video's comments
            itemType = "video";
            itemId = args.getString("videoId");
        }
        // An empty dateTime asks for the newest page.
        dateTime = args.getString("dateTime", "");
        binding.tvNoComments.setText(AppUtil.getTerm("comments_empty"));
        downloadComments();
        return binding.getRoot();
    }

    /** Loads the next older page, if there is one and none is loading. */
    public void fetchMoreComments() {
        // morePages "1" means the last reply said older comments follow.
        if (!loading && morePages.equals("1")) {
            downloadComments();
        }
    }

    private void downloadComments() {
        loading = true;
        HashMap<String, String> data = params("0");
        data.put("datetime", dateTime);
        call(data, new Callback<CommentsXml>() {
            @Override
            public void onResponse(Call<CommentsXml> call, Response<CommentsXml> response) {
                // The flag is cleared before any check, so a rejected or late reply never blocks
                // later pages.
                loading = false;
                CommentsXml reply = response.body();
                if (binding == null || reply == null || !reply.getStatus().equals("OK")) {
                    return;
                }
                for (CommentsXml.Comment comment : reply.getComments()) {
                    // Each page is appended below the rows already shown. dateTime ends as the
                    // time of the page's last and oldest comment, which is the cursor for the next
                    // request.
                    addComment(comment, binding.commentsList.getChildCount());
                    dateTime = comment.getDateTime();
                }
                morePages = reply.getMorePages();
                // The empty text shows only when no rows exist at all after the reply.
                binding.tvNoComments.setVisibility(binding.commentsList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<CommentsXml> call, Throwable t) {
                loading = false;
            }
        });
    }

    /** Posts the text as a new comment; an empty text is refused here, a guest is asked to log in. */
    public void performClickPostComment(String text) {
        // Text of only whitespace counts as empty, and the holder decides how to tell the user.
        if (text.trim().isEmpty()) {
            if (galleryActionsInterface != null) galleryActionsInterface.onEmptyCommentSend();
            else if (newsActionsInterface != null) newsActionsInterface.onEmptyCommentSend();
            return;
        }
        // Nothing is sent while this check returns false.
        if (!AppUtil.checkIfUserIsConfAndLoggedIn()) {
            return;
        }
        HashMap<String, String> data = params("1");
        data.put("comment", text);
        call(data, new Callback<CommentsXml>() {
            @Override
            public void onResponse(Call<CommentsXml> call, Response<CommentsXml> response) {
                CommentsXml reply = response.body();
                if (reply == null || !reply.getStatus().equals("OK")) {
                    // A reply whose status is not OK passes its own term to show; a missing body
                    // passes the generic error term.
                    onPostFailed(reply != null ? reply.getTerm() : Constants.basicErrorTxt);
                    return;
                }
                // The new comment goes to the top, index 0, matching the newest-first order. If
                // the view is gone, the row is skipped but the callbacks below still run.
                if (binding != null && !reply.getComments().isEmpty()) {
                    addComment(reply.getComments().get(0), 0);
                    binding.tvNoComments.setVisibility(View.GONE);
                }
                if (galleryActionsInterface != null) {
                    // The holder gets the new comment count and the item id, then the coin
                    // animation, and the reward only when the reply carried user_info.
                    galleryActionsInterface.onCommentSent(reply.getCountComments(), itemId, 0);
                    galleryActionsInterface.onCoinAnimate();
                    if (reply.getUserInfo() != null) galleryActionsInterface.onReceivedReward(reply.getUserInfo());
                } else if (newsActionsInterface != null) {
                    newsActionsInterface.onCommentSent(reply.getCountComments(), itemId, 0);
                    newsActionsInterface.onCoinAnimate();
                    if (reply.getUserInfo() != null) newsActionsInterface.onReceivedReward(reply.getUserInfo());
                }
            }

            @Override
            public void onFailure(Call<CommentsXml> call, Throwable t) {
                onPostFailed(Constants.basicErrorTxt);
            }
        });
    }

    private void onPostFailed(String term) {
        if (galleryActionsInterface != null) galleryActionsInterface.onCommentPostFailed(term);
        else if (newsActionsInterface != null) newsActionsInterface.onCommentPostFailed(term);
    }

    private HashMap<String, String> params(String action) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        // The user id comes from the login module's settings; requireContext means this runs only
        // while the fragment is attached.
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", action);
        data.put("item_type", itemType);
        data.put("item_id", itemId);
        return data;
    }

    private static void call(HashMap<String, String> data, Callback<CommentsXml> callback) {
        RetrofitClient.getXmlClient().create(CommentsService.class)
                .comments(data, String.valueOf(System.currentTimeMillis())).enqueue(callback);
    }

    private void addComment(CommentsXml.Comment comment, int index) {
        CommentItemBinding row = CommentItemBinding.inflate(getLayoutInflater(), binding.commentsList, false);
        row.tvUserNick.setText(comment.getUserNick());
        row.tvCommentValue.setText(comment.getComment());
        // Times arrive in UTC and are shown in local time as day.month.year. hour:minute.
        row.tvDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy. HH:mm", comment.getDateTime()));
        // Glide is tied to this fragment, and the placeholder stands in both while loading and
        // when the avatar URL fails.
        Glide.with(this).load(comment.getAvatarUrl()).circleCrop()
                .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                .into(row.ivAvatar);
        // Index 0 puts a new post at the top; page loads pass the current child count to append at
        // the end.
        binding.commentsList.addView(row.getRoot(), index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
