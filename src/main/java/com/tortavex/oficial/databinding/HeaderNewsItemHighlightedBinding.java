/*
 * Binds the header_news_item_highlighted layout, a CardView with three ImageViews, two
 * RelativeLayouts, an AutoResizeLatoTextView for the date, a TextView for the title and an
 * included user-interaction block. Its fields differ from HeaderNewsItemBinding: it adds ivPlay
 * and has no rlNotification, so the two types cannot stand in for each other even though most
 * names match. inflate fills the tree and passes it to bind, which checks each child in order and
 * builds the object only when all are found. The included block becomes a nested
 * UserInteractionNewsLayoutBinding.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.esportsfeatures.fonts.AutoResizeLatoTextView;

public final class HeaderNewsItemHighlightedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShout;

  /**
   * The same object as the root; bind sets it from the cast root instead of looking it up by id.
   */
  @NonNull
  public final CardView llRoot;

  @NonNull
  public final RelativeLayout rlDateLayout;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final AutoResizeLatoTextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInteractionNewsLayoutBinding userInteraction;

  private HeaderNewsItemHighlightedBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPicture, @NonNull ImageView ivPlay, @NonNull ImageView ivShout,
      @NonNull CardView llRoot, @NonNull RelativeLayout rlDateLayout,
      @NonNull RelativeLayout rlPicture, @NonNull AutoResizeLatoTextView tvDate,
      @NonNull TextView tvTitle, @NonNull UserInteractionNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
    this.ivShout = ivShout;
    this.llRoot = llRoot;
    this.rlDateLayout = rlDateLayout;
    this.rlPicture = rlPicture;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.userInteraction = userInteraction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsItemHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsItemHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when asked, and then it
    // must be non-null.
    View root = inflater.inflate(R.layout.header_news_item_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsItemHighlightedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShout;
      ImageView ivShout = ViewBindings.findChildViewById(rootView, id);
      if (ivShout == null) {
        break missingId;
      }

      // The root is reused directly, so no id check is needed; id keeps R.id.ivShout until the
      // next lookup overwrites it.
      CardView llRoot = (CardView) rootView;

      id = R.id.rlDateLayout;
      RelativeLayout rlDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayout == null) {
        break missingId;
      }

      id = R.id.rlPicture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The lookup result is assigned to the custom type, so a view of another class carrying this
      // id throws ClassCastException here.
      AutoResizeLatoTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userInteraction;
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // The included view's own children are bound by this call, and its result is what the
      // userInteraction field exposes.
      UserInteractionNewsLayoutBinding binding_userInteraction = UserInteractionNewsLayoutBinding.bind(userInteraction);

      return new HeaderNewsItemHighlightedBinding((CardView) rootView, ivPicture, ivPlay, ivShout,
          llRoot, rlDateLayout, rlPicture, tvDate, tvTitle, binding_userInteraction);
    }
    // For example, a missing ivPlay is reported by the full resource name of R.id.ivPlay rather
    // than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
