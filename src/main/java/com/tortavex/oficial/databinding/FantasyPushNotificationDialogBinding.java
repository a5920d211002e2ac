/*
 * Wraps the fantasy_push_notification_dialog layout in typed view references. inflate creates the
 * tree, optionally adds it to a parent, and calls bind, which resolves five ids in order under a
 * RelativeLayout root and throws at the first absent one. A returned binding keeps no state beyond
 * the final fields it fills.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fantasy_push_notification_dialog; bind resolves each of them once.
 */
public final class FantasyPushNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPushTitle;

  private FantasyPushNotificationDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllow, @NonNull Button btnDismiss, @NonNull ImageView ivClose, @NonNull TextView tvDialogTitle, @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDismiss = btnDismiss;
    this.ivClose = ivClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on each call; it is the view passed to bind, or the inflated view when
    // built through inflate.
    return rootView;
  }

  @NonNull
  public static FantasyPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FantasyPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fantasy_push_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FantasyPushNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: e.g. with btnAllow present and btnDismiss absent, the block
    // is left with id equal to R.id.btnDismiss, and ivClose and the two titles are never looked
    // up.
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPushTitle;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two same-typed views, such as the two
      // buttons or the two titles, swapped here would still compile, so the order must be kept by
      // hand.
      return new FantasyPushNotificationDialogBinding((RelativeLayout) rootView, btnAllow, btnDismiss, ivClose, tvDialogTitle, tvPushTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
