/*
 * Binds the game-finish dialog layout, a LinearLayout root with five TextViews for close, correct
 * answers, points, time and title. inflate builds the view tree and bind finds each TextView by id
 * in that order. The holder is created only when all five are found; otherwise bind throws for the
 * first missing id.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_games_finish_dialog; bind resolves each of them once.
 */
public final class FragmentGamesFinishDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCorrectAnswers;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentGamesFinishDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvCorrectAnswers, @NonNull TextView tvPoints, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCorrectAnswers = tvCorrectAnswers;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_games_finish_dialog, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesFinishDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five lookups sets id first; for example, if tvPoints is absent the block exits
    // there with id equal to R.id.tvPoints, so tvTime and tvTitle are never searched.
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswers;
      TextView tvCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found; the root is cast to LinearLayout, which must match the layout.
      return new FragmentGamesFinishDialogBinding((LinearLayout) rootView, tvClose, tvCorrectAnswers, tvPoints, tvTime, tvTitle);
    }
    // Maps id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
