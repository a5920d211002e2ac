/*
 * Holds typed references to the views of the widget_game_pregame_row layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and a caller that already has the inflated
 * root can call bind directly. bind looks up twenty-two child views by id in a fixed order and
 * passes them, with the root, to the private constructor, so every field of a returned binding is
 * set and non-null. If any lookup fails, no binding is created and a NullPointerException names
 * the first id that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class WidgetGamePregameRowBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayProbability;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayShortName;

  @NonNull
  public final TextView center;

  @NonNull
  public final CardView cvAwayBet;

  @NonNull
  public final CardView cvDrawBet;

  @NonNull
  public final CardView cvHomeBet;

  @NonNull
  public final TextView drawProbability;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeProbability;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeShortName;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final LinearLayout llProbability;

  @NonNull
  public final RelativeLayout relativeScore;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvRound;

  /**
   * Private, so a binding can only come from bind after each of these views has been found; the
   * fields are final and are set once here.
   */
  private WidgetGamePregameRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView awayIcon,
      @NonNull TextView awayProbability, @NonNull TextView awayScore,
      @NonNull TextView awayShortName, @NonNull TextView center, @NonNull CardView cvAwayBet,
      @NonNull CardView cvDrawBet, @NonNull CardView cvHomeBet, @NonNull TextView drawProbability,
      @NonNull LinearLayout firstLayout, @NonNull TextView gameDate, @NonNull TextView gameTime,
      @NonNull ImageView homeIcon, @NonNull TextView homeProbability, @NonNull TextView homeScore,
      @NonNull TextView homeShortName, @NonNull ImageView leagueIcon, @NonNull TextView leagueName,
      @NonNull LinearLayout llProbability, @NonNull RelativeLayout relativeScore,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayProbability = awayProbability;
    this.awayScore = awayScore;
    this.awayShortName = awayShortName;
    this.center = center;
    this.cvAwayBet = cvAwayBet;
    this.cvDrawBet = cvDrawBet;
    this.cvHomeBet = cvHomeBet;
    this.drawProbability = drawProbability;
    this.firstLayout = firstLayout;
    this.gameDate = gameDate;
    this.gameTime = gameTime;
    this.homeIcon = homeIcon;
    this.homeProbability = homeProbability;
    this.homeScore = homeScore;
    this.homeShortName = homeShortName;
    this.leagueIcon = leagueIcon;
    this.leagueName = leagueName;
    this.llProbability = llProbability;
    this.relativeScore = relativeScore;
    this.rlHeader = rlHeader;
    this.tvRound = tvRound;
  }

  /**
   * Returns the same view that bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view gets no parent-derived layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static WidgetGamePregameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGamePregameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; attaching is done below so that root is always the layout's own
    // root and not the parent, which the inflater would return when attaching.
    View root = inflater.inflate(R.layout.widget_game_pregame_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated here or elsewhere, as long as it is a RelativeLayout holding every
   * required id.
   */
  @NonNull
  public static WidgetGamePregameRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error code below,
    // with id still holding the lookup that failed; when every lookup succeeds, the return leaves
    // the method and the throw is never reached.
    missingId: {
      id = R.id.away_icon;
      ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if away_icon is found but away_probability is not, id
      // holds R.id.away_probability, the later ids go unchecked, and only that one is reported.
      id = R.id.away_probability;
      TextView awayProbability = ViewBindings.findChildViewById(rootView, id);
      if (awayProbability == null) {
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

      id = R.id.cvAwayBet;
      CardView cvAwayBet = ViewBindings.findChildViewById(rootView, id);
      if (cvAwayBet == null) {
        break missingId;
      }

      id = R.id.cvDrawBet;
      CardView cvDrawBet = ViewBindings.findChildViewById(rootView, id);
      if (cvDrawBet == null) {
        break missingId;
      }

      id = R.id.cvHomeBet;
      CardView cvHomeBet = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeBet == null) {
        break missingId;
      }

      id = R.id.draw_probability;
      TextView drawProbability = ViewBindings.findChildViewById(rootView, id);
      if (drawProbability == null) {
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

      id = R.id.game_time;
      TextView gameTime = ViewBindings.findChildViewById(rootView, id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_probability;
      TextView homeProbability = ViewBindings.findChildViewById(rootView, id);
      if (homeProbability == null) {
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

      id = R.id.llProbability;
      LinearLayout llProbability = ViewBindings.findChildViewById(rootView, id);
      if (llProbability == null) {
        break missingId;
      }

      id = R.id.relative_score;
      RelativeLayout relativeScore = ViewBindings.findChildViewById(rootView, id);
      if (relativeScore == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a RelativeLayout; any other view type fails
      // here with a ClassCastException, after all lookups have passed.
      return new WidgetGamePregameRowBinding((RelativeLayout) rootView, awayIcon, awayProbability,
          awayScore, awayShortName, center, cvAwayBet, cvDrawBet, cvHomeBet, drawProbability,
          firstLayout, gameDate, gameTime, homeIcon, homeProbability, homeScore, homeShortName,
          leagueIcon, leagueName, llProbability, relativeScore, rlHeader, tvRound);
    }
    // getResourceName turns the int id into its full name, e.g. "com.tortavex.oficial:id/away_icon",
    // which is easier to trace than the raw number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing home_score view the message reads Missing required view with ID:
    // com.tortavex.oficial:id/home_score.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
