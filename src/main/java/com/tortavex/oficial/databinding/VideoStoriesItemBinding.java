/*
 * Wraps one inflated video_stories_item layout: inflate builds the view tree and hands its root to
 * bind, which looks up a RecyclerView, a LinearLayout and a TextView by ID and throws as soon as
 * one is not found. The resulting object keeps the FrameLayout root and the three child views as
 * final fields, so callers reach them without further lookups. bind can also be called on its own
 * for a root inflated elsewhere, provided it is a FrameLayout that holds all three IDs.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.video_stories_item; bind resolves each of them once.
 */
public final class VideoStoriesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final LinearLayout storiesHolder;

  @NonNull
  public final TextView storiesTitle;

  private VideoStoriesItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView horizontalRecycler, @NonNull LinearLayout storiesHolder, @NonNull TextView storiesTitle) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.storiesHolder = storiesHolder;
    this.storiesTitle = storiesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while
    // attachToRoot stays false and attaching, if asked, happens on the next lines; with
    // attachToParent true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStoriesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalRecycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.storiesHolder;
      LinearLayout storiesHolder = ViewBindings.findChildViewById(rootView, id);
      if (storiesHolder == null) {
        break missingId;
      }

      id = R.id.storiesTitle;
      TextView storiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (storiesTitle == null) {
        break missingId;
      }

      return new VideoStoriesItemBinding((FrameLayout) rootView, horizontalRecycler, storiesHolder, storiesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
