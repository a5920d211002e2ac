/*
 * Shows a list of home news in RssNewsViewHolder rows and is the callback those rows report their
 * actions to. Likes and shares go out through the MainActivityViewModel as request maps.
 * onLikeSent, onLikeFailure, onCommentSent and onNewsReadSuccess then write the new values into
 * the HomeNews objects and redraw only the affected row. The list is the caller's own object, not
 * a copy, so any change made to it elsewhere needs a notify call on this adapter.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.news.RssNewsViewHolder;
import com.tortavex.oficial.databinding.SmallNewsLayoutBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The news of the home "all news" row as small news rows: a row opens its article, its heart likes
 * it. It is the rows' and the articles' NewsActionsInterface, so likes, comments and reads made
 * there come back into the list. The context must be a MainActivity.
 */
public class AllNewsAdapter extends RecyclerView.Adapter<RssNewsViewHolder> implements NewsActionsInterface {

    private final ArrayList<HomeNews> homeNews;
    private final Context context;
    private final FragmentManager fragmentManager;
    private final MainActivityViewModel mainActivityViewModel;

    public AllNewsAdapter(ArrayList<HomeNews> homeNews, Context context, FragmentManager fragmentManager,
                          MainActivityViewModel mainActivityViewModel) {
        this.homeNews = homeNews;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.mainActivityViewModel = mainActivityViewModel;
    }

    @NonNull
    @Override
    public RssNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets this adapter as its action callback; the last argument is left null.
        return new RssNewsViewHolder(SmallNewsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this, fragmentManager, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RssNewsViewHolder holder, int position) {
        holder.onBind(homeNews.get(position), context);
    }

    @Override
    public int getItemCount() {
        return homeNews.size();
    }

    /**
     * Builds the like request from the row at position: that row's news type, the current user's
     * id, the like id the row passes in and action "0". This adapter and the position go to the
     * view model so the result can be matched back to the row.
     */
    @Override
    public void onLikeAction(String likeId, String newsId, int position) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(context));
        data.put("news_id", newsId);
        data.put("action", "0");
        data.put("news_type", homeNews.get(position).getNewsType());
        data.put("like_id", likeId);
        mainActivityViewModel.likeAction(data, null, this, position);
    }

    @Override
    public void onLikeSent(String likeCount, String likeId, int position) {
        UserInteraction.setNewsLikeIds((ArrayList<NewsIds>) MyApplication.getInstance().get("newsIds"), likeId,
                homeNews.get(position).getNewsID());
        homeNews.get(position).setUserLiked(likeId);
        homeNews.get(position).setNewsLikes(likeCount);
        notifyItemChanged(position);
    }

    /** The rows show the stored like state again. */
    @Override
    public void onLikeFailure() {
        notifyDataSetChanged();
    }

    @Override
    public void onCommentSent(String threadCount, String newsId, int position) {
        // Finds the row by news id and ignores the position passed in. Only the first row with
        // that id is updated, and an unknown id changes nothing.
        for (int i = 0; i < homeNews.size(); i++) {
            if (homeNews.get(i).getNewsID().equals(newsId)) {
                homeNews.get(i).setNewsComments(threadCount);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onNewsReadSuccess(String visits, String idNews, int position) {
        // Same lookup as onCommentSent: the view count goes to the first row whose id matches.
        for (int i = 0; i < homeNews.size(); i++) {
            if (homeNews.get(i).getNewsID().equals(idNews)) {
                homeNews.get(i).setNewsViews(visits);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        // A null user info means there is no reward to show.
        if (userInfo != null) {
            ((MainActivity) context).showDailyReward(userInfo);
        }
    }

    @Override
    public void onEmptyCommentSend() {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm("comment_empty_value"),
                ((MainActivity) context).getRlNotification(), 2000, 500);
    }

    @Override
    public void onCommentPostFailed(String reason) {
        // The reason is used as a term key, so the notice shows that term's text rather than the
        // raw reason.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(reason),
                ((MainActivity) context).getRlNotification(), 2000, 500);
    }

    /** The article reports the read itself. */
    @Override
    public void onNewsRead(String newsId, int position) {
    }

    /**
     * The callbacks from here on do no work in this adapter: it loads no further news and handles
     * no deletes, uploads or video.
     */
    @Override
    public void getMoreNews(int newsOffset, String sections, String sortBy) {
    }

    @Override
    public void moreNewsDownloaded(ArrayList<HomeNews> homeNewsArrayList, String newsType) {
    }

    @Override
    public void onNextButtonClick(String newsId, int position) {
    }

    @Override
    public void onLikeButtonClick(String newsId, String newsType, String likeId, int position) {
    }

    @Override
    public void onCommentButtonClick(String newsId, int position, String newsType, String newsDate) {
    }

    @Override
    public void onItemShare(String newsId, String newsArticleUrl) {
        // The bare send intent starts first, with no chooser. The share request with action "2" is
        // then sent whether or not the user goes on to share.
        context.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, newsArticleUrl));
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(context));
        data.put("news_id", newsId);
        data.put("action", "2");
        mainActivityViewModel.shareNews(data, context);
    }

    @Override
    public void onDeleteButtonClick(String deleteUrl, String newsId, int position) {
    }

    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {
    }

    @Override
    public void onImageDeleted() {
    }

    @Override
    public void onResumeVideo() {
    }

    @Override
    public void onCoinAnimate() {
    }
}
