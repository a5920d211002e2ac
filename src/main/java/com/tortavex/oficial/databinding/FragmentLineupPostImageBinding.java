/*
 * Binds the fragment_lineup_post_image layout to typed final fields so callers reach its eight
 * child views without further lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required id in a fixed order and stops at the first one that
 * is missing; otherwise it calls the private constructor. getRoot then hands back the top
 * RelativeLayout.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentLineupPostImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPostLineup;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatImageView ivLineupScreenshot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvUploadType;

  @NonNull
  public final LinearLayout uploadView;

  private FragmentLineupPostImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPostLineup, @NonNull AppCompatButton buttonCancel,
      @NonNull LinearLayout buttonsLayout, @NonNull AppCompatImageView ivLineupScreenshot,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNotification,
      @NonNull TextView tvUploadType, @NonNull LinearLayout uploadView) {
    this.rootView = rootView;
    this.btnPostLineup = btnPostLineup;
    this.buttonCancel = buttonCancel;
    this.buttonsLayout = buttonsLayout;
    this.ivLineupScreenshot = ivLineupScreenshot;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.tvUploadType = tvUploadType;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to resolve against and
    // the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make inflate return the parent instead of
    // the layout's own root, which bind needs. The parent is still passed so the root's layout_
    // attributes become LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_lineup_post_image, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupPostImageBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. Lookups run in a fixed order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.btnPostLineup;
      // If a view has this id but a different type, the assignment throws ClassCastException
      // before the null check is reached.
      AppCompatButton btnPostLineup = ViewBindings.findChildViewById(rootView, id);
      if (btnPostLineup == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.ivLineupScreenshot;
      AppCompatImageView ivLineupScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupScreenshot == null) {
        break missingId;
      }

      // The field progressBar is bound to the id progress_bar, so renaming that id in the layout
      // means changing this line.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvUploadType;
      TextView tvUploadType = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadType == null) {
        break missingId;
      }

      id = R.id.uploadView;
      LinearLayout uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views. The cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new FragmentLineupPostImageBinding((RelativeLayout) rootView, btnPostLineup,
          buttonCancel, buttonsLayout, ivLineupScreenshot, progressBar, rlNotification, tvUploadType,
          uploadView);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
