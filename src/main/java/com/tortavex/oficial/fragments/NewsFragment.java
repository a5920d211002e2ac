/*
 * Shows either photo news or video news in a vertical RecyclerView, chosen by the "newsType"
 * argument, and takes the entries from lists cached in MyApplication. prepareData drops entries
 * without usable pictures, marks the first remaining one as big and inserts header entries. It
 * then creates a NewsAdapter, to which the fragment passes itself as the news-action and reaction
 * callback. Row actions come back here and are sent as request maps through MainActivityViewModel.
 * Result callbacks update entries in newsList and notify the adapter, and setMenuDialogFragment
 * must be called before onCreateView for the adapter to receive the dialog.
 */
package com.tortavex.oficial.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.news.NewsAdapter;
import com.tortavex.oficial.databinding.FragmentNewsBinding;
import com.tortavex.oficial.dialogs.MenuDialogFragment;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.news.Picture;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsFragment extends Fragment implements NewsActionsInterface, ReactionsInterface {

    private FragmentNewsBinding binding;
    private ArrayList<HomeNews> newsList;
    private NewsAdapter newsAdapter;
    private Context context;
    private MainActivityViewModel mainActivityViewModel;
    private HashMap<String, String> data, dataForLikeAction, dataForShareNews;
    private int moreNewsCount;
    /**
     * Starts empty but is replaced in onCreateView by the cached "newsIds" value, which onLikeSent
     * hands to UserInteraction.
     */
    private ArrayList<NewsIds> newsIdsArrayList = new ArrayList<>();
    private String morePages = "";
    private NewsActionsInterface newsActionsInterface;
    private ReactionsInterface reactionsInterface;
    private MenuDialogFragment menuDialogFragment;
    /**
     * Stays 0 unless the "newsType" argument sets it: 1 selects photo news, 2 selects video news,
     * and any other value shows the no-data view.
     */
    private int newsPreviewType = 0;
    private boolean loadingNews = false;

    public void setMenuDialogFragment(MenuDialogFragment menuDialogFragment) {
        this.menuDialogFragment = menuDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNewsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        context = getContext();
        // Scoped to this fragment, so the view model lives and ends with the fragment rather than
        // with the activity.
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        newsActionsInterface = this;
        reactionsInterface = this;

        // prepareData needs the binding and the callback fields set above, because it builds the
        // adapter from them.
        prepareData();
        newsIdsArrayList = (ArrayList<NewsIds>) MyApplication.getInstance().get("newsIds");

        return view;
    }

    private void prepareData() {
        if (getArguments() != null) {
            // newInstance puts no "newsType" in its bundle, so getInt returns 0 there and neither
            // list is built.
            newsPreviewType = getArguments().getInt("newsType");
        }
        if (newsPreviewType == 1) {
            newsList = new ArrayList<>();
            newsList.addAll((ArrayList<HomeNews>) MyApplication.getInstance().get("newsList"));
            if (newsList != null) {
                // Entries whose picture list is empty are dropped. Stepping i back after a removal
                // makes the next pass check the entry that moved into the freed slot.
                for (int i = 0; i < newsList.size(); i++) {
                    if (newsList.get(i).getHomePictures().getPictures().size() == 0) {
                        newsList.remove(i);
                        i--;
                        if (i == newsList.size() - 1) break;
                    }
                }
                if (newsList.size() > 0) {
                    // Final order is the latest-news header of type "100", then the big first
                    // entry, then the remaining entries.
                    newsList.get(0).setBigNews(1);
                    HomeNews category = new HomeNews();
                    category.setNewsType("100");
                    category.setNewsTitle(AppUtil.getTerm(AppConstants.home_latest_news));
                    newsList.add(0, category);
                }
            }
        } else if (newsPreviewType == 2) {
            newsList = new ArrayList<>();
            newsList.addAll((ArrayList<HomeNews>) MyApplication.getInstance().get("videoNewsList"));
            if (newsList != null) {
                for (int i = 0; i < newsList.size(); i++) {
                    if (newsList.get(i).getHomePictures().getPictures().size() == 0) {
                        newsList.remove(i);
                        i--;
                        if (i == newsList.size() - 1) break;
                    } else if (((Picture) newsList.get(i).getHomePictures().getPictures().get(0)).getPicHeight().equals("0") && ((Picture) newsList.get(i).getHomePictures().getPictures().get(0)).getPicWidth().equals("0")) {
                            newsList.remove(i);
                            i--;
                    }
                }
                // After the two inserts, the order is the stories entry of type "20", the header
                // of type "100", the big video entry, then the remaining entries.
                if (newsList.size() > 0) {
                    newsList.get(0).setBigVideoNews(1);
                    handleVideoStories();

                    HomeNews category = new HomeNews();
                    category.setNewsType("100");
                    category.setNewsTitle(AppUtil.getTerm("home_latest_video"));
                    newsList.add(1, category);
                }
            }
        }

        if (newsList != null && newsList.size() > 0) {
            createAdapter();
            binding.rvNews.setVisibility(View.VISIBLE);
        } else {
            binding.rvNews.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            binding.tvNoBets.setText(AppUtil.getTerm(AppConstants.no_data));
        }
    }

    private void handleVideoStories() {
        HomeNews news = new HomeNews();
        news.setNewsType("20");
        newsList.add(0, news);
    }

    private void createAdapter() {
        // The adapter is built only once; the call at the end of moreNewsDownloaded does nothing
        // when it already exists.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(newsList, binding.rvNews.getContext(), newsActionsInterface, getParentFragmentManager(), reactionsInterface,menuDialogFragment);
            binding.rvNews.setAdapter(newsAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rvNews.getContext());
            binding.rvNews.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void getMoreNews(int itemPosition, String newsId, String token) {
        // Action "5" asks for more news: token is sent as news_type and newsId as datetime. This
        // fragment is passed to the view model as the callback.
        data = new HashMap<>();
        data.put("action", "5");
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("news_type", token);
        data.put("datetime", newsId);
        data.put("user_id", Settings.getUserR(context));
        mainActivityViewModel.newsInteraction(data, newsActionsInterface, context);
    }

    @Override
    public void moreNewsDownloaded(ArrayList<HomeNews> newsList, String moreNews) {
        this.morePages = moreNews;
        this.moreNewsCount = newsList.size();
        if (moreNewsCount != 0) {
            // New entries go in ahead of the current last entry, which stays at the end. Example:
            // with 10 entries and 3 downloaded, insertStart is 9, the new rows sit at 9 to 11 and
            // the old last entry moves to 12.
            int insertStart = this.newsList.size() - 1;
            for (int i = 0; i < newsList.size(); i++) {
                this.newsList.add(this.newsList.size() - 1, newsList.get(i));
            }
            if (newsAdapter != null) newsAdapter.notifyItemRangeInserted(insertStart, moreNewsCount);
            // A moreNews of "0" removes that last entry and notifies at the new size, which is the
            // index it held. Otherwise loadingNews is reset to false.
            if (moreNews.equals("0")) {
                this.newsList.remove(this.newsList.size() - 1);
                if (newsAdapter != null) newsAdapter.notifyItemRemoved(this.newsList.size());
            } else {
                loadingNews = false;
            }
        } else {
            // An empty download also removes the trailing entry.
            this.newsList.remove(this.newsList.size() - 1);
            if (newsAdapter != null) newsAdapter.notifyItemRemoved(this.newsList.size());
        }
        createAdapter();
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        // Rewards go to the menu dialog when one is set, and otherwise to the host activity, which
        // must then be a MainActivity.
        if (userInfo != null && getActivity() != null) {
            if (menuDialogFragment != null) menuDialogFragment.showDailyReward(userInfo);
            else ((MainActivity) getActivity()).showDailyReward(userInfo);
        }
    }

    @Override
    public void onCoinAnimate() {
    }

    @Override
    public void onCommentPostFailed(String message) {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(message), binding.rlNotification, 2000, 500);
    }

    @Override
    public void onNextButtonClick(String newsId, int postion) {
    }

    @Override
    public void onResumeVideo() {
    }

    @Override
    public void onLikeButtonClick(String newsId, String likeTxt, String action, int postion) {
    }

    @Override
    public void onImageDeleted() {
    }

    @Override
    public void onDeleteButtonClick(String newsId, String comment, int postion) {
    }

    @Override
    public void onNewsRead(String user_id, int postion) {
    }

    @Override
    public void onCommentButtonClick(String messageComment, int bigItem, String newsId, String userId) {
    }

    @Override
    public void onEmptyCommentSend() {
    }

    @Override
    public void onImageUploadComplete(com.esportsfeatures.network.onrequest.usergallerypictures.Picture picture, UserInfo userInfo) {

    }

    @Override
    public void onHideReactions() {
    }

    /**
     * position must index newsList itself, since news_type is read from the entry there. Action
     * "0" marks this as a like request.
     */
    @Override
    public void onLikeAction(String likeId, String newsId, int position) {
        dataForLikeAction = new HashMap<>();
        dataForLikeAction.put("key", "YOUR_API_KEY");
        dataForLikeAction.put("app_id", "1");
        dataForLikeAction.put("user_id", Settings.getUserR(context));
        dataForLikeAction.put("news_id", newsId);
        dataForLikeAction.put("action", "0");
        dataForLikeAction.put("news_type", newsList.get(position).getNewsType());
        dataForLikeAction.put("like_id", likeId);
        mainActivityViewModel.likeAction(dataForLikeAction, null, newsActionsInterface, position);
    }

    @Override
    public void onLikeSent(String likeSection, String likeId, int position) {
        // Records the like in the cached id list, updates the entry's liked id and like text, then
        // refreshes only that row, with the entry as payload.
        UserInteraction.setNewsLikeIds(newsIdsArrayList, likeId, newsList.get(position).getNewsID());
        newsList.get(position).setUserLiked(likeId);
        newsList.get(position).setNewsLikes(likeSection);
        newsAdapter.notifyItemChanged(position, newsList.get(position));
    }

    @Override
    public void onItemShare(String newsId, String newsLink) {
        Intent sendIntent = new Intent();
        // Opens a plain-text share of the link, then reports the share with action "2" through
        // sendNews.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, newsLink);
        context.startActivity(sendIntent);
        sendNews(newsId);
    }

    @Override
    public void onLikeFailure() {
        // Redraws every row from newsList before showing the error, since only onLikeSent changes
        // an entry's like fields.
        if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
    }

    @Override
    public void onCommentSent(String comments, String newsId, int position) {
        // Finds the first entry with the given news id and sets its comment count. The row
        // refreshed is the one at the passed position.
        for (int i = 0; i < newsList.size(); i++) {
            if (newsList.get(i).getNewsID().equals(newsId)) {
                newsList.get(i).setNewsComments(String.valueOf(comments));
                newsAdapter.notifyItemChanged(position, newsList.get(i));
                break;
            }
        }
    }

    private void sendNews(String newsId) {
        dataForShareNews = new HashMap<>();
        dataForShareNews.put("key", "YOUR_API_KEY");
        dataForShareNews.put("app_id", "1");
        dataForShareNews.put("user_id", Settings.getUserR(context));
        dataForShareNews.put("news_id", newsId);
        dataForShareNews.put("action", "2");
        mainActivityViewModel.shareNews(dataForShareNews, context);
    }

    @Override
    public void onNewsReadSuccess(String views, String newsId, int position) {
        // Same lookup as onCommentSent, here storing the view count.
        for (int i = 0; i < newsList.size(); i++) {
            if (newsList.get(i).getNewsID().equals(newsId)) {
                newsList.get(i).setNewsViews(String.valueOf(views));
                newsAdapter.notifyItemChanged(position, newsList.get(i));
                break;
            }
        }
    }

    public NewsFragment() {
        // Required empty public constructor
    }

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();

        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onReactionClicked(ReactionsInterface viewHolderReactionsInterface) {
        // One-shot listener: the first touch on the list removes it and hides the row's reactions.
        // Returning false lets the list still handle that touch.
        binding.rvNews.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.rvNews.setOnTouchListener(null);
                viewHolderReactionsInterface.onHideReactions();
                return false;
            }
        });
    }

    private void setTerms() {

    }
}
