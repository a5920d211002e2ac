/*
 * Binds the home_latest_news resource, rooted in a LinearLayout, to typed fields for its child
 * views. One of these fields is itself a binding. inflate builds the view tree and hands its root
 * to bind, which finds the ten required children in a fixed order. bind wraps the userInteraction
 * child with UserInteractionNewsLayoutBinding.bind before it constructs this object. A missing
 * child stops the lookups at once and raises a NullPointerException that carries that child's
 * resource name.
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
import com.esportsfeatures.fonts.AutoResizeLatoTextView;

public final class HomeLatestNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShout;

  @NonNull
  public final LinearLayout llNewLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final RelativeLayout rlDateLayout;

  @NonNull
  public final TextView title;

  /**
   * The layout must use the AutoResizeLatoTextView class at tvDate, since the field and the lookup
   * are typed to it.
   */
  @NonNull
  public final AutoResizeLatoTextView tvDate;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Holds a nested binding built from the userInteraction child rather than the raw view, so the
   * included layout's own fields are reached through it.
   */
  @NonNull
  public final UserInteractionNewsLayoutBinding userInteraction;

  private HomeLatestNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivShout, @NonNull LinearLayout llNewLayout, @NonNull ImageView mainImage,
      @NonNull TextView newTxt, @NonNull RelativeLayout rlDateLayout, @NonNull TextView title,
      @NonNull AutoResizeLatoTextView tvDate, @NonNull TextView tvSectionTitle,
      @NonNull UserInteractionNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivShout = ivShout;
    this.llNewLayout = llNewLayout;
    this.mainImage = mainImage;
    this.newTxt = newTxt;
    this.rlDateLayout = rlDateLayout;
    this.title = title;
    this.tvDate = tvDate;
    this.tvSectionTitle = tvSectionTitle;
    this.userInteraction = userInteraction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind
    // requires. The optional attach follows, and it fails with a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.home_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLatestNewsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // Only the first absent view is reported; for example, if ivShout and tvDate are both missing,
    // the error names ivShout, because it is looked up earlier.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivShout;
      ImageView ivShout = ViewBindings.findChildViewById(rootView, id);
      if (ivShout == null) {
        break missingId;
      }

      id = R.id.ll_new_layout;
      LinearLayout llNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewLayout == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.new_txt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.rlDateLayout;
      RelativeLayout rlDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AutoResizeLatoTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.userInteraction;
      // The included layout is looked up as a plain View; it is converted into its own binding
      // only after the null check passes.
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // The nested bind runs before the outer instance exists, so a failure inside it escapes from
      // this method before anything is constructed.
      UserInteractionNewsLayoutBinding binding_userInteraction = UserInteractionNewsLayoutBinding.bind(userInteraction);

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new HomeLatestNewsBinding((LinearLayout) rootView, ivArrow, ivShout, llNewLayout,
          mainImage, newTxt, rlDateLayout, title, tvDate, tvSectionTitle, binding_userInteraction);
    }
    // Converts the numeric id left by the break into a package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
