/*
 * Binds one news item into a YouTube-style news row: the first picture, the title, a local date,
 * the comment count and the full-size like/comment/view strip. The constructor keeps the binding,
 * the callbacks and the fragment manager, and onBind fills the views and sets three click
 * listeners on every bind. Each listener makes level-1 items require a confirmed, logged-in user,
 * then calls openNewsDetails. That method sends the item as Gson JSON to a details dialog and
 * tells newsActionsInterface the item was read when a login check passes without a popup.
 */
package com.tortavex.oficial.adapters.news;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.NewsYoutubeItemBinding;
import com.tortavex.oficial.databinding.UserInteractionNewsLayoutBinding;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.network.userAdd.NewsIds;

import java.util.ArrayList;

public class YoutubeNewsViewHolder extends RecyclerView.ViewHolder implements ReactionsInterface {

    private NewsYoutubeItemBinding binding;
    private UserInteractionNewsLayoutBinding interactionBinding;
    private NewsActionsInterface newsActionsInterface;
    private ReactionsInterface thisReactionsInterface;

    private int newsLikes = 0;

    private ReactionsInterface reactionsInterface;
    /**
     * The manager on which openNewsDetails shows the details dialog.
     */
    private FragmentManager fragmentManager;
    private ArrayList<NewsIds> newsIdsArrayList;

    @Override
    public void onHideReactions() {

    }

    /**
     * The interaction strip comes from the binding's userInteraction child, so the row layout must
     * contain that nested layout.
     */
    public YoutubeNewsViewHolder(@NonNull NewsYoutubeItemBinding itemView, NewsActionsInterface newsActionsInterface, FragmentManager fragmentManager, ReactionsInterface reactionsInterface) {
        super(itemView.getRoot());
        this.newsActionsInterface = newsActionsInterface;
        this.reactionsInterface = reactionsInterface;
        this.fragmentManager = fragmentManager;
        this.binding = itemView;
        interactionBinding = binding.userInteraction;
        thisReactionsInterface = this;

        newsIdsArrayList = new ArrayList<>();
        // The fresh list is replaced by the application-wide value under "newsIds"; the cast is
        // unchecked, so a wrong element type fails only when elements are read.
        newsIdsArrayList = (ArrayList<NewsIds>) MyApplication.getInstance().get("newsIds");

        Log.d("TAG", "YoutubeNewsViewHolder: ");

    }

    /**
     * Runs on every bind and resets listeners and texts for the new item; context must be a
     * MainActivity for the cast in the reaction setup.
     */
    public void onBind(HomeNews news, Context context) {


            // The first picture's change time is both the "?ts=" query and the Glide signature, so
            // a changed time forces a new load instead of the cached copy. The header placeholder
            // shows while loading, while news_placeholder is used when there are no pictures.
            if (news.getHomePictures().getPictures().size() > 0)
                Glide.with(context)
                        .load(news.getHomePictures().getPictures().get(0).getPicURL() + "?ts=" + news.getHomePictures().getPictures().get(0).getPicChangeTime())
                        .placeholder(R.drawable.news_header_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(news.getHomePictures().getPictures().get(0).getPicChangeTime()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.ivPicture);
            else
                Glide.with(context)
                        .load(R.drawable.news_placeholder)
                        .centerCrop()
                        .into(binding.ivPicture);

            // The count text is only set when a non-empty value is present.
            if (!news.getNewsComments().equals(""))
                interactionBinding.tvCommentsCount.setText(Util.formaCounts(news.getNewsComments()));
            // A non-numeric, non-empty value makes Integer.parseInt throw NumberFormatException.
            if (!news.getNewsLikes().equals(""))
                newsLikes = Integer.parseInt(news.getNewsLikes());

            // A row tap opens the details with showComments false; level-1 items open only if
            // checkIfUserIsConfAndLoggedIn returns true.
            itemView.setOnClickListener(v -> {
                Util.handleMultipleClicks(v);
                if (news.getUserLevel() == 1) {
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        openNewsDetails(news, newsActionsInterface, false);
                    }
                } else {
                    openNewsDetails(news, newsActionsInterface, false);
                }
            });

            // The date area goes straight to the comments, with the same level-1 check.
            binding.rlDateLayout.setOnClickListener(v -> {
                Util.handleMultipleClicks(v);
                if (news.getUserLevel() == 1) {
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        openNewsDetails(news, newsActionsInterface, true);
                    }
                } else {
                    openNewsDetails(news, newsActionsInterface, true);
                }
            });

            // The comments control opens the dialog with showComments true, under the same level-1
            // gate.
            interactionBinding.llComments.setOnClickListener(v -> {
                Util.handleMultipleClicks(v);
                if (news.getUserLevel() == 1) {
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        openNewsDetails(news, newsActionsInterface, true);
                    }
                } else {
                    openNewsDetails(news, newsActionsInterface, true);
                }
            });

            // Date and time are joined with a space to fit "yyyy-MM-dd HH:mm:ss", taken as UTC,
            // and shown locally as day.month.year with a trailing dot.
            String date = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy.", news.getNewsDate() + " " + news.getNewsTime());
            binding.tvDate.setText(date);
            binding.tvTitle.setText(news.getNewsTitle());


            // ********************************* REACTION LAYOUT ********************************* //

            UserInteraction.setNewsUserLiked(news);
            // setNewsUserLiked is called first so that news.getUserLiked() here and on the next
            // line reflect its result; this layout uses the variants without a date.
            UserInteraction.previewReactionsWithoutDate(news.getNewsLikes(), news.getUserLiked(), news.getNewsComments(), news.getNewsViews(), news.getNewsDate(), context, interactionBinding);
            // The MainActivity cast throws ClassCastException for any other context; the position
            // passed is the one at bind time.
            UserInteraction.reactionsFunctionalitySVWithoutDate(news.getNewsLikes(), news.getNewsID(), news.getUserLiked(), context, interactionBinding, null, null, null, newsActionsInterface, getBindingAdapterPosition(), ((MainActivity) context).getFlyingCoin());


    }

    @Override
    public void onReactionClicked(ReactionsInterface thisReaction) {

    }

    /**
     * openComment is stored as "showComments"; the adapter position is RecyclerView.NO_POSITION
     * (-1) if the holder is not bound.
     */
    private void openNewsDetails(HomeNews news, NewsActionsInterface newsActionsInterface, boolean openComment) {
        NewsDetailsDialogFragment newsDetailsDialogFragment = NewsDetailsDialogFragment.newInstance(newsActionsInterface);
        // The item reaches the dialog as a JSON string under "homeNews", so the dialog must parse
        // it with a matching Gson type.
        String news1 = new Gson().toJson(news);
        Bundle bundle = new Bundle();
        bundle.putString("homeNews", news1);
        bundle.putBoolean("showComments", openComment);
        bundle.putInt("adapterPosition", getAdapterPosition());

        newsDetailsDialogFragment.setArguments(bundle);
        newsDetailsDialogFragment.setEnterTransition(new Fade());
        newsDetailsDialogFragment.show(fragmentManager, null);

        // Reading is reported only after the dialog is shown, and only when the login check passes
        // without a popup.
        if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup())
            newsActionsInterface.onNewsRead(news.getNewsID(), getAdapterPosition());
    }


}
