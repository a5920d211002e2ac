/*
 * Resolves a user_interaction_small_news_layout strip under a LinearLayout root: a reaction icon,
 * comment and like groups, and three count TextViews. SmallNewsLayoutBinding and
 * SmallVideoNewsLayoutBinding call bind on the root of their included strip. It can also be
 * inflated on its own. bind checks the six views in order and throws a NullPointerException naming
 * the first missing one, which then surfaces from the enclosing card's bind.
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
 * Holds the views of R.layout.user_interaction_small_news_layout; bind resolves each of them once.
 */
public final class UserInteractionSmallNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six public fields are final and non-null, because the constructor runs only after every
   * lookup in bind has succeeded.
   */
  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView tvCommentsCount;

  /**
   * A TextView by declaration; the assignment in bind casts to it, so another view type under this
   * id throws ClassCastException.
   */
  @NonNull
  public final TextView tvNewsViews;

  @NonNull
  public final TextView tvReactionCount;

  private UserInteractionSmallNewsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReaction, @NonNull LinearLayout llComments, @NonNull LinearLayout llLikes, @NonNull TextView tvCommentsCount, @NonNull TextView tvNewsViews, @NonNull TextView tvReactionCount) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.llComments = llComments;
    this.llLikes = llLikes;
    this.tvCommentsCount = tvCommentsCount;
    this.tvNewsViews = tvNewsViews;
    this.tvReactionCount = tvReactionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInteractionSmallNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInteractionSmallNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.user_interaction_small_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInteractionSmallNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to its id, so the code after the block reports
    // exactly the first view missing.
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

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvNewsViews;
      // If tvNewsViews is absent, id is R.id.tvNewsViews and the block exits; tvReactionCount is
      // not looked up.
      TextView tvNewsViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsViews == null) {
        break missingId;
      }

      id = R.id.tvReactionCount;
      TextView tvReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionCount == null) {
        break missingId;
      }

      // When called from a card's bind, rootView is the strip's root view, and this cast requires
      // it to be a LinearLayout.
      return new UserInteractionSmallNewsLayoutBinding((LinearLayout) rootView, ivReaction, llComments, llLikes, tvCommentsCount, tvNewsViews, tvReactionCount);
    }
    // For a missing tvNewsViews the message ends in "id/tvNewsViews"; a card binding that
    // delegated here lets this exception pass through unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
