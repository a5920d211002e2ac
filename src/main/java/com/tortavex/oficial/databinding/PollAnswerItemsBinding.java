/*
 * Wraps a poll answer row whose FrameLayout root holds a FrameLayout and a ProgressBar for
 * circular progress, two LinearLayouts, and TextViews for the number indicator, percentage,
 * percent symbol and answer text. bind resolves all eight children in declaration order and stops
 * at the first missing one. Only when all eight exist does it build the holder, so callers can
 * toggle and fill every field without null checks.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.poll_answer_items; bind resolves each of them once.
 */
public final class PollAnswerItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a FrameLayout container, not a ProgressBar; the ProgressBar itself is
   * circularProgressbarResults.
   */
  @NonNull
  public final FrameLayout circularProgressbar;

  @NonNull
  public final ProgressBar circularProgressbarResults;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout llPollAnswer;

  @NonNull
  public final TextView tvNumberIndicator;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentageSymbol;

  @NonNull
  public final TextView tvPollAnswer;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private PollAnswerItemsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout circularProgressbar, @NonNull ProgressBar circularProgressbarResults, @NonNull LinearLayout llPercentage, @NonNull LinearLayout llPollAnswer, @NonNull TextView tvNumberIndicator, @NonNull TextView tvPercentage, @NonNull TextView tvPercentageSymbol, @NonNull TextView tvPollAnswer) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.circularProgressbarResults = circularProgressbarResults;
    this.llPercentage = llPercentage;
    this.llPollAnswer = llPollAnswer;
    this.tvNumberIndicator = tvNumberIndicator;
    this.tvPercentage = tvPercentage;
    this.tvPercentageSymbol = tvPercentageSymbol;
    this.tvPollAnswer = tvPollAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollAnswerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollAnswerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps attachment out of the inflater. parent still supplies layout
    // params, and the flag below adds the view itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.poll_answer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollAnswerItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so it always holds the ID
    // that came back null. Example: with circularProgressbar, circularProgressbarResults and
    // llPercentage found but llPollAnswer missing, the block exits with id equal to
    // R.id.llPollAnswer, and the four TextView searches never run.
    missingId: {
      id = R.id.circularProgressbar;
      FrameLayout circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.circularProgressbarResults;
      ProgressBar circularProgressbarResults = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarResults == null) {
        break missingId;
      }

      id = R.id.llPercentage;
      LinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.llPollAnswer;
      LinearLayout llPollAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llPollAnswer == null) {
        break missingId;
      }

      id = R.id.tvNumberIndicator;
      TextView tvNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberIndicator == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPercentageSymbol;
      TextView tvPercentageSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageSymbol == null) {
        break missingId;
      }

      id = R.id.tvPollAnswer;
      TextView tvPollAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPollAnswer == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a FrameLayout raises ClassCastException
      // instead of the missing-view error.
      return new PollAnswerItemsBinding((FrameLayout) rootView, circularProgressbar, circularProgressbarResults, llPercentage, llPollAnswer, tvNumberIndicator, tvPercentage, tvPercentageSymbol, tvPollAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name from getResources, in package:id/name form, so the
    // absent view is named rather than given as a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
