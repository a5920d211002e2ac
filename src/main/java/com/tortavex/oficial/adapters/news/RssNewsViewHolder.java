/*
 * Binds one news item into the small list row used for RSS, web-admin and app-admin types. It
 * loads a picture, sets the date and title, and wires the row and comments clicks through a level
 * check to openNewsDetails. That method puts the item's JSON into the dialog's arguments, shows
 * the details dialog, and reports a read when the silent login check passes. The like and reaction
 * views are filled and wired by the small-news variants of the UserInteraction helpers, using this
 * holder's interaction binding.
 */
package com.tortavex.oficial.adapters.news;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.SmallNewsLayoutBinding;
import com.tortavex.oficial.databinding.UserInteractionSmallNewsLayoutBinding;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;

public class RssNewsViewHolder extends RecyclerView.ViewHolder implements ReactionsInterface {
    private SmallNewsLayoutBinding binding;
    private UserInteractionSmallNewsLayoutBinding interactionBinding;
    private NewsActionsInterface newsActionsInterface;
    private ReactionsInterface reactionsInterface;
    private ReactionsInterface thisReactionsInterface;
    private FragmentManager fragmentManager;


    public RssNewsViewHolder(SmallNewsLayoutBinding binding, NewsActionsInterface newsActionsInterface, FragmentManager fragmentManager, ReactionsInterface reactionsInterface) {
        super(binding.getRoot());

        this.fragmentManager = fragmentManager;
        this.newsActionsInterface = newsActionsInterface;
        this.binding = binding;
        this.interactionBinding = binding.userInteraction;
        this.reactionsInterface = reactionsInterface;
        this.thisReactionsInterface = this;
    }

    public void onBind(HomeNews homeNews, Context context) {


        String timeAgo;

        // Uses the second picture, so it needs at least two; a single picture gives the
        // placeholder. The change time serves both as a "?ts=" query and as the cache signature,
        // so a replaced image is fetched again.
        if (homeNews.getHomePictures().getPictures().size() > 1)
            Glide.with(context)
                    .load(homeNews.getHomePictures().getPictures().get(1).getPicURL() + "?ts=" + homeNews.getHomePictures().getPictures().get(1).getPicChangeTime())
                    .placeholder(R.drawable.news_placeholder)
                    .centerCrop()
                    .signature(new ObjectKey(homeNews.getHomePictures().getPictures().get(1).getPicChangeTime()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivPicture);
        else

            Glide.with(context)
                    .load(R.drawable.news_placeholder)
                    .centerCrop()
                    .into(binding.ivPicture);
        homeNews.getNewsComments().equals("");

        // Level-1 items open only after checkIfUserIsConfAndLoggedIn returns true; other levels
        // open immediately, without scrolling to comments.
        itemView.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);

            if (homeNews.getUserLevel() == 1) {
                if (AppUtil.checkIfUserIsConfAndLoggedIn())
                    openNewsDetails(homeNews, newsActionsInterface, false);

            } else
                openNewsDetails(homeNews, newsActionsInterface, false);

        });

        // Same gate as the row click, with scrollDown true so the dialog receives
        // showComments=true.
        interactionBinding.llComments.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if (homeNews.getUserLevel() == 1) {
                if (AppUtil.checkIfUserIsConfAndLoggedIn())
                    openNewsDetails(homeNews, newsActionsInterface, true);

            } else
                openNewsDetails(homeNews, newsActionsInterface, true);


        });

        // Date and time are joined with a space to fit "yyyy-MM-dd HH:mm:ss", converted from UTC
        // to local time, and shown as day.month.year with a trailing dot.
        timeAgo = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy.", homeNews.getNewsDate() + " " + homeNews.getNewsTime());
        this.binding.tvDate.setText(timeAgo);
        this.binding.tvTitle.setText(homeNews.getNewsTitle());

        // Called before the helpers below read getUserLiked, so they use whatever value it leaves
        // on the item.
        UserInteraction.setNewsUserLiked(homeNews);

        UserInteraction.previewReactionsWithoutDateSmallNews(homeNews.getNewsLikes(), homeNews.getUserLiked(), homeNews.getNewsComments(), homeNews.getNewsViews(), homeNews.getNewsDate(), context, interactionBinding);

        // The context is cast to MainActivity to get the flying-coin view; a different context
        // type throws ClassCastException. The position passed is the one at bind time.
        UserInteraction.reactionsFunctionalitySmallNews(homeNews.getNewsLikes(), homeNews.getNewsID(), homeNews.getUserLiked(), context, interactionBinding, null, null, null, newsActionsInterface, getBindingAdapterPosition(), ((MainActivity) context).getFlyingCoin());

    }

    /**
     * The reaction callbacks are empty, so calls on this holder do nothing.
     */
    @Override
    public void onHideReactions() {

    }

    @Override
    public void onReactionClicked(ReactionsInterface reactionsInterface) {
    }

    /**
     * Builds the details dialog from the item's Gson JSON plus the scroll flag and the current
     * adapter position, then shows it with a fade-in on the holder's fragment manager.
     */
    private void openNewsDetails(HomeNews news, NewsActionsInterface newsActionsInterface, boolean scrollDown) {
        NewsDetailsDialogFragment newsDetailsDialogFragment = NewsDetailsDialogFragment.newInstance(newsActionsInterface);
        String newsStringJson = new Gson().toJson(news);
        Bundle bundle = new Bundle();
        bundle.putString("homeNews", newsStringJson);
        bundle.putBoolean("showComments", scrollDown);
        bundle.putInt("adapterPosition", getAdapterPosition());
        newsDetailsDialogFragment.setArguments(bundle);
        newsDetailsDialogFragment.setEnterTransition(new Fade());
        newsDetailsDialogFragment.show(fragmentManager, null);

        // Showing the dialog does not depend on this check; only the onNewsRead report does.
        if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup())
            newsActionsInterface.onNewsRead(news.getNewsID(), getAdapterPosition());
    }


}
