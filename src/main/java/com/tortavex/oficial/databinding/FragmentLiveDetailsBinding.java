/*
 * Holds typed references to the views of the fragment_live_details layout: the LinearLayout root,
 * the home and away name, icon, full-result and first-half-result views, a middle text view and a
 * RecyclerView. The two inflate methods both end in bind, and a caller can also call bind directly
 * on a view that is already inflated. bind looks up every child by id in a fixed order and calls
 * the private constructor only after all ten have been found. A binding therefore always holds
 * every child view, and its fields never change after construction.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentLiveDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is reachable only through getRoot and is the same view that was
   * handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayClubName;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayResult;

  @NonNull
  public final TextView awayResultFirstHalf;

  @NonNull
  public final TextView homeClubName;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeResult;

  @NonNull
  public final TextView homeResultFirstHalf;

  @NonNull
  public final TextView middle;

  /**
   * Kept under the spelling of its id, players_recaycler, so the field name stays in step with the
   * layout.
   */
  @NonNull
  public final RecyclerView playersRecaycler;

  /**
   * Private, so an instance can come only from bind after every lookup has succeeded. Each
   * argument is stored as it was passed.
   */
  private FragmentLiveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayClubName, @NonNull ImageView awayIcon, @NonNull TextView awayResult,
      @NonNull TextView awayResultFirstHalf, @NonNull TextView homeClubName,
      @NonNull ImageView homeIcon, @NonNull TextView homeResult,
      @NonNull TextView homeResultFirstHalf, @NonNull TextView middle,
      @NonNull RecyclerView playersRecaycler) {
    this.rootView = rootView;
    this.awayClubName = awayClubName;
    this.awayIcon = awayIcon;
    this.awayResult = awayResult;
    this.awayResultFirstHalf = awayResultFirstHalf;
    this.homeClubName = homeClubName;
    this.homeIcon = homeIcon;
    this.homeResult = homeResult;
    this.homeResultFirstHalf = homeResultFirstHalf;
    this.middle = middle;
    this.playersRecaycler = playersRecaycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root.
    // attachToParent is fixed at false so the returned view is the layout root itself rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_live_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailsBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching. When a lookup fails and the block is left, id
    // still holds the id of the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw
    // after it. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.away_club_name;
      TextView awayClubName = ViewBindings.findChildViewById(rootView, id);
      if (awayClubName == null) {
        break missingId;
      }

      id = R.id.away_icon;
      ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.away_result;
      TextView awayResult = ViewBindings.findChildViewById(rootView, id);
      if (awayResult == null) {
        break missingId;
      }

      id = R.id.away_result_first_half;
      TextView awayResultFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (awayResultFirstHalf == null) {
        break missingId;
      }

      id = R.id.home_club_name;
      TextView homeClubName = ViewBindings.findChildViewById(rootView, id);
      if (homeClubName == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_result;
      TextView homeResult = ViewBindings.findChildViewById(rootView, id);
      if (homeResult == null) {
        break missingId;
      }

      id = R.id.home_result_first_half;
      TextView homeResultFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (homeResultFirstHalf == null) {
        break missingId;
      }

      id = R.id.middle;
      TextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.players_recaycler;
      RecyclerView playersRecaycler = ViewBindings.findChildViewById(rootView, id);
      if (playersRecaycler == null) {
        break missingId;
      }

      // The cast requires the given root to be the layout's LinearLayout. Any other root class
      // fails here with a ClassCastException.
      return new FragmentLiveDetailsBinding((LinearLayout) rootView, awayClubName, awayIcon,
          awayResult, awayResultFirstHalf, homeClubName, homeIcon, homeResult, homeResultFirstHalf,
          middle, playersRecaycler);
    }
    // getResourceName returns the id in package:type/entry form. If away_icon is the first lookup
    // to fail, the name ends in id/away_icon, and the lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
