/*
 * Resolves a small_news_layout card with a picture, a date, a title and a nested user interaction
 * strip, under a LinearLayout root. bind looks up the three direct views first, then finds the
 * strip's root and delegates to UserInteractionSmallNewsLayoutBinding.bind, so the card binding
 * holds a fully resolved child binding. A missing view at either level ends in a
 * NullPointerException.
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
 * Holds the views of R.layout.small_news_layout; bind resolves each of them once.
 */
public final class SmallNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Child binding over the included interaction strip; its views are reached as
   * userInteraction.tvReactionCount and so on, rather than through fields of this class.
   */
  @NonNull
  public final UserInteractionSmallNewsLayoutBinding userInteraction;

  private SmallNewsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture, @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull UserInteractionSmallNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.userInteraction = userInteraction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true attachToParent with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.small_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id naming it; views
    // found earlier are discarded.
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userInteraction;
      // The view is kept as a plain View because the nested bind does its own cast to
      // LinearLayout.
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // The nested bind checks its six views itself, and its exception (for example one naming
      // ivReaction) propagates straight from here, not through the block's handler below.
      UserInteractionSmallNewsLayoutBinding binding_userInteraction = UserInteractionSmallNewsLayoutBinding.bind(userInteraction);

      // Casting the root to LinearLayout throws if the layout uses another root type.
      return new SmallNewsLayoutBinding((LinearLayout) rootView, ivPicture, tvDate, tvTitle, binding_userInteraction);
    }
    // For a missing tvTitle, id is R.id.tvTitle and the message ends in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
