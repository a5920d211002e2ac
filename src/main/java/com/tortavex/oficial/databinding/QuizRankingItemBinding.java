/*
 * Wraps a ranking row whose FrameLayout root holds a user avatar ImageView, a LinearLayout, and
 * TextViews for points, position and username. Both inflate overloads lead to bind, which resolves
 * the five children in that order. It throws at the first missing one and otherwise returns a
 * holder with every field filled.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.quiz_ranking_item; bind resolves each of them once.
 */
public final class QuizRankingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, so each field is non-null at construction.
   */
  private QuizRankingItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llUsers, @NonNull TextView tvPoints, @NonNull TextView tvPosition, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llUsers = llUsers;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent gives layout params, and addView below
    // runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.quiz_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id at the view just searched. Example: if
    // ivUserAvatar, llUsers and tvPoints are found but tvPosition is not, id is R.id.tvPosition
    // and tvUsername is never looked up.
    missingId: {
      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llUsers;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new QuizRankingItemBinding((FrameLayout) rootView, ivUserAvatar, llUsers, tvPoints, tvPosition, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
