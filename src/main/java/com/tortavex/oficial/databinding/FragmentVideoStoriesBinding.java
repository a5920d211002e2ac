/*
 * Gives typed access to the player view and title text of the fragment_video_stories layout.
 * Either inflate overload ends in bind, which resolves both children and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_video_stories; bind resolves each of them once.
 */
public final class FragmentVideoStoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvTitle;

  private FragmentVideoStoriesBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a detached root that gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and the explicit addView below does it
    // instead. A null parent with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.fragment_video_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentVideoStoriesBinding((FrameLayout) rootView, playerView, tvTitle);
    }
    // For example, with tvTitle absent, id still holds R.id.tvTitle, and getResourceName turns it
    // into a package-qualified name such as com.tortavex.oficial:id/tvTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
