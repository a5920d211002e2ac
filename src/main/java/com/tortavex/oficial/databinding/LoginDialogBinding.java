/*
 * Wraps a login dialog layout whose RelativeLayout root contains two buttons, a close ImageView
 * and four TextViews. A caller inflates or binds once, then wires listeners and text through the
 * public fields. bind resolves all seven children in declared order and constructs the holder only
 * when none is missing, so a partly bound instance never exists.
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
 * Holds the views of R.layout.login_dialog; bind resolves each of them once.
 */
public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvInfo;

  /**
   * The constructor is private, so every instance goes through bind and therefore has all seven
   * views present.
   */
  private LoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull ImageView ivClose, @NonNull TextView loginTitle, @NonNull TextView tvAlreadyHaveAccount, @NonNull TextView tvDontHaveAccount, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.ivClose = ivClose;
    this.loginTitle = loginTitle;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent supplies layout params, and the addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from btnLogin to tvInfo and stop at the first null. Example: if btnLogin,
    // btnRegister and ivClose resolve but loginTitle does not, id is R.id.loginTitle when the
    // block is left. The three remaining TextViews are never searched, and the thrown message
    // names loginTitle.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.tvAlreadyHaveAccount;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvDontHaveAccount;
      TextView tvDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked, so binding a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new LoginDialogBinding((RelativeLayout) rootView, btnLogin, btnRegister, ivClose, loginTitle, tvAlreadyHaveAccount, tvDontHaveAccount, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
