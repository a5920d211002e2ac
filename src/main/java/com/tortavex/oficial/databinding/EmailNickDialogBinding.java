/*
 * Wraps the nickname dialog layout in typed references to its seven named child views. inflate
 * builds the tree and defers to bind, which checks the ids in field order and either returns a
 * holder with every view set or throws on the first one absent; nothing is retried or skipped. The
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
 * Holds the views of R.layout.email_nick_dialog; bind resolves each of them once.
 */
public final class EmailNickDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AutoCompleteTextView nickAutoCompleteView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested RelativeLayout found by id below the root, distinct from rootView even though both
   * share a type.
   */
  @NonNull
  public final RelativeLayout rlSplashScreenMessageNotification;

  @NonNull
  public final TextView tvNickInfo;

  @NonNull
  public final TextView tvNickTitle;

  private EmailNickDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone, @NonNull ImageView ivClose, @NonNull AutoCompleteTextView nickAutoCompleteView, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlSplashScreenMessageNotification, @NonNull TextView tvNickInfo, @NonNull TextView tvNickTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.nickAutoCompleteView = nickAutoCompleteView;
    this.progressBar = progressBar;
    this.rlSplashScreenMessageNotification = rlSplashScreenMessageNotification;
    this.tvNickInfo = tvNickInfo;
    this.tvNickTitle = tvNickTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailNickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_nick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNickDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: any failed lookup breaks here, skipping the constructor
    // and falling through to the error path with id set to the failed lookup's id.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nickAutoCompleteView;
      AutoCompleteTextView nickAutoCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (nickAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlSplashScreenMessageNotification;
      RelativeLayout rlSplashScreenMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashScreenMessageNotification == null) {
        break missingId;
      }

      id = R.id.tvNickInfo;
      TextView tvNickInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickInfo == null) {
        break missingId;
      }

      id = R.id.tvNickTitle;
      TextView tvNickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; bind on a view of another type
      // fails with ClassCastException, and only after all seven lookups succeed.
      return new EmailNickDialogBinding((RelativeLayout) rootView, btnDone, ivClose, nickAutoCompleteView, progressBar, rlSplashScreenMessageNotification, tvNickInfo, tvNickTitle);
    }
    // Turns the numeric id into its full resource name for the message; e.g. if btnDone and
    // ivClose are found but nickAutoCompleteView is not, the message ends with that view's
    // resource name and the four remaining ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
