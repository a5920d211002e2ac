/*
 * Binds one news item into a small video-news row: the first picture, the title, a local date, the
 * comment count and the like/comment/view strip held in the nested interaction layout. The
 * constructor stores the binding, callbacks and fragment manager, and onBind fills the views and
 * sets three click listeners each time the row is bound. Each listener applies the same gate,
 * where level-1 items need a confirmed, logged-in user, and then calls openNewsDetails. That
 * method passes the news as Gson JSON to a details dialog and, for a logged-in user, reports the
 * item as read through newsActionsInterface.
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
import com.tortavex.oficial.databinding.SmallVideoNewsLayoutBinding;
import com.tortavex.oficial.databinding.UserInteractionSmallNewsLayoutBinding;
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

public class SmallVideoNewsViewHolder extends RecyclerView.ViewHolder implements ReactionsInterface {

    private SmallVideoNewsLayoutBinding binding;
    private UserInteractionSmallNewsLayoutBinding interactionBinding;
    private NewsActionsInterface newsActionsInterface;
    private ReactionsInterface thisReactionsInterface;

    private int newsLikes = 0;

    private ReactionsInterface reactionsInterface;
    /**
     * The manager that openNewsDetails shows the details dialog on.
     */
    private FragmentManager fragmentManager;
    private ArrayList<NewsIds> newsIdsArrayList;

    @Override
    public void onHideReactions() {

    }

    /**
     * The interaction strip is read from the binding's userInteraction child, so the row layout
     * must include that nested layout.
     */
    public SmallVideoNewsViewHolder(@NonNull SmallVideoNewsLayoutBinding itemView, NewsActionsInterface newsActionsInterface, FragmentManager fragmentManager, ReactionsInterface reactionsInterface) {
        super(itemView.getRoot());
        this.newsActionsInterface = newsActionsInterface;
        this.reactionsInterface = reactionsInterface;
        this.fragmentManager = fragmentManager;
        this.binding = itemView;
        interactionBinding = binding.userInteraction;
        thisReactionsInterface = this;

        newsIdsArrayList = new ArrayList<>();
        // The empty list is replaced by whatever the application-wide store holds under "newsIds";
        // the cast is unchecked, so elements of another type fail only when they are read as
        // NewsIds.
        newsIdsArrayList = (ArrayList<NewsIds>) MyApplication.getInstance().get("newsIds");

        Log.d("TAG", "YoutubeNewsViewHolder: ");

    }

    /**
     * Runs on every bind, so listeners and texts are set again for the new item; context must be a
     * MainActivity because of the cast in the reaction setup.
     */
    public void onBind(HomeNews news, Context context) {


            // Only the first picture is used. Its change time is added to the URL as "?ts=" and is
            // also the Glide signature, so a new change time gives both a new URL and a new cache
            // key and a fresh image is loaded; RESOURCE keeps the cropped result on disk.
            if (news.getHomePictures().getPictures().size() > 0)
                Glide.with(context)
                        .load(news.getHomePictures().getPictures().get(0).getPicURL() + "?ts=" + news.getHomePictures().getPictures().get(0).getPicChangeTime())
                        .placeholder(R.drawable.news_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(news.getHomePictures().getPictures().get(0).getPicChangeTime()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.ivPicture);
            else
                Glide.with(context)
                        .load(R.drawable.news_placeholder)
                        .centerCrop()
                        .into(binding.ivPicture);

            // An empty string means no count is set here.
            if (!news.getNewsComments().equals(""))
                interactionBinding.tvCommentsCount.setText(Util.formaCounts(news.getNewsComments()));
            // A non-empty value that is not a whole number makes Integer.parseInt throw
            // NumberFormatException.
            if (!news.getNewsLikes().equals(""))
                newsLikes = Integer.parseInt(news.getNewsLikes());

            // Tapping the row opens the details with showComments false; for level-1 items nothing
            // happens unless checkIfUserIsConfAndLoggedIn returns true.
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

            // The date area opens the details directly on the comments and applies the same
            // level-1 check.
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

            // The comments control opens the same dialog with showComments true, behind the same
            // level-1 gate.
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

            // Date and time are joined with one space to match the input pattern "yyyy-MM-dd
            // HH:mm:ss", read as UTC and shown in local time as day.month.year with a trailing
            // dot.
            String date = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy.", news.getNewsDate() + " " + news.getNewsTime());
            binding.tvDate.setText(date);
            binding.tvTitle.setText(news.getNewsTitle());


            // ********************************* REACTION LAYOUT ********************************* //

            UserInteraction.setNewsUserLiked(news);
            // setNewsUserLiked runs just before, so the news.getUserLiked() values read here and
            // on the next call reflect whatever it sets on the item.
            UserInteraction.previewReactionsWithoutDateSmallNews(news.getNewsLikes(), news.getUserLiked(), news.getNewsComments(), news.getNewsViews(), news.getNewsDate(), context, interactionBinding);
            // The cast to MainActivity throws ClassCastException for any other context; the
            // position passed is the binding adapter position at bind time.
            UserInteraction.reactionsFunctionalitySmallNews(news.getNewsLikes(), news.getNewsID(), news.getUserLiked(), context, interactionBinding, null, null, null, newsActionsInterface, getBindingAdapterPosition(), ((MainActivity) context).getFlyingCoin());


    }

    @Override
    public void onReactionClicked(ReactionsInterface thisReaction) {

    }

    /**
     * openComment becomes the "showComments" argument; the stored position is
     * RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
     */
    private void openNewsDetails(HomeNews news, NewsActionsInterface newsActionsInterface, boolean openComment) {
        NewsDetailsDialogFragment newsDetailsDialogFragment = NewsDetailsDialogFragment.newInstance(newsActionsInterface);
        // The dialog gets the item as a JSON string under "homeNews", so it must decode it with a
        // matching Gson type.
        String news1 = new Gson().toJson(news);
        Bundle bundle = new Bundle();
        bundle.putString("homeNews", news1);
        bundle.putBoolean("showComments", openComment);
        bundle.putInt("adapterPosition", getAdapterPosition());

        newsDetailsDialogFragment.setArguments(bundle);
        newsDetailsDialogFragment.setEnterTransition(new Fade());
        newsDetailsDialogFragment.show(fragmentManager, null);

        // The read report is sent only after the dialog is shown, and only when the login check
        // passes without a popup.
        if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup())
            newsActionsInterface.onNewsRead(news.getNewsID(), getAdapterPosition());
    }


}
