/*
 * Binds the image preview dialog layout: a RelativeLayout root with sixteen required children.
 * Three of them are included layouts held as nested bindings: the bottom comment section, the
 * header and the user interaction. inflate builds the tree and bind resolves every id in a fixed
 * order, running each nested binding's bind as soon as its view is found. The holder is built only
 * when all sixteen exist; otherwise the first missing id is named in a NullPointerException.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_image_preview_dialog; bind resolves each of them once.
 */
public final class FragmentImagePreviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding made from the view whose id is bottom_comment_section.
   */
  @NonNull
  public final BottomAddCommentSectionBinding bottomCommentSection;

  @NonNull
  public final FrameLayout flComments;

  @NonNull
  public final ImageView flyingCoin;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGalleryPicture;

  /**
   * Typed as a plain View, so only View methods apply without a cast; vCommentPlaceholder below is
   * the same.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  /**
   * Nested binding built from the userInteraction view by UserInteractionLayoutBinding.bind.
   */
  @NonNull
  public final UserInteractionLayoutBinding userInteraction;

  @NonNull
  public final View vCommentPlaceholder;

  /**
   * Stores every reference as given and does no lookup or check here, so bind, its only caller, is
   * where the views are validated.
   */
  private FragmentImagePreviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull BottomAddCommentSectionBinding bottomCommentSection, @NonNull FrameLayout flComments, @NonNull ImageView flyingCoin, @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivAvatar, @NonNull ImageView ivGalleryPicture, @NonNull View line, @NonNull RelativeLayout llAvatar, @NonNull LinearLayout llBack, @NonNull LinearLayout llUser, @NonNull RelativeLayout rlNotification, @NonNull ScrollView svRoot, @NonNull TextView tvDescription, @NonNull TextView tvNickname, @NonNull UserInteractionLayoutBinding userInteraction, @NonNull View vCommentPlaceholder) {
    this.rootView = rootView;
    this.bottomCommentSection = bottomCommentSection;
    this.flComments = flComments;
    this.flyingCoin = flyingCoin;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivGalleryPicture = ivGalleryPicture;
    this.line = line;
    this.llAvatar = llAvatar;
    this.llBack = llBack;
    this.llUser = llUser;
    this.rlNotification = rlNotification;
    this.svRoot = svRoot;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.userInteraction = userInteraction;
    this.vCommentPlaceholder = vCommentPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root; parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_image_preview_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share this block and each sets id first, so a break leaves id at the failing
    // view; for example, if svRoot is missing the search stops there and tvDescription onward are
    // never checked.
    missingId: {
      // Ids bottom_comment_section and flying_coin map to fields bottomCommentSection and
      // flyingCoin; the other ids match their field names.
      id = R.id.bottom_comment_section;
      View bottomCommentSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentSection == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining fifteen lookups; if a later id is
      // missing, this binding is dropped along with the exception.
      BottomAddCommentSectionBinding binding_bottomCommentSection = BottomAddCommentSectionBinding.bind(bottomCommentSection);

      id = R.id.flComments;
      FrameLayout flComments = ViewBindings.findChildViewById(rootView, id);
      if (flComments == null) {
        break missingId;
      }

      id = R.id.flying_coin;
      ImageView flyingCoin = ViewBindings.findChildViewById(rootView, id);
      if (flyingCoin == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Header children are resolved here, once the first four lookups have succeeded.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGalleryPicture;
      ImageView ivGalleryPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryPicture == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as View because the field type is View; findChildViewById returns whatever View
      // subtype the assignment asks for.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      RelativeLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.userInteraction;
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // Third and last nested binding; only vCommentPlaceholder remains to be found after this.
      UserInteractionLayoutBinding binding_userInteraction = UserInteractionLayoutBinding.bind(userInteraction);

      id = R.id.vCommentPlaceholder;
      View vCommentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vCommentPlaceholder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast to RelativeLayout and
      // must be one.
      return new FragmentImagePreviewDialogBinding((RelativeLayout) rootView, binding_bottomCommentSection, flComments, flyingCoin, binding_header, ivAvatar, ivGalleryPicture, line, llAvatar, llBack, llUser, rlNotification, svRoot, tvDescription, tvNickname, binding_userInteraction, vCommentPlaceholder);
    }
    // Turns the failing id into its resource name, for example the name of flying_coin rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
