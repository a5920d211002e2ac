/*
 * Binds the views of the standing_item layout to typed fields so callers can skip repeated id
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind resolves the twelve child
 * ids in a fixed order and stops at the first one that is absent, throwing an exception that names
 * it. Only when all twelve are found does it build the binding. The root must be a RelativeLayout,
 * because bind casts it without checking.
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

/** A view binding class for standing_item.xml. */
public final class StandingItemBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClubLogo;

  /**
   * Typed as a plain View, so callers need a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAnotherLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvGamesDraw;

  @NonNull
  public final TextView tvGamesLost;

  @NonNull
  public final TextView tvGamesPlayed;

  @NonNull
  public final TextView tvGamesWon;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private so that every instance comes from bind, which has already found each argument in the
   * same view tree.
   */
  private StandingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClubLogo,
      @NonNull View line, @NonNull LinearLayout llAnotherLayout, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlItems, @NonNull TextView tvClubName, @NonNull TextView tvGamesDraw,
      @NonNull TextView tvGamesLost, @NonNull TextView tvGamesPlayed,
      @NonNull TextView tvGamesWon, @NonNull TextView tvPoints, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivClubLogo = ivClubLogo;
    this.line = line;
    this.llAnotherLayout = llAnotherLayout;
    this.llLayout = llLayout;
    this.rlItems = rlItems;
    this.tvClubName = tvClubName;
    this.tvGamesDraw = tvGamesDraw;
    this.tvGamesLost = tvGamesLost;
    this.tvGamesPlayed = tvGamesPlayed;
    this.tvGamesWon = tvGamesWon;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.standing_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and landing
    // on the exception code with id holding the first missing id. For example, if ivClubLogo and
    // line are found but llAnotherLayout is absent, id is R.id.llAnotherLayout and the later ids
    // are never checked.
    missingId: {
      id = R.id.ivClubLogo;
      ImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAnotherLayout;
      LinearLayout llAnotherLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnotherLayout == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rlItems;
      RelativeLayout rlItems = ViewBindings.findChildViewById(rootView, id);
      if (rlItems == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvGamesDraw;
      TextView tvGamesDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesDraw == null) {
        break missingId;
      }

      id = R.id.tvGamesLost;
      TextView tvGamesLost = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesLost == null) {
        break missingId;
      }

      id = R.id.tvGamesPlayed;
      TextView tvGamesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesPlayed == null) {
        break missingId;
      }

      id = R.id.tvGamesWon;
      TextView tvGamesWon = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesWon == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new StandingItemBinding((RelativeLayout) rootView, ivClubLogo, line, llAnotherLayout,
          llLayout, rlItems, tvClubName, tvGamesDraw, tvGamesLost, tvGamesPlayed, tvGamesWon,
          tvPoints, tvPosition);
    }
    // Turns the numeric id into its resource name so the message shows the layout's id instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
