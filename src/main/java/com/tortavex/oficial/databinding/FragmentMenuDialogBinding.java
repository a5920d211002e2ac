/*
 * Holds typed references to the views of the fragment_menu_dialog layout, so callers reach them
 * without repeated lookups. A caller can inflate the layout through either inflate overload, both
 * of which end in bind, or can pass an already inflated root straight to bind. bind looks up
 * seventeen child views by ID in a fixed order. It either builds the immutable holder or throws at
 * the first absent view. The root must be a RelativeLayout, because bind casts it when
 * constructing the instance.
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

/**
 * Every public field is final and assigned once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life. To get a fresh set of views, call bind or inflate
 * again.
 */
public final class FragmentMenuDialogBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView flyingCoin;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivToolbarSponsor;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView newCoins;

  @NonNull
  public final TextView newPoints;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPointsCoins;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPoints;

  /**
   * The constructor is private, so bind is the only way to create an instance. As a result, every
   * argument has already been checked for null before it is assigned.
   */
  private FragmentMenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exit,
      @NonNull ImageView flyingCoin, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout header, @NonNull ImageView ivBackground, @NonNull ImageView ivCoin,
      @NonNull ImageView ivPoints, @NonNull ImageView ivToolbarSponsor,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llCoins,
      @NonNull LinearLayout llPoints, @NonNull TextView newCoins, @NonNull TextView newPoints,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlPointsCoins,
      @NonNull TextView tvCoins, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.exit = exit;
    this.flyingCoin = flyingCoin;
    this.frameLayout = frameLayout;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivCoin = ivCoin;
    this.ivPoints = ivPoints;
    this.ivToolbarSponsor = ivToolbarSponsor;
    this.ivUserAvatar = ivUserAvatar;
    this.llCoins = llCoins;
    this.llPoints = llPoints;
    this.newCoins = newCoins;
    this.newPoints = newPoints;
    this.rlNotification = rlNotification;
    this.rlPointsCoins = rlPointsCoins;
    this.tvCoins = tvCoins;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.flying_coin;
      ImageView flyingCoin = ViewBindings.findChildViewById(rootView, id);
      if (flyingCoin == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_sponsor;
      ImageView ivToolbarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSponsor == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.new_coins;
      TextView newCoins = ViewBindings.findChildViewById(rootView, id);
      if (newCoins == null) {
        break missingId;
      }

      id = R.id.new_points;
      TextView newPoints = ViewBindings.findChildViewById(rootView, id);
      if (newPoints == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_points_coins;
      RelativeLayout rlPointsCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlPointsCoins == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child view was found.
      return new FragmentMenuDialogBinding((RelativeLayout) rootView, exit, flyingCoin, frameLayout,
          header, ivBackground, ivCoin, ivPoints, ivToolbarSponsor, ivUserAvatar, llCoins, llPoints,
          newCoins, newPoints, rlNotification, rlPointsCoins, tvCoins, tvPoints);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which then becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
