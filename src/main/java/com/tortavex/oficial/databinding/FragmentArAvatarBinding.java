/*
 * Wraps the fragment_ar_avatar layout in typed references to six child views, one of them a
 * RecyclerView, under a RelativeLayout root. inflate builds the tree and bind resolves each id
 * below the root in field order, throwing on the first absent id, so a binding exists only when
 * the layout is complete. No adapter or layout manager is set on the RecyclerView here.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_ar_avatar; bind resolves each of them once.
 */
public final class FragmentArAvatarBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final TextView subTxt;

  private FragmentArAvatarBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerTxt, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNotification, @NonNull RecyclerView rvModels, @NonNull TextView subTxt) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.rvModels = rvModels;
    this.subTxt = subTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination where the null
    // parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ar_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArAvatarBinding bind(@NonNull View rootView) {
    int id;
    // All six ids go through the same find, check, break step; the order here only decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvModels;
      // The generic return type is inferred from the target; if the view with this id were of
      // another type, this assignment would throw ClassCastException rather than take the break.
      RecyclerView rvModels = ViewBindings.findChildViewById(rootView, id);
      if (rvModels == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      return new FragmentArAvatarBinding((RelativeLayout) rootView, headerTxt, ivBack, progressBar, rlNotification, rvModels, subTxt);
    }
    // e.g. headerTxt found but ivBack missing: id is R.id.ivBack, so the message names ivBack's
    // resource and nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
