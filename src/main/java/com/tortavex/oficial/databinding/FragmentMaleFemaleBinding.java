/*
 * Holds typed references to the views of the fragment_male_female layout, which has a
 * RelativeLayout root. The children include two RecyclerViews, back and avatar image views,
 * header, sub, coins-amount and you-have text views, a save button, a progress bar, a
 * divider-style View and two inner containers. Both inflate methods end in bind, which looks up
 * fourteen children by id in a fixed order. The private constructor runs only when every lookup
 * has succeeded. Each field is final, so one binding always refers to one inflated tree.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentMaleFemaleBinding implements ViewBinding {
  /**
   * Root of the tree, handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final LinearLayout bottom;

  /**
   * One of the two RecyclerViews in this layout. It is found by id collections and is separate
   * from items.
   */
  @NonNull
  public final RecyclerView collections;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a plain View, so any View subclass with id line1 is accepted without a type check.
   */
  @NonNull
  public final View line1;

  /**
   * A RelativeLayout child found by id main_layout. It is found like the other children and is a
   * separate field from rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSplashScreenMessageNotification;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final TextView tvCoinsAmount;

  @NonNull
  public final TextView tvYouHave;

  /**
   * Private, so instances exist only after bind has found all fourteen views.
   */
  private FragmentMaleFemaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarPlaceholder, @NonNull LinearLayout bottom,
      @NonNull RecyclerView collections, @NonNull TextView headerTxt, @NonNull RecyclerView items,
      @NonNull ImageView ivBack, @NonNull View line1, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlSplashScreenMessageNotification,
      @NonNull Button save, @NonNull TextView subTxt, @NonNull TextView tvCoinsAmount,
      @NonNull TextView tvYouHave) {
    this.rootView = rootView;
    this.avatarPlaceholder = avatarPlaceholder;
    this.bottom = bottom;
    this.collections = collections;
    this.headerTxt = headerTxt;
    this.items = items;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rlSplashScreenMessageNotification = rlSplashScreenMessageNotification;
    this.save = save;
    this.subTxt = subTxt;
    this.tvCoinsAmount = tvCoinsAmount;
    this.tvYouHave = tvYouHave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaleFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaleFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the returned view is the layout root that bind needs.
    // The parent is used only to supply layout params.
    View root = inflater.inflate(R.layout.fragment_male_female, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaleFemaleBinding bind(@NonNull View rootView) {
    // Set before every lookup, so its value after a break is the id whose view was not found.
    int id;
    // Every null result breaks out of this labelled block to the throw below. Only a complete pass
    // reaches the constructor call.
    missingId: {
      id = R.id.avatar_placeholder;
      ImageView avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.collections;
      RecyclerView collections = ViewBindings.findChildViewById(rootView, id);
      if (collections == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line1;
      // Declared as View, so this lookup cannot fail on the view's class and only checks that the
      // view is present.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlSplashScreenMessageNotification;
      RelativeLayout rlSplashScreenMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashScreenMessageNotification == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.tv_coins_amount;
      TextView tvCoinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsAmount == null) {
        break missingId;
      }

      id = R.id.tv_you_have;
      TextView tvYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHave == null) {
        break missingId;
      }

      // The cast requires the given root to be the layout's RelativeLayout. Any other root class
      // throws a ClassCastException here.
      return new FragmentMaleFemaleBinding((RelativeLayout) rootView, avatarPlaceholder, bottom,
          collections, headerTxt, items, ivBack, line1, mainLayout, progressBar,
          rlSplashScreenMessageNotification, save, subTxt, tvCoinsAmount, tvYouHave);
    }
    // Builds the error message from the full resource name of the failing id. If save is the first
    // lookup to fail, the name ends in id/save, and the three lookups after it are not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
