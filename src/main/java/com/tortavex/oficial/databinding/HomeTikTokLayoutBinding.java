/*
 * Binds one inflated layout whose root is a LinearLayout to three typed children: a horizontal
 * RecyclerView, an arrow ImageView and a TextView. The inflate methods build the tree and pass it
 * to bind, which finds each child by id and constructs the binding only if all three exist;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomeTikTokLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView videoStoriesNewTxt;

  /**
   * Private; only bind calls it, once each lookup has returned non-null.
   */
  private HomeTikTokLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRecycler, @NonNull ImageView ivArrow,
      @NonNull TextView videoStoriesNewTxt) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.ivArrow = ivArrow;
    this.videoStoriesNewTxt = videoStoriesNewTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTikTokLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent no LayoutParams are built for the root and nothing is attached, so the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTikTokLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, keeping root the layout's root instead of
    // the parent.
    View root = inflater.inflate(R.layout.home_tik_tok_layout, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTikTokLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run horizontal_recycler, ivArrow, video_stories_new_txt; if only the text view is
    // absent, id holds R.id.video_stories_new_txt when the throw runs.
    missingId: {
      id = R.id.horizontal_recycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.video_stories_new_txt;
      TextView videoStoriesNewTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoStoriesNewTxt == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new HomeTikTokLayoutBinding((LinearLayout) rootView, horizontalRecycler, ivArrow,
          videoStoriesNewTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
