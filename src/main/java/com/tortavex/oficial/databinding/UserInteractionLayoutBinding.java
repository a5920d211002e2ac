/*
 * Resolves a user_interaction_layout strip under a LinearLayout root: a reaction icon, three
 * LinearLayout groups (comments, likes, views) and four TextViews for counts and a date. inflate
 * builds the tree and calls bind, which checks the eight views in declaration order. It returns a
 * binding holding all of them, or throws a NullPointerException naming the first one missing. The
 * views-group container, llViews, and the tvDate text are what this strip has beyond the news
 * interaction strips.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.user_interaction_layout; bind resolves each of them once.
 */
public final class UserInteractionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight public fields are final and non-null once constructed; bind creates the instance
   * only after every lookup succeeds.
   */
  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLikes;

  /**
   * A LinearLayout like llComments and llLikes; the cast in bind's assignment requires that type
   * in the layout.
   */
  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewsViews;

  @NonNull
  public final TextView tvReactionCount;

  private UserInteractionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReaction, @NonNull LinearLayout llComments, @NonNull LinearLayout llLikes, @NonNull LinearLayout llViews, @NonNull TextView tvCommentsCount, @NonNull TextView tvDate, @NonNull TextView tvNewsViews, @NonNull TextView tvReactionCount) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.llComments = llComments;
    this.llLikes = llLikes;
    this.llViews = llViews;
    this.tvCommentsCount = tvCommentsCount;
    this.tvDate = tvDate;
    this.tvNewsViews = tvNewsViews;
    this.tvReactionCount = tvReactionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails on
    // the addView below.
    View root = inflater.inflate(R.layout.user_interaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInteractionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps sets id before its lookup, so a break carries the id of the first
    // view not found to the message code after the block.
    missingId: {
      id = R.id.ivReaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llLikes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.llViews;
      // If this lookup returns null after the first three succeed, id is R.id.llViews and the
      // block exits; the four TextViews after it are never checked.
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // A view with this id that is not a TextView makes the assignment throw ClassCastException
      // before the null check.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNewsViews;
      TextView tvNewsViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsViews == null) {
        break missingId;
      }

      id = R.id.tvReactionCount;
      TextView tvReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws here.
      return new UserInteractionLayoutBinding((LinearLayout) rootView, ivReaction, llComments, llLikes, llViews, tvCommentsCount, tvDate, tvNewsViews, tvReactionCount);
    }
    // getResourceName maps the numeric id to a package:type/entry name; in the llViews case the
    // message ends in "id/llViews".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
