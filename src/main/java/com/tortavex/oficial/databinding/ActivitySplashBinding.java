/*
 * Binds the splash layout's spinner and app-name text. bind finds both by ID and throws with the
 * name of the first one missing; the root must be a RelativeLayout.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.activity_splash; bind resolves each of them once.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The platform android.widget.ProgressBar, not this app's customviews.ProgressBar wrapper.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while attaching stays conditional.
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the message then
    // names.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast fails if the root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, progressBar, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
