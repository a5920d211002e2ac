/*
 * Binds the password recovery screen's layout. inflate creates the tree and delegates to bind,
 * which finds six child views in a fixed order, from the recover button to the header text, and
 * stores them in public final fields. A missing view stops binding and throws with the name of its
 * ID.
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
 * Holds the views of R.layout.activity_password_recovery; bind resolves each of them once.
 */
public final class ActivityPasswordRecoveryBinding implements ViewBinding {
  /**
   * The RelativeLayout root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecover;

  @NonNull
  public final TextView condition;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvHeader;

  private ActivityPasswordRecoveryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecover, @NonNull TextView condition, @NonNull EditText etEmail, @NonNull ImageView ivBack, @NonNull RelativeLayout rlNotification, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnRecover = btnRecover;
    this.condition = condition;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.rlNotification = rlNotification;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to, and the root is added manually
    // only when asked. attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that, after a break, it names the view not found. If
    // ivBack is missing, the three views before it are found and the message names ivBack.
    missingId: {
      id = R.id.btnRecover;
      // Searches the root's descendants, skipping the root itself.
      Button btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails this cast.
      return new ActivityPasswordRecoveryBinding((RelativeLayout) rootView, btnRecover, condition, etEmail, ivBack, rlNotification, tvHeader);
    }
    // Only reached after a break; the numeric ID becomes its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
