/*
 * Binds a list of HomeNews entries into small video-news rows. Each row loads its first picture
 * with Glide, formats the date and wires like and comment reactions through UserInteraction.
 * Tapping a row opens NewsDetailsDialogFragment with the item serialized to JSON and passes this
 * adapter as its NewsActionsInterface. The dialog's callbacks therefore come back here, change
 * entries of the shared homeNews list in place, and call notifyDataSetChanged to redraw.
 * onLikeAction stores the pending news id and action in fields that onLikeFailure later reads, so
 * a failure is applied to whatever onLikeAction last requested. The context is cast to
 * MainActivity in the constructor and in several callbacks, so it must be one.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.ViewHolder;
import com.tortavex.oficial.databinding.SmallVideoNewsLayoutBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class LatestVideosAdapter extends RecyclerView.Adapter<ViewHolder> implements NewsActionsInterface {

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Same list object the caller passed in, so the count and like changes made by the callbacks
     * below are visible to the caller too.
     */
    private ArrayList<HomeNews> homeNews;
    private RelativeLayout rlNotification;

    public LatestVideosAdapter(Context context, FragmentManager fragmentManager, ArrayList<HomeNews> homeNews) {
        super();
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.homeNews = homeNews;
        // Throws ClassCastException here if the context is not a MainActivity, before any row is
        // bound.
        rlNotification = ((MainActivity) context).getRlNotification();
        // Field initializers run before this constructor body, so this assignment replaces the
        // empty list created where the field is declared.
        newsIdsArrayList = (ArrayList<NewsIds>) MyApplication.getInstance().get("newsIds");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SmallVideoNewsLayoutBinding smallVideoNewsLayoutBinding =
                SmallVideoNewsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The binding is inflated with attachToParent false because RecyclerView attaches the row
        // itself.
        return new ViewHolder(smallVideoNewsLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first picture is used. With an empty list, the row's image is cleared and the
        // placeholder is shown.
        if (homeNews.get(position).getHomePictures().getPictures().size() > 0) {
            // The picture change time is used both in the ts query and as the Glide signature, so
            // a changed picture gets a new cache key and is fetched again instead of coming from
            // the RESOURCE disk cache.
            Glide.with(context).load(homeNews.get(position).getHomePictures().getPictures().get(0).getPicURL()
                            + "?ts="
                            + homeNews.get(position).getHomePictures().getPictures().get(0).getPicChangeTime())
                    .centerCrop()
                    .placeholder(R.drawable.news_placeholder)
                    .error(R.drawable.news_placeholder)
                    .signature(new ObjectKey(homeNews.get(position).getHomePictures().getPictures().get(0).getPicChangeTime()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.smallVideoNewsLayoutBinding.ivPicture);
        } else {
            // Clearing cancels any load still pending for a recycled row, so an earlier item's
            // picture cannot arrive after the placeholder is set.
            Glide.with(context).clear(holder.smallVideoNewsLayoutBinding.ivPicture);
            holder.smallVideoNewsLayoutBinding.ivPicture.setImageResource(R.drawable.news_placeholder);
        }

        holder.smallVideoNewsLayoutBinding.tvTitle.setText(homeNews.get(position).getNewsTitle());
        holder.smallVideoNewsLayoutBinding.userInteraction.tvCommentsCount.setText(homeNews.get(position).getNewsComments());
        // Date and time are stored separately and joined with a space to fit the yyyy-MM-dd
        // HH:mm:ss input pattern, so a date of 2021-03-05 with a time of 18:30:00 is parsed as one
        // value and printed in the dd, MMM yyyy form, for example 05, Mar 2021.
        holder.smallVideoNewsLayoutBinding.tvDate.setText(DateConvertUtil.uTCToLocal(
                "yyyy-MM-dd HH:mm:ss",
                "dd, MMM yyyy",
                homeNews.get(position).getNewsDate() + " " + homeNews.get(position).getNewsTime()));

        // Runs before the two calls below, which read getUserLiked from the same item.
        UserInteraction.setNewsUserLiked(homeNews.get(position));
        UserInteraction.previewReactionsWithoutDateSmallNews(homeNews.get(position).getNewsLikes(),
                homeNews.get(position).getUserLiked(),
                homeNews.get(position).getNewsComments(),
                homeNews.get(position).getNewsViews(),
                homeNews.get(position).getNewsDate(),
                context,
                holder.smallVideoNewsLayoutBinding.userInteraction);

        // Passes this adapter and the bound position; callbacks such as onLikeSent and
        // onLikeAction use that position to index homeNews.
        UserInteraction.reactionsFunctionalitySmallVideoNews(homeNews.get(position).getNewsLikes(),
                homeNews.get(position).getNewsID(),
                homeNews.get(position).getUserLiked(),
                context,
                holder.smallVideoNewsLayoutBinding,
                null,
                this,
                position, ((MainActivity) context).getFlyingCoin());


        holder.itemView.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            // Items with user level 1 open only when the user is confirmed and logged in. Every
            // other level opens directly.
            if (homeNews.get(position).getUserLevel() == 1) {
                if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    openNewsDetails(homeNews.get(position), this, false, position);
                }
            } else {
                openNewsDetails(homeNews.get(position), this, false, position);
            }
        });
    }

    /**
     * Gson turns the item into a JSON string, so the dialog works on its own copy. Changes it
     * makes reach this list only through the interface callbacks. A read is reported through
     * onNewsRead only when the no-popup login check passes, and that check runs after the dialog
     * is shown.
     */
    private void openNewsDetails(HomeNews item, NewsActionsInterface actionsInterface, boolean showComments, int position) {
        NewsDetailsDialogFragment newsDetails = NewsDetailsDialogFragment.newInstance(actionsInterface);
        String formatedItem = new Gson().toJson(item);
        Bundle args = new Bundle();
        args.putString("homeNews", formatedItem);
        args.putBoolean("showComments", showComments);
        args.putInt("adapterPosition", position);
        newsDetails.setArguments(args);
        newsDetails.show(fragmentManager, null);

        if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup()) {
            actionsInterface.onNewsRead(item.getNewsID(), position);
        }
    }

    @Override
    public int getItemCount() {
        return homeNews.size();
    }

    @Override
    public void onItemShare(String newsId, String title) {

    }

    @Override
    public void onLikeButtonClick(String newsTitle, String newsId, String userLiked, int position) {

    }

    @Override
    public void onNewsRead(String newsId, int adapterPosition) {

    }

    @Override
    public void onNewsReadSuccess(String newsId, String newsRead, int position) {

    }

    /**
     * Records the new like id against this news id in the application-wide newsIds list. It then
     * stores the like id and count on the item and redraws every row.
     */
    @Override
    public void onLikeSent(String newsLikes, String likeId, int position) {
        UserInteraction.setNewsLikeIds((ArrayList<NewsIds>) MyApplication.getInstance().get("newsIds"),
                likeId,
                homeNews.get(position).getNewsID());
        homeNews.get(position).setUserLiked(likeId);
        homeNews.get(position).setNewsLikes(newsLikes);
        notifyDataSetChanged();
    }

    /**
     * Written by onLikeAction and read by onLikeFailure, so that a failed like request can adjust
     * the count of the item it was sent for.
     */
    private String newsId = "";
    private String newsLiked = "";
    int newsLikes = 0;
    /**
     * The constructor always replaces this initial empty list.
     */
    private ArrayList<NewsIds> newsIdsArrayList = new ArrayList<>();

    @Override
    public void onLikeFailure() {
        // Only the first item whose id matches is adjusted. If none matches, the rows are simply
        // redrawn. The count must parse as an integer, or parseInt throws.
        for (int i = 0; i < homeNews.size(); i++) {
            if (homeNews.get(i).getNewsID().equals(newsId)) {
                int newsLikes = Integer.parseInt(homeNews.get(i).getNewsLikes());
                // A stored action of "0" means the failed request was an unlike, so the count goes
                // back up by one: a count of "12" becomes "13". Any other action is reversed by
                // going down: "12" becomes "11".
                if (newsLiked.equals("0")) {
                    newsLikes++;
                } else {
                    newsLikes--;
                }
                homeNews.get(i).setNewsLikes(String.valueOf(newsLikes));
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onCommentSent(String newsComments, String newsId, int position) {
        // Matches by the newsId argument rather than the position, and updates only the first
        // match.
        for (int i = 0; i < homeNews.size(); i++) {
            if (homeNews.get(i).getNewsID().equals(newsId)) {
                homeNews.get(i).setNewsComments(String.valueOf(newsComments));
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onCommentButtonClick(String newsId, int atapterPosition, String newsDate, String newsTime) {

    }

    @Override
    public void onCoinAnimate() {

    }

    @Override
    public void onReceivedReward(UserInfo userData) {
        // The reward is shown only when both the user data and the context are non-null.
        if (userData != null)
            if (context != null)
                ((MainActivity) context).showDailyReward(userData);
    }

    @Override
    public void onEmptyCommentSend() {
        // Shows the localized comment_empty_value term as an error notification inside the
        // activity's notification layout.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm("comment_empty_value"), rlNotification, 2000, 500);
    }

    @Override
    public void onCommentPostFailed(String errorMessage) {
        // The error message is used as a term key, so the text shown is its localized form.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(errorMessage), rlNotification, 2000, 500);
    }

    @Override
    public void getMoreNews(int lastNewsId, String newsType, String categoryType) {

    }

    @Override
    public void moreNewsDownloaded(ArrayList<HomeNews> newsArrayList, String categoryType) {

    }

    @Override
    public void onNextButtonClick(String newsId, int atapterPosition) {

    }

    @Override
    public void onDeleteButtonClick(String url, String newsId, int position) {

    }

    @Override
    public void onImageDeleted() {

    }

    @Override
    public void onLikeAction(String action, String newsId, int position) {
        // Stored before the request is sent so that onLikeFailure can find this item and reverse
        // the count.
        this.newsId = newsId;
        newsLiked = action;

        // The chosen action travels as like_id, while the action field is always "0". The news
        // type is taken from the item at the given position.
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(context));
        data.put("news_id", newsId);
        data.put("action", "0");
        data.put("news_type", homeNews.get(position).getNewsType());
        data.put("like_id", action);

        // The ViewModel is scoped to the MainActivity, so this returns the activity's shared
        // instance. This adapter is handed over as the callback for the like result.
        MainActivityViewModel mainActivityViewModel = new ViewModelProvider((MainActivity) context).get(MainActivityViewModel.class);
        mainActivityViewModel.likeAction(data, null, this, position);
    }

    @Override
    public void onResumeVideo() {

    }

    @Override
    public void onImageUploadComplete(com.esportsfeatures.network.onrequest.usergallerypictures.Picture data, UserInfo userData) {

    }

}
