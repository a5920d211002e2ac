/*
 * Wraps the email validation dialog layout in typed references to the nine views it needs by id,
 * plus the root. Both inflate overloads end in bind, the one place that resolves ids; it walks
 * them in field order and returns a fully filled holder or throws for the first id absent. A
 * holder made here never has a null view field, which matches the @NonNull on every field.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.email_validation_dialog; bind resolves each of them once.
 */
public final class EmailValidationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeEmail;

  @NonNull
  public final Button btnResendEmail;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvValidateEmailInfo;

  @NonNull
  public final TextView tvValidateEmailTitle;

  private EmailValidationDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChangeEmail, @NonNull Button btnResendEmail, @NonNull Button btnSupport, @NonNull ImageView ivClose, @NonNull RelativeLayout rlNotification, @NonNull TextView tvInfo, @NonNull TextView tvOr, @NonNull TextView tvValidateEmailInfo, @NonNull TextView tvValidateEmailTitle) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnResendEmail = btnResendEmail;
    this.btnSupport = btnSupport;
    this.ivClose = ivClose;
    this.rlNotification = rlNotification;
    this.tvInfo = tvInfo;
    this.tvOr = tvOr;
    this.tvValidateEmailInfo = tvValidateEmailInfo;
    this.tvValidateEmailTitle = tvValidateEmailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailValidationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailValidationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent's type without adding the view yet; the addView below then attaches it with those
    // params.
    View root = inflater.inflate(R.layout.email_validation_dialog, parent, false);
    // Attaching by hand keeps root as the inflated view handed to bind; attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailValidationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order; a break from any of them jumps past the return to the lines after
    // this block.
    missingId: {
      id = R.id.btnChangeEmail;
      // findChildViewById searches the views below rootView, not rootView itself, and finds
      // nothing when rootView is not a ViewGroup, so such a view makes bind throw naming
      // btnChangeEmail.
      Button btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btnResendEmail;
      Button btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvValidateEmailInfo;
      TextView tvValidateEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvValidateEmailTitle;
      TextView tvValidateEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateEmailTitle == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only way an instance is made; it receives
      // views already checked non-null.
      return new EmailValidationDialogBinding((RelativeLayout) rootView, btnChangeEmail, btnResendEmail, btnSupport, ivClose, rlNotification, tvInfo, tvOr, tvValidateEmailInfo, tvValidateEmailTitle);
    }
    // Reached only through a break, with id holding the first missing view's id; e.g. all found up
    // to tvOr but tvValidateEmailInfo absent reports tvValidateEmailInfo, not
    // tvValidateEmailTitle, even if that one is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
