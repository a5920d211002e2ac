/*
 * Binds the views of the fragment_news layout: two RecyclerViews, a stories block, a no-data block
 * and a notification area, all under a RelativeLayout root. Either inflate overload ends in bind.
 * bind checks each required child in order and stops at the first absent ID with a
 * NullPointerException that names it. Unlike the other fields, pullToRefresh is never looked up.
 * It is the root view itself, so it and getRoot always return the same object.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout noData;

  /**
   * Same instance as rootView, exposed publicly under this name. No separate child view backs it.
   */
  @NonNull
  public final RelativeLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final LinearLayout storiesHolder;

  @NonNull
  public final TextView storiesTitle;

  @NonNull
  public final TextView tvNoBets;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView horizontalRecycler, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout noData, @NonNull RelativeLayout pullToRefresh,
      @NonNull RelativeLayout rlNotification, @NonNull RecyclerView rvNews,
      @NonNull LinearLayout storiesHolder, @NonNull TextView storiesTitle,
      @NonNull TextView tvNoBets) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.ivNoData = ivNoData;
    this.noData = noData;
    this.pullToRefresh = pullToRefresh;
    this.rlNotification = rlNotification;
    this.rvNews = rvNews;
    this.storiesHolder = storiesHolder;
    this.storiesTitle = storiesTitle;
    this.tvNoBets = tvNoBets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added by hand so that bind still receives
    // the layout root rather than the parent. Setting attachToParent to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.horizontal_recycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // No ID check happens here. The root is cast directly, so this step can never trigger the
      // break, and id keeps holding R.id.no_data until the next assignment. If the root is not a
      // RelativeLayout, this line throws ClassCastException before rlNotification and the later
      // views are checked.
      RelativeLayout pullToRefresh = (RelativeLayout) rootView;

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.stories_holder;
      LinearLayout storiesHolder = ViewBindings.findChildViewById(rootView, id);
      if (storiesHolder == null) {
        break missingId;
      }

      id = R.id.storiesTitle;
      TextView storiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (storiesTitle == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      // The root object appears twice in this call: once as the root and once as pullToRefresh.
      return new FragmentNewsBinding((RelativeLayout) rootView, horizontalRecycler, ivNoData,
          noData, pullToRefresh, rlNotification, rvNews, storiesHolder, storiesTitle, tvNoBets);
    }
    // Only the first missing view in lookup order is named. For example, if both rvNews and
    // tvNoBets are absent, the message names rvNews, because the break happens there first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
