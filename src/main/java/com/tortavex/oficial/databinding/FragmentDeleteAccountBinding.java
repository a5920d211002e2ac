/*
 * Wraps the delete-account layout so callers reach its root LinearLayout, a RelativeLayout and a
 * TextView as typed fields. inflate creates the tree without attaching it, optionally adds it to
 * the parent, then defers to bind. bind resolves the two ids in order and throws on the first
 * absent one.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_delete_account; bind resolves each of them once.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final TextView tvDeleteAccount;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDeleteAccount, @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.rlDeleteAccount = rlDeleteAccount;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the constructor call to the throw, with id left at the view that
    // was missing; if rlDeleteAccount is absent, tvDeleteAccount is never searched.
    missingId: {
      id = R.id.rlDeleteAccount;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, rlDeleteAccount, tvDeleteAccount);
    }
    // Converts the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
