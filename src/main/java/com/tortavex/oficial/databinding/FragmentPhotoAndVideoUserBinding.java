/*
 * Holds typed references to the ten required views of the fragment_photo_and_video_user layout,
 * whose root is a RelativeLayout. inflate builds that layout and passes its root to bind. bind
 * finds each child by id in field order and, once all are present, calls the private constructor,
 * which stores them in final fields that never change afterward. Any missing child ends binding
 * with a NullPointerException that names that view's resource.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentPhotoAndVideoUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlDeleteHeader;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoData;

  private FragmentPhotoAndVideoUserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteBtn, @NonNull ImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llDelete, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlDeleteHeader, @NonNull LinearLayout rlNoData,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvDelete,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.llDelete = llDelete;
    this.recycler = recycler;
    this.rlDeleteHeader = rlDeleteHeader;
    this.rlNoData = rlNoData;
    this.rlNotification = rlNotification;
    this.tvDelete = tvDelete;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAndVideoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent and no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAndVideoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; the addView
    // call below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_and_video_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAndVideoUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that
    // failed; if rlNoData were missing, six lookups would have passed and the message would end in
    // id/rlNoData.
    missingId: {
      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlDeleteHeader;
      RelativeLayout rlDeleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteHeader == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      LinearLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null; rootView must itself be a
      // RelativeLayout for this cast to succeed.
      return new FragmentPhotoAndVideoUserBinding((RelativeLayout) rootView, deleteBtn, ivBack,
          ivNoData, llDelete, recycler, rlDeleteHeader, rlNoData, rlNotification, tvDelete,
          tvNoData);
    }
    // getResourceName turns the stored integer id into a package:type/entry string, so the message
    // names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
