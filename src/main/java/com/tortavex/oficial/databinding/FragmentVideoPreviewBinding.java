/*
 * Wraps the fragment_video_preview layout so callers reach its done button, close icon and player
 * view through typed final fields instead of repeated findViewById calls. Either inflate overload
 * creates the view tree and hands it to bind. A caller can also pass bind a root that is already
 * inflated. bind looks up every required child in a fixed order and only then calls the private
 * constructor.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_video_preview; bind resolves each of them once.
 */
public final class FragmentVideoPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PlayerView playerView;

  private FragmentVideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull Button btDone, @NonNull ImageView ivClose, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.ivClose = ivClose;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while attaching is done
    // separately below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A break out of this block therefore leaves id
    // naming the first view that was not found, checked in the order btDone, ivClose, playerView.
    missingId: {
      id = R.id.btDone;
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentVideoPreviewBinding((FrameLayout) rootView, btDone, ivClose, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
