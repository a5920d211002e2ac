/*
 * Gives typed access to the twenty-seven child views of the inplay_bet_item resource, whose root
 * is a CardView. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind searches below the root for each child in a fixed order and calls the private
 * constructor only when all are present. A missing child ends the search at once with a
 * NullPointerException that names its id, so no partly filled binding is ever returned. The fields
 * are final, so a binding always refers to one tree, the one getRoot returns.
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

/**
 * Every public field is set once by the constructor and is non-null, because bind checks each view
 * before it builds the object.
 */
public final class InplayBetItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, which matches the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The lookup searches only below the root, so this is a nested CardView separate from rootView
   * even though both share a type.
   */
  @NonNull
  public final CardView cvBet;

  @NonNull
  public final ImageView ivAwayClubLogo;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinPaid;

  @NonNull
  public final ImageView ivHomeClubLogo;

  @NonNull
  public final ImageView ivLeagueIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llCopaLayout;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llPercentageLayout;

  @NonNull
  public final RelativeLayout rlBet;

  @NonNull
  public final TextView tvAwayClubName;

  @NonNull
  public final TextView tvBetPlaced;

  @NonNull
  public final TextView tvBetPlacedDate;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvFixtureRoundName;

  @NonNull
  public final TextView tvHomeClubName;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchStart;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidValue;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvRiskValue;

  /**
   * Declared as a plain View, so any view class at this id is accepted and only its absence makes
   * bind fail.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are bound by position; the many TextView parameters share one type, so two of them
   * swapped in the call in bind would compile and then point fields at the wrong views.
   */
  private InplayBetItemBinding(@NonNull CardView rootView, @NonNull CardView cvBet,
      @NonNull ImageView ivAwayClubLogo, @NonNull ImageView ivCoin, @NonNull ImageView ivCoinPaid,
      @NonNull ImageView ivHomeClubLogo, @NonNull ImageView ivLeagueIcon, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAway, @NonNull LinearLayout llCopaLayout,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llPercentageLayout,
      @NonNull RelativeLayout rlBet, @NonNull TextView tvAwayClubName, @NonNull TextView tvBetPlaced,
      @NonNull TextView tvBetPlacedDate, @NonNull TextView tvBetType,
      @NonNull TextView tvFixtureRoundName, @NonNull TextView tvHomeClubName,
      @NonNull TextView tvLeagueName, @NonNull TextView tvMatchDate, @NonNull TextView tvMatchStart,
      @NonNull TextView tvPaid, @NonNull TextView tvPaidValue, @NonNull TextView tvProbability,
      @NonNull TextView tvRisk, @NonNull TextView tvRiskValue, @NonNull View view) {
    this.rootView = rootView;
    this.cvBet = cvBet;
    this.ivAwayClubLogo = ivAwayClubLogo;
    this.ivCoin = ivCoin;
    this.ivCoinPaid = ivCoinPaid;
    this.ivHomeClubLogo = ivHomeClubLogo;
    this.ivLeagueIcon = ivLeagueIcon;
    this.ll = ll;
    this.llAway = llAway;
    this.llCopaLayout = llCopaLayout;
    this.llHome = llHome;
    this.llPercentageLayout = llPercentageLayout;
    this.rlBet = rlBet;
    this.tvAwayClubName = tvAwayClubName;
    this.tvBetPlaced = tvBetPlaced;
    this.tvBetPlacedDate = tvBetPlacedDate;
    this.tvBetType = tvBetType;
    this.tvFixtureRoundName = tvFixtureRoundName;
    this.tvHomeClubName = tvHomeClubName;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchStart = tvMatchStart;
    this.tvPaid = tvPaid;
    this.tvPaidValue = tvPaidValue;
    this.tvProbability = tvProbability;
    this.tvRisk = tvRisk;
    this.tvRiskValue = tvRiskValue;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root as a CardView rather than a plain View, so callers can use card methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static InplayBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is created without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InplayBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns the parent, and bind would then
    // look for the children under the wrong view.
    View root = inflater.inflate(R.layout.inplay_bet_item, parent, false);
    // Attaching happens only on request, and it needs a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InplayBetItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step writes id before its lookup, so after any break id names the child that failed;
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The fixed order decides which id appears in the error when several children are missing:
      // cvBet is checked first and view last.
      id = R.id.cvBet;
      // A view of another class at this id does not yield null; the assignment throws a
      // ClassCastException instead.
      CardView cvBet = ViewBindings.findChildViewById(rootView, id);
      if (cvBet == null) {
        break missingId;
      }

      id = R.id.ivAwayClubLogo;
      ImageView ivAwayClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayClubLogo == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCoinPaid;
      ImageView ivCoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinPaid == null) {
        break missingId;
      }

      id = R.id.ivHomeClubLogo;
      ImageView ivHomeClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClubLogo == null) {
        break missingId;
      }

      id = R.id.ivLeagueIcon;
      ImageView ivLeagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llAway;
      LinearLayout llAway = ViewBindings.findChildViewById(rootView, id);
      if (llAway == null) {
        break missingId;
      }

      id = R.id.ll_copa_layout;
      LinearLayout llCopaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCopaLayout == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_percentage_layout;
      LinearLayout llPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageLayout == null) {
        break missingId;
      }

      id = R.id.rlBet;
      RelativeLayout rlBet = ViewBindings.findChildViewById(rootView, id);
      if (rlBet == null) {
        break missingId;
      }

      id = R.id.tvAwayClubName;
      TextView tvAwayClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayClubName == null) {
        break missingId;
      }

      id = R.id.tvBetPlaced;
      TextView tvBetPlaced = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPlaced == null) {
        break missingId;
      }

      id = R.id.tvBetPlacedDate;
      TextView tvBetPlacedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPlacedDate == null) {
        break missingId;
      }

      id = R.id.tv_bet_type;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvFixtureRoundName;
      TextView tvFixtureRoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFixtureRoundName == null) {
        break missingId;
      }

      id = R.id.tvHomeClubName;
      TextView tvHomeClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeClubName == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMatchDate;
      TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tvMatchStart;
      TextView tvMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStart == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPaidValue;
      TextView tvPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidValue == null) {
        break missingId;
      }

      id = R.id.tvProbability;
      TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tvRiskValue;
      TextView tvRiskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskValue == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the type is plain View, this check fails only when nothing with this id exists
      // below the root.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root must be a CardView, or the
      // cast throws a ClassCastException.
      return new InplayBetItemBinding((CardView) rootView, cvBet, ivAwayClubLogo, ivCoin,
          ivCoinPaid, ivHomeClubLogo, ivLeagueIcon, ll, llAway, llCopaLayout, llHome,
          llPercentageLayout, rlBet, tvAwayClubName, tvBetPlaced, tvBetPlacedDate, tvBetType,
          tvFixtureRoundName, tvHomeClubName, tvLeagueName, tvMatchDate, tvMatchStart, tvPaid,
          tvPaidValue, tvProbability, tvRisk, tvRiskValue, view);
    }
    // Converts the numeric id into its package:type/name string so that the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull return of bind and both inflate overloads true, since they
    // never hand back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
