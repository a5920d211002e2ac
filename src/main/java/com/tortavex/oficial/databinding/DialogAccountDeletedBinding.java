/*
 * Binds the account-deleted dialog, a linear root holding a close button plus header and body text
 * views. inflate feeds the inflated root to bind. bind checks closeBtn, firstTxt and headerTxt in
 * that order and builds the holder only when all three exist.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.dialog_account_deleted; bind resolves each of them once.
 */
public final class DialogAccountDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView headerTxt;

  private DialogAccountDeletedBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn, @NonNull TextView firstTxt, @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.firstTxt = firstTxt;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is returned detached, with no parent
   * layout params.
   */
  @NonNull
  public static DialogAccountDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. When several views are missing,
      // the error reports the first of closeBtn, firstTxt and headerTxt that is absent.
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.firstTxt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      return new DialogAccountDeletedBinding((LinearLayout) rootView, closeBtn, firstTxt, headerTxt);
    }
    // Reached only by break. The successful path returns inside the block, so this code never runs
    // after a holder is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
