/*
 * Turns the fragment_jersey_avatar layout into an object whose public fields point at its nine
 * named views. Callers can use one of the two inflate overloads, which both end in bind, or pass
 * an already inflated root to bind directly. bind looks each id up in a fixed order and builds the
 * object only when every lookup succeeds, so an instance never exists with a view missing. If a
 * lookup fails, it throws before construction. The fields are final and are set only in the
 * private constructor, so the mapping cannot change after binding.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds the views of R.layout.fragment_jersey_avatar; bind resolves each of them once.
 */
public final class FragmentJerseyAvatarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout after all lookups, so a
   * layout whose root has another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final FrameLayout flJersey;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView subTxt;

  private FragmentJerseyAvatarBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName, @NonNull EditText etNumber, @NonNull FrameLayout flJersey, @NonNull TextView headerTxt, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNotification, @NonNull Button save, @NonNull TextView subTxt) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.flJersey = flJersey;
    this.headerTxt = headerTxt;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.save = save;
    this.subTxt = subTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJerseyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without parent layout parameters and leaves it
    // detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJerseyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching
    // happens on the next lines through addView, which makes bind receive the inflated root rather
    // than the parent. If attachToParent is true, parent must be non-null, or addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_jersey_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJerseyAvatarBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left the error path
    // can name exactly that view.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path. Lookups run in field order, so only the first absent id is reported: with both etName
    // and save absent, the message names etName.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.flJersey;
      FrameLayout flJersey = ViewBindings.findChildViewById(rootView, id);
      if (flJersey == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new FragmentJerseyAvatarBinding((RelativeLayout) rootView, etName, etNumber, flJersey, headerTxt, ivBack, progressBar, rlNotification, save, subTxt);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    // The thrown type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
