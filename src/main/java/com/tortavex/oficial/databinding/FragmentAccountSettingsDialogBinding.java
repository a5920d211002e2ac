/*
 * Wraps the account settings dialog layout under a LinearLayout root, holding three child views
 * found by id. inflate and bind follow one flow: build the tree, then resolve each required id
 * below the root or throw for the first one missing.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_account_settings_dialog; bind resolves each of them once.
 */
public final class FragmentAccountSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.account_delete_frame, the only id in this binding whose field name differs
   * from the resource name.
   */
  @NonNull
  public final FrameLayout accountDeleteFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentAccountSettingsDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout accountDeleteFrame, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountDeleteFrame = accountDeleteFrame;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning through bind means a layout missing any of the three ids fails here, at inflation,
    // rather than later when a field is read.
    View root = inflater.inflate(R.layout.fragment_account_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out, leaving id at that lookup's value for the
    // message below.
    missingId: {
      id = R.id.account_delete_frame;
      FrameLayout accountDeleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteFrame == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAccountSettingsDialogBinding((LinearLayout) rootView, accountDeleteFrame, ivBack, tvTitle);
    }
    // getResourceName turns the int back into a readable name; e.g. a missing ivBack yields its
    // full id resource name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
