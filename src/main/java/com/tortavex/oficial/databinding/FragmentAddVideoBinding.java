/*
 * Wraps the add-video layout in typed references to six child views under a RelativeLayout root,
 * among them an editable description field and a progress bar. Construction goes from inflate to
 * bind, and bind returns only when every id resolves, so code using the fields needs no null
 * checks. The binding adds no behavior of its own; no listener or content is set here.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_add_video; bind resolves each of them once.
 */
public final class FragmentAddVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  private FragmentAddVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload, @NonNull EditText etDescription, @NonNull ImageView ivClose, @NonNull ImageView ivThumbnail, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNotification) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etDescription = etDescription;
    this.ivClose = ivClose;
    this.ivThumbnail = ivThumbnail;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's top view; with true the inflater
    // would return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_add_video, parent, false);
    // Manual attach after inflation; requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVideoBinding bind(@NonNull View rootView) {
    int id;
    // The label names a block, not a loop; break leaves it and skips the return, so execution
    // continues at the error path below.
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast ties bind to layouts whose
      // top view is a RelativeLayout.
      return new FragmentAddVideoBinding((RelativeLayout) rootView, btnUpload, etDescription, ivClose, ivThumbnail, progressBar, rlNotification);
    }
    // e.g. if ivThumbnail is absent, id still holds R.id.ivThumbnail and the message names it,
    // while progressBar and rlNotification were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
