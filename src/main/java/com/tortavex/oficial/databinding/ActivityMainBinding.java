/*
 * Binds the main screen's layout. The inflate overloads build the tree, and bind resolves sixteen
 * child views, including the bottom navigation, the fragment container and the coin and point
 * views, into public final fields. Lookup follows a fixed order and stops at the first missing ID,
 * throwing with that ID's resource name. The root must be a RelativeLayout, which getRoot returns
 * as that type.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.activity_main; bind resolves each of them once.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView flyingCoin;

  /**
   * Bound from the ID fragment_main; the field name is that ID in camel case.
   */
  @NonNull
  public final FragmentContainerView fragmentMain;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMenu;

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

  /**
   * Bound from the ID new_coins, just as newPoints comes from new_points.
   */
  @NonNull
  public final TextView newCoins;

  @NonNull
  public final TextView newPoints;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPoints;

  /**
   * Only bind calls this, and only after all sixteen lookups have succeeded, so no field is ever
   * null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView flyingCoin, @NonNull FragmentContainerView fragmentMain, @NonNull RelativeLayout header, @NonNull ImageView ivCoin, @NonNull ImageView ivMenu, @NonNull ImageView ivPoints, @NonNull ImageView ivToolbarSponsor, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llCoins, @NonNull LinearLayout llPoints, @NonNull TextView newCoins, @NonNull TextView newPoints, @NonNull RelativeLayout rlNotification, @NonNull TextView tvCoins, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flyingCoin = flyingCoin;
    this.fragmentMain = fragmentMain;
    this.header = header;
    this.ivCoin = ivCoin;
    this.ivMenu = ivMenu;
    this.ivPoints = ivPoints;
    this.ivToolbarSponsor = ivToolbarSponsor;
    this.ivUserAvatar = ivUserAvatar;
    this.llCoins = llCoins;
    this.llPoints = llPoints;
    this.newCoins = newCoins;
    this.newPoints = newPoints;
    this.rlNotification = rlNotification;
    this.tvCoins = tvCoins;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, leaving the caller to attach it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. The addView below then attaches it, which fails if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out with id still holding the ID it was looking
    // for. If header were missing, id would be R.id.header when the throw below runs.
    missingId: {
      id = R.id.bottomNavigation;
      // Looks among the root's descendants only, never matching the root view itself.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.flyingCoin;
      ImageView flyingCoin = ViewBindings.findChildViewById(rootView, id);
      if (flyingCoin == null) {
        break missingId;
      }

      id = R.id.fragment_main;
      FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivToolbarSponsor;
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

      // Throws ClassCastException if the inflated root is any type other than RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, flyingCoin, fragmentMain, header, ivCoin, ivMenu, ivPoints, ivToolbarSponsor, ivUserAvatar, llCoins, llPoints, newCoins, newPoints, rlNotification, tvCoins, tvPoints);
    }
    // Runs only after a break; the resource name in the message identifies the first view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
