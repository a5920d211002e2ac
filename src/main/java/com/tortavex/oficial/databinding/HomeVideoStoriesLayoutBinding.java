/*
 * Binds one inflated layout, rooted at a LinearLayout, to a horizontal RecyclerView, an arrow
 * ImageView and a section-title TextView. inflate builds the tree and passes it to bind, which
 * looks the three children up by id and constructs the binding only if none is missing; otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class HomeVideoStoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private; only bind creates instances, after every lookup succeeded.
   */
  private HomeVideoStoriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRecycler, @NonNull ImageView ivArrow,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.ivArrow = ivArrow;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so root is this layout's root; attaching, if asked, happens separately
    // below.
    View root = inflater.inflate(R.layout.home_video_stories_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoStoriesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If horizontal_recycler and ivArrow exist but tvSectionTitle does not, id is
    // R.id.tvSectionTitle at the break.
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

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeVideoStoriesLayoutBinding((LinearLayout) rootView, horizontalRecycler, ivArrow,
          tvSectionTitle);
    }
    // Gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
