/*
 * Binds the delete-account dialog: a linear root with a check box and its label, continue and stay
 * buttons, and header, first and second text views. inflate creates the tree and delegates to
 * bind, which resolves all seven views by id in a fixed order inside a labeled block. Any absent
 * view ends the block early and becomes a NullPointerException carrying the resource name.
 * Otherwise the seven views go to the private constructor and the holder is returned.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.dialog_delete_account; bind resolves each of them once.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain CheckBox; its checked state is not read or stored in this class, so callers query it
   * on the view.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkBoxTxt;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final Button stayingBtn;

  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView checkBoxTxt, @NonNull Button continueBtn, @NonNull TextView firstTxt, @NonNull TextView headerTxt, @NonNull TextView secondTxt, @NonNull Button stayingBtn) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxTxt = checkBoxTxt;
    this.continueBtn = continueBtn;
    this.firstTxt = firstTxt;
    this.headerTxt = headerTxt;
    this.secondTxt = secondTxt;
    this.stayingBtn = stayingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. It is the only value carried from the labeled block
    // to the error path below it.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxTxt;
      TextView checkBoxTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTxt == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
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

      // secondTxt is the sixth of seven lookups. A layout missing both secondTxt and stayingBtn is
      // reported as missing secondTxt, since the block stops at the first null.
      id = R.id.secondTxt;
      TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.stayingBtn;
      Button stayingBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayingBtn == null) {
        break missingId;
      }

      // Arguments are positional. Swapping two views of the same type, such as firstTxt and
      // headerTxt, would compile but bind the wrong text views.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, checkBox, checkBoxTxt, continueBtn, firstTxt, headerTxt, secondTxt, stayingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
