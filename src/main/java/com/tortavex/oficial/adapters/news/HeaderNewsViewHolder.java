/*
 * Binds one news item into the large header row: the cover picture, the date, the title, the
 * comment count and the reaction bar. Taps on the row or on its comments area go through a level
 * check and then to openNewsDetails. That method serializes the whole item with Gson into the
 * dialog's arguments, shows NewsDetailsDialogFragment, and reports the item as read when the user
 * passes the silent login check. Showing reactions and handling likes is left to the static
 * UserInteraction helpers, which get this holder's interaction binding and its adapter position.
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
import com.tortavex.oficial.databinding.HeaderNewsItemBinding;
import com.tortavex.oficial.databinding.UserInteractionNewsLayoutBinding;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;

public class HeaderNewsViewHolder extends RecyclerView.ViewHolder implements ReactionsInterface {
    private HeaderNewsItemBinding binding;
    private UserInteractionNewsLayoutBinding interactionBinding;
    private NewsActionsInterface newsActionsInterface;
    private ReactionsInterface reactionsInterface;
    private ReactionsInterface thisReactionsInterface;
    private FragmentManager fragmentManager;
    private int newsLikes;

    public HeaderNewsViewHolder(HeaderNewsItemBinding binding, NewsActionsInterface newsActionsInterface, FragmentManager fragmentManager, ReactionsInterface reactionsInterface) {
        super(binding.getRoot());
        this.fragmentManager = fragmentManager;
        this.newsActionsInterface = newsActionsInterface;
        this.binding = binding;
        this.interactionBinding = binding.userInteraction;
        this.reactionsInterface = reactionsInterface;
        this.thisReactionsInterface = this;
    }

    public void onBind(HomeNews homeNews, Context context) {

        // Only the first picture is shown here. Its change time is added as a "?ts=" query and
        // also used as the Glide signature, so a changed picture gets a new cache key instead of
        // the cached copy. With no pictures, the header placeholder is skipped and
        // news_placeholder is loaded.
        if (homeNews.getHomePictures().getPictures().size() > 0)
            Glide.with(context)
                    .load(homeNews.getHomePictures().getPictures().get(0).getPicURL() + "?ts=" + homeNews.getHomePictures().getPictures().get(0).getPicChangeTime())
                    .placeholder(R.drawable.news_header_placeholder)
                    .centerCrop().signature(new ObjectKey(homeNews.getHomePictures().getPictures().get(0).getPicChangeTime()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivPicture);
        else
            Glide.with(context)
                    .load(R.drawable.news_placeholder)
                    .centerCrop().into(binding.ivPicture);

        // The count is written only for a non-empty string; otherwise setText is not called and
        // the view keeps whatever text it already had.
        if (!homeNews.getNewsComments().equals(""))
            interactionBinding.tvCommentsCount.setText(Util.formaCounts(homeNews.getNewsComments()));

        // For user level 1 the details open only when checkIfUserIsConfAndLoggedIn returns true;
        // every other level opens them directly. Passing false means the dialog does not scroll to
        // the comments.
        itemView.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);

            if (homeNews.getUserLevel() == 1) {
                if (AppUtil.checkIfUserIsConfAndLoggedIn())
                    openNewsDetails(homeNews, newsActionsInterface, false);

            } else
                openNewsDetails(homeNews, newsActionsInterface, false);

        });

        // Same level gate as the row click, but passes true so the dialog receives
        // showComments=true.
        interactionBinding.llComments.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if (homeNews.getUserLevel() == 1) {
                if (AppUtil.checkIfUserIsConfAndLoggedIn())
                    openNewsDetails(homeNews, newsActionsInterface, true);

            } else
                openNewsDetails(homeNews, newsActionsInterface, true);

        });

        // Date and time are joined with a space to match the input pattern "yyyy-MM-dd HH:mm:ss",
        // converted from UTC to local time, and written as day.month.year with a trailing dot.
        String timeAgo = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy.", homeNews.getNewsDate() + " " + homeNews.getNewsTime());
        binding.tvDate.setText(timeAgo);
        binding.tvTitle.setText(homeNews.getNewsTitle());


        // Runs before the two calls below that read getUserLiked, so they see whatever this call
        // leaves on the item.
        UserInteraction.setNewsUserLiked(homeNews);

        UserInteraction.previewReactionsWithoutDate(homeNews.getNewsLikes(), homeNews.getUserLiked(), homeNews.getNewsComments(), homeNews.getNewsViews(), homeNews.getNewsDate(), context, interactionBinding);

        // Context must be a MainActivity for the flying-coin view; any other context throws
        // ClassCastException here. The binding position is captured at bind time.
        UserInteraction.reactionsFunctionalitySVWithoutDate(homeNews.getNewsLikes(), homeNews.getNewsID(), homeNews.getUserLiked(), context, interactionBinding, null, null, null, newsActionsInterface, getBindingAdapterPosition(), ((MainActivity) context).getFlyingCoin());
    }

    /**
     * Both ReactionsInterface callbacks are empty, so calls on this holder have no effect.
     */
    @Override
    public void onHideReactions() {

    }

    @Override
    public void onReactionClicked(ReactionsInterface reactionsInterface) {
    }

    /**
     * Serializes the item to JSON rather than passing the object, so the dialog gets a copy in its
     * Bundle under "homeNews", along with "showComments" and "adapterPosition".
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

        // The dialog is shown either way; only the read report depends on the check that shows no
        // popup.
        if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup())
            newsActionsInterface.onNewsRead(news.getNewsID(), getAdapterPosition());
    }
}
