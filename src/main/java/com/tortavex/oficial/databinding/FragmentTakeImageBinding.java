/*
 * Wraps an inflated view tree rooted in a RelativeLayout. It exposes three buttons, a text input,
 * an image view, a progress bar, a title text view, an inner RelativeLayout and a nested binding
 * for an included header layout. inflate builds the tree and calls bind. bind looks each view up
 * in turn, binds the header through UserInfoLayoutBinding.bind, and only then calls the private
 * constructor. Any view not found stops the process with a NullPointerException naming its id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_take_image; bind resolves each of them once.
 */
public final class FragmentTakeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final EditText etDescription;

  /**
   * A nested binding rather than a view. It is built from the view carrying R.id.header, and that
   * layout's own views are reached through it.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvTitle;

  private FragmentTakeImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPickPhoto, @NonNull Button btnSend, @NonNull Button btnTakePhoto, @NonNull EditText etDescription, @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivPreview, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPickPhoto = btnPickPhoto;
    this.btnSend = btnSend;
    this.btnTakePhoto = btnTakePhoto;
    this.etDescription = etDescription;
    this.header = header;
    this.ivPreview = ivPreview;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself, ready to be cast in
    // bind. With attachToParent true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_take_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, which is what the failure path after the
      // labeled block reads.
      id = R.id.btnPickPhoto;
      Button btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout. The null check below
      // proves only that the include itself exists.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything UserInfoLayoutBinding.bind throws propagates
      // before ivPreview and the views after it are checked.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // binding_header is stored rather than the raw header view, so the header field always
      // refers to the nested binding.
      return new FragmentTakeImageBinding((RelativeLayout) rootView, btnPickPhoto, btnSend, btnTakePhoto, etDescription, binding_header, ivPreview, progressBar, rlNotification, tvTitle);
    }
    // For example, when progressBar is absent, id is R.id.progressBar at the break and the message
    // ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
