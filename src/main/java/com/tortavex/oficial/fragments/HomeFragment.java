/*
 * Builds the home list from the main data held in MyApplication. Each HomeXml row's type picks an
 * item class, and the row's id is looked up in the stored lists (news, tournaments, polls,
 * podcasts, quizzes, games); a row is skipped when its id is not found. refreshData runs this
 * build when the view is created and after a game is solved, and onDownloadCompleted runs it again
 * but pushes only the two match-widget row types to the adapter. Row callbacks either update the
 * stored objects in place or send requests through the activity-scoped view model. The redownload
 * listener and the ad timer are set in onResume and cleared in onPause, so both are active only
 * while the fragment is resumed.
 */
package com.tortavex.oficial.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.DownloadCallback;
import com.esportsfeatures.network.homewidget.HomeWidget;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.homepage.HomeEvents;
import com.esportsfeatures.network.maindata.homepage.HomeRow;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.podcast.PodcastDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.maindata.tournaments.Category;
import com.esportsfeatures.network.maindata.tournaments.Tournament;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.network.schedule.Schedule;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.userAdd.QuizId;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.adapters.home.AdvertisingItem;
import com.tortavex.oficial.adapters.home.AllNewsItem;
import com.tortavex.oficial.adapters.home.BannerPictureItem;
import com.tortavex.oficial.adapters.home.BannerVideoItem;
import com.tortavex.oficial.adapters.home.GameHomeDirectionGameItem;
import com.tortavex.oficial.adapters.home.GameHomeLinkingItem;
import com.tortavex.oficial.adapters.home.HighLightedItem;
import com.tortavex.oficial.adapters.home.HomeAdapter;
import com.tortavex.oficial.adapters.home.HomeExclusiveNewsItem;
import com.tortavex.oficial.adapters.home.HomeTableItem;
import com.tortavex.oficial.adapters.home.HomeTournamentWidgetItem;
import com.tortavex.oficial.adapters.home.HomeWidgetItem;
import com.tortavex.oficial.adapters.home.LatestGalleryItem;
import com.tortavex.oficial.adapters.home.LatestNewsItem;
import com.tortavex.oficial.adapters.home.LatestUserGalleryItem;
import com.tortavex.oficial.adapters.home.LatestVideoItem;
import com.tortavex.oficial.adapters.home.LatestVideosItem;
import com.tortavex.oficial.adapters.home.LineUpItem;
import com.tortavex.oficial.adapters.home.MostLikedPhotosItem;
import com.tortavex.oficial.adapters.home.NotificationItem;
import com.tortavex.oficial.adapters.home.PodcastItem;
import com.tortavex.oficial.adapters.home.PollItem;
import com.tortavex.oficial.adapters.home.QuizItem;
import com.tortavex.oficial.adapters.home.RadioItem;
import com.tortavex.oficial.adapters.home.StickersItem;
import com.tortavex.oficial.adapters.home.SurveyItem;
import com.tortavex.oficial.adapters.home.TikTokStoriesItem;
import com.tortavex.oficial.adapters.home.VideoStoriesHomeItem;
import com.tortavex.oficial.adapters.home.WallpaperItem;
import com.tortavex.oficial.adapters.home.YoutubeLiveItem;
import com.tortavex.oficial.databinding.FragmentHomeBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.interfaces.NoBetsInterface;
import com.tortavex.oficial.interfaces.QuizInterface;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

/**
 * The home tab: the rows of the main data's home page (HomeXml rows) in their order, each showing
 * its part of the main data. It answers the rows' news, gallery, game and quiz callbacks, rebuilds
 * the rows when a game or survey is solved, refreshes the match widgets when the main data is
 * downloaded again, and runs the ad carousel while it is shown.
 */
public class HomeFragment extends Fragment implements NoBetsInterface, ReactionsInterface, GalleryActionsInterface,
        NewsActionsInterface, GameRefreshInterface, QuizInterface, DownloadCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks use it to test that the view
     * still exists.
     */
    private FragmentHomeBinding binding;
    /**
     * Created for each view and kept after onDestroyView; it holds the row items that refreshData
     * fills.
     */
    private HomeAdapter homeAdapter;
    /**
     * Scoped to the activity, so it is shared with anything else that asks the activity's provider
     * for it.
     */
    private MainActivityViewModel mainActivityViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAdapter = new HomeAdapter(requireActivity().getSupportFragmentManager(), this, this, this, this, this, this,
                mainActivityViewModel, binding.rvHome);
        binding.rvHome.setAdapter(homeAdapter);
        refreshData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).setReDownloadListener(this);
        // Paired with stopAdvertisingTimer in onPause, so the carousel runs only while the tab is
        // resumed.
        homeAdapter.startAdvertisingTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) requireActivity()).setReDownloadListener(null);
        homeAdapter.stopAdvertisingTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Builds the rows again from the main data, e.g. after a poll or survey was answered. */
    public void refreshData() {
        // Clearing first keeps a rebuild from doubling rows; items are added in row order with
        // nulls skipped, and randomSort is applied to the full list before one
        // notifyDataSetChanged redraws it.
        homeAdapter.clearAllItems();
        for (HomeRow row : home().getRows()) {
            Item item = item(row);
            if (item != null) {
                homeAdapter.addItem(item);
            }
        }
        homeAdapter.randomSort();
        homeAdapter.notifyDataSetChanged();
    }

    /** The row's item, or null when what it shows is not in the main data. */
    private Item item(HomeRow row) {
        int ordNum = row.getOrdNum();
        String id = row.getItemId();
        // Each listed type builds one item class. Unlisted types, and rows whose id matches
        // nothing stored, give null, which callers skip. Most lookups read lists kept in
        // MyApplication under the string keys shown and cast them without checks.
        switch (row.getType()) {
            case 67:
                return new AdvertisingItem(row.getCampaignPosition(), ordNum);
            case 64:
                return new BannerPictureItem(row.getBanner(), ordNum);
            case 65:
                return new BannerVideoItem(row.getBanner(), ordNum);
            case 312:
                return new NotificationItem(row.getNotification(), ordNum);
            case 200: {
                HomeEvents events = home().getHomeEvents();
                // The widget's pages are the previous, then live, then next events, copied into a
                // new list so the stored lists are not appended to.
                ArrayList<ScheduleEvents> widget = new ArrayList<>(events.getPrevious().getHomeEvents());
                widget.addAll(events.getLive().getHomeEvents());
                widget.addAll(events.getNext().getHomeEvents());
                // Example: 3 previous events and 1 live event put the live one at index 3; the
                // widget opens there if it is the first event whose state is not 0.
                return new HomeWidgetItem(widget, firstNotFinished(widget), ordNum);
            }
            case 213: {
                Tournament tournament = tournament(id);
                return tournament == null ? null
                        : new HomeTournamentWidgetItem(tournament.getGames(), ordNum, id, firstNotFinished(tournament.getGames()));
            }
            case 210: {
                Tournament tournament = tournament(id);
                // Null also when the tournament has no group standings; otherwise the first
                // group's standings are shown together with all groups.
                return tournament == null || tournament.getGroupStandings().isEmpty() ? null
                        : new HomeTableItem(tournament.getGroupStandings().get(0).getStandings(), tournament,
                        tournament.getGroupStandings(), ordNum);
            }
            case 62: {
                HomeNews news = news(id);
                return news == null ? null : new HomeExclusiveNewsItem(news, ordNum);
            }
            case 208: {
                HomeNews news = news(id);
                return news == null ? null : new LatestNewsItem(news, ordNum);
            }
            case 308: {
                HomeNews news = news(id);
                return news == null ? null : new LatestVideoItem(news, ordNum);
            }
            case 205:
                return new HighLightedItem(row.getHighlights(), ordNum);
            case 204:
                return new VideoStoriesHomeItem(stored("videoStoriesHome"), ordNum);
            case 206:
                return new LatestVideosItem(stored("videoNewsList"), ordNum);
            case 309:
                return new AllNewsItem(stored("newsList"), ordNum);
            case 207:
                return new LatestGalleryItem(row.getGallery(), ordNum, row.getHeader());
            case 209:
                return new MostLikedPhotosItem(row.getGallery(), ordNum, row.getHeader());
            case 314:
                return new LatestUserGalleryItem(row.getGallery(), ordNum, row.getHeader());
            case 425:
                return new TikTokStoriesItem(row.getVideos(), ordNum, row.getHeader());
            case 201:
                return new LineUpItem(row.getLineup(), ordNum);
            case 202:
                return new YoutubeLiveItem(row.getYoutube(), ordNum);
            case 203:
                return new RadioItem(home().getRadio(), ordNum);
            case 212: {
                // find compares ids with equals, so the row's id must match exactly; the first
                // match wins.
                PodcastDetails podcast = find(stored("podcasts"), PodcastDetails::getPodcastId, id);
                return podcast == null ? null : new PodcastItem(podcast, ordNum);
            }
            case 303: {
                QuizDetails quiz = find(stored("quiezzes"), QuizDetails::getQuizId, id);
                return quiz == null ? null : new QuizItem(quiz, ordNum);
            }
            case 304: {
                PollsDetails poll = poll(id);
                return poll == null ? null : new PollItem(poll, requireContext(), ordNum);
            }
            case 305: {
                PollsDetails survey = poll(id);
                if (survey == null) {
                    return null;
                }
                // answered: the survey's id is among the user's answered polls
                survey.setPollAnswered(((ArrayList<String>) MyApplication.getInstance().get("pollIdArrray")).contains(id));
                return new SurveyItem(survey, ordNum);
            }
            case 306: {
                GameLinkingDetails game = find(((GameLinking) MyApplication.getInstance().get("gameLinking"))
                        .getGameLinkingDetailsArrayList(), GameLinkingDetails::getGameId, id);
                return game == null ? null : new GameHomeLinkingItem(game, ordNum);
            }
            case 307: {
                // Games are matched by getGameSortingId here, not by getGameId as for the linking
                // games above.
                GameDetails game = find(stored("gameDirection"), GameDetails::getGameSortingId, id);
                return game == null ? null : new GameHomeDirectionGameItem(game, ordNum);
            }
            case 310:
                return new WallpaperItem(ordNum);
            case 311:
                return new StickersItem(ordNum);
            default:
                return null;
        }
    }

    private static HomeXml home() {
        return (HomeXml) MyApplication.getInstance().get("homePage");
    }

    /**
     * Unchecked cast: the element type is whatever the caller asks for, so a key holding another
     * type fails only when an element is used as that type.
     */
    @SuppressWarnings("unchecked")
    private static <T> ArrayList<T> stored(String key) {
        return (ArrayList<T>) MyApplication.getInstance().get(key);
    }

    /**
     * A linear scan that returns the first element whose id equals wanted, or null; every id it
     * reaches must be non-null, since equals is called on it.
     */
    private static <T> T find(List<T> list, Function<T, String> id, String wanted) {
        for (T t : list) {
            if (id.apply(t).equals(wanted)) {
                return t;
            }
        }
        return null;
    }

    /** The page a match widget opens on: the first game not finished, else the first. */
    private static int firstNotFinished(ArrayList<ScheduleEvents> events) {
        // Example: states [0, 0, 2, 1] give 2; all zeros, or an empty list, give 0.
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).getHistoryLivePregame() != 0) {
                return i;
            }
        }
        return 0;
    }

    private static HomeNews news(String id) {
        HomeNews news = find(stored("newsList"), HomeNews::getNewsID, id);
        // newsList is searched first, and videoNewsList only when nothing matched there.
        return news != null ? news : find(stored("videoNewsList"), HomeNews::getNewsID, id);
    }

    private static PollsDetails poll(String id) {
        return find(((Polls) MyApplication.getInstance().get("polls")).getPollsDetails(), PollsDetails::getPoll_id, id);
    }

    private static Tournament tournament(String id) {
        // Categories are searched in stored order, and the first tournament with the id is used.
        for (Category category : HomeFragment.<Category>stored("tournamentsList")) {
            Tournament tournament = find(category.getTournamentList(), Tournament::getTournamentID, id);
            if (tournament != null) {
                return tournament;
            }
        }
        return null;
    }

    // ---- news rows ----

    @Override
    public void onLikeAction(String likeId, String newsId, int position) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("news_id", newsId);
        data.put("action", "0");
        // news(newsId) must find the article, since its type is read from the result directly.
        data.put("news_type", news(newsId).getNewsType());
        data.put("like_id", likeId);
        // this and position go with the request so the reply can be matched back to its row.
        mainActivityViewModel.likeAction(data, null, this, position);
    }

    @Override
    public void onLikeSent(String likeCount, String likeId, int position) {
        homeAdapter.updateReactions(likeId, likeCount, position);
    }

    @Override
    public void onLikeFailure() {
        // the rows show the stored likes again
        homeAdapter.notifyDataSetChanged();
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(Constants.basicErrorTxt),
                ((MainActivity) requireActivity()).getRlNotification(), 2000, 500);
    }

    /** The article reports the read itself. */
    @Override
    public void onNewsRead(String newsId, int position) {
    }

    @Override
    public void onNewsReadSuccess(String views, String newsId, int position) {
        // The stored HomeNews object is changed in place, so a later rebuild also shows the new
        // count; nothing is changed when the view is gone.
        HomeNews news = news(newsId);
        if (news != null && binding != null) {
            news.setNewsViews(views);
            homeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCommentSent(String count, String newsId, int position) {
        HomeNews news = news(newsId);
        if (news != null && binding != null) {
            news.setNewsComments(count);
            homeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemShare(String newsId, String newsArticleUrl) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, newsArticleUrl);
        // The share sheet is started before the share is reported; action is "2" for this request,
        // against "0" for the like request.
        startActivity(share);
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("news_id", newsId);
        data.put("action", "2");
        mainActivityViewModel.shareNews(data, requireContext());
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        // A null userInfo means there is nothing to show; getActivity is checked because the reply
        // may arrive after the fragment has left its activity.
        if (userInfo != null && getActivity() != null) {
            ((MainActivity) getActivity()).showDailyReward(userInfo);
        }
    }

    /** A picture taken from the match widget was uploaded: its reward is shown. */
    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {
        onReceivedReward(userInfo);
    }

    // ---- games ----

    @Override
    public void onGameSolved(String id, int position) {
        // Must run before refreshData, because the id added to pollIdArrray is what the survey
        // case reads to mark the rebuilt row answered. Only survey rows add their id; other solved
        // games only trigger the rebuild.
        if (homeAdapter.getItem(position) instanceof SurveyItem) {
            HomeFragment.<String>stored("pollIdArrray").add(id);
        }
        // Without a view there is nothing to rebuild, and the next onCreateView rebuilds anyway.
        if (binding != null) {
            refreshData();
        }
    }

    /** The quiz was added to the quizzes played when it was opened: it is taken out again. */
    @Override
    public void dismissQuizWithoutResults(String quizId) {
        ArrayList<QuizId> played = stored("userAddQuizes");
        // Scanned from the end and stopped at the first hit, so only the last entry with this id
        // is removed. Example: ids [a, b, a] with quizId a leave [a, b]; with no match the list is
        // unchanged.
        for (int i = played.size() - 1; i >= 0; i--) {
            if (played.get(i).getId().equals(quizId)) {
                played.remove(i);
                break;
            }
        }
    }

    /** The main data was downloaded again: the match widgets show its games. */
    @Override
    public void onDownloadCompleted(String status, HomeWidget homeWidget, Schedule schedule) {
        // Any other status leaves the rows as they were.
        if (!status.equals("OK") || binding == null) {
            return;
        }
        for (HomeRow row : home().getRows()) {
            // item is built for every row, though only the two widget types use it; a type-213 row
            // whose tournament is gone gives null and is skipped, while type 200 always gives an
            // item.
            Item item = item(row);
            if (row.getType() == 200) {
                homeAdapter.updateItem(item, 0);
            } else if (row.getType() == 213 && item != null) {
                homeAdapter.updateTournamentWidget(item);
            }
        }
    }

    // ---- not used by the home rows ----

    @Override
    public void onAlLGamesSolved(String first, String second) {
    }

    @Override
    public void onSettingsBtnClick(String choice, Dialog dialog) {
    }

    @Override
    public void onEmptyBetClick() {
    }

    @Override
    public void onReactionClicked(ReactionsInterface reactionsInterface) {
    }

    @Override
    public void onHideReactions() {
    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {
    }

    @Override
    public void onLikeButtonClick(String likeId, String itemId, String galleryId, int position) {
    }

    @Override
    public void onCommentButtonClick(String itemId, int position, String galleryId, String newsId) {
    }

    @Override
    public void onNextButtonClick(String itemId, int position, String galleryId) {
    }

    @Override
    public void onNextButtonClick(String newsId, int position) {
    }

    @Override
    public void onDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails) {
    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> pictures, String morePages) {
    }

    @Override
    public void onEmptyCommentSend() {
    }

    @Override
    public void onCommentPostFailed(String reason) {
    }

    @Override
    public void onResumeVideo() {
    }

    @Override
    public void onCoinAnimate() {
    }

    @Override
    public void getMoreNews(int newsOffset, String sections, String sortBy) {
    }

    @Override
    public void moreNewsDownloaded(ArrayList<HomeNews> homeNewsArrayList, String newsType) {
    }

    @Override
    public void onDeleteButtonClick(String deleteUrl, String newsId, int position) {
    }

    @Override
    public void onImageDeleted() {
    }
}
