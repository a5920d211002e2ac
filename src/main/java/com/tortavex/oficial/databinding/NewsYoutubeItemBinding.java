/*
 * Wraps a news video item whose LinearLayout root holds a picture, a date container with its text,
 * a title and an included user-interaction layout. bind resolves the plain views in order, then
 * hands the included view to UserInteractionNewsLayoutBinding.bind. The outer holder therefore
 * exposes the nested binding as a field rather than its children directly. Construction happens
 * only after every lookup and the nested bind succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.news_youtube_item; bind resolves each of them once.
 */
public final class NewsYoutubeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout rlDateLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field holds a nested binding rather than a View, so callers reach the included layout's
   * children through it. Its root is the view found under R.id.userInteraction.
   */
  @NonNull
  public final UserInteractionNewsLayoutBinding userInteraction;

  private NewsYoutubeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture, @NonNull RelativeLayout rlDateLayout, @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull UserInteractionNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.rlDateLayout = rlDateLayout;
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
  public static NewsYoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment is the explicit addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_youtube_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsYoutubeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rlDateLayout;
      RelativeLayout rlDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayout == null) {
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
      // Looked up as a plain View because the include is bound separately on the next line. A null
      // here reports userInteraction like any other missing child.
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // This call runs outside this method's missing-ID handling, so any exception the nested bind
      // throws propagates unchanged from this method.
      UserInteractionNewsLayoutBinding binding_userInteraction = UserInteractionNewsLayoutBinding.bind(userInteraction);

      return new NewsYoutubeItemBinding((LinearLayout) rootView, ivPicture, rlDateLayout, tvDate, tvTitle, binding_userInteraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
