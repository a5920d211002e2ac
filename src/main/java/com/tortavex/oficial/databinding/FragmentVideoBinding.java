/*
 * Wraps an inflated view tree rooted in a RelativeLayout and keeps eighteen parts of it in final
 * public fields. They include a PlayerView from the ExoPlayer UI library, a ScrollView, a
 * FrameLayout, four image views, five text views, four linear layouts, an inner RelativeLayout and
 * a nested binding for an included section. inflate builds the tree and hands its root to bind.
 * bind resolves the parts in a fixed order, binds the included section through
 * BottomAddCommentSectionBinding.bind, and only then calls the private constructor. If any id
 * finds nothing, bind throws a NullPointerException naming that id, so a returned binding never
 * has a null field.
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

import com.google.android.exoplayer2.ui.PlayerView;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_video; bind resolves each of them once.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding, not a view; the included section's inner views are reached through it.
   */
  @NonNull
  public final BottomAddCommentSectionBinding bottomCommentSection;

  @NonNull
  public final FrameLayout flComments;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseComments;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llCommentsPanel;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ScrollView svComments;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final LinearLayout userInteraction;

  /**
   * Takes nineteen parameters in a fixed order that bind matches. Several share the ImageView,
   * LinearLayout or TextView type, so a reordering would compile and quietly swap views.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull BottomAddCommentSectionBinding bottomCommentSection, @NonNull FrameLayout flComments, @NonNull ImageView ivAvatar, @NonNull ImageView ivCloseComments, @NonNull ImageView ivLike, @NonNull ImageView ivThumbnail, @NonNull LinearLayout llComments, @NonNull LinearLayout llCommentsPanel, @NonNull LinearLayout llLikes, @NonNull PlayerView playerView, @NonNull RelativeLayout rlNotification, @NonNull ScrollView svComments, @NonNull TextView tvApprove, @NonNull TextView tvCommentsCount, @NonNull TextView tvDescription, @NonNull TextView tvLikes, @NonNull TextView tvNick, @NonNull LinearLayout userInteraction) {
    this.rootView = rootView;
    this.bottomCommentSection = bottomCommentSection;
    this.flComments = flComments;
    this.ivAvatar = ivAvatar;
    this.ivCloseComments = ivCloseComments;
    this.ivLike = ivLike;
    this.ivThumbnail = ivThumbnail;
    this.llComments = llComments;
    this.llCommentsPanel = llCommentsPanel;
    this.llLikes = llLikes;
    this.playerView = playerView;
    this.rlNotification = rlNotification;
    this.svComments = svComments;
    this.tvApprove = tvApprove;
    this.tvCommentsCount = tvCommentsCount;
    this.tvDescription = tvDescription;
    this.tvLikes = tvLikes;
    this.tvNick = tvNick;
    this.userInteraction = userInteraction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind was given; the fields above were all found within its tree.
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root that bind casts. parent,
    // if given, still shapes its layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the last id
    // tried.
    int id;
    missingId: {
      // The id uses snake_case while the field is bottomCommentSection. The include's root is
      // fetched as a plain View for the nested binding.
      id = R.id.bottom_comment_section;
      View bottomCommentSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentSection == null) {
        break missingId;
      }
      // Runs before the other seventeen lookups, so anything BottomAddCommentSectionBinding.bind
      // throws surfaces ahead of any later missing view.
      BottomAddCommentSectionBinding binding_bottomCommentSection = BottomAddCommentSectionBinding.bind(bottomCommentSection);

      id = R.id.flComments;
      FrameLayout flComments = ViewBindings.findChildViewById(rootView, id);
      if (flComments == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCloseComments;
      ImageView ivCloseComments = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseComments == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llCommentsPanel;
      LinearLayout llCommentsPanel = ViewBindings.findChildViewById(rootView, id);
      if (llCommentsPanel == null) {
        break missingId;
      }

      id = R.id.llLikes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The found view must be a PlayerView from the ExoPlayer UI library; otherwise this
      // assignment throws ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.svComments;
      // Same typed-lookup rule: a view under svComments that is not a ScrollView fails here rather
      // than at the null check.
      ScrollView svComments = ViewBindings.findChildViewById(rootView, id);
      if (svComments == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eighteen parts were found.
      id = R.id.userInteraction;
      LinearLayout userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the final check; any other top view type throws
      // ClassCastException.
      return new FragmentVideoBinding((RelativeLayout) rootView, binding_bottomCommentSection, flComments, ivAvatar, ivCloseComments, ivLike, ivThumbnail, llComments, llCommentsPanel, llLikes, playerView, rlNotification, svComments, tvApprove, tvCommentsCount, tvDescription, tvLikes, tvNick, userInteraction);
    }
    // For example, if tvNick is the only absent view, the sixteen earlier checks pass, id is
    // R.id.tvNick at the break, and the exception message ends in id/tvNick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
