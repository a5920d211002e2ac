/*
 * Binds the hashtags_fragment layout: a RelativeLayout root holding a RecyclerView of results and
 * a TextView for the no-results case. Both inflate overloads inflate the layout and pass the root
 * to bind, which finds the two children by id. If either is missing, bind throws a
 * NullPointerException naming the first one not found.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HashtagsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHashtagsResults;

  @NonNull
  public final TextView tvNoResults;

  private HashtagsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHashtagsResults, @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.rvHashtagsResults = rvHashtagsResults;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below, so a null parent works
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.hashtags_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both children are missing, the message names
      // rv_hashtags_results, not tv_no_results.
      id = R.id.rv_hashtags_results;
      RecyclerView rvHashtagsResults = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtagsResults == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException.
      return new HashtagsFragmentBinding((RelativeLayout) rootView, rvHashtagsResults,
          tvNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
