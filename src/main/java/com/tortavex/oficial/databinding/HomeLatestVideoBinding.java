/*
 * Binds the home_latest_video resource, rooted in a LinearLayout, to typed fields for eleven
 * children. The last of these is wrapped in UserInteractionNewsLayoutBinding. Callers inflate or
 * pass an existing root to bind. bind checks each id in declaration order and then constructs the
 * object, so a returned instance holds every field non-null. The first id that cannot be found
 * ends the lookups and becomes the message of a NullPointerException.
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

public final class HomeLatestVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivplay;

  @NonNull
  public final LinearLayout llHeader;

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
   * Typed to AutoResizeLatoTextView, so the view with id tvDate must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AutoResizeLatoTextView tvDate;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Stores the binding produced from the userInteraction view, giving access to that included
   * layout's children.
   */
  @NonNull
  public final UserInteractionNewsLayoutBinding userInteraction;

  private HomeLatestVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivplay, @NonNull LinearLayout llHeader, @NonNull LinearLayout llNewLayout,
      @NonNull ImageView mainImage, @NonNull TextView newTxt, @NonNull RelativeLayout rlDateLayout,
      @NonNull TextView title, @NonNull AutoResizeLatoTextView tvDate,
      @NonNull TextView tvSectionTitle, @NonNull UserInteractionNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivplay = ivplay;
    this.llHeader = llHeader;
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
  public static HomeLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLatestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so that inflate returns the layout root for bind. A true
    // attachToParent then adds the root by hand, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.home_latest_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLatestVideoBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // Twelve required views are resolved before construction; the sequence matters only for which
    // id the exception reports. For instance, if both ll_header and title are missing, ll_header
    // is named.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivplay;
      ImageView ivplay = ViewBindings.findChildViewById(rootView, id);
      if (ivplay == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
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
      // The include is fetched as a generic View because its children are bound by the nested
      // binding class, not here.
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // This nested binding is built before the outer constructor call, so any exception it raises
      // propagates out of this bind.
      UserInteractionNewsLayoutBinding binding_userInteraction = UserInteractionNewsLayoutBinding.bind(userInteraction);

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new HomeLatestVideoBinding((LinearLayout) rootView, ivArrow, ivplay, llHeader,
          llNewLayout, mainImage, newTxt, rlDateLayout, title, tvDate, tvSectionTitle,
          binding_userInteraction);
    }
    // Reached only after a break; the id that failed is turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
