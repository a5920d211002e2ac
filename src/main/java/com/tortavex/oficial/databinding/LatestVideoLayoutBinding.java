/*
 * Binds latest_video_layout, which exposes no child views: the binding holds just its FrameLayout
 * root, and bind performs no lookups.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.latest_video_layout; bind resolves each of them once.
 */
public final class LatestVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only state is the root, so construction cannot fail once bind has passed its checks.
   */
  private LatestVideoLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. The conditional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.latest_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestVideoLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter. A root that is not
    // a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LatestVideoLayoutBinding((FrameLayout) rootView);
  }
}
