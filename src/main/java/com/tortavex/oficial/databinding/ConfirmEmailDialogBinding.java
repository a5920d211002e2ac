/*
 * Binds the confirm-email dialog: a relative-layout root with a confirm button, an email input, a
 * close icon and three text views. Data flows one way from layout resource to holder. inflate
 * builds the tree, bind resolves btnConfirmEmail, etConfirmMail, ivClose and the three text views
 * in that order, and the private constructor stores them. If any id is absent, bind throws before
 * a holder exists, so a returned holder never carries a null view.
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
 * Holds the views of R.layout.confirm_email_dialog; bind resolves each of them once.
 */
public final class ConfirmEmailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmEmail;

  @NonNull
  public final EditText etConfirmMail;

  /**
   * Uses the same R.id.ivClose and R.id.tvValidationExtraInfo ids as the change-email dialog.
   * Lookups start from the root passed to bind, so each binding finds the view inside its own
   * tree.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirmEmailInfo;

  @NonNull
  public final TextView tvConfirmEmailTitle;

  @NonNull
  public final TextView tvValidationExtraInfo;

  private ConfirmEmailDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirmEmail, @NonNull EditText etConfirmMail, @NonNull ImageView ivClose, @NonNull TextView tvConfirmEmailInfo, @NonNull TextView tvConfirmEmailTitle, @NonNull TextView tvValidationExtraInfo) {
    this.rootView = rootView;
    this.btnConfirmEmail = btnConfirmEmail;
    this.etConfirmMail = etConfirmMail;
    this.ivClose = ivClose;
    this.tvConfirmEmailInfo = tvConfirmEmailInfo;
    this.tvConfirmEmailTitle = tvConfirmEmailTitle;
    this.tvValidationExtraInfo = tvValidationExtraInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root itself. Attaching with
    // attachToRoot true would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.confirm_email_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirmEmail;
      Button btnConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEmail == null) {
        break missingId;
      }

      id = R.id.etConfirmMail;
      EditText etConfirmMail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmailInfo;
      TextView tvConfirmEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmailTitle;
      TextView tvConfirmEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvValidationExtraInfo;
      TextView tvValidationExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationExtraInfo == null) {
        break missingId;
      }

      // The unchecked cast relies on the layout's root being a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ConfirmEmailDialogBinding((RelativeLayout) rootView, btnConfirmEmail, etConfirmMail, ivClose, tvConfirmEmailInfo, tvConfirmEmailTitle, tvValidationExtraInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
