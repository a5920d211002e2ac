/*
 * Binds the delete-media dialog, a linear root with cancel and delete buttons and an info text
 * view. inflate builds the view tree and passes it to bind. bind resolves the three views or
 * throws, so a returned holder has every field set.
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
 * Holds the views of R.layout.dialog_delete_media; bind resolves each of them once.
 */
public final class DialogDeleteMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView tvDeleteInfo;

  private DialogDeleteMediaBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull TextView tvDeleteInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvDeleteInfo = tvDeleteInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise it is used both for layout
   * params and as the container the root is added to.
   */
  @NonNull
  public static DialogDeleteMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      // ViewBindings.findChildViewById searches beneath rootView and returns null rather than
      // throwing when the id is absent. The null check below depends on that.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvDeleteInfo;
      TextView tvDeleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteInfo == null) {
        break missingId;
      }

      return new DialogDeleteMediaBinding((LinearLayout) rootView, btnCancel, btnDelete, tvDeleteInfo);
    }
    // For a missing btnDelete, the message reads "Missing required view with ID: " followed by the
    // full resource name ending in id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
