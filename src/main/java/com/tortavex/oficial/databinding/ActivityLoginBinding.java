/*
 * Binds the login screen's layout. inflate builds the view tree and passes it to bind, which finds
 * the eleven child views by ID and keeps them as public final fields, so callers use them without
 * looking them up again. bind stops at the first ID it cannot find and throws with that resource's
 * name; the root it receives must be a RelativeLayout.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.activity_login; bind resolves each of them once.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnGuest;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpTutorial;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoogle, @NonNull Button btnGuest, @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlNotification, @NonNull TextView tvForgotPassword, @NonNull TextView tvTitle, @NonNull ViewPager vpTutorial) {
    this.rootView = rootView;
    this.btnGoogle = btnGoogle;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.llContent = llContent;
    this.rlNotification = rlNotification;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitle = tvTitle;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its layout params apply, and attaching
    // happens separately below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, a layout without etEmail breaks after four views are found, and the
    // message names etEmail.
    missingId: {
      id = R.id.btnGoogle;
      // findChildViewById searches below the root and skips the root view itself.
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnGuest;
      Button btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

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

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      ViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnGoogle, btnGuest, btnLogin, btnRegister, etEmail, etPassword, llContent, rlNotification, tvForgotPassword, tvTitle, vpTutorial);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
