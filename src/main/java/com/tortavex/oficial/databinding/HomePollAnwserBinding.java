/*
 * Gives typed access to the home_poll_anwser layout. Its RelativeLayout root holds a nested
 * RelativeLayout named first, two text views, a progress bar and a second RelativeLayout. Callers
 * either inflate the layout, which routes into bind, or call bind on a tree they already hold.
 * bind checks the five children in declaration order and builds the holder only when every one is
 * present.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomePollAnwserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView percentageFirst;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressHolder;

  private HomePollAnwserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout first,
      @NonNull TextView firstTxt, @NonNull TextView percentageFirst,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressHolder) {
    this.rootView = rootView;
    this.first = first;
    this.firstTxt = firstTxt;
    this.percentageFirst = percentageFirst;
    this.progressBar = progressBar;
    this.progressHolder = progressHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePollAnwserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to turn the root's layout attributes into
    // layout parameters. This form suits a view the caller will place and size itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePollAnwserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the conditional addView below does, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_poll_anwser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePollAnwserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_txt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.percentage_first;
      TextView percentageFirst = ViewBindings.findChildViewById(rootView, id);
      if (percentageFirst == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_holder;
      RelativeLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a RelativeLayout.
      return new HomePollAnwserBinding((RelativeLayout) rootView, first, firstTxt, percentageFirst,
          progressBar, progressHolder);
    }
    // Checks run first to last, so a tree lacking both percentage_first and progress_holder
    // reports only percentage_first, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
