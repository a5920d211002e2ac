/*
 * Binds the widget_game_row layout to typed fields: twenty-three child views, among them seven
 * ImageViews named circle1 to circle7, plus the RelativeLayout root. Callers reach bind either
 * through one of the inflate methods or by passing a root they already hold. bind resolves each id
 * in a fixed order and builds the binding only when all of them are found. Otherwise it stops at
 * the first missing id and throws a NullPointerException naming it. A returned binding is
 * immutable: all of its fields are final, and the constructor is private.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class WidgetGameRowBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot so that callers can add this row to a container or reuse it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayShortName;

  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final ImageView circle5;

  @NonNull
  public final ImageView circle6;

  @NonNull
  public final ImageView circle7;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeShortName;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvLive;

  private WidgetGameRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView awayIcon,
      @NonNull TextView awayScore, @NonNull TextView awayShortName, @NonNull TextView center,
      @NonNull ImageView circle1, @NonNull ImageView circle2, @NonNull ImageView circle3,
      @NonNull ImageView circle4, @NonNull ImageView circle5, @NonNull ImageView circle6,
      @NonNull ImageView circle7, @NonNull RelativeLayout first, @NonNull LinearLayout firstLayout,
      @NonNull TextView gameDate, @NonNull ImageView homeIcon, @NonNull TextView homeScore,
      @NonNull TextView homeShortName, @NonNull ImageView leagueIcon, @NonNull TextView leagueName,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayScore = awayScore;
    this.awayShortName = awayShortName;
    this.center = center;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.circle7 = circle7;
    this.first = first;
    this.firstLayout = firstLayout;
    this.gameDate = gameDate;
    this.homeIcon = homeIcon;
    this.homeScore = homeScore;
    this.homeShortName = homeShortName;
    this.leagueIcon = leagueIcon;
    this.leagueName = leagueName;
    this.progressLayout = progressLayout;
    this.rlHeader = rlHeader;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false; the returned root
   * has no parent.
   */
  @NonNull
  public static WidgetGameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params while still returning the layout's own root rather than the parent, which is
    // what bind has to receive.
    View root = inflater.inflate(R.layout.widget_game_row, parent, false);
    // Requires a non-null parent when true, since the addView call here does not check for null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains all twenty-three ids; a view tree
   * missing any of them never yields a binding.
   */
  @NonNull
  public static WidgetGameRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving the block by break lands on the error code with id set to the id that failed; a full
    // pass returns from inside the block instead.
    missingId: {
      id = R.id.away_icon;
      ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.away_short_name;
      TextView awayShortName = ViewBindings.findChildViewById(rootView, id);
      if (awayShortName == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The seven circle lookups run in numeric order, so if circle_3 and circle_5 are both
      // absent, the method stops at circle_3 and reports only that id.
      id = R.id.circle_1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle_5;
      ImageView circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      id = R.id.circle_6;
      ImageView circle6 = ViewBindings.findChildViewById(rootView, id);
      if (circle6 == null) {
        break missingId;
      }

      id = R.id.circle_7;
      ImageView circle7 = ViewBindings.findChildViewById(rootView, id);
      if (circle7 == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.game_date;
      TextView gameDate = ViewBindings.findChildViewById(rootView, id);
      if (gameDate == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.home_short_name;
      TextView homeShortName = ViewBindings.findChildViewById(rootView, id);
      if (homeShortName == null) {
        break missingId;
      }

      id = R.id.league_icon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // Casting rootView here assumes a RelativeLayout root; it runs only after every lookup has
      // succeeded, so a root of the wrong type shows up as a ClassCastException, not as a
      // missing-view error.
      return new WidgetGameRowBinding((RelativeLayout) rootView, awayIcon, awayScore,
          awayShortName, center, circle1, circle2, circle3, circle4, circle5, circle6, circle7,
          first, firstLayout, gameDate, homeIcon, homeScore, homeShortName, leagueIcon, leagueName,
          progressLayout, rlHeader, tvCurrentTime, tvLive);
    }
    // getResourceName yields a readable name such as "com.tortavex.oficial:id/circle_1" for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvLive is absent, all twenty-two earlier lookups pass and the message ends with
    // com.tortavex.oficial:id/tvLive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
