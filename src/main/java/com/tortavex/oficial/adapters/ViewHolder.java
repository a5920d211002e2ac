/*
 * Wraps one inflated row layout for a RecyclerView list in a single holder type that can carry any
 * of many generated view-binding classes. Each binding constructor takes one binding, hands its
 * root view to RecyclerView.ViewHolder as the item view, and stores that binding in the matching
 * public field. Every other binding field of that holder stays null. A plain View constructor
 * covers rows built without a binding and leaves every binding field null. Code that binds data
 * must therefore read only the field that matches the constructor used to create the holder.
 */
package com.tortavex.oficial.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import com.tortavex.oficial.databinding.LatestVideoLayoutBinding;
import com.tortavex.oficial.databinding.SearchHashtagItemBinding;
import com.tortavex.oficial.databinding.SearchLoadingItemBinding;
import com.tortavex.oficial.databinding.SearchMediaItemBinding;
import com.tortavex.oficial.databinding.SearchUserItemBinding;
import com.tortavex.oficial.databinding.SmallVideoNewsLayoutBinding;

/**
 * One class serves every row kind instead of one subclass per layout. Because of that, the type
 * system cannot tell which binding is present, and the single non-null field is the only record of
 * the row kind inside the holder.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each field is public and not final, and is set once by its matching constructor. Nothing
     * here stops later code from reassigning it or from reading a field that is still null.
     */
    public LatestVideoLayoutBinding latestVideoLayoutBinding;

    public AllNewsLayoutBinding allNewsLayoutBinding;

    public HomeWidgetLayoutBinding homeWidgetLayoutBinding;

    public HomeStickersLayoutBinding homeStickersLayoutBinding;

    public HomeBannerPictureBinding homeBannerPictureBinding;

    public HomeBannerVideoBinding homeBannerVideoBinding;

    public HomeWallpaperLayoutBinding homeWallpaperLayoutBinding;

    /**
     * Search result rows share this holder type with the home rows. This field and the other
     * Search bindings are filled only by their own constructors near the end of the class.
     */
    public SearchUserItemBinding searchUserItemBinding;

    public HomeLatestNewsBinding homeLatestNewsBinding;

    public HomeExclusiveNewsLayoutBinding homeExclusiveNewsLayoutBinding;

    public HomeLatestVideoBinding homeLatestVideoBinding;

    /**
     * The field name drops the word Layout that its type carries, and its constructor uses the
     * same shortened name. Search by the type, not the name, when tracing where it is used.
     */
    public HomeTournamentWidgetLayoutBinding homeTournamentWidgetBinding;

    public HomeSurveyLayoutBinding homeSurveyLayoutBinding;

    public HomeQuizLayoutBinding homeQuizLayoutBinding;

    public HomePollLayoutBinding homePollLayoutBinding;

    public HomeGalleryLatestLayoutBinding homeGalleryLatestLayoutBinding;

    public HomeLineupLayoutBinding homeLineupLayoutBinding;

    public HomeLiveStreamLayoutBinding homeLiveStreamLayoutBinding;

    public HomeLiveRadioLayoutBinding homeLiveRadioLayoutBinding;

    public HomePodcastLayoutBinding homePodcastLayoutBinding;

    public HomeVideoStoriesLayoutBinding homeVideoStoriesLayoutBinding;

    public HomeUsersGalleryBinding homeUsersGalleryBinding;

    public HomeGalleryNewLayoutBinding homeGalleryNewLayoutBinding;

    public HomeTikTokLayoutBinding homeTikTokLayoutBinding;

    public HomeListHighlightedNewsBinding homeListHighlightedNewsBinding;

    public HomeTableRowBinding homeTableRowBinding;

    public HomeLatestVideosLayoutBinding homeLatestVideosLayoutBinding;

    /**
     * Set only by the AdvertisingHomeRowBinding constructor. Like the others, it is null in every
     * holder built from a different binding.
     */
    public AdvertisingHomeRowBinding advertisingHomeRowBinding;

    public SmallVideoNewsLayoutBinding smallVideoNewsLayoutBinding;

    public HomeLinkingGameLayoutBinding homeLinkingGameLayoutBinding;

    /**
     * The field keeps the spelling of its generated binding class, which view binding derives from
     * the layout file name. Renaming the field alone would leave it out of step with its type.
     */
    public HomeDirecttionGameLayoutBinding homeDirecttionGameLayoutBinding;

    public SearchHashtagItemBinding searchHashtagItemBinding;

    /**
     * Holds a SearchLoadingItemBinding under a name without the Search prefix. Its constructor
     * near the end of the class uses the same name.
     */
    public SearchLoadingItemBinding loadingItemBinding;

    public SearchMediaItemBinding searchMediaItemBinding;

    public InListNotificationLayoutBinding inListNotificationLayoutBinding;

    /**
     * Builds a holder around an already made view with no binding stored, so every binding field
     * is null. Any code that later reads one of those fields from such a holder must handle that
     * null.
     */
    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each binding constructor follows the same two steps. It first passes getRoot() to the
     * superclass, so RecyclerView measures, lays out and recycles the binding's root view. It then
     * keeps the binding so child views can be reached without findViewById. Passing a null binding
     * throws NullPointerException at getRoot() before any field is set.
     */
    public ViewHolder(HomeWidgetLayoutBinding homeWidgetLayoutBinding) {
        super(homeWidgetLayoutBinding.getRoot());
        this.homeWidgetLayoutBinding = homeWidgetLayoutBinding;
    }

    public ViewHolder(HomeExclusiveNewsLayoutBinding homeExclusiveNewsLayoutBinding) {
        super(homeExclusiveNewsLayoutBinding.getRoot());
        this.homeExclusiveNewsLayoutBinding = homeExclusiveNewsLayoutBinding;
    }

    public ViewHolder(HomeLatestNewsBinding homeLatestNewsBinding) {
        super(homeLatestNewsBinding.getRoot());
        this.homeLatestNewsBinding = homeLatestNewsBinding;
    }

    public ViewHolder(HomeLatestVideoBinding homeLatestVideoBinding) {
        super(homeLatestVideoBinding.getRoot());
        this.homeLatestVideoBinding = homeLatestVideoBinding;
    }

    public ViewHolder(HomeSurveyLayoutBinding homeSurveyLayoutBinding) {
        super(homeSurveyLayoutBinding.getRoot());
        this.homeSurveyLayoutBinding = homeSurveyLayoutBinding;
    }

    public ViewHolder(HomeQuizLayoutBinding homeQuizLayoutBinding) {
        super(homeQuizLayoutBinding.getRoot());
        this.homeQuizLayoutBinding = homeQuizLayoutBinding;
    }

    /**
     * Java picks among these overloads by the static type of the argument. A binding held in a
     * variable typed as ViewBinding or Object matches no constructor here and will not compile.
     */
    public ViewHolder(HomePollLayoutBinding homePollLayoutBinding) {
        super(homePollLayoutBinding.getRoot());
        this.homePollLayoutBinding = homePollLayoutBinding;
    }

    public ViewHolder(HomeGalleryLatestLayoutBinding homeGalleryLatestLayoutBinding) {
        super(homeGalleryLatestLayoutBinding.getRoot());
        this.homeGalleryLatestLayoutBinding = homeGalleryLatestLayoutBinding;
    }

    public ViewHolder(HomeLineupLayoutBinding homeLineupLayoutBinding) {
        super(homeLineupLayoutBinding.getRoot());
        this.homeLineupLayoutBinding = homeLineupLayoutBinding;
    }

    public ViewHolder(HomeLiveStreamLayoutBinding homeLiveStreamLayoutBinding) {
        super(homeLiveStreamLayoutBinding.getRoot());
        this.homeLiveStreamLayoutBinding = homeLiveStreamLayoutBinding;
    }

    public ViewHolder(HomeLiveRadioLayoutBinding homeLiveRadioLayoutBinding) {
        super(homeLiveRadioLayoutBinding.getRoot());
        this.homeLiveRadioLayoutBinding = homeLiveRadioLayoutBinding;
    }

    public ViewHolder(HomePodcastLayoutBinding homePodcastLayoutBinding) {
        super(homePodcastLayoutBinding.getRoot());
        this.homePodcastLayoutBinding = homePodcastLayoutBinding;
    }

    public ViewHolder(HomeVideoStoriesLayoutBinding homeVideoStoriesLayoutBinding) {
        super(homeVideoStoriesLayoutBinding.getRoot());
        this.homeVideoStoriesLayoutBinding = homeVideoStoriesLayoutBinding;
    }

    public ViewHolder(HomeGalleryNewLayoutBinding homeGalleryNewLayoutBinding) {
        super(homeGalleryNewLayoutBinding.getRoot());
        this.homeGalleryNewLayoutBinding = homeGalleryNewLayoutBinding;
    }

    public ViewHolder(HomeTikTokLayoutBinding homeTikTokLayoutBinding) {
        super(homeTikTokLayoutBinding.getRoot());
        this.homeTikTokLayoutBinding = homeTikTokLayoutBinding;
    }

    public ViewHolder(HomeListHighlightedNewsBinding homeListHighlightedNewsBinding) {
        super(homeListHighlightedNewsBinding.getRoot());
        this.homeListHighlightedNewsBinding = homeListHighlightedNewsBinding;
    }

    public ViewHolder(HomeTableRowBinding homeTableRowBinding) {
        super(homeTableRowBinding.getRoot());
        this.homeTableRowBinding = homeTableRowBinding;
    }

    public ViewHolder(HomeLinkingGameLayoutBinding homeLinkingGameLayoutBinding) {
        super(homeLinkingGameLayoutBinding.getRoot());
        this.homeLinkingGameLayoutBinding = homeLinkingGameLayoutBinding;
    }

    public ViewHolder(HomeDirecttionGameLayoutBinding homeDirecttionGameLayoutBinding) {
        super(homeDirecttionGameLayoutBinding.getRoot());
        this.homeDirecttionGameLayoutBinding = homeDirecttionGameLayoutBinding;
    }

    /**
     * Three video bindings have close names: HomeLatestVideosLayoutBinding here,
     * HomeLatestVideoBinding above, and LatestVideoLayoutBinding below. Each fills only its own
     * field, so choosing the wrong overload leaves the field that the binding code expects null.
     */
    public ViewHolder(HomeLatestVideosLayoutBinding homeLatestVideosLayoutBinding) {
        super(homeLatestVideosLayoutBinding.getRoot());
        this.homeLatestVideosLayoutBinding = homeLatestVideosLayoutBinding;
    }

    /**
     * For example, a holder built from a LatestVideoLayoutBinding has latestVideoLayoutBinding
     * set. In that holder, homeLatestVideoBinding and homeLatestVideosLayoutBinding both read
     * null.
     */
    public ViewHolder(LatestVideoLayoutBinding latestVideoLayoutBinding) {
        super(latestVideoLayoutBinding.getRoot());
        this.latestVideoLayoutBinding = latestVideoLayoutBinding;
    }

    public ViewHolder(AllNewsLayoutBinding allNewsLayoutBinding) {
        super(allNewsLayoutBinding.getRoot());
        this.allNewsLayoutBinding = allNewsLayoutBinding;
    }

    public ViewHolder(HomeWallpaperLayoutBinding homeWallpaperLayoutBinding) {
        super(homeWallpaperLayoutBinding.getRoot());
        this.homeWallpaperLayoutBinding = homeWallpaperLayoutBinding;
    }

    public ViewHolder(HomeStickersLayoutBinding homeStickersLayoutBinding) {
        super(homeStickersLayoutBinding.getRoot());
        this.homeStickersLayoutBinding = homeStickersLayoutBinding;
    }

    public ViewHolder(HomeBannerPictureBinding homeBannerPictureBinding) {
        super(homeBannerPictureBinding.getRoot());
        this.homeBannerPictureBinding = homeBannerPictureBinding;
    }

    public ViewHolder(HomeBannerVideoBinding homeBannerVideoBinding) {
        super(homeBannerVideoBinding.getRoot());
        this.homeBannerVideoBinding = homeBannerVideoBinding;
    }

    /**
     * A notification row built here has only inListNotificationLayoutBinding set. Code that checks
     * fields to decide the row kind sees exactly one non-null binding, as with every binding
     * constructor.
     */
    public ViewHolder(InListNotificationLayoutBinding inListNotificationLayoutBinding) {
        super(inListNotificationLayoutBinding.getRoot());
        this.inListNotificationLayoutBinding = inListNotificationLayoutBinding;
    }

    public ViewHolder(HomeUsersGalleryBinding homeUsersGalleryBinding) {
        super(homeUsersGalleryBinding.getRoot());
        this.homeUsersGalleryBinding = homeUsersGalleryBinding;
    }

    public ViewHolder(SmallVideoNewsLayoutBinding smallVideoNewsLayoutBinding) {
        super(smallVideoNewsLayoutBinding.getRoot());
        this.smallVideoNewsLayoutBinding = smallVideoNewsLayoutBinding;
    }

    public ViewHolder(HomeTournamentWidgetLayoutBinding homeTournamentWidgetBinding) {
        super(homeTournamentWidgetBinding.getRoot());
        this.homeTournamentWidgetBinding = homeTournamentWidgetBinding;
    }

    /**
     * For example, a holder made from an AdvertisingHomeRowBinding has its itemView equal to that
     * binding's root and advertisingHomeRowBinding set. In that holder, homeWidgetLayoutBinding
     * and every other binding field read null.
     */
    public ViewHolder(AdvertisingHomeRowBinding advertisingHomeRowBinding) {
        super(advertisingHomeRowBinding.getRoot());
        this.advertisingHomeRowBinding = advertisingHomeRowBinding;
    }

    public ViewHolder(SearchUserItemBinding searchUserItemBinding) {
        super(searchUserItemBinding.getRoot());
        this.searchUserItemBinding = searchUserItemBinding;
    }

    public ViewHolder(SearchHashtagItemBinding searchHashtagItemBinding) {
        super(searchHashtagItemBinding.getRoot());
        this.searchHashtagItemBinding = searchHashtagItemBinding;
    }

    /**
     * Nothing in this class changes which binding is set after construction. A recycled holder
     * keeps the row kind it was built with unless outside code writes the public fields.
     */
    public ViewHolder(SearchLoadingItemBinding loadingItemBinding) {
        super(loadingItemBinding.getRoot());
        this.loadingItemBinding = loadingItemBinding;
    }

    /**
     * Like the other overloads, this one stores the binding only after the superclass call has
     * taken the root view. Java requires the super call to come first in a constructor, so the
     * field assignment cannot move above it.
     */
    public ViewHolder(SearchMediaItemBinding searchMediaItemBinding) {
        super(searchMediaItemBinding.getRoot());
        this.searchMediaItemBinding = searchMediaItemBinding;
    }
}
