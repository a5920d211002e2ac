/*
 * Resolves a user_info_layout header whose RelativeLayout root holds three ImageViews: ivBack,
 * vAvatar and vSponsor. inflate builds the tree and passes it to bind, which looks them up in that
 * order. It returns a binding holding all three, or throws with the resource name of the first
 * missing one.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.user_info_layout; bind resolves each of them once.
 */
public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Like the other fields, an ImageView whatever its name suggests; the assignment in bind casts
   * to ImageView, so another view type under this id throws ClassCastException.
   */
  @NonNull
  public final ImageView vAvatar;

  @NonNull
  public final ImageView vSponsor;

  private UserInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView vAvatar, @NonNull ImageView vSponsor) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vAvatar = vAvatar;
    this.vSponsor = vSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is manual below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout missing both vAvatar and vSponsor reports only
    // vAvatar.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vAvatar;
      ImageView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.vSponsor;
      ImageView vSponsor = ViewBindings.findChildViewById(rootView, id);
      if (vSponsor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, unlike the LinearLayout and
      // FrameLayout roots of the other bindings.
      return new UserInfoLayoutBinding((RelativeLayout) rootView, ivBack, vAvatar, vSponsor);
    }
    // For a missing ivBack, id still equals R.id.ivBack and the message ends in "id/ivBack";
    // neither later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
