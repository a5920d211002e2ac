/*
 * Binds the change-email dialog layout: a relative-layout root with a confirm button, an email
 * input, a close icon and three text views for title, info and validation text. The inflate
 * overloads create the view tree and call bind. bind walks the six ids in declaration order and
 * returns a holder only when every one resolves. Otherwise it throws a NullPointerException naming
 * the missing resource. Nothing here attaches listeners or sets text, so the caller reads and
 * writes the public fields after inflation.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.change_email_dialog; bind resolves each of them once.
 */
public final class ChangeEmailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmChangeEmail;

  @NonNull
  public final EditText etChangeMail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChangeEmailInfo;

  @NonNull
  public final TextView tvChangeEmailTitle;

  @NonNull
  public final TextView tvValidationExtraInfo;

  private ChangeEmailDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirmChangeEmail, @NonNull EditText etChangeMail, @NonNull ImageView ivClose, @NonNull TextView tvChangeEmailInfo, @NonNull TextView tvChangeEmailTitle, @NonNull TextView tvValidationExtraInfo) {
    this.rootView = rootView;
    this.btnConfirmChangeEmail = btnConfirmChangeEmail;
    this.etChangeMail = etChangeMail;
    this.ivClose = ivClose;
    this.tvChangeEmailInfo = tvChangeEmailInfo;
    this.tvChangeEmailTitle = tvChangeEmailTitle;
    this.tvValidationExtraInfo = tvValidationExtraInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree stays detached and the root receives no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirmChangeEmail;
      Button btnConfirmChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChangeEmail == null) {
        break missingId;
      }

      id = R.id.etChangeMail;
      EditText etChangeMail = ViewBindings.findChildViewById(rootView, id);
      if (etChangeMail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvChangeEmailInfo;
      TextView tvChangeEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvChangeEmailTitle;
      TextView tvChangeEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmailTitle == null) {
        break missingId;
      }

      // Last lookup. If only tvValidationExtraInfo is absent, the five earlier views are found and
      // then discarded. id holds R.id.tvValidationExtraInfo, and the thrown message ends with
      // id/tvValidationExtraInfo.
      id = R.id.tvValidationExtraInfo;
      TextView tvValidationExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationExtraInfo == null) {
        break missingId;
      }

      return new ChangeEmailDialogBinding((RelativeLayout) rootView, btnConfirmChangeEmail, etChangeMail, ivClose, tvChangeEmailInfo, tvChangeEmailTitle, tvValidationExtraInfo);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
