/*
 * Holds typed references to the views of the fragment_live_stream layout, which has a
 * RelativeLayout root. These include the tab text views and their containers, a league logo and
 * name, a FrameLayout for games, a no-data container and an included header. Both inflate methods
 * end in bind, which finds fourteen children by id in a fixed order and builds the binding only
 * when all of them are present. The header child is not stored as a raw view. It is wrapped in a
 * nested UserInfoLayoutBinding, so its own children are reached through that object.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.esportsfeatures.fonts.AutoResizeBoldTextView;

public final class FragmentLiveStreamBinding implements ViewBinding {
  /**
   * Root of this layout, returned by getRoot. It is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final FrameLayout fragmentGamesLive;

  /**
   * Nested binding for the included header layout. It is built from the view with id header
   * instead of holding that view directly.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final LinearLayout llTournament;

  @NonNull
  public final RelativeLayout moreLeagues;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlStatistics;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvDetailsTab;

  /**
   * Typed as the library's AutoResizeBoldTextView. If the view with id tvLeagueName has another
   * class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoResizeBoldTextView tvLeagueName;

  @NonNull
  public final TextView tvStatisticsTab;

  @NonNull
  public final TextView tvTimeLineTab;

  /**
   * Private, so only bind creates instances, and it does so only after all fourteen lookups and
   * the nested header bind have succeeded.
   */
  private FragmentLiveStreamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
      @NonNull FrameLayout fragmentGamesLive, @NonNull UserInfoLayoutBinding header,
      @NonNull ImageView ivLeagueLogo, @NonNull LinearLayout llTournament,
      @NonNull RelativeLayout moreLeagues, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlStatistics,
      @NonNull RelativeLayout rlTimeline, @NonNull TextView tvDetailsTab,
      @NonNull AutoResizeBoldTextView tvLeagueName, @NonNull TextView tvStatisticsTab,
      @NonNull TextView tvTimeLineTab) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.fragmentGamesLive = fragmentGamesLive;
    this.header = header;
    this.ivLeagueLogo = ivLeagueLogo;
    this.llTournament = llTournament;
    this.moreLeagues = moreLeagues;
    this.rlDetails = rlDetails;
    this.rlNoData = rlNoData;
    this.rlStatistics = rlStatistics;
    this.rlTimeline = rlTimeline;
    this.tvDetailsTab = tvDetailsTab;
    this.tvLeagueName = tvLeagueName;
    this.tvStatisticsTab = tvStatisticsTab;
    this.tvTimeLineTab = tvTimeLineTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the layout root, not the parent.
    // Attaching is done separately below, after layout params have been taken from the parent.
    View root = inflater.inflate(R.layout.fragment_live_stream, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the first view that was not
    // found.
    int id;
    // Any lookup that returns null breaks to the throw after the block. The constructor runs only
    // when every check has passed.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.fragment_games_live;
      FrameLayout fragmentGamesLive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGamesLive == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its subtree matters here. It is then handed on to
      // the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the lookups below, so any exception from this nested bind leaves this method
      // before those views are searched for.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.llTournament;
      LinearLayout llTournament = ViewBindings.findChildViewById(rootView, id);
      if (llTournament == null) {
        break missingId;
      }

      id = R.id.more_leagues;
      RelativeLayout moreLeagues = ViewBindings.findChildViewById(rootView, id);
      if (moreLeagues == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rlStatistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tv_details_tab;
      TextView tvDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTab == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AutoResizeBoldTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_statistics_tab;
      TextView tvStatisticsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsTab == null) {
        break missingId;
      }

      id = R.id.tv_time_line_tab;
      TextView tvTimeLineTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineTab == null) {
        break missingId;
      }

      // The cast requires the root to be the layout's RelativeLayout. Any other root class throws
      // a ClassCastException here.
      return new FragmentLiveStreamBinding((RelativeLayout) rootView, arrowDown, fragmentGamesLive,
          binding_header, ivLeagueLogo, llTournament, moreLeagues, rlDetails, rlNoData,
          rlStatistics, rlTimeline, tvDetailsTab, tvLeagueName, tvStatisticsTab, tvTimeLineTab);
    }
    // The message uses the full resource name of the id that failed. For example, a missing
    // rlNoData gives a name ending in id/rlNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
