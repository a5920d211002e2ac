/*
 * Pages through highlighted news: instantiateItem inflates one page per HighLightNews with its
 * picture, title, play icon, reactions row and formatted date. A tap opens
 * NewsDetailsDialogFragment with this adapter as callback, and when
 * AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup passes it also calls onNewsRead, which
 * remembers the news id. Later callbacks update comment, view and like counts, either on the item
 * with that remembered id or at a given position, then call notifyDataSetChanged. Because
 * getItemPosition answers POSITION_NONE, the pager then rebuilds every page from the updated list.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.HeaderNewsItemHighlightedBinding;
import com.tortavex.oficial.databinding.UserInteractionNewsLayoutBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.homepage.HighLightNews;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.news.Picture;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class HighLightedNewsAdapter extends PagerAdapter implements NewsActionsInterface, ReactionsInterface {
    private ArrayList<HighLightNews> highLightNews;
    private FragmentManager fragmentManager;
    /**
     * Points at the reactions row of the most recently instantiated page, since instantiateItem
     * overwrites it for each page.
     */
    private UserInteractionNewsLayoutBinding userInteractionNewsLayoutBinding;

    /**
     * Set by onNewsRead and onLikeAction. Comment, view and like-failure updates find their item by
     * this id, not by adapterPosition.
     */
    private String newsId = "";
    /**
     * Like id sent by the last onLikeAction; onLikeFailure compares it with "0" to decide which
     * way to move the count back.
     */
    private String newsLiked = "";
    private Context context;
    private MainActivityViewModel networkViewModel;
    /**
     * The main screen's notification area.
     */
    private RelativeLayout rlNotification;
    private HeaderNewsItemHighlightedBinding binding;

    public HighLightedNewsAdapter(Context context, ArrayList<HighLightNews> highLightNews, FragmentManager fragmentManager, MainActivityViewModel networkViewModel) {
        this.highLightNews = highLightNews;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.networkViewModel = networkViewModel;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent; the root is attached to the container at the end of this
        // method.
        binding = HeaderNewsItemHighlightedBinding.inflate(LayoutInflater.from(container.getContext()));
        View headerView = binding.getRoot();

        userInteractionNewsLayoutBinding = binding.userInteraction;
        // The context must be MainActivity, which supplies the notification area here and the
        // flying coin below.
        rlNotification = ((MainActivity) context).getRlNotification();

        binding.ivPicture.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rounded rectangle with radius 20 is drawn 20 pixels taller than the view, so
                // the bottom corners fall outside it and only the top corners are clipped. For a
                // 300-pixel-high view the rect runs from 0 to 320.
                outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + 20), 20);
            }
        });
        binding.ivPicture.setClipToOutline(true);

        // Each picture whose uid is "1" or "3" starts a load into the same ImageView. Glide
        // cancels an earlier request on that target, so the last match in the list is shown, and
        // with no match no load starts.
        for (int i = 0; i < highLightNews.get(position).getHomePictures().getPictures().size(); i++) {
            if (highLightNews.get(position).getHomePictures().getPictures().get(i).getPicUid().equals("1") || highLightNews.get(position).getHomePictures().getPictures().get(i).getPicUid().equals("3")) {
                Glide
                        .with(context)
                        .load(highLightNews.get(position).getHomePictures().getPictures().get(i).getPicURL() + "?ts=" + highLightNews.get(position).getHomePictures().getPictures().get(i).getPicChangeTime())
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                        .placeholder(R.drawable.news_placeholder)
                        .error(R.drawable.news_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(highLightNews.get(position).getHomePictures().getPictures().get(i).getPicChangeTime()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.ivPicture);
            }
        }

        binding.tvTitle.setText(highLightNews.get(position).getNewsTitle());

        // News types "3" and "7" show the play overlay; all other types hide it.
        if (highLightNews.get(position).getNewsType().equals("3") || highLightNews.get(position).getNewsType().equals("7")) {
            binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlay.setVisibility(View.GONE);
        }

        // An empty comment count leaves the text view as inflated; the count is also handed to
        // UserInteraction below.
        if (!highLightNews.get(position).getNewsComments().equals("")) {
            userInteractionNewsLayoutBinding.tvCommentsCount.setText(Util.formaCounts(highLightNews.get(position).getNewsComments()));
        }

        headerView.setOnClickListener(view -> {
            Util.handleMultipleClicks(headerView);

            // Items with user level 1 open only when AppUtil.checkIfUserIsConfAndLoggedIn passes;
            // all others open directly.
            if (highLightNews.get(position).getUserLevel() == 1) {
                if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    openNewsDetails(highLightNews.get(position), this, false, position);
                }
            } else {
                openNewsDetails(highLightNews.get(position), this, false, position);
            }

        });

        UserInteraction.setHighlightedNewsUserLiked(highLightNews.get(position));

        UserInteraction.previewReactionsWithoutDate(highLightNews.get(position).getNewsLikes(), highLightNews.get(position).getUserLiked(), highLightNews.get(position).getNewsComments(), highLightNews.get(position).getNewsViews(),
                highLightNews.get(position).getNewsDate(), context, userInteractionNewsLayoutBinding);
        // Hands this adapter, the page position and the activity's flying coin view to the
        // reactions helper.
        UserInteraction.reactionsFunctionalitySVWithoutDate(highLightNews.get(position).getNewsLikes(), highLightNews.get(position).getNewsID(), highLightNews.get(position).getUserLiked(), context,
                userInteractionNewsLayoutBinding, null, null, null, this, position, ((MainActivity) context).getFlyingCoin());

        // Date and time are joined with a space and passed to DateConvertUtil.uTCToLocal. The
        // input pattern is yyyy-MM-dd HH:mm:ss and the display pattern is dd. MMM yyyy.
        binding.tvDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd. MMM yyyy", highLightNews.get(position).getNewsDate() + " " + highLightNews.get(position).getNewsTime()));

        // The same view is added and returned because isViewFromObject matches pages by identity,
        // and destroyItem later removes that view.
        container.addView(headerView);
        return headerView;
    }


    /**
     * Serializes the item to JSON under homeNews, sets showComments from isFeed, adds the position
     * and shows the dialog. If AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup then passes, it
     * calls onNewsRead on the given callback. With this adapter as the callback, that call records
     * newsId, which the comment and view callbacks need to find the item.
     */
    private void openNewsDetails(HighLightNews highLightNews, NewsActionsInterface newsActionsInterface, boolean isFeed, int adapterPosition) {
        NewsDetailsDialogFragment newsDetailsDialogFragment = NewsDetailsDialogFragment.newInstance(newsActionsInterface);
        Gson gson = new Gson();
        String json = gson.toJson(highLightNews);
        Bundle args = new Bundle();
        args.putString("homeNews", json);
        args.putBoolean("showComments", isFeed);
        args.putInt("adapterPosition", adapterPosition);
        newsDetailsDialogFragment.setArguments(args);
        newsDetailsDialogFragment.show(fragmentManager, null);
        if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup()) {
            newsActionsInterface.onNewsRead(highLightNews.getNewsID(), adapterPosition);
        }
    }

    @Override
    public void getMoreNews(int startWith, String sortType, String tagID) {
    }

    @Override
    public void moreNewsDownloaded(ArrayList<HomeNews> homeNews, String nextStartWith) {

    }

    @Override
    public void onItemShare(String link, String title) {

    }

    @Override
    public void onImageUploadComplete(com.esportsfeatures.network.onrequest.usergallerypictures.Picture picture, UserInfo userInfo) {

    }

    @Override
    public void onNextButtonClick(String s, int adapterPosition) {

    }

    @Override
    public void onLikeButtonClick(String newsId, String newsType, String likeId, int position) {

    }

    @Override
    public void onResumeVideo() {

    }

    @Override
    public void onCoinAnimate() {

    }

    @Override
    public void onCommentButtonClick(String s, int adapterPosition, String msg, String contentType) {

    }

    @Override
    public void onImageDeleted() {

    }

    @Override
    public void onHideReactions() {

    }

    @Override
    public int getCount() {
        return highLightNews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onLikeSent(String countLikes, String userLiked, int adapterPosition) {
        // Records the new liked state in the app-wide newsIds list, then updates the item at
        // adapterPosition, which must still index that item.
        UserInteraction.setNewsLikeIds((ArrayList) MyApplication.getInstance().get("newsIds"), userLiked, highLightNews.get(adapterPosition).getNewsID());
        highLightNews.get(adapterPosition).setUserLiked(userLiked);
        highLightNews.get(adapterPosition).setNewsLikes(countLikes);
        notifyDataSetChanged();
    }

    @Override
    public void onLikeFailure() {
        // Finds the item remembered by onLikeAction and moves its like count back one step. A like
        // id of "0" adds one and any other subtracts one, so 12 likes with "0" become 13. The
        // stored count must parse as an integer, or parseInt throws NumberFormatException.
        for (int i = 0; i < highLightNews.size(); i++) {

            if (highLightNews.get(i).getNewsID().equals(newsId)) {

                int likesCount = Integer.parseInt(highLightNews.get(i).getNewsLikes());

                if (newsLiked.equals("0")) {
                    likesCount++;
                } else {
                    likesCount--;
                }
                highLightNews.get(i).setNewsLikes(String.valueOf(likesCount));

                break;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onCommentSent(String countComments, String comment, int adapterPosition) {
        // Writes the new count to the item matching newsId from the last read or like request.
        for (int i = 0; i < highLightNews.size(); i++) {
            if (highLightNews.get(i).getNewsID().equals(newsId)) {
                highLightNews.get(i).setNewsComments(String.valueOf(countComments));
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onEmptyCommentSend() {
        // Shows the comment_empty_value term as an error notification in rlNotification, which
        // needs at least one instantiateItem call before it is set.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm("comment_empty_value"), rlNotification, 2000, 500);
    }

    @Override
    public void onCommentPostFailed(String s) {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(s), rlNotification, 2000, 500);
    }

    @Override
    public void onNewsRead(String newsId, int adapterPosition) {
        // Remembered before the request so onNewsReadSuccess, onCommentSent and onLikeFailure can
        // find this item.
        this.newsId = newsId;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", "YOUR_NEWS_API_KEY");
        hashMap.put("app_id", "1");
        hashMap.put("user_id", Settings.getUserR(context));
        hashMap.put("news_id", newsId);
        hashMap.put("action", "3");

        networkViewModel.readNews(hashMap, this, context);
    }

    @Override
    public void onNewsReadSuccess(String count, String s1, int adapterPosition) {
        // Stores the returned view count on the item matching newsId; the refresh runs even when
        // no item matches.
        for (int i = 0; i < highLightNews.size(); i++) {
            if (highLightNews.get(i).getNewsID().equals(newsId)) {
                highLightNews.get(i).setNewsViews(String.valueOf(count));
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        // Does nothing without user info or a context; otherwise the context must be MainActivity.
        if (userInfo != null && context != null) {
            ((MainActivity) context).showDailyReward(userInfo);
        }
    }

    @Override
    public void onDeleteButtonClick(String likeID, String itemID, int adapterPosition) {

    }

    @Override
    public void onReactionClicked(ReactionsInterface reactionsInterface) {

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes each notifyDataSetChanged destroy and re-instantiate all pages,
        // which is how updated counts reach the screen.
        return POSITION_NONE;
    }

    @Override
    public void onLikeAction(String likeID, String itemID, int adapterPosition) {
        // Remembered for onLikeFailure, which finds the item by this id and uses the like id to
        // pick the direction of the correction.
        newsId = itemID;
        newsLiked = likeID;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", "YOUR_NEWS_API_KEY");
        hashMap.put("app_id", "1");
        hashMap.put("user_id", Settings.getUserR(context));
        hashMap.put("news_id", itemID);
        hashMap.put("action", "0");
        // The news type is read from the item at adapterPosition, so that position must be valid
        // in highLightNews.
        hashMap.put("news_type", highLightNews.get(adapterPosition).getNewsType());

        hashMap.put("like_id", likeID);

        // Uses the activity-scoped view model, passing null as the gallery callback and this
        // adapter as the news callback, the reverse of GalleryUsersAdapter's call.
        MainActivityViewModel homePageViewModel = new ViewModelProvider((MainActivity) context).get(MainActivityViewModel.class);
        homePageViewModel.likeAction(hashMap, null, this, adapterPosition);
    }
}
