/*
 * Holds typed references to the views of the fragment_media_by_hashtag layout, which has a
 * RelativeLayout root. The children are a back image view, a progress bar, a notification
 * container, a media RecyclerView and four text views. Both inflate methods end in bind, which
 * finds all eight children by id in a fixed order before it calls the private constructor. If any
 * child is missing, bind throws instead of returning a partly filled binding.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentMediaByHashtagBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * RecyclerView found by id rv_media.
   */
  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private FragmentMediaByHashtagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification, @NonNull RecyclerView rvMedia, @NonNull TextView tvCount,
      @NonNull TextView tvHash, @NonNull TextView tvNoResults, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.rvMedia = rvMedia;
    this.tvCount = tvCount;
    this.tvHash = tvHash;
    this.tvNoResults = tvNoResults;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaByHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaByHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the layout root. A true flag is
    // honoured separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_by_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaByHashtagBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws a ClassCastException if it is
      // not.
      return new FragmentMediaByHashtagBinding((RelativeLayout) rootView, ivBack, progressBar,
          rlNotification, rvMedia, tvCount, tvHash, tvNoResults, tvTag);
    }
    // If tv_count is missing, the message ends in id/tv_count, and the three lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
