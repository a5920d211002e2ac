/*
 * Drives the home screen list. Each Item in mItems reports a type code through getTypeItem.
 * onCreateViewHolder inflates the matching binding for that code, and onBindViewHolder sends the
 * row to one bind method per type. Callers fill the list with addItem and order it with
 * randomSort, then swap single rows through updateItem, updateTournamentWidget or updateReactions,
 * each of which notifies only the changed row. Several inner adapters are cached in fields
 * (widget, tournament widget, sponsor pager, news, videos, stories, table, highlighted news), so
 * later binds reuse them instead of building them again. Row clicks open dialogs or fragments
 * through the shared FragmentManager and pass data to them through bundles or the MyApplication
 * key-value store.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.YoutubeLiveStreamActivity;
import com.tortavex.oficial.activities.rtmpstream.LiveStreamRtmpPlayerActivity;
import com.tortavex.oficial.adapters.ViewHolder;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.customviews.VideoSponsorView;
import com.tortavex.oficial.databinding.AdvertisingHomeRowBinding;
import com.tortavex.oficial.databinding.AllNewsLayoutBinding;
import com.tortavex.oficial.databinding.HomeBannerPictureBinding;
import com.tortavex.oficial.databinding.HomeBannerVideoBinding;
import com.tortavex.oficial.databinding.HomeDirecttionGameLayoutBinding;
import com.tortavex.oficial.databinding.HomeExclusiveNewsLayoutBinding;
import com.tortavex.oficial.databinding.HomeGalleryLatestLayoutBinding;
import com.tortavex.oficial.databinding.HomeGalleryNewLayoutBinding;
import com.tortavex.oficial.databinding.HomeLatestNewsBinding;
import com.tortavex.oficial.databinding.HomeLatestVideoBinding;
import com.tortavex.oficial.databinding.HomeLatestVideosLayoutBinding;
import com.tortavex.oficial.databinding.HomeLineupLayoutBinding;
import com.tortavex.oficial.databinding.HomeLinkingGameLayoutBinding;
import com.tortavex.oficial.databinding.HomeListHighlightedNewsBinding;
import com.tortavex.oficial.databinding.HomeLiveRadioLayoutBinding;
import com.tortavex.oficial.databinding.HomeLiveStreamLayoutBinding;
import com.tortavex.oficial.databinding.HomePodcastLayoutBinding;
import com.tortavex.oficial.databinding.HomePollLayoutBinding;
import com.tortavex.oficial.databinding.HomeQuizLayoutBinding;
import com.tortavex.oficial.databinding.HomeStickersLayoutBinding;
import com.tortavex.oficial.databinding.HomeSurveyLayoutBinding;
import com.tortavex.oficial.databinding.HomeTableRowBinding;
import com.tortavex.oficial.databinding.HomeTikTokLayoutBinding;
import com.tortavex.oficial.databinding.HomeTournamentWidgetLayoutBinding;
import com.tortavex.oficial.databinding.HomeUsersGalleryBinding;
import com.tortavex.oficial.databinding.HomeVideoStoriesLayoutBinding;
import com.tortavex.oficial.databinding.HomeWallpaperLayoutBinding;
import com.tortavex.oficial.databinding.HomeWidgetLayoutBinding;
import com.tortavex.oficial.databinding.InListNotificationLayoutBinding;
import com.tortavex.oficial.databinding.UserInteractionNewsLayoutBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.NewsFragment;
import com.tortavex.oficial.fragments.gamedirection.DirectionGameDialogFragment;
import com.tortavex.oficial.fragments.gamelink.LinkGameDialogFragment;
import com.tortavex.oficial.fragments.gamequiz.QuizGameDialogFragment;
import com.tortavex.oficial.fragments.imagegallery.GalleryImagesDialogFragment;
import com.tortavex.oficial.fragments.imagegallery.TakeImageFragment;
import com.tortavex.oficial.fragments.lineup_new.LineupCreationFragment;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.fragments.podcast.PodcastFragment;
import com.tortavex.oficial.fragments.radio.RadioFragment;
import com.tortavex.oficial.fragments.ranking.QuizRankingFragment;
import com.tortavex.oficial.fragments.survey.SurveyDialogFragment;
import com.tortavex.oficial.fragments.tournaments.LeagueFragment;
import com.tortavex.oficial.fragments.tournaments.StandingsFragment;
import com.tortavex.oficial.fragments.wallpapers.WallpapersFragment;
import com.tortavex.oficial.interfaces.NoBetsInterface;
import com.tortavex.oficial.interfaces.QuizInterface;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.tortavex.oficial.stickers.StickersFragment;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXml;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXmlService;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.tournaments.Category;
import com.esportsfeatures.network.maindata.tournaments.Tournament;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpInterface;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.SharedSettings;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.network.pojo.EventLineup;
import com.loginmodule.network.userAdd.QuizId;
import com.loginmodule.network.userAdd.SponsorUserAdd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides adapting rows, the class acts as its own LineUpInterface, so a lineup sent from the
 * widget row comes back to onLineUpSendSuccess and rebuilds that row. Cached inner adapters live
 * as long as this adapter does. When a row of the same type is bound again, most bind methods
 * reuse the cached adapter and rebuild it only when the holder's view has no adapter or a
 * different one.
 */
public class HomeAdapter extends RecyclerView.Adapter<ViewHolder> implements ReactionsInterface, LineUpInterface {

    /**
     * Host list of the home screen. The sponsor scroll listener is attached to it to pause banner
     * rotation, and it is handed on to the sponsor pager adapter and the banner video view.
     */
    private RecyclerView recyclerView;
    /**
     * Set true by the sponsor scroll listener once the first row leaves the screen, and cleared
     * when it returns. This makes rotation restart only on the move back into view, not on every
     * scroll event while the first row is at the top.
     */
    public boolean wasInvisible = false;
    private MainActivityViewModel mainActivityViewModel;
    private ArrayList<Item> mItems = new ArrayList<>();
    private FragmentManager fragmentManager;
    private HomeWidgetAdapter homeWidgetAdapter;
    private HomeTournamentWidgetAdapter homeTournamentWidgetAdapter;
    private AllNewsAdapter allNewsAdapter;
    private LatestVideosAdapter latestVideosAdapter;
    /**
     * Banner video row captured on its first bind. While it is non-null, later binds of type 65
     * reuse its banner instead of reading the item at their own position.
     */
    private BannerVideoItem bannerVideoItem;
    private HomeSponsorAdapter homeSponsorAdapter;
    /**
     * Both listeners are kept so bindAdvertising can remove them before adding new ones. Without
     * this, each rebuild would stack another listener and log every page view more than once.
     */
    private ViewPager.OnPageChangeListener sponsorPageListener;
    private RecyclerView.OnScrollListener sponsorScrollListener;
    /**
     * Sponsor video view the banner video was last loaded into. On each bind it is compared with
     * the holder's view to choose between a fresh load and a refresh.
     */
    private VideoSponsorView videoView;
    private NoBetsInterface noBetsInterface;
    /**
     * Page index of the event widget pager. It is written by the pager's onPageScrolled callback
     * and read by the left and right arrow clicks to step one page at a time.
     */
    private int pos;
    private GalleryActionsInterface galleryActionsInterface;
    private NewsActionsInterface newsActionsInterface;
    private HighLightedNewsAdapter highLightedNewsAdapter;
    /**
     * First event with status not_started found by checkIfLineUpIsActive. The lineup click
     * serializes it to JSON for the creation dialog.
     */
    private ScheduleEvents nextGame;
    private HomeTableAdapter homeTableAdapter;
    /**
     * Points back at this adapter, set in the constructor, and is handed to LineupCreationFragment
     * so that a sent lineup reaches onLineUpSendSuccess.
     */
    private LineUpInterface lineUpInterface;
    private GameRefreshInterface gameRefreshInterface;
    private ReactionsInterface reactionsInterface;
    private ReactionsInterface thisReactionsInterface;
    private int homeWidgetPosition = -1;
    private VideoStoriesAdapter videoStoriesAdapter;
    /**
     * Maps a poll id to the answer id the user chose. It is reloaded from settings on each poll
     * bind and written back after a vote, so a chosen answer stays highlighted across app
     * restarts.
     */
    private HashMap<String,String> pollAnswerIds;
    private String temp = "";
    private QuizInterface quizInterface;
    /**
     * Working copy of the quiz id list kept in MyApplication under userAddQuizes. Opening an
     * unsolved quiz from the home row appends its id there.
     */
    private ArrayList<QuizId> quizIdsList;
    /**
     * Hit type strings passed to the advertising and sponsor stats calls. The click value goes
     * with banner taps; the view value goes with binds and page changes.
     */
    private final String HIT_TYPE_CLICK = "4";
    private final String HIT_TYPE_VIEW = "3";

    /**
     * Stores the collaborators for later binds. Both thisReactionsInterface and lineUpInterface
     * are set to this adapter, so the lineup dialog reports back here, while the passed
     * reactionsInterface is kept separately. The recycler view may be null; bindAdvertising then
     * skips attaching its scroll listener.
     */
    public HomeAdapter(FragmentManager fragmentManager, NoBetsInterface noBetsInterface,
                       ReactionsInterface reactionsInterface,
                       GalleryActionsInterface galleryActionsInterface,
                       NewsActionsInterface newsActionsInterface,
                       GameRefreshInterface gameRefreshInterface, QuizInterface quizInterface,
                       MainActivityViewModel mainActivityViewModel,
                       RecyclerView recyclerView) {
        this.fragmentManager = fragmentManager;
        this.noBetsInterface = noBetsInterface;
        this.reactionsInterface = reactionsInterface;
        this.galleryActionsInterface = galleryActionsInterface;
        this.newsActionsInterface = newsActionsInterface;
        thisReactionsInterface = this;
        lineUpInterface = this;
        this.gameRefreshInterface = gameRefreshInterface;
        this.quizInterface = quizInterface;
        this.mainActivityViewModel = mainActivityViewModel;
        this.recyclerView = recyclerView;
    }

    /**
     * Maps each type code to its view binding and wraps it in a ViewHolder. The same codes are
     * dispatched in onBindViewHolder, so a new row type needs a branch in both places. Any code
     * not listed falls through to return null.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 200) {
            return new ViewHolder(HomeWidgetLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 62) {
            return new ViewHolder(HomeExclusiveNewsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 208) {
            return new ViewHolder(HomeLatestNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 308) {
            return new ViewHolder(HomeLatestVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 206) {
            return new ViewHolder(HomeLatestVideosLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 305) {
            return new ViewHolder(HomeSurveyLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 303) {
            return new ViewHolder(HomeQuizLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 304) {
            return new ViewHolder(HomePollLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 207) {
            return new ViewHolder(HomeGalleryLatestLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 201) {
            return new ViewHolder(HomeLineupLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 203){
            return new ViewHolder(HomeLiveRadioLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 212){
            return new ViewHolder(HomePodcastLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 202){
            return new ViewHolder(HomeLiveStreamLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 204){
            return new ViewHolder(HomeVideoStoriesLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 209){
            return new ViewHolder(HomeGalleryNewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 425){
            return new ViewHolder(HomeTikTokLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 205){
            return new ViewHolder(HomeListHighlightedNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 210){
            return new ViewHolder(HomeTableRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 306){
            return new ViewHolder(HomeLinkingGameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 307){
            return new ViewHolder(HomeDirecttionGameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 309){
            return new ViewHolder(AllNewsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 310){
            return new ViewHolder(HomeWallpaperLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 311){
            return new ViewHolder(HomeStickersLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 64){
            return new ViewHolder(HomeBannerPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 65){
            return new ViewHolder(HomeBannerVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 312){
            return new ViewHolder(InListNotificationLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 314){
            return new ViewHolder(HomeUsersGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 213){
            return new ViewHolder(HomeTournamentWidgetLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else if(viewType == 67){
            return new ViewHolder(AdvertisingHomeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return null;
    }

    /**
     * Reads the type code again from the item at this position and dispatches to its bind method.
     * Every code that onCreateViewHolder inflates has a case here; an unlisted code leaves the
     * holder untouched. Rebinds triggered by notifyItemChanged with a payload also end up here,
     * because the payload variant of onBindViewHolder is not overridden.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 200:
                bindWidgetItem(holder, position);
                break;
            case 67:
                bindAdvertising(holder, position);
                break;
            case 62:
                bindAgregatedNews(holder, position);
                break;
            case 213:
                bindHomeTournamentWidget(holder, position);
                break;
            case 208:
                bindLatestNews(holder, position);
                break;
            case 308:
                bindLatestVideo(holder, position);
                break;
            case 206:
                bindLatestVideos(holder, position);
                break;
            case 305:
                bindSurvey(holder, position);
                break;
            case 303:
                bindQuiz(holder, position);
                break;
            case 304:
                bindPoll(holder, position);
                break;
            case 207:
                bindLatestGallery(holder, position);
                break;
            case 201:
                bindLineUpItem(holder, position);
                break;
            case 203:
                bindRadio(holder, position);
                break;
            case 202:
                bindLiveStream(holder, position);
                break;
            case 212:
                bindPodcast(holder, position);
                break;
            case 204:
                bindHomeVideoStories(holder, position);
                break;
            case 209:
                bindMostViewedGalleries(holder, position);
                break;
            case 205:
                bindHighLightedNews(holder, position);
                break;
            case 425:
                bindTikTokVideos(holder, position);
                break;
            case 210:
                bindHomeTable(holder, position);
                break;
            case 306:
                bindLinkingGame(holder, position);
                break;
            case 307:
                bindDirectionGame(holder, position);
                break;
            case 309:
                bindAllNewsSection(holder, position);
                break;
            case 310:
                bindWallpaperItem(holder, position);
                break;
            case 311:
                bindStickersItem(holder, position);
                break;
            case 64:
                bindBannerPicture(holder, position);
                break;
            case 65:
                bindBannerVideo(holder, position);
                break;
            case 312:
                bindInListNotification(holder, position);
                break;
            case 314:
                bindLatestUsersGallery(holder, position);
                break;
        }
    }


    /**
     * Forces the sponsor pager to be rebuilt with fresh banners, but only when the first row is
     * the advertising row. It stops the running rotation and drops the cached adapter, so
     * bindAdvertising takes its setup branch. It then rebinds row 0. With any other first row
     * nothing happens.
     */
    public void refreshAdvertisingBanners() {
        if(mItems!=null && mItems.size() > 0 && mItems.get(0).getTypeItem() == 67){
            stopAdvertisingTimer();
            homeSponsorAdapter = null;
            notifyItemChanged(0);
        }
    }

    /**
     * Sizes the sponsor pager, logs a view for the banner currently on screen and, when needed,
     * builds the rotating pager with its listeners. Every bind logs a view, so each rebind of row
     * 0 counts again.
     */
    private void bindAdvertising(ViewHolder holder, int position) {
        View view = holder.itemView;
        AdvertisingItem advertisingItem = (AdvertisingItem) mItems.get(position);
        ViewPager viewPager = view.findViewById(R.id.sponsor_view_pager);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // Pager height follows the campaign's box ratio against the screen width stored in
        // MyApplication. For example, a 1080 px wide screen with a ratio of 0.25 gives 270 px. The
        // cast assumes the stored width is an Integer.
        int picHeight = (int) (((Integer) MyApplication.getInstance().get(Constants.screenWidth)) * advertisingItem.getCampaignPosition().getBoxRatio());
        lp.height = picHeight;
        viewPager.setLayoutParams(lp);


        // After a rebind the pager keeps its current page, so the view hit goes to the banner
        // actually shown. The size check skips logging when the page index lies beyond the banner
        // list, for example after the list shrank.
        int position1 = viewPager.getCurrentItem();
        if (position1 < advertisingItem.getCampaignPosition().getAdvertisingBanners().size()) {
            Log.i("jelena", "collect ads stat");
            Util.collectAdvertisingStats(holder.advertisingHomeRowBinding.sponsorViewPager.getContext(),
                    advertisingItem.getCampaignPosition().getPositionId(),
                    advertisingItem.getCampaignPosition().getAdvertisingBanners().get(position1).getBannerId(),
                    "0", HIT_TYPE_VIEW);
        }

        // The sponsor adapter, its page listener and the scroll listener are set up only while the
        // cached adapter is null or on another pager. Later binds reuse them and only resize the
        // pager and log a view.
        if(homeSponsorAdapter == null || viewPager.getAdapter() != homeSponsorAdapter){
            // The old adapter's rotation is stopped before it is replaced, so two timers never
            // move pages at the same time.
            stopAdvertisingTimer();
            homeSponsorAdapter = new HomeSponsorAdapter(fragmentManager,
                    advertisingItem.getCampaignPosition().getAdvertisingBanners(), viewPager,
                    advertisingItem.getCampaignPosition().getRotationDelay(), advertisingItem.getCampaignPosition(),
                    advertisingItem.getCampaignPosition().getPositionId(), recyclerView);
            viewPager.setAdapter(homeSponsorAdapter);
            // The previous page listener is removed from this pager before the new one is added. A
            // listener left behind would log a second view on every page change.
            if (sponsorPageListener != null) {
                viewPager.removeOnPageChangeListener(sponsorPageListener);
            }
            sponsorPageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each page change logs a view for the newly selected banner, guarded against
                    // an out-of-range index the same way as the initial log.
                    if (position < advertisingItem.getCampaignPosition().getAdvertisingBanners().size()) {
                        Log.i("jelena", "collect ads stat");
                        Util.collectAdvertisingStats(holder.advertisingHomeRowBinding.sponsorViewPager.getContext(),
                                advertisingItem.getCampaignPosition().getPositionId(),
                                advertisingItem.getCampaignPosition().getAdvertisingBanners().get(position).getBannerId(),
                                "0", HIT_TYPE_VIEW);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(sponsorPageListener);

            if(recyclerView!= null){
                // pause banner rotation while the first row is scrolled out of view
                if (sponsorScrollListener != null) {
                    recyclerView.removeOnScrollListener(sponsorScrollListener);
                }
                // Only one scroll listener should react to scrolls. The old one is removed above
                // before this replacement is created and attached.
                sponsorScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                        if(layoutManager!= null) {
                            // Rotation runs only while row 0 is the first visible item. Scrolling
                            // it away stops rotation and sets wasInvisible. Coming back restarts
                            // rotation once, unless the app-wide advertising timer flag already
                            // reads "1"; either way wasInvisible is cleared.
                            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                                String adTimerRunning = (String) MyApplication.getInstance().get(AppConstants.advertisingTimerRunning);
                                if (wasInvisible && homeSponsorAdapter!= null) {
                                    if(!adTimerRunning.equals("1")){
                                        homeSponsorAdapter.startAutomaticScroll();
                                    }
                                    wasInvisible = false;
                                }
                            } else {
                                wasInvisible = true;
                                if(homeSponsorAdapter!= null){
                                    homeSponsorAdapter.stopAutomaticScroll();
                                }
                            }
                        }
                    }
                };
                recyclerView.addOnScrollListener(sponsorScrollListener);
            }
        }
    }

    /**
     * Pauses sponsor rotation. Does nothing before the first advertising bind, or after
     * refreshAdvertisingBanners has cleared the cached adapter.
     */
    public void stopAdvertisingTimer(){
        if(homeSponsorAdapter != null){
            homeSponsorAdapter.stopAutomaticScroll();
        }
    }

    /**
     * Counterpart of stopAdvertisingTimer; likewise a no-op while no sponsor adapter is cached.
     */
    public void startAdvertisingTimer(){
        if(homeSponsorAdapter != null) {
            homeSponsorAdapter.startAutomaticScroll();
        }
    }

    /**
     * Builds a fresh horizontal adapter on every bind from the item's media list and sets the
     * header from the item. It then drops entries whose user id is found in the blocked-user map
     * read from shared settings.
     */
    private void bindLatestUsersGallery(ViewHolder vh, int position) {
        LatestUserGalleryItem latestUserGalleryItem = (LatestUserGalleryItem) mItems.get(position);
        vh.homeUsersGalleryBinding.galleryEventTxt.setText(latestUserGalleryItem.getHeader());
        GalleryUsersAdapter adapter = new GalleryUsersAdapter(vh.homeUsersGalleryBinding.horizontalRecycler.getContext(),
                latestUserGalleryItem.getHomeGalleryData().getMediaInfos(), fragmentManager);
        vh.homeUsersGalleryBinding.horizontalRecycler.setLayoutManager(new LinearLayoutManager(vh.homeUsersGalleryBinding.horizontalRecycler.getContext(),
                RecyclerView.HORIZONTAL, false));
        vh.homeUsersGalleryBinding.horizontalRecycler.setAdapter(adapter);

        HashMap<String, String> blockedIds = SharedSettings.getBlockedUsersIds(vh.homeUsersGalleryBinding.horizontalRecycler.getContext());
        if (blockedIds != null) {
            if (blockedIds.size() > 0) {
                // Blocked entries are removed in place. Stepping i back by one after a removal
                // re-checks the element that slid into slot i. Example: with [A blocked, B], the
                // loop removes A at i 0 and sets i to -1; the increment brings it back to 0 to
                // test B.
                for (int i = 0; i < latestUserGalleryItem.getHomeGalleryData().getMediaInfos().size(); i++) {
                    boolean check = AppUtil.checkInBlockedIds(blockedIds, latestUserGalleryItem.getHomeGalleryData().getMediaInfos().get(i).getUserId());
                    if (check) {
                        latestUserGalleryItem.getHomeGalleryData().getMediaInfos().remove(i);
                        i = i - 1;
                    }
                }
            }
        }
    }


    /**
     * Shows an in-list notification with title, message and icon. The notification's ts is
     * appended to the icon URL, so a changed ts produces a new URL and Glide fetches the image
     * again instead of reusing the cached one. The white logo is shown while loading and on error.
     */
    private void bindInListNotification(ViewHolder holder, int position) {
        NotificationItem notificationItem = (NotificationItem) mItems.get(position);
        holder.inListNotificationLayoutBinding.title.setText(notificationItem.getNotification().getTitle());
        holder.inListNotificationLayoutBinding.description.setText(notificationItem.getNotification().getMessage());

        Glide.with(holder.itemView.getContext())
                .load(notificationItem.getNotification().getPicUrl() + "?ts=" + notificationItem.getNotification().getTs())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.dim_logo_white))
                .error(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.dim_logo_white))
                .into(holder.inListNotificationLayoutBinding.icon);

        // The delete button is shown only for notifications with dismissable "2" that have not
        // been shown yet ("0"). Other notifications have it hidden.
        holder.inListNotificationLayoutBinding.delete.setVisibility(View.GONE);
        // Hiding the button and clearing its listener first matters because holders are recycled.
        // Otherwise a holder last used by a dismissable notification would keep a visible button
        // wired to that older row.
        holder.inListNotificationLayoutBinding.delete.setOnClickListener(null);
        if (notificationItem.getNotification().getDismissable().equals("2")) {
            if (notificationItem.getNotification().getIsShowed().equals("0")) {
                holder.inListNotificationLayoutBinding.delete.setVisibility(View.VISIBLE);
                holder.inListNotificationLayoutBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing removes the row from mItems, redraws the whole list, and then
                        // passes the notification with "1" to Util.editNotification.
                        mItems.remove(position);
                        notifyDataSetChanged();
                        Util.editNotification(holder.itemView.getContext(), notificationItem.getNotification(), "1");
                    }
                });
            }
        }

    }

    private void checkAndDeleteItem(int postion) {

        mItems.remove(postion);

        boolean appUpdateIsActive = false;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getTypeItem() == 312) {
                appUpdateIsActive = true;
            }
        }

        if (appUpdateIsActive) {
            notifyItemRemoved(postion);
            notifyItemRangeChanged(postion, getItemCount());
        } else {
            mItems.remove(postion - 1);
            notifyItemRemoved(postion - 1);
            notifyItemRangeRemoved(postion - 1, getItemCount());
        }
    }

    private void bindBannerVideo(ViewHolder holder, int position) {
        View view = holder.itemView;
        // The banner video item is captured on the first bind. Later binds refresh the view, or
        // load the video into a new holder's view, and log another view hit, so each rebind
        // counts as a view.
        if(bannerVideoItem != null){
            // A holder other than the one last loaded gets a full loadVideo with the screen width
            // from MyApplication. The same view only gets refresh, so rebinding that holder does
            // not call loadVideo again.
            VideoSponsorView holderVideoView = view.findViewById(R.id.videoView);
            if (holderVideoView != videoView) {
                videoView = holderVideoView;
                videoView.loadVideo(holder.itemView.getContext(), bannerVideoItem.getBanner(), recyclerView, (Integer) MyApplication.getInstance().get(Constants.screenWidth), fragmentManager);
            } else {
                videoView.refresh();
            }
            // The view stat is keyed by the banner id, converted to a string, together with the
            // banner's position value.
            String postionID = Integer.toString(bannerVideoItem.getBanner().getId());
            Util.collectSponsorStats(holder.itemView.getContext(), postionID, bannerVideoItem.getBanner().getBannerPosition(), HIT_TYPE_VIEW);
        }
        else {
            videoView = view.findViewById(R.id.videoView);
            // First bind: the holder's video view and this position's item are stored in the
            // fields that later binds read.
            bannerVideoItem = (BannerVideoItem) mItems.get(position);

            videoView.loadVideo(holder.itemView.getContext(), bannerVideoItem.getBanner(), recyclerView, (Integer) MyApplication.getInstance().get(Constants.screenWidth), fragmentManager);
            String postionID = Integer.toString(bannerVideoItem.getBanner().getId());
            Util.collectSponsorStats(holder.itemView.getContext(), postionID, bannerVideoItem.getBanner().getBannerPosition(), HIT_TYPE_VIEW);
        }

    }

    /**
     * Picture banner row. It loads the banner image, logs a view on each bind, and on tap logs a
     * click and lets AppUtil handle the sponsor.
     */
    private void bindBannerPicture(ViewHolder holder, int position) {
        View view = holder.itemView;

        ImageView bannerIv = view.findViewById(R.id.sponsor_image);
        BannerPictureItem bannerPictureItem = (BannerPictureItem) mItems.get(position);

        // The banner ts is appended to the URL and also used as the Glide signature. A new ts
        // therefore invalidates both memory and disk cache entries, while an unchanged ts reuses
        // the cached resource.
        Glide.with(holder.itemView.getContext())
                .load(bannerPictureItem.getBanner().getBannerUrl() + "?=" + bannerPictureItem.getBanner().getBannerTs())
                .signature(new ObjectKey(bannerPictureItem.getBanner().getBannerTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(bannerIv);


        String postionID = Integer.toString(bannerPictureItem.getBanner().getId());
        // A view hit is logged on every bind, so scrolling the banner back into view counts again.
        Util.collectSponsorStats(holder.itemView.getContext(), postionID, bannerPictureItem.getBanner().getBannerPosition(), HIT_TYPE_VIEW);

        // A tap logs a click hit, starts an alpha animation from full opacity to 0.4, and hands
        // the banner to AppUtil.handleSponsorShow.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String postionID = Integer.toString(bannerPictureItem.getBanner().getId());
                Util.collectSponsorStats(holder.itemView.getContext(), postionID, bannerPictureItem.getBanner().getBannerPosition(), HIT_TYPE_CLICK);
                v.startAnimation(new AlphaAnimation(1f, 0.4f));
                AppUtil.handleSponsorShow(holder.itemView.getContext(), bannerPictureItem.getBanner(), fragmentManager, null);
            }
        });

    }

    /**
     * Sets the localized label and opens the stickers screen on tap.
     */
    private void bindStickersItem(ViewHolder holder, int position) {
        holder.homeStickersLayoutBinding.mainText.setText(AppUtil.getTerm(AppConstants.stickers_home_text));

        holder.homeStickersLayoutBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickersFragment stickersFragment = new StickersFragment();
                // The stickers screen is added over R.id.fragment_main with fade animations in
                // both directions and put on the back stack. The back key then removes it and
                // shows the home list again.
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity,
                        R.anim.fade_in_activity, R.anim.fade_out_activity).
                        add(R.id.fragment_main, stickersFragment).addToBackStack(null).commit();
            }
        });
    }

    private void bindWallpaperItem(ViewHolder holder, int position) {
        holder.homeWallpaperLayoutBinding.mainText.setText(AppUtil.getTerm(AppConstants.wallpaper_home_text));

        holder.homeWallpaperLayoutBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpapersFragment wallpapersFragment = new WallpapersFragment();
                // Unlike the stickers screen, wallpapers open as a dialog fragment, not as a
                // back-stack transaction.
                wallpapersFragment.show(fragmentManager, null);
            }
        });
    }

    private void bindAllNewsSection(ViewHolder holder, int position) {
        AllNewsItem allNewsItem = (AllNewsItem) mItems.get(position);

        // The news list adapter is built once per HomeAdapter. Later binds attach it to the
        // holder's list when needed and reset header texts and the click handler.
        if (allNewsAdapter == null) {
            // The adapter keeps the news list of the first AllNewsItem bound. Items bound later
            // with other lists do not replace it while it exists.
            allNewsAdapter = new AllNewsAdapter(allNewsItem.getHomeNewsArrayList(), holder.allNewsLayoutBinding.recycler.getContext(), fragmentManager, mainActivityViewModel);
        }
        if (holder.allNewsLayoutBinding.recycler.getAdapter() != allNewsAdapter) {

            holder.allNewsLayoutBinding.recycler.setLayoutManager(new LinearLayoutManager(holder.allNewsLayoutBinding.recycler.getContext()));
            // Nested scrolling is turned off so this inner list does not scroll on its own; the
            // outer home list handles the drag.
            holder.allNewsLayoutBinding.recycler.setNestedScrollingEnabled(false);
            holder.allNewsLayoutBinding.recycler.setAdapter(allNewsAdapter);
        }

        holder.allNewsLayoutBinding.newsHeader.setText(AppUtil.getTerm(AppConstants.home_news));

        holder.allNewsLayoutBinding.newsSeeAllTxt.setText(AppUtil.getTerm(AppConstants.home_all_news));
        holder.allNewsLayoutBinding.newsSeeAllTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsFragment newsFragment = NewsFragment.newInstance();

                Bundle bundle = new Bundle();
                bundle.putInt("newsType", 1);
                newsFragment.setArguments(bundle);
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity,
                        R.anim.fade_in_activity, R.anim.fade_out_activity).
                        add(R.id.fragment_main, newsFragment).addToBackStack(null).commit();
            }
        });
    }

    private void bindLatestVideos(ViewHolder vh, int position) {
        View view = vh.itemView;
        RecyclerView horizontalRecyclerView = view.findViewById(R.id.horizontal_recycler);
        TextView latestVideosTxt = view.findViewById(R.id.latest_videos_txt);
        TextView seeFullVideosTxt = view.findViewById(R.id.see_full_videos_txt);
        latestVideosTxt.setText(AppUtil.getTerm("home_video_news"));

        seeFullVideosTxt.setText(AppUtil.getTerm(AppConstants.home_all_videos));

        LatestVideosItem latestVideosItem = (LatestVideosItem) mItems.get(position);

        // Built once, as a vertical list despite the view's id, with nested scrolling off, and
        // attached to each holder's list that lacks it.
        if (latestVideosAdapter == null) {
            latestVideosAdapter =
                    new LatestVideosAdapter(horizontalRecyclerView.getContext(), fragmentManager, latestVideosItem.getVideoNews());
        }
        if (horizontalRecyclerView.getAdapter() != latestVideosAdapter) {
            horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(horizontalRecyclerView.getContext(),
                    RecyclerView.VERTICAL, false));

            horizontalRecyclerView.setNestedScrollingEnabled(false);
            horizontalRecyclerView.setAdapter(latestVideosAdapter);
        }

        seeFullVideosTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsFragment newsFragment = NewsFragment.newInstance();

                Bundle bundle = new Bundle();
                // The same NewsFragment opened by the news section's see-all link; only newsType
                // tells them apart, 2 here and 1 there.
                bundle.putInt("newsType", 2);
                newsFragment.setArguments(bundle);
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity,
                        R.anim.fade_in_activity, R.anim.fade_out_activity).
                        add(R.id.fragment_main, newsFragment).addToBackStack(null).commit();
            }
        });
    }

    private void bindDirectionGame(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        GameHomeDirectionGameItem gameHomeDirectionGameItem = (GameHomeDirectionGameItem) mItems.get(position);
        holder.homeDirecttionGameLayoutBinding.tvHeader.setText(gameHomeDirectionGameItem.getGameLinkingDetails().getGameSortingName());
        // A tap first blocks rapid repeat taps, then requires a confirmed, logged-in user, and
        // only then checks whether the game is already solved. A solved game shows an error notice
        // instead of opening the dialog.
        holder.homeDirecttionGameLayoutBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.handleMultipleClicks(view);
                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                if(!checkIfConfAndLogged){
                    return;
                }
                boolean isSolved = gameHomeDirectionGameItem.getGameLinkingDetails().isGameSolved();
                if (isSolved) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.err_answered_game),
                            ((MainActivity) context).getRlNotification(), 2000, 500);
                } else {
                    // Game details go into MyApplication under "lrGame" before the dialog is
                    // shown. The row position and gameRefreshInterface are given to newInstance.
                    MyApplication.getInstance().set("lrGame", gameHomeDirectionGameItem.getGameLinkingDetails());

                    DirectionGameDialogFragment directionGameDialogFragment = DirectionGameDialogFragment.newInstance(gameRefreshInterface, position);
                    directionGameDialogFragment.setEnterTransition(new Fade());
                    directionGameDialogFragment.show(fragmentManager, "left_right_game_second_dialog_fragment");
                }
            }
        });

        holder.homeDirecttionGameLayoutBinding.newTxt.setText(AppUtil.getTerm("home_new"));
    }

    private void bindLinkingGame(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        GameHomeLinkingItem gameHomeLinkingItem = (GameHomeLinkingItem) mItems.get(position);
        holder.homeLinkingGameLayoutBinding.tvHeader.setText(gameHomeLinkingItem.getGameLinkingDetails().getGameName());
        holder.homeLinkingGameLayoutBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.handleMultipleClicks(view);
                // Here the solved check comes before the login check. A solved game therefore
                // shows its notice even to a user who is not logged in, while the direction game
                // checks login first.
                boolean isSolved = gameHomeLinkingItem.getGameLinkingDetails().getGameSolved();
                if (isSolved) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.err_answered_game),
                            ((MainActivity) context).getRlNotification(), 2000, 500);
                } else {
                    boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                    if(!checkIfConfAndLogged){
                        return;
                    }
                    // The details and their question list are stored in MyApplication under
                    // separate keys before the dialog opens. The row position travels in the
                    // bundle, not through newInstance.
                    MyApplication.getInstance().set("gameLinkingDetails", gameHomeLinkingItem.getGameLinkingDetails());
                    MyApplication.getInstance().set("gameLinkingQuestions", gameHomeLinkingItem.getGameLinkingDetails().getGameLinkingQuestions());

                    LinkGameDialogFragment linkGameDialogFragment = LinkGameDialogFragment.newInstance(gameRefreshInterface);
                    linkGameDialogFragment.setEnterTransition(new Fade());

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    linkGameDialogFragment.setArguments(bundle);
                    linkGameDialogFragment.show(fragmentManager, null);
                }
            }
        });

        holder.homeLinkingGameLayoutBinding.newTxt.setText(AppUtil.getTerm("home_new"));
    }

    /**
     * Fills the standings column headers with localized terms on every bind, then attaches the
     * shared table adapter and the see-all link.
     */
    private void bindHomeTable(ViewHolder holder, int position) {

        holder.homeTableRowBinding.tableTxt.setText(AppUtil.getTerm(AppConstants.home_table));
        holder.homeTableRowBinding.seeFullTableTxt.setText(AppUtil.getTerm(AppConstants.home_table_all));
        holder.homeTableRowBinding.tvClubName.setText(AppUtil.getTerm(AppConstants.rankTeams));
        holder.homeTableRowBinding.tvGamesPlayed.setText(AppUtil.getTerm(AppConstants.rankGamesPlayed));
        holder.homeTableRowBinding.tvGamesWon.setText(AppUtil.getTerm(AppConstants.rankGamesWon));
        holder.homeTableRowBinding.tvGamesDraw.setText(AppUtil.getTerm(AppConstants.rankGamesDraw));
        holder.homeTableRowBinding.tvGamesLost.setText(AppUtil.getTerm(AppConstants.rankGamesLost));
        holder.homeTableRowBinding.tvPoints.setText(AppUtil.getTerm(AppConstants.rankGamePoints));
        holder.homeTableRowBinding.tableTxt.setText(AppUtil.getTerm(AppConstants.home_table));

        HomeTableItem homeTableItem = (HomeTableItem) mItems.get(position);

        // The table adapter is built once and attached to each holder's list that lacks it. A
        // single-column grid lists the standings rows.
        if (homeTableAdapter == null) {
            // The adapter captures the first HomeTableItem's standings, tournament and group
            // standings. Later HomeTableItems do not replace them while it exists.
            homeTableAdapter = new HomeTableAdapter(homeTableItem.getStandingArrayList(), holder.homeTableRowBinding.recycler.getContext(),
                    homeTableItem.getTournament(), homeTableItem.getGroupStandings(), fragmentManager);
        }
        if (holder.homeTableRowBinding.recycler.getAdapter() != homeTableAdapter) {
            holder.homeTableRowBinding.recycler.setLayoutManager(new GridLayoutManager(holder.homeTableRowBinding.recycler.getContext(), 1));
            holder.homeTableRowBinding.recycler.setNestedScrollingEnabled(false);
            holder.homeTableRowBinding.recycler.setAdapter(homeTableAdapter);
        }

        holder.homeTableRowBinding.seeFullTableTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full table opens as a StandingsFragment with the same tournament and group
                // data, tagged "homeScreen". It is added over the main container and kept on the
                // back stack.
                StandingsFragment standingsFragment = new StandingsFragment(homeTableItem.getTournament(), homeTableItem.getGroupStandings(), "homeScreen", false, fragmentManager);
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity,
                        R.anim.fade_in_activity, R.anim.fade_out_activity).
                        add(R.id.fragment_main, standingsFragment).addToBackStack(null).commit();
            }
        });
    }

    /**
     * Highlighted news carousel: a pager of HighLightedNewsAdapter pages with one indicator dot
     * per story, plus a localized section title.
     */
    private void bindHighLightedNews(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        HighLightedItem highLightedItem = (HighLightedItem) mItems.get(position);

        holder.homeListHighlightedNewsBinding.highlightedTxt.setText(AppUtil.getTerm("news_highlighted_title"));

        // The pager, its dots and the page listener are set up on the first bind and on a new
        // holder's pager. Later binds leave the existing pager as it is.
        if (highLightedNewsAdapter == null || holder.homeListHighlightedNewsBinding.viewPager.getAdapter() != highLightedNewsAdapter) {
            // A new adapter is created whenever this holder's pager lacks the cached one, so a
            // newly created holder gets its own adapter over the current item's stories.
            highLightedNewsAdapter = new HighLightedNewsAdapter(context, highLightedItem.getHighLightNews(),
                    fragmentManager, mainActivityViewModel);

            holder.homeListHighlightedNewsBinding.viewPager.setAdapter(highLightedNewsAdapter);
            holder.homeListHighlightedNewsBinding.viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            // Old dots are cleared before one RadioButton per highlighted story is added, so a
            // rebuilt pager never shows dots left from a previous list.
            holder.homeListHighlightedNewsBinding.radioGroup.removeAllViews();

            for (int i = 0; i < highLightedItem.getHighLightNews().size(); i++) {
                RadioButton r = new RadioButton(context);
                r.setButtonDrawable(R.drawable.dot_slider_home_default);
                // Horizontal padding comes from dpToPx, the _1dp dimension in pixels. On a screen
                // with density 3 that is 3 px on each side.
                int cdp = dpToPx(context);
                r.setPadding(cdp, 0, cdp, 0);
                // Ids equal to the index let radioGroup.check(0) select the first dot. The buttons
                // are disabled, so tapping a dot does nothing and only swipes move the pager.
                r.setId(i);
                r.setEnabled(false);
                holder.homeListHighlightedNewsBinding.radioGroup.addView(r, i);

                if (i == 0) {
                    r.setButtonDrawable(R.drawable.dot_slider_home_selected);
                }
            }

            holder.homeListHighlightedNewsBinding.radioGroup.check(0);
            holder.homeListHighlightedNewsBinding.viewPager.setPageMargin(10);

            holder.homeListHighlightedNewsBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // On every scroll callback all dots are reset to the default drawable. The dot
                    // at the pager's current item then gets the selected drawable, so the
                    // highlight follows getCurrentItem, not the scroll offset.
                    int pos = holder.homeListHighlightedNewsBinding.viewPager.getCurrentItem();

                    for (int n = 0; n < holder.homeListHighlightedNewsBinding.radioGroup.getChildCount(); n++) {
                        ((RadioButton) holder.homeListHighlightedNewsBinding.radioGroup.getChildAt(n)).setButtonDrawable(R.drawable.dot_slider_home_default);
                    }

                    ((RadioButton) holder.homeListHighlightedNewsBinding.radioGroup.getChildAt(pos)).setButtonDrawable(R.drawable.dot_slider_home_selected);

                }

                @Override
                public void onPageSelected(int position) {
                    int pos = holder.homeListHighlightedNewsBinding.viewPager.getCurrentItem();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    int pos = holder.homeListHighlightedNewsBinding.viewPager.getCurrentItem();
                }
            });
        }
    }

    private void bindTikTokVideos(ViewHolder holder, int position) {
        TikTokStoriesItem tikTokStoriesItem = (TikTokStoriesItem) mItems.get(position);

        holder.homeTikTokLayoutBinding.videoStoriesNewTxt.setText(tikTokStoriesItem.getHeader());


        // Blocked users' videos are dropped before the adapter is built, using the same step-back
        // removal loop as the gallery rows.
        HashMap<String, String> blockedIds = SharedSettings.getBlockedUsersIds(holder.homeTikTokLayoutBinding.horizontalRecycler.getContext());
        if (blockedIds != null) {
            if (blockedIds.size() > 0) {
                for (int i = 0; i < tikTokStoriesItem.getVideos().size(); i++) {
                    boolean check = AppUtil.checkInBlockedIds(blockedIds, tikTokStoriesItem.getVideos().get(i).getUser_id());
                    if (check) {
                        tikTokStoriesItem.getVideos().remove(i);
                        i = i - 1;
                    }
                }
            }
        }

        // A new adapter and layout manager are created on every bind, unlike the cached adapters
        // of other rows, so each bind shows the item's list as filtered just above.
        TikTokHomeAdapter tikTokHomeAdapter = new TikTokHomeAdapter(tikTokStoriesItem.getVideos(), fragmentManager, "homeVideos");
        holder.homeTikTokLayoutBinding.horizontalRecycler.setLayoutManager(new LinearLayoutManager(holder.homeTikTokLayoutBinding.horizontalRecycler.getContext(),
                RecyclerView.HORIZONTAL, false));
        holder.homeTikTokLayoutBinding.horizontalRecycler.setAdapter(tikTokHomeAdapter);
    }

    private void bindMostViewedGalleries(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        MostLikedPhotosItem mostLikedPhotosItem = (MostLikedPhotosItem) mItems.get(position);

        holder.homeGalleryNewLayoutBinding.galleryNewTxt.setText(mostLikedPhotosItem.getHeader());

        // Tapping a picture and tapping the row do the same thing. Both store the gallery data in
        // MyApplication under galleryDetailsHome, then open GalleryImagesDialogFragment with the
        // gallery's id, name, description and type in the bundle.
        LatestGalleryAdapter latestGalleryAdapter = new LatestGalleryAdapter(mostLikedPhotosItem.getHomeGalleryData().getMediaInfos(),
                holder.homeGalleryNewLayoutBinding.horizontalRecycler.getContext(), mostLikedPhotosItem.getHomeGalleryData().getGalleryType(),
                fragmentManager, null, new LatestGalleryAdapter.OnItemClicked() {
            @Override
            public void onItemClick() {
                MyApplication.getInstance().set(AppConstants.galleryDetailsHome, mostLikedPhotosItem.getHomeGalleryData());
                GalleryImagesDialogFragment galleryImagesDialogFragment = GalleryImagesDialogFragment.newInstance(mostLikedPhotosItem.getHomeGalleryData().getGalleryType());
                Bundle bundle = new Bundle();
                bundle.putString("galleryId", mostLikedPhotosItem.getHomeGalleryData().getGalleryId());
                bundle.putString("galleryName", mostLikedPhotosItem.getHomeGalleryData().getGalleryName());
                bundle.putString("galleryDesc", mostLikedPhotosItem.getHomeGalleryData().getDesc());
                bundle.putString("galleryType", mostLikedPhotosItem.getHomeGalleryData().getGalleryType());
                galleryImagesDialogFragment.setArguments(bundle);
                galleryImagesDialogFragment.show(fragmentManager, "gallery_images");
            }
        });
        holder.homeGalleryNewLayoutBinding.horizontalRecycler.setLayoutManager(new LinearLayoutManager(holder.homeGalleryNewLayoutBinding.horizontalRecycler.getContext(),
                RecyclerView.HORIZONTAL, false));
        holder.homeGalleryNewLayoutBinding.horizontalRecycler.setAdapter(latestGalleryAdapter);

        // The row's root repeats the picture click, so taps outside the horizontal list also open
        // the gallery dialog.
        holder.homeGalleryNewLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().set(AppConstants.galleryDetailsHome, mostLikedPhotosItem.getHomeGalleryData());
                GalleryImagesDialogFragment galleryImagesDialogFragment = GalleryImagesDialogFragment.newInstance(mostLikedPhotosItem.getHomeGalleryData().getGalleryType());
                Bundle bundle = new Bundle();
                bundle.putString("galleryId", mostLikedPhotosItem.getHomeGalleryData().getGalleryId());
                bundle.putString("galleryName", mostLikedPhotosItem.getHomeGalleryData().getGalleryName());
                bundle.putString("galleryDesc", mostLikedPhotosItem.getHomeGalleryData().getDesc());
                bundle.putString("galleryType", mostLikedPhotosItem.getHomeGalleryData().getGalleryType());
                galleryImagesDialogFragment.setArguments(bundle);
                galleryImagesDialogFragment.show(fragmentManager, "gallery_images");
            }
        });
    }


    private void bindHomeVideoStories(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        View view = holder.itemView;
        VideoStoriesHomeItem videoStoriesHomeItem = (VideoStoriesHomeItem) mItems.get(position);

        holder.homeVideoStoriesLayoutBinding.tvSectionTitle.setText(AppUtil.getTerm("news_video_stories"));

        // Built once and attached to each holder's list that lacks it; later binds keep showing the
        // first item's stories.
        if (videoStoriesAdapter == null) {
            videoStoriesAdapter = new VideoStoriesAdapter(holder.homeVideoStoriesLayoutBinding.horizontalRecycler.getContext(), videoStoriesHomeItem.getVideoStories(), fragmentManager, "homeVideos");
        }
        if (holder.homeVideoStoriesLayoutBinding.horizontalRecycler.getAdapter() != videoStoriesAdapter) {
            holder.homeVideoStoriesLayoutBinding.horizontalRecycler.setLayoutManager(new LinearLayoutManager(holder.homeVideoStoriesLayoutBinding.horizontalRecycler.getContext(),
                    RecyclerView.HORIZONTAL, false));
            holder.homeVideoStoriesLayoutBinding.horizontalRecycler.setAdapter(videoStoriesAdapter);
        }
    }

    private void bindPodcast(ViewHolder holder, int position) {
        PodcastItem podcastItem = (PodcastItem) mItems.get(position);
        holder.homePodcastLayoutBinding.podcastTitle.setText(podcastItem.getPodcastDetails().getTitle());
        // The start date is parsed as UTC in the pattern yyyy-MM-dd HH:mm:ss and shown in local
        // time as full month name, day and year.
        holder.homePodcastLayoutBinding.podcastDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", podcastItem.getPodcastDetails().getStartDate()));

        // Opening requires a confirmed, logged-in user. The podcast details are passed as JSON
        // under "object", and the fragment receives null in its constructor.
        holder.homePodcastLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                if(!checkIfConfAndLogged){
                    return;
                }
                PodcastFragment podcastFragment = new PodcastFragment(null);
                Bundle bundle = new Bundle();
                bundle.putString("object", new Gson().toJson(podcastItem.getPodcastDetails()));
                podcastFragment.setArguments(bundle);
                podcastFragment.show(fragmentManager, "podcast_fragment");
            }
        });
    }

    private void bindRadio(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        RadioItem radioItem = (RadioItem) mItems.get(position);
        // Works like the podcast row: after the repeat-tap guard and the login check, the radio
        // details go as JSON under "object" to RadioFragment. Nothing is bound for display here,
        // only the click.
        holder.homeLiveRadioLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                if(!checkIfConfAndLogged){
                    return;
                }
                RadioFragment radioFragment = new RadioFragment();
                Bundle bundle = new Bundle();
                bundle.putString("object", new Gson().toJson(radioItem.getRadioDetails()));
                radioFragment.setArguments(bundle);
                radioFragment.show(fragmentManager, "radio_screen");
            }
        });
    }


    private void bindLiveStream(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        YoutubeLiveItem youtubeLiveItem = (YoutubeLiveItem) mItems.get(position);
        holder.homeLiveStreamLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                if(!checkIfConfAndLogged){
                    return;
                }
                // Media type "0" extracts a video id from the link with AppUtil.youtubeVideoId and
                // opens YoutubeLiveStreamActivity with that id and the item id. Type "6" hands the
                // raw link to LiveStreamRtmpPlayerActivity. Any other type makes the tap do
                // nothing after the login check.
                if (youtubeLiveItem.getHomeYoutubeDetail().getMediaType().equals("0")) {
                    String videoId = AppUtil.youtubeVideoId(youtubeLiveItem.getHomeYoutubeDetail().getLink());
                    Intent intent = new Intent(context, YoutubeLiveStreamActivity.class);
                    intent.putExtra("KEY_VIDEO_ID", videoId);
                    intent.putExtra("video_id", youtubeLiveItem.getHomeYoutubeDetail().getId());
                    context.startActivity(intent);
                } else if (youtubeLiveItem.getHomeYoutubeDetail().getMediaType().equals("6")) {
                    Intent intent = new Intent(context, LiveStreamRtmpPlayerActivity.class);
                    intent.putExtra("videoUrl", youtubeLiveItem.getHomeYoutubeDetail().getLink());
                    intent.putExtra("videoId", youtubeLiveItem.getHomeYoutubeDetail().getId());
                    context.startActivity(intent);
                }
            }
        });
    }

    private void bindLineUpItem(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        LineUpItem lineUpItem = (LineUpItem) mItems.get(position);


        // Disk caching is off for the lineup picture, so a load that misses Glide's memory cache
        // goes back to the network. The pic ts appended to the URL keeps different versions apart.
        Glide.with(context)
                .load(lineUpItem.getHomeLineUpDetail().getPicUrl() + "?=" + lineUpItem.getHomeLineUpDetail().getPicTs())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.homeLineupLayoutBinding.lineup);
    }

    /**
     * Latest gallery row with header, title, an optional description, a horizontal list of the
     * gallery's pictures without blocked users, and a see-all link to the gallery dialog.
     */
    private void bindLatestGallery(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        LatestGalleryItem latestGalleryItem = (LatestGalleryItem) mItems.get(position);

        holder.homeGalleryLatestLayoutBinding.galleryEventTxt.setText(latestGalleryItem.getHeader());
        holder.homeGalleryLatestLayoutBinding.galleryTitle.setText(latestGalleryItem.getHomeGalleryData().getGalleryName());
        holder.homeGalleryLatestLayoutBinding.seeFullGalleryTxt.setText(AppUtil.getTerm("home_full_gallery"));

        // An empty description hides its view and a non-empty one shows it again. This matters for
        // recycled holders that had hidden it.
        if (latestGalleryItem.getHomeGalleryData().getDesc().equals("")) {
            holder.homeGalleryLatestLayoutBinding.galleryDesc.setVisibility(View.GONE);
        } else {
            holder.homeGalleryLatestLayoutBinding.galleryDesc.setVisibility(View.VISIBLE);
            holder.homeGalleryLatestLayoutBinding.galleryDesc.setText(latestGalleryItem.getHomeGalleryData().getDesc());
        }

        HashMap<String, String> blockedIds = SharedSettings.getBlockedUsersIds(holder.homeGalleryLatestLayoutBinding.horizontalRecycler.getContext());

        // Blocked users' pictures are filtered before this bind's adapter is built, with the same
        // step-back removal used elsewhere in this class.
        if (blockedIds != null) {
            if (blockedIds.size() > 0) {
                for (int i = 0; i < latestGalleryItem.getHomeGalleryData().getMediaInfos().size(); i++) {
                    boolean check = AppUtil.checkInBlockedIds(blockedIds, latestGalleryItem.getHomeGalleryData().getMediaInfos().get(i).getUserId());
                    if (check) {
                        latestGalleryItem.getHomeGalleryData().getMediaInfos().remove(i);
                        i = i - 1;
                    }
                }
            }
        }

        LatestGalleryAdapter latestGalleryAdapter = new LatestGalleryAdapter(latestGalleryItem.getHomeGalleryData().getMediaInfos(),
                holder.homeGalleryLatestLayoutBinding.horizontalRecycler.getContext(), latestGalleryItem.getHomeGalleryData().getGalleryType(),
                fragmentManager, null, new LatestGalleryAdapter.OnItemClicked() {
            // The item-click callback passed to this adapter is empty; on this row only the
            // see-all text opens the gallery dialog.
            @Override
            public void onItemClick() {

            }
        });
        holder.homeGalleryLatestLayoutBinding.horizontalRecycler.setLayoutManager(new LinearLayoutManager(holder.homeGalleryLatestLayoutBinding.horizontalRecycler.getContext(),
                RecyclerView.HORIZONTAL, false));
        holder.homeGalleryLatestLayoutBinding.horizontalRecycler.setAdapter(latestGalleryAdapter);

        holder.homeGalleryLatestLayoutBinding.seeFullGalleryTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same handoff as the most-viewed galleries row: gallery data under
                // galleryDetailsHome, and the id, name, description and type in the bundle.
                MyApplication.getInstance().set(AppConstants.galleryDetailsHome, latestGalleryItem.getHomeGalleryData());

                GalleryImagesDialogFragment galleryImagesDialogFragment = GalleryImagesDialogFragment.newInstance(latestGalleryItem.getHomeGalleryData().getGalleryType());
                Bundle bundle = new Bundle();
                bundle.putString("galleryId", latestGalleryItem.getHomeGalleryData().getGalleryId());
                bundle.putString("galleryName", latestGalleryItem.getHomeGalleryData().getGalleryName());
                bundle.putString("galleryDesc", latestGalleryItem.getHomeGalleryData().getDesc());
                bundle.putString("galleryType", latestGalleryItem.getHomeGalleryData().getGalleryType());
                galleryImagesDialogFragment.setArguments(bundle);
                galleryImagesDialogFragment.show(fragmentManager, "gallery_images");
            }
        });
    }

    private void bindPoll(ViewHolder vh, int position) {
        Context context = vh.itemView.getContext();
        // Answer rows are built only when the holder's answer container is empty. The container
        // is cleared first, so every bind rebuilds the rows for the current poll.
        vh.homePollLayoutBinding.anwserHolder.removeAllViews();
        if (vh.homePollLayoutBinding.anwserHolder.getChildAt(0) == null) {
            PollItem pollItem = (PollItem) mItems.get(position);

            // Only the first question of the poll is shown. A poll with no questions gets neither
            // a title nor answer rows.
            if (pollItem.getPollsDetails().getPollsQuestions().size() > 0) {
                vh.homePollLayoutBinding.pollTitle.setText(pollItem.getPollsDetails().getPollsQuestions().get(0).getPollsQuestionContent());
                vh.homePollLayoutBinding.anwserHolder.removeAllViews();

                // Saved choices are read fresh on each bind into the shared field that the vote
                // click writes back later.
                pollAnswerIds = com.loginmodule.settings.Settings.getPollAnswerIds(context);

                for (PollsAnswer pollsAnswer : pollItem.getPollsDetails().getPollsQuestions().get(0).getPollsAnswers()) {
                    View anwserView = LayoutInflater.from(vh.itemView.getContext()).inflate(R.layout.home_poll_anwser, null, false);
                    TextView anwserFirstTxt = anwserView.findViewById(R.id.first_txt);

                    ProgressBar progressBarFirst = anwserView.findViewById(R.id.progress_bar);
                    RelativeLayout progressholderFirst = anwserView.findViewById(R.id.progress_holder);
                    RelativeLayout pollFirst = anwserView.findViewById(R.id.first);

                    anwserFirstTxt.setText(pollsAnswer.getPolls_answer_content());


                    // An empty percentage leaves the bar at its inflated default; any other value
                    // must parse as an int. The text shows the raw value in both cases.
                    if (!pollsAnswer.getPercentage().equals("")) {
                        progressBarFirst.setProgress(Integer.parseInt(pollsAnswer.getPercentage()));
                    }

                    TextView proggresFristTxt = anwserView.findViewById(R.id.percentage_first);
                    proggresFristTxt.setText(pollsAnswer.getPercentage());

                    //question already answered
                    if (pollItem.getPollsDetails().getPollsQuestions().get(0).isQuestionAnwsered()) {
                        progressholderFirst.setVisibility(View.VISIBLE);
                        anwserView.setOnClickListener(null);

                        // For an answered question, the saved choice for this poll, if any, marks
                        // its matching answer as clicked, so it gets the answered background
                        // below.
                        if (pollAnswerIds.containsKey(pollItem.getPollsDetails().getPoll_id())) {
                            if (pollAnswerIds.get(pollItem.getPollsDetails().getPoll_id()).equals(pollsAnswer.getPolls_answer_id())) {
                                pollsAnswer.setClicked(true);
                            }
                        }
                    } else {
                        // For an unanswered question the result bar is hidden and each answer row
                        // becomes clickable.
                        progressholderFirst.setVisibility(View.INVISIBLE);
                        anwserView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.handleMultipleClicks(v);
                                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                                if(!checkIfConfAndLogged){
                                    return;
                                }
                                // A vote marks the question answered, adds one to this answer's
                                // vote count and recalculates percentages; for example, votes "4"
                                // becomes "5". If the count fails to parse, the exception is
                                // swallowed and the vote continues without the local count change.
                                pollItem.getPollsDetails().getPollsQuestions().get(0).setQuestionAnwsered(true);
                                try {
                                    int pollValue = Integer.parseInt(pollsAnswer.getVotes());
                                    pollValue++;
                                    pollsAnswer.setVotes(String.valueOf(pollValue));
                                    pollItem.calculatePollPercentage();
                                } catch (Exception e) {

                                }
                                // The choice is saved per poll id and the poll id is appended to
                                // the app-wide pollIdArrray list. The row is then rebound to show
                                // results with this answer highlighted. Only after that is the
                                // vote sent to the server.
                                pollAnswerIds.put(pollItem.getPollsDetails().getPoll_id(), pollsAnswer.getPolls_answer_id());
                                com.loginmodule.settings.Settings.setPollAnswerIds(context, pollAnswerIds);

                                ArrayList<String> ids = (ArrayList<String>) MyApplication.getInstance().get("pollIdArrray");
                                ids.add(pollItem.getPollsDetails().getPoll_id());
                                pollsAnswer.setClicked(true);
                                notifyItemChanged(position);
                                sendPollAnwser(vh.itemView.getContext(), pollItem.getPollsDetails().getPoll_id(), pollsAnswer.getPolls_answer_id());
                            }
                        });
                    }


                    // The background is set in both branches, so a recycled row never keeps
                    // another answer's answered color.
                    if (pollsAnswer.isClicked()) {
                        pollFirst.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_blue_anwsered));
                    } else {
                        pollFirst.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_white));
                    }

                    vh.homePollLayoutBinding.anwserHolder.addView(anwserView);
                }
            }

            vh.homePollLayoutBinding.imgBackground.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_poll_bg));
        }

        vh.homePollLayoutBinding.newTxt.setText(AppUtil.getTerm("home_new"));
    }

    /**
     * Sends one vote to the poll service as a query map: the user id from settings, the
     * update-votes action, the poll and answer ids, and a fixed type. The current time in
     * milliseconds is the second argument to sendResults. The call is enqueued asynchronously and
     * both outcomes are only logged, so the locally shown vote stays even if the request fails.
     */
    private void sendPollAnwser(Context context, String pollId, String answerId) {

        HashMap<String, String> getData = new HashMap<>();
        getData.put("key", "YOUR_API_KEY");
        getData.put("app_id", "1");
        getData.put("user_id", com.loginmodule.settings.Settings.getUserR(context));
        getData.put("action", Constants.actionUpdatePollVotes);
        getData.put("polls_id", pollId);
        getData.put("answer_id", answerId);
        getData.put("type", "1");

        PollResultsXmlService pollResultsXmlService = RetrofitClient.getXmlClient().create(PollResultsXmlService.class);
        pollResultsXmlService.sendResults(getData, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<PollResultsXml>() {
            @Override
            public void onResponse(Call<PollResultsXml> call, Response<PollResultsXml> response) {
                Log.i("uspesno", "uspesno");
            }

            @Override
            public void onFailure(Call<PollResultsXml> call, Throwable t) {
                Log.i("ne_uspesno", "ne_uspesno");
            }
        });
    }

    private void bindQuiz(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        QuizItem quizItem = (QuizItem) mItems.get(position);

        holder.homeQuizLayoutBinding.btnTxt.setText(AppUtil.getTerm(AppConstants.home_quiz_btn));
        holder.homeQuizLayoutBinding.quizTitle.setText(quizItem.getQuizDetails().getName());
        holder.homeQuizLayoutBinding.quizSecond.setText(AppUtil.getTerm(AppConstants.home_quiz_desc));


        holder.homeQuizLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                if(!checkIfConfAndLogged){
                    return;
                }

                // Quiz details go into MyApplication under quizDetails before either branch opens
                // its screen.
                MyApplication.getInstance().set("quizDetails", quizItem.getQuizDetails());

                // A solved quiz opens its ranking with the quiz id. An unsolved quiz opens the
                // game dialog, which receives the row position both through newInstance and in the
                // bundle.
                if (quizItem.getQuizDetails().isGameSolved()) {
                    QuizRankingFragment quizRankingFragment = QuizRankingFragment.newInstance(null);
                    Bundle bundle = new Bundle();
                    bundle.putString("quiz_id", quizItem.getQuizDetails().getQuizId());
                    quizRankingFragment.setArguments(bundle);
                    quizRankingFragment.show(fragmentManager, "quiz_ranking_fragment");
                } else {
                    QuizGameDialogFragment quizGameDialogFragment = QuizGameDialogFragment.newInstance(position, gameRefreshInterface, quizInterface);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    quizGameDialogFragment.setArguments(bundle);
                    quizGameDialogFragment.show(fragmentManager, "quiz_game_dialog");

                    QuizId quizId = new QuizId();
                    quizId.setId(quizItem.getQuizDetails().getQuizId());
                    // The opened quiz id is appended to the list under userAddQuizes, which is
                    // created empty when absent. Opening the same unsolved quiz again appends its
                    // id again.
                    quizIdsList = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
                    if(quizIdsList == null){
                        quizIdsList = new ArrayList();
                    }
                    quizIdsList.add(quizId);
                    MyApplication.getInstance().set("userAddQuizes", quizIdsList);
                }
            }
        });

        holder.homeQuizLayoutBinding.newTxt.setText(AppUtil.getTerm("home_new"));
    }

    private void bindSurvey(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        SurveyItem surveyItem = (SurveyItem) mItems.get(position);

        holder.homeSurveyLayoutBinding.survyFirst.setText(surveyItem.getPollsDetails().getPollName());
        holder.homeSurveyLayoutBinding.btnTxt.setText(AppUtil.getTerm(AppConstants.home_quiz_btn));
        holder.homeSurveyLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before the solved state. The repeat-tap guard runs only on the
                // path that opens the dialog.
                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                if(!checkIfConfAndLogged){
                    return;
                }

                boolean isSolved = surveyItem.getPollsDetails().isPollAnswered();

                if (isSolved) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.err_answered_survey),
                            ((MainActivity) context).getRlNotification(), 2000, 500);
                } else {
                    Util.handleMultipleClicks(v);
                    // The survey dialog receives its position both through newInstance and as
                    // surveyPosition in the bundle, along with the poll details as JSON and the
                    // history flag.
                    SurveyDialogFragment surveyDialogFragment = SurveyDialogFragment.newInstance(gameRefreshInterface, position);

                    Bundle args = new Bundle();
                    Gson gson = new Gson();

                    args.putInt("surveyPosition", position);
                    args.putString("surveyJson", gson.toJson(surveyItem.getPollsDetails()));
                    args.putString("isHistory", surveyItem.getPollsDetails().getIsHistory());
                    surveyDialogFragment.setArguments(args);
                    surveyDialogFragment.show(fragmentManager, "survey_dialog_fragment");
                }
            }
        });

        holder.homeSurveyLayoutBinding.newTxt.setText(AppUtil.getTerm("home_new"));
    }

    private void bindLatestVideo(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        LatestVideoItem latestVideoItem = (LatestVideoItem) mItems.get(position);
        UserInteractionNewsLayoutBinding userInteractionRowBinding = holder.homeLatestVideoBinding.userInteraction;
        // Every picture whose uid is "1" or "3" is loaded into the same image view. Each new Glide
        // request on that view replaces the previous one, so the last match in the list is what
        // shows. With no match the view keeps whatever the holder showed before.
        for (int i = 0; i < latestVideoItem.getLatestVideo().getHomePictures().getPictures().size(); i++) {
            if (latestVideoItem.getLatestVideo().getHomePictures().getPictures().get(i).getPicUid().equals("1") ||
                    latestVideoItem.getLatestVideo().getHomePictures().getPictures().get(i).getPicUid().equals("3")) {
                Glide.with(context)
                        .load(latestVideoItem.getLatestVideo().getHomePictures().getPictures().get(i).getPicURL() + "?ts=" +
                                latestVideoItem.getLatestVideo().getHomePictures().getPictures().get(i).getPicChangeTime())
                        .centerCrop()
                        .placeholder(R.drawable.video_placeholder)
                        .error(R.drawable.video_placeholder)
                        .signature(new ObjectKey(latestVideoItem.getLatestVideo().getHomePictures().getPictures().get(i).getPicChangeTime()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.homeLatestVideoBinding.mainImage);
            }
        }

        // News type "7" swaps in the exclusive video label and hides the section header. Other
        // types use the generic new label.
        if(latestVideoItem.getLatestVideo().getNewsType().equals("7")){
            holder.homeLatestVideoBinding.newTxt.setText(AppUtil.getTerm("home_exclusive_video_text"));
            holder.homeLatestVideoBinding.llHeader.setVisibility(View.GONE);
        }
        else {
            holder.homeLatestVideoBinding.newTxt.setText(AppUtil.getTerm("home_new"));
        }
        holder.homeLatestVideoBinding.title.setText(latestVideoItem.getLatestVideo().getNewsTitle());
        holder.homeLatestVideoBinding.tvSectionTitle.setText(AppUtil.getTerm("home_latest_video"));

        // The date and time fields are joined with a space to match the UTC input pattern, then
        // shown in local time as day, short month and year.
        holder.homeLatestVideoBinding.tvDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd. MMM yyyy",
                latestVideoItem.getLatestVideo().getNewsDate() + " " + latestVideoItem.getLatestVideo().getNewsTime()));

        // The liked flag is applied to the news object first, because the arguments of both
        // reaction calls below read getUserLiked only after this call.
        UserInteraction.setNewsUserLiked(latestVideoItem.getLatestVideo());

        UserInteraction.previewReactionsWithoutDate(latestVideoItem.getLatestVideo().getNewsLikes(),
                latestVideoItem.getLatestVideo().getUserLiked(), latestVideoItem.getLatestVideo().getNewsComments(),
                latestVideoItem.getLatestVideo().getNewsViews(), latestVideoItem.getLatestVideo().getNewsDate(), context, userInteractionRowBinding);
        // The row position is passed so reaction callbacks can name this row. The cast for the
        // flying coin view requires the row's context to be MainActivity.
        UserInteraction.reactionsFunctionalitySVWithoutDate(latestVideoItem.getLatestVideo().getNewsLikes(),
                latestVideoItem.getLatestVideo().getNewsID(), latestVideoItem.getLatestVideo().getUserLiked(), context,
                userInteractionRowBinding, null, null, galleryActionsInterface,
                newsActionsInterface, position, ((MainActivity) context).getFlyingCoin());
        holder.itemView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            // News with user level 1 requires a confirmed, logged-in user; other levels open
            // directly.
            if (latestVideoItem.getLatestVideo().getUserLevel() == 1) {
               boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
               if(!checkIfConfAndLogged){
                   return;
               }
            }
            openNewsDetails(latestVideoItem.getLatestVideo(), newsActionsInterface, false, position);

        });
    }

    private void bindLatestNews(ViewHolder vh, int position) {
        Context context = vh.itemView.getContext();
        LatestNewsItem latestNewsItem = (LatestNewsItem) mItems.get(position);
        UserInteractionNewsLayoutBinding userInteractionRowBinding = vh.homeLatestNewsBinding.userInteraction;

        // Only the first picture is used here. With an empty picture list, the image is cleared and
        // the placeholder is shown.
        if (latestNewsItem.getHomeNews().getHomePictures().getPictures().size() > 0) {
            Glide.with(context)
                    .load(latestNewsItem.getHomeNews().getHomePictures().getPictures().get(0).getPicURL() + "?ts=" +
                            latestNewsItem.getHomeNews().getHomePictures().getPictures().get(0).getPicChangeTime())
                    .placeholder(R.drawable.news_placeholder)
                    .error(R.drawable.news_placeholder)
                    .signature(new ObjectKey(latestNewsItem.getHomeNews().getHomePictures().getPictures().get(0).getPicChangeTime()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(vh.homeLatestNewsBinding.mainImage);
        } else {
            Glide.with(context).clear(vh.homeLatestNewsBinding.mainImage);
            vh.homeLatestNewsBinding.mainImage.setImageResource(R.drawable.news_placeholder);
        }

        vh.homeLatestNewsBinding.newTxt.setText(AppUtil.getTerm("home_new"));
        vh.homeLatestNewsBinding.title.setText(latestNewsItem.getHomeNews().getNewsTitle());
        vh.homeLatestNewsBinding.tvSectionTitle.setText(AppUtil.getTerm(AppConstants.home_latest_news));

        vh.homeLatestNewsBinding.tvDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd. MMM yyyy",
                latestNewsItem.getHomeNews().getNewsDate() + " " + latestNewsItem.getHomeNews().getNewsTime()));

        UserInteraction.setNewsUserLiked(latestNewsItem.getHomeNews());
        UserInteraction.previewReactionsWithoutDate(latestNewsItem.getHomeNews().getNewsLikes(),
                latestNewsItem.getHomeNews().getUserLiked(), latestNewsItem.getHomeNews().getNewsComments(),
                latestNewsItem.getHomeNews().getNewsViews(), latestNewsItem.getHomeNews().getNewsDate(),
                context, userInteractionRowBinding);
        // Same reaction wiring as the latest video row. The tap handler below also applies the
        // same login gate for level 1 news before opening details.
        UserInteraction.reactionsFunctionalitySVWithoutDate(latestNewsItem.getHomeNews().getNewsLikes(),
                latestNewsItem.getHomeNews().getNewsID(), latestNewsItem.getHomeNews().getUserLiked(),
                context, userInteractionRowBinding, null, null,
                galleryActionsInterface, newsActionsInterface, position, ((MainActivity) context).getFlyingCoin());
        vh.itemView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            if (latestNewsItem.getHomeNews().getUserLevel() == 1) {
                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                if(!checkIfConfAndLogged){
                    return;
                }
            }
            openNewsDetails(latestNewsItem.getHomeNews(), newsActionsInterface, false, position);
        });
    }

    /**
     * Exclusive news row with image, localized label, date, comment count and reactions. Tapping
     * opens the news details in the same way as the other news rows.
     */
    private void bindAgregatedNews(ViewHolder vh, int position) {
        Context context = vh.itemView.getContext();
        UserInteractionNewsLayoutBinding userInteractionRowBinding = vh.homeExclusiveNewsLayoutBinding.userInteraction;

        HomeExclusiveNewsItem homeExclusiveNewsItem = (HomeExclusiveNewsItem) mItems.get(position);
        // As in the video row, the last picture with uid "1" or "3" ends up in the main image,
        // here without center crop.
        for (int i = 0; i < homeExclusiveNewsItem.getAgregatedNews().getHomePictures().getPictures().size(); i++) {
            if (homeExclusiveNewsItem.getAgregatedNews().getHomePictures().getPictures().get(i).getPicUid().equals("1") ||
                    homeExclusiveNewsItem.getAgregatedNews().getHomePictures().getPictures().get(i).getPicUid().equals("3")) {
                Glide.with(context)
                        .load(homeExclusiveNewsItem.getAgregatedNews().getHomePictures().getPictures().get(i).getPicURL() + "?ts=" +
                                homeExclusiveNewsItem.getAgregatedNews().getHomePictures().getPictures().get(i).getPicChangeTime())
                        .placeholder(R.drawable.news_placeholder)
                        .error(R.drawable.news_placeholder)
                        .signature(new ObjectKey(homeExclusiveNewsItem.getAgregatedNews().getHomePictures().getPictures().get(i).getPicChangeTime()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(vh.homeExclusiveNewsLayoutBinding.mainImage);
            }
        }

        vh.homeExclusiveNewsLayoutBinding.exclusiveTxt.setText(AppUtil.getTerm(AppConstants.home_exclusive));
        vh.homeExclusiveNewsLayoutBinding.title.setText(homeExclusiveNewsItem.getAgregatedNews().getNewsTitle());

        vh.homeExclusiveNewsLayoutBinding.tvDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd. MMM yyyy",
                homeExclusiveNewsItem.getAgregatedNews().getNewsDate() + " " + homeExclusiveNewsItem.getAgregatedNews().getNewsTime()));

        // The comment count is set here only when non-empty, formatted by Util.formaCounts.
        // previewReactionsWithoutDate below also receives the raw count.
        if (!homeExclusiveNewsItem.getAgregatedNews().getNewsComments().equals("")) {
            userInteractionRowBinding.tvCommentsCount.setText(Util.formaCounts(homeExclusiveNewsItem.getAgregatedNews().getNewsComments()));
        }

        UserInteraction.setNewsUserLiked(homeExclusiveNewsItem.getAgregatedNews());
        UserInteraction.previewReactionsWithoutDate(homeExclusiveNewsItem.getAgregatedNews().getNewsLikes(),
                homeExclusiveNewsItem.getAgregatedNews().getUserLiked(), homeExclusiveNewsItem.getAgregatedNews().getNewsComments(),
                homeExclusiveNewsItem.getAgregatedNews().getNewsViews(), homeExclusiveNewsItem.getAgregatedNews().getNewsDate(),
                context, userInteractionRowBinding);
        UserInteraction.reactionsFunctionalitySVWithoutDate(homeExclusiveNewsItem.getAgregatedNews().getNewsLikes(),
                homeExclusiveNewsItem.getAgregatedNews().getNewsID(), homeExclusiveNewsItem.getAgregatedNews().getUserLiked(),
                context, userInteractionRowBinding, null, null,
                galleryActionsInterface, newsActionsInterface, position, ((MainActivity) context).getFlyingCoin());
        vh.itemView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            if (homeExclusiveNewsItem.getAgregatedNews().getUserLevel() == 1) {
               boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
               if(!checkIfConfAndLogged)
                   return;
            }
            openNewsDetails(homeExclusiveNewsItem.getAgregatedNews(), newsActionsInterface, false, position);
        });
    }

    /**
     * The widget adapter is created once, from the first item bound, and again for a new holder's
     * pager. Later binds only push the new events into it, and only when the list is non-empty.
     */
    private void bindWidgetItem(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (homeWidgetAdapter == null || holder.homeWidgetLayoutBinding.viewPager.getAdapter() != homeWidgetAdapter) {
            HomeWidgetItem homeWidgetItem = (HomeWidgetItem) mItems.get(position);

            // An empty event list skips all setup and leaves homeWidgetAdapter as it was, so a
            // later bind attempts the setup again.
            if (homeWidgetItem.getWidgetEvents().size() > 0) {
                holder.homeWidgetLayoutBinding.textTakeAPhoto.setText(AppUtil.getTerm("widget_photo_title"));
                holder.homeWidgetLayoutBinding.textUploadPhoto.setText(AppUtil.getTerm("widget_photo_desc"));
                holder.homeWidgetLayoutBinding.textLineup.setText(AppUtil.getTerm("widget_lineup_title"));
                holder.homeWidgetLayoutBinding.winLineup.setText(AppUtil.getTerm("widget_lineup_desc"));

                // The login state, checked without a popup, decides the lineup tile. Logged-in
                // users get the real lineup check. Others get a click that only triggers the login
                // prompt.
                if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup()) {

                    checkIfLineUpIsActive(holder.homeWidgetLayoutBinding.lineUpRel, homeWidgetItem.getWidgetEvents(), context);
                    checkIfCheckInActive(holder.homeWidgetLayoutBinding.rltakePhoto, homeWidgetItem.getWidgetEvents(), context);
                } else {
                    holder.homeWidgetLayoutBinding.lineUpRel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtil.checkIfUserIsConfAndLoggedIn();
                        }
                    });
                }

                // Adapter for the event pages, given MainActivity's notification layout and the
                // no-bets callback. The pager then opens at the item's scroll position.
                homeWidgetAdapter =
                        new HomeWidgetAdapter(null, homeWidgetItem.getWidgetEvents(),
                                fragmentManager, ((MainActivity) context).getRlNotification(), noBetsInterface);

                holder.homeWidgetLayoutBinding.viewPager.setAdapter(homeWidgetAdapter);
                holder.homeWidgetLayoutBinding.viewPager.setCurrentItem(homeWidgetItem.getScrollToPosition());
                holder.homeWidgetLayoutBinding.viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                holder.homeWidgetLayoutBinding.radioGroup.removeAllViews();

                for (int i = 0; i < homeWidgetItem.getWidgetEvents().size(); i++) {
                    RadioButton r = new RadioButton(context);
                    r.setButtonDrawable(R.drawable.dot_slider_home_default);
                    int cdp = dpToPx(context);
                    r.setPadding(cdp, 0, cdp, 0);
                    r.setId(i);
                    r.setEnabled(false);
                    holder.homeWidgetLayoutBinding.radioGroup.addView(r, i);

                    if (i == 0) {
                        r.setButtonDrawable(R.drawable.dot_slider_home_selected);
                    }
                }

                holder.homeWidgetLayoutBinding.radioGroup.check(0);

                holder.homeWidgetLayoutBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The shared pos field follows the current item here, and the arrow clicks
                        // below depend on it. The header text is chosen from that event's
                        // getHistoryLivePregame value 0, 1 or 2; any other value leaves the text
                        // unchanged.
                        pos = holder.homeWidgetLayoutBinding.viewPager.getCurrentItem();

                        for (int n = 0; n < holder.homeWidgetLayoutBinding.radioGroup.getChildCount(); n++) {
                            ((RadioButton) holder.homeWidgetLayoutBinding.radioGroup.getChildAt(n)).setButtonDrawable(R.drawable.dot_slider_home_default);
                        }

                        ((RadioButton) holder.homeWidgetLayoutBinding.radioGroup.getChildAt(pos)).setButtonDrawable(R.drawable.dot_slider_home_selected);

                        if (homeWidgetItem.getWidgetEvents().get(pos).getHistoryLivePregame() == 0) {
                            holder.homeWidgetLayoutBinding.headerTxt.setText(AppUtil.getTerm("widget_previous_event"));
                        } else if (homeWidgetItem.getWidgetEvents().get(pos).getHistoryLivePregame() == 1) {
                            holder.homeWidgetLayoutBinding.headerTxt.setText(AppUtil.getTerm("widget_live_event"));
                        } else if (homeWidgetItem.getWidgetEvents().get(pos).getHistoryLivePregame() == 2) {
                            holder.homeWidgetLayoutBinding.headerTxt.setText(AppUtil.getTerm("widget_next_event"));
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        int pos = holder.homeWidgetLayoutBinding.viewPager.getCurrentItem();

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        int pos = holder.homeWidgetLayoutBinding.viewPager.getCurrentItem();

                    }
                });

                holder.homeWidgetLayoutBinding.arrowLeftHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The arrows move one page from pos and stop at either end. With five
                        // events, right at pos 4 does nothing, because 5 is not below 5.
                        if (pos > 0) {
                            holder.homeWidgetLayoutBinding.viewPager.setCurrentItem(pos - 1);
                        }
                    }
                });


                holder.homeWidgetLayoutBinding.arrowRightHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((pos + 1) < homeWidgetItem.getWidgetEvents().size())
                            holder.homeWidgetLayoutBinding.viewPager.setCurrentItem(pos + 1);
                    }
                });

                // The photo tile opens TakeImageFragment with the gallery callback, but only once
                // a confirmed, logged-in user taps it.
                holder.homeWidgetLayoutBinding.rltakePhoto.setOnClickListener(view -> {
                    Util.handleMultipleClicks(holder.homeWidgetLayoutBinding.rltakePhoto);
                   boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                   if(!checkIfConfAndLogged){
                       return;
                   }

                    TakeImageFragment takeImageFragment = TakeImageFragment.newInstance(galleryActionsInterface);
                    takeImageFragment.show(fragmentManager, "takePhotoScreen");
                });
            }
        } else {
            // Reuse path: a non-empty event list is pushed into the existing adapter, and an empty
            // list leaves the pages unchanged.
            HomeWidgetItem homeWidgetItem = (HomeWidgetItem) mItems.get(position);
            if (homeWidgetItem != null) {
                if (homeWidgetItem.widgetEvents.size() > 0) {
                    homeWidgetAdapter.updateItems(homeWidgetItem.widgetEvents);
                }
            }
        }

        // The sponsor card is decided on every bind, after either branch above, from the sponsor
        // stored in MyApplication.
        SponsorUserAdd userAddSponsor = (SponsorUserAdd) MyApplication.getInstance().get(AppConstants.userAddSponsor);
        boolean show = showAddUserSponsor(userAddSponsor);
        if (show) {
            holder.homeWidgetLayoutBinding.cvSponsor.setVisibility(View.VISIBLE);
            holder.homeWidgetLayoutBinding.tvSponsorName.setText(userAddSponsor.getSponsorName());
            Glide.with(context)
                    .load(userAddSponsor.getSponsorIcon() + "?=" + userAddSponsor.getSponsorIconTs())
                    .signature(new ObjectKey(userAddSponsor.getSponsorIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.homeWidgetLayoutBinding.ivSponsor);
            holder.homeWidgetLayoutBinding.cvSponsor.setOnClickListener(view -> AppUtil.handleUserAddSponsorClick(context, fragmentManager, null));
        } else {
            holder.homeWidgetLayoutBinding.cvSponsor.setVisibility(View.GONE);
        }
    }

    /**
     * True only for a stored sponsor whose home placement reads "1". With no stored sponsor the
     * card stays hidden.
     */
    private boolean showAddUserSponsor(SponsorUserAdd userAddSponsor) {
        boolean show = false;

        if (userAddSponsor != null) {
            show = userAddSponsor.getPlacementHome().equals("1");
        }

        return show;
    }

    /**
     * Binds the tournament widget row: a header-styled all-games button, a pager of special events
     * with indicator dots, and a link to the league screen for this widget's tournament.
     */
    private void bindHomeTournamentWidget(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        HomeTournamentWidgetItem homeTournamentWidgetItem = (HomeTournamentWidgetItem) mItems.get(position);
        // Button styling, the adapter and the indicator dots are set up on the first bind and on a
        // new holder's pager. Later binds only forward non-empty special-event lists to the existing
        // adapter.
        if (homeTournamentWidgetAdapter == null || holder.homeTournamentWidgetBinding.viewPager.getAdapter() != homeTournamentWidgetAdapter) {
            // The button style comes from the header stored in MyApplication under mainHeader. Its
            // image is loaded into a CustomTarget and set as the button's background, because the
            // target is a view background, not an ImageView. The hex text color must parse with
            // Color.parseColor.
            Header mainHeader = (Header) MyApplication.getInstance().get("mainHeader");

            Glide.with(context)
                    .load(mainHeader.getSpecialButtonImg() + "?=" + mainHeader.getSpecialButtonTs())
                    .signature(new ObjectKey(mainHeader.getSpecialButtonTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.homeTournamentWidgetBinding.btnAllGames.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });


            holder.homeTournamentWidgetBinding.textAllGames.setText(AppUtil.getTerm(AppConstants.widget_all_games));
            holder.homeTournamentWidgetBinding.textAllGames.setTextColor(Color.parseColor(mainHeader.getSpecialButtonHex()));

            // An empty special-event list skips the adapter, so the next bind tries to build it
            // again. The button styling above is applied either way.
            if (homeTournamentWidgetItem.getSpecialEvents().size() > 0) {
                homeTournamentWidgetAdapter =
                        new HomeTournamentWidgetAdapter(null, homeTournamentWidgetItem.getSpecialEvents(),
                                fragmentManager, ((MainActivity) context).getRlNotification(), noBetsInterface);

                holder.homeTournamentWidgetBinding.viewPager.setAdapter(homeTournamentWidgetAdapter);
                holder.homeTournamentWidgetBinding.viewPager.setCurrentItem(homeTournamentWidgetItem.getScrollToPosition());
                holder.homeTournamentWidgetBinding.viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                holder.homeTournamentWidgetBinding.radioGroup.removeAllViews();

                for (int i = 0; i < homeTournamentWidgetItem.getSpecialEvents().size(); i++) {
                    RadioButton r = new RadioButton(context);
                    r.setButtonDrawable(R.drawable.dot_slider_home_default);
                    int cdp = dpToPx(context);
                    r.setPadding(cdp, 0, cdp, 0);
                    r.setId(i);
                    r.setEnabled(false);
                    holder.homeTournamentWidgetBinding.radioGroup.addView(r, i);

                    if (i == 0) {
                        r.setButtonDrawable(R.drawable.dot_slider_home_selected);
                    }
                }

                holder.homeTournamentWidgetBinding.radioGroup.check(0);

                holder.homeTournamentWidgetBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        int pos = holder.homeTournamentWidgetBinding.viewPager.getCurrentItem();

                        for (int n = 0; n < holder.homeTournamentWidgetBinding.radioGroup.getChildCount(); n++) {
                            ((RadioButton) holder.homeTournamentWidgetBinding.radioGroup.getChildAt(n)).setButtonDrawable(R.drawable.dot_slider_home_default);
                        }

                        ((RadioButton) holder.homeTournamentWidgetBinding.radioGroup.getChildAt(pos)).setButtonDrawable(R.drawable.dot_slider_home_selected);

                    }

                    @Override
                    public void onPageSelected(int position) {
                        int pos = holder.homeTournamentWidgetBinding.viewPager.getCurrentItem();

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        int pos = holder.homeTournamentWidgetBinding.viewPager.getCurrentItem();

                    }
                });
            }
        } else {
            if (homeTournamentWidgetItem != null) {
                if (homeTournamentWidgetItem.getSpecialEvents().size() > 0) {
                    homeTournamentWidgetAdapter.updateItems(homeTournamentWidgetItem.getSpecialEvents());
                }
            }
        }

        // All tournaments across the cached categories are flattened into one list, then searched
        // for this widget's tournament id. The loop does not stop at the first match, so with
        // duplicate ids the last match wins.
        ArrayList<Category> categoryArrayList = (ArrayList<Category>) MyApplication.getInstance().get("tournamentsList");
        ArrayList<Tournament> tournamentsArrayList = new ArrayList<>();
        boolean availabe = false;
        Tournament tournament = new Tournament();

        if (categoryArrayList != null) {
            if (categoryArrayList.size() > 0) {
                for (int i = 0; i < categoryArrayList.size(); i++) {
                    tournamentsArrayList.addAll(categoryArrayList.get(i).getTournamentList());
                }
            }
        }

        if (homeTournamentWidgetItem != null) {
            if (tournamentsArrayList.size() > 0) {
                for (int i = 0; i < tournamentsArrayList.size(); i++) {
                    if (tournamentsArrayList.get(i).getTournamentID().equals(homeTournamentWidgetItem.getTournamentId())) {
                        tournament = tournamentsArrayList.get(i);
                        availabe = true;
                    }
                }
            }
        }

        // The all-games button opens LeagueFragment with the tournament as JSON only when a match
        // was found. Otherwise no listener is set on this bind.
        if(availabe){
            Tournament finalTournament = tournament;
            holder.homeTournamentWidgetBinding.btnAllGames.setOnClickListener(view -> {
                        Util.handleMultipleClicks(view);
                        LeagueFragment leagueFragment = new LeagueFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("tournament", new Gson().toJson(finalTournament));
                        bundle.putBoolean("fromMenu", false);
                        leagueFragment.setArguments(bundle);
                        leagueFragment.show(fragmentManager, "league_fragment");
                    }
            );
        }
    }

    private void checkIfCheckInActive(RelativeLayout relativeLayout, ArrayList<ScheduleEvents> events, Context context) {
        disableCheckInView(relativeLayout, context, "checkin_not_available");
    }

    private void disableCheckInView(RelativeLayout relativeLayout, Context context, String not_available) {
    }

    /**
     * Picks the first not_started event and wires the lineup tile. An open lineup gets a click
     * that opens LineupCreationFragment with the event as JSON and this adapter as callback. A
     * lineup already sent, a null or empty list, or nextGame still null greys the tile out with
     * the matching message key.
     */
    private void checkIfLineUpIsActive(RelativeLayout relativeLayout, ArrayList<ScheduleEvents> events, Context context) {
        if (events != null) {
            if (events.size() > 0) {
                for (int i = 0; i < events.size(); i++) {
                    if (events.get(i).getStatusMatch().equals("not_started")) {
                        nextGame = events.get(i);
                        break;
                    }
                }

                if (nextGame != null) {
                    boolean isSolved = checkIfLineUpIsSolved(nextGame);
                    if (!isSolved) {
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.handleMultipleClicks(view);
                                boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedIn();
                                if(!checkIfConfAndLogged){
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("next_event", new Gson().toJson(nextGame));

                                LineupCreationFragment lineupCreationFragment = LineupCreationFragment.newInstance(lineUpInterface);
                                lineupCreationFragment.setArguments(bundle);
                                lineupCreationFragment.show(fragmentManager, "lineup_creation_fragment");
                            }
                        });
                    } else {
                        disableLineupView(relativeLayout, context, "lineup_already_sent");
                    }
                } else {
                    disableLineupView(relativeLayout, context, "lineup_not_available");
                }
            } else {
                disableLineupView(relativeLayout, context, "lineup_not_available");
            }
        } else {
            disableLineupView(relativeLayout, context, "lineup_not_available");
        }
    }


    /**
     * Greys the tile out: gradient background, white title, a fixed description color and 60%
     * opacity. Its click is replaced by an error notice showing the term for the given key.
     */
    private void disableLineupView(RelativeLayout relativeLayout, Context context, String not_available) {
        relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_grey));
        TextView textView = relativeLayout.findViewById(R.id.text_lineup);
        textView.setTextColor(Color.WHITE);
        TextView textView1 = relativeLayout.findViewById(R.id.win_lineup);
        textView1.setTextColor(Color.parseColor("#393939"));
        relativeLayout.setAlpha(0.6f);

        relativeLayout.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);

            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(not_available),
                    ((MainActivity) context).getRlNotification(), 2000,500);
        });
    }

    /**
     * Returns true when the stored EventLineup lists this event's sport event id. With no
     * EventLineup stored, the lineup counts as solved, so the tile is greyed out as already sent.
     * An empty id list counts as not solved.
     */
    private boolean checkIfLineUpIsSolved(ScheduleEvents nextGame) {
        EventLineup eventLineup = (EventLineup) MyApplication.getInstance().get("eventLineUp");

        boolean isSolved = false;

        if (eventLineup != null) {
            if (eventLineup.getSportEventIdArrayList().size() > 0) {
                for (int i = 0; i < eventLineup.getSportEventIdArrayList().size(); i++) {
                    if (eventLineup.getSportEventIdArrayList().get(i).getSportEventId().equals(nextGame.getSportEventId())) {
                        isSolved = true;
                        break;
                    }
                }
            }
        } else {
            isSolved = true;
        }

        return isSolved;
    }

    /**
     * Converts the _1dp dimension resource to whole pixels by truncation; for example, 2.625 px
     * becomes 2. The context only supplies the resources.
     */
    public int dpToPx(Context context) {
        return (int) context.getResources().getDimension(R.dimen._1dp);
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public Item getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Appends without notifying; callers must notify the adapter themselves after adding.
     */
    public void addItem(Item item) {
        mItems.add(item);
    }

    /**
     * Orders items ascending by getOrdNum; for example, ordinals 3, 1, 2 become 1, 2, 3.
     * Collections.sort is stable, so items with equal ordinals keep their insertion order. No
     * change notification is sent.
     */
    public void randomSort() {

        Collections.sort(mItems, new Comparator<Item>() {
            @Override
            public int compare(Item i1, Item i2) {
                return i1.getOrdNum() - i2.getOrdNum();
            }
        });
    }

    /**
     * Replaces the first widget row (type 200) with the given item and rebinds only that row; if
     * there is no widget row, nothing changes. The item is sent as the payload, which still
     * reaches the full onBindViewHolder.
     */
    public void updateItem(Item item, int pos) {
        if (mItems != null) {
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).getTypeItem() == 200) {
                    mItems.set(i, item);
                    notifyItemChanged(i, item);
                    return;
                }
            }
        }
    }

    /**
     * Same pattern for the tournament widget row (type 213): the first match is replaced and
     * rebound, then the loop returns.
     */
    public void updateTournamentWidget(Item item) {
        if (mItems != null && mItems.size() > 0) {
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).getTypeItem() == 213) {
                    mItems.set(i, item);
                    notifyItemChanged(i, item);
                    return;
                }
            }
        }
    }

    /**
     * Copies the new like state onto the news object of a latest news, exclusive news or latest
     * video row, and records it in the app-wide newsIds list. For any other row type only the
     * rebind happens. The position must be a valid index into mItems.
     */
    public void updateReactions(String userLiked, String newsLikes, int position) {
        if (mItems != null) {
            ArrayList completeNewsIdModelArrayList =
                    (ArrayList) MyApplication.getInstance().get("newsIds");
            if (mItems.get(position) instanceof LatestNewsItem) {
                ((LatestNewsItem) mItems.get(position)).getHomeNews().setUserLiked(userLiked);
                ((LatestNewsItem) mItems.get(position)).getHomeNews().setNewsLikes(newsLikes);
                UserInteraction.setNewsLikeIds(completeNewsIdModelArrayList,
                        userLiked, ((LatestNewsItem) mItems.get(position)).getHomeNews().getNewsID());
            } else if (mItems.get(position) instanceof HomeExclusiveNewsItem) {
                ((HomeExclusiveNewsItem) mItems.get(position)).getAgregatedNews().setUserLiked(userLiked);
                ((HomeExclusiveNewsItem) mItems.get(position)).getAgregatedNews().setNewsLikes(newsLikes);
                UserInteraction.setNewsLikeIds(completeNewsIdModelArrayList,
                        userLiked, ((HomeExclusiveNewsItem) mItems.get(position)).getAgregatedNews().getNewsID());
            } else if (mItems.get(position) instanceof LatestVideoItem) {
                ((LatestVideoItem) mItems.get(position)).getLatestVideo().setUserLiked(userLiked);
                ((LatestVideoItem) mItems.get(position)).getLatestVideo().setNewsLikes(newsLikes);
                UserInteraction.setNewsLikeIds(completeNewsIdModelArrayList,
                        userLiked, ((LatestVideoItem) mItems.get(position)).getLatestVideo().getNewsID());
            }
            notifyItemChanged(position, mItems.get(position));
        }
    }

    @Override
    public void onReactionClicked(ReactionsInterface reactionsInterface) {
    }

    @Override
    public void onHideReactions() {
        Log.d("TAG", "onHideReactions: ");
    }

    @Override
    public void onLineUpSendSuccess(LineUpXml eventLineUpModel) {
        // Clearing the widget adapter forces the next bind of the widget row to rebuild it and
        // re-run the lineup check; the widget row is notified.
        homeWidgetAdapter = null;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getTypeItem() == 200) {
                notifyItemChanged(i, mItems.get(i));
                break;
            }
        }
    }

    @Override
    public void lineUpAlreadySent(String message) {

    }

    @Override
    public void onLineupShared(LineUpXml lineUpXml) {

    }

    /**
     * Opens the news details dialog with the news as JSON, the show-comments flag and the row
     * position. The read is reported to newsActionsInterface only for a confirmed, logged-in user,
     * checked without a popup after the dialog has already been shown.
     */
    private void openNewsDetails(HomeNews homeNews, NewsActionsInterface newsActionsInterface, boolean openCommetns, int position) {
        NewsDetailsDialogFragment newsDetailsDialogFragment = NewsDetailsDialogFragment.newInstance(newsActionsInterface);
        Gson gson = new Gson();
        String jsonObj = gson.toJson(homeNews);
        Bundle bundle = new Bundle();
        bundle.putString("homeNews", jsonObj);
        bundle.putBoolean("showComments", openCommetns);
        bundle.putInt("adapterPosition", position);
        newsDetailsDialogFragment.setArguments(bundle);
        newsDetailsDialogFragment.show(fragmentManager, "news_details");
        boolean checkIfConfAndLogged = AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup();
        if(checkIfConfAndLogged){
            newsActionsInterface.onNewsRead(homeNews.getNewsID(), position);
        }
    }

    /**
     * Empties the list without notifying the adapter; callers must notify or reload it afterwards.
     */
    public void clearAllItems() {
        if (mItems != null) {
            if (mItems.size() > 0) {
                mItems.clear();
            }
        }
    }
}
