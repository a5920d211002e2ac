/*
 * Binds the header_news_item layout, a CardView whose children include two ImageViews, three
 * RelativeLayouts, an AutoResizeLatoTextView for the date, a TextView for the title and an
 * included user-interaction block. inflate fills the view tree and passes it to bind, which looks
 * up each child in turn and builds the object once all are present. The included block is bound by
 * UserInteractionNewsLayoutBinding.bind, so this class exposes that nested binding rather than the
 * raw view. llRoot and getRoot refer to the same CardView.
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

public final class HeaderNewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShout;

  /**
   * The same object as the root; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final CardView llRoot;

  @NonNull
  public final RelativeLayout rlDateLayout;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final AutoResizeLatoTextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInteractionNewsLayoutBinding userInteraction;

  private HeaderNewsItemBinding(@NonNull CardView rootView, @NonNull ImageView ivPicture,
      @NonNull ImageView ivShout, @NonNull CardView llRoot, @NonNull RelativeLayout rlDateLayout,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlPicture,
      @NonNull AutoResizeLatoTextView tvDate, @NonNull TextView tvTitle,
      @NonNull UserInteractionNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivShout = ivShout;
    this.llRoot = llRoot;
    this.rlDateLayout = rlDateLayout;
    this.rlNotification = rlNotification;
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
  public static HeaderNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_news_item, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false; when attachToParent is
    // true, a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivShout;
      ImageView ivShout = ViewBindings.findChildViewById(rootView, id);
      if (ivShout == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup and can never be the missing view; id still
      // holds R.id.ivShout here, but no break follows before id is reassigned.
      CardView llRoot = (CardView) rootView;

      id = R.id.rlDateLayout;
      RelativeLayout rlDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayout == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlPicture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The generic lookup result is assigned to the custom text view type, so a view of another
      // class with this id would fail with ClassCastException rather than a missing-view error.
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
      // Kept as a plain View; only its presence is checked here, before the nested bind below.
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      UserInteractionNewsLayoutBinding binding_userInteraction = UserInteractionNewsLayoutBinding.bind(userInteraction);

      // rootView is cast again even though llRoot already holds it, so both arguments end up as
      // the same CardView.
      return new HeaderNewsItemBinding((CardView) rootView, ivPicture, ivShout, llRoot,
          rlDateLayout, rlNotification, rlPicture, tvDate, tvTitle, binding_userInteraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
