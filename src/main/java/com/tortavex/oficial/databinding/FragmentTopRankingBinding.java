/*
 * Wraps an inflated view tree rooted in a LinearLayout and keeps fifteen parts of it in final
 * public fields: seven text views, two image views, a progress bar, a RecyclerView, three layouts
 * and a nested binding for an included header. inflate builds the tree and forwards it to bind.
 * bind checks fifteen ids in a fixed order, binds the header through UserInfoLayoutBinding.bind,
 * and only then calls the private constructor. The first id that resolves to nothing ends bind
 * with a NullPointerException carrying that id's resource name, so callers never see a binding
 * with a null field.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_top_ranking; bind resolves each of them once.
 */
public final class FragmentTopRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTxt;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final TextView changeAvatarTxt;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView numberPos;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsInfoDesc;

  @NonNull
  public final TextView pointsTxt;

  @NonNull
  public final ProgressBar progressGlobal;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * Takes sixteen parameters, seven of them TextView. The call in bind must pass them in exactly
   * this order, since swapping two views of the same type compiles and silently mislabels them.
   */
  private FragmentTopRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTxt, @NonNull ImageView avatarPlaceholder, @NonNull TextView changeAvatarTxt, @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivPlaceholder, @NonNull LinearLayout llBack, @NonNull TextView numberPos, @NonNull TextView points, @NonNull TextView pointsInfoDesc, @NonNull TextView pointsTxt, @NonNull ProgressBar progressGlobal, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlPlaceholder, @NonNull TextView tvTitle, @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.actionTxt = actionTxt;
    this.avatarPlaceholder = avatarPlaceholder;
    this.changeAvatarTxt = changeAvatarTxt;
    this.header = header;
    this.ivPlaceholder = ivPlaceholder;
    this.llBack = llBack;
    this.numberPos = numberPos;
    this.points = points;
    this.pointsInfoDesc = pointsInfoDesc;
    this.pointsTxt = pointsTxt;
    this.progressGlobal = progressGlobal;
    this.recycler = recycler;
    this.rlPlaceholder = rlPlaceholder;
    this.tvTitle = tvTitle;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentTopRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind to cast, and parent only lends
    // its layout params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_top_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id first, then looks the view up. The block is left by break on the first
      // null, leaving id pointing at that view.
      id = R.id.actionTxt;
      TextView actionTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionTxt == null) {
        break missingId;
      }

      // Field and id are spelled differently here: avatarPlaceholder versus avatar_placeholder.
      // Search for the snake_case id when tracing this view back to its layout.
      id = R.id.avatar_placeholder;
      ImageView avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholder == null) {
        break missingId;
      }

      // Same pattern: change_avatar_txt in the layout becomes changeAvatarTxt on this class.
      id = R.id.change_avatar_txt;
      TextView changeAvatarTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarTxt == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the include's root is required at this step. What lies inside it is left to the
      // header binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Anything UserInfoLayoutBinding.bind throws propagates before ivPlaceholder and the views
      // after it are checked.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.numberPos;
      TextView numberPos = ViewBindings.findChildViewById(rootView, id);
      if (numberPos == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsInfoDesc;
      TextView pointsInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoDesc == null) {
        break missingId;
      }

      id = R.id.pointsTxt;
      TextView pointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointsTxt == null) {
        break missingId;
      }

      id = R.id.progressGlobal;
      ProgressBar progressGlobal = ViewBindings.findChildViewById(rootView, id);
      if (progressGlobal == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment, not a NullPointerException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userLayout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Every argument has passed its null check. The root cast fails with ClassCastException if
      // the tree's top view is not a LinearLayout.
      return new FragmentTopRankingBinding((LinearLayout) rootView, actionTxt, avatarPlaceholder, changeAvatarTxt, binding_header, ivPlaceholder, llBack, numberPos, points, pointsInfoDesc, pointsTxt, progressGlobal, recycler, rlPlaceholder, tvTitle, userLayout);
    }
    // For example, if only userLayout is absent, all fourteen earlier checks pass, id is
    // R.id.userLayout, and the message ends in id/userLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
