/*
 * Binds the home_latest_videos_layout resource, rooted in a LinearLayout, to four typed child
 * fields. Both inflate variants funnel into bind. bind looks up every child by id and builds the
 * instance only when none is missing. Otherwise it throws a NullPointerException that names the
 * first missing id.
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

public final class HomeLatestVideosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView latestVideosTxt;

  @NonNull
  public final TextView seeFullVideosTxt;

  private HomeLatestVideosLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRecycler, @NonNull ImageView ivArrow,
      @NonNull TextView latestVideosTxt, @NonNull TextView seeFullVideosTxt) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.ivArrow = ivArrow;
    this.latestVideosTxt = latestVideosTxt;
    this.seeFullVideosTxt = seeFullVideosTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLatestVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLatestVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root, then adds it to
    // parent if asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_latest_videos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLatestVideosLayoutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // The checks run in declaration order; if latest_videos_txt and see_full_videos_txt are both
    // absent, the former is the one reported.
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

      id = R.id.latest_videos_txt;
      TextView latestVideosTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestVideosTxt == null) {
        break missingId;
      }

      id = R.id.see_full_videos_txt;
      TextView seeFullVideosTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeFullVideosTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new HomeLatestVideosLayoutBinding((LinearLayout) rootView, horizontalRecycler,
          ivArrow, latestVideosTxt, seeFullVideosTxt);
    }
    // id keeps the value assigned just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
