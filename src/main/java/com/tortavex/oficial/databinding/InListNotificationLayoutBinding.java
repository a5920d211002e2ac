/*
 * Gives typed access to the four child views of the in_list_notification_layout resource, two
 * ImageViews and two TextViews, plus its RelativeLayout root. inflate builds the tree without
 * attaching it, adds it to the parent only if asked, and then calls bind. bind looks up the
 * children in a fixed order and builds a binding only when all four exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class InListNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind with non-null views; the two ImageViews and the two TextViews share
   * types, so swapping them in the call would compile without complaint.
   */
  private InListNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delete, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InListNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InListNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.in_list_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InListNotificationLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // id is written before each search, so a break leaves it holding the child that was not found.
    missingId: {
      // Because of the check order, delete is reported first when several children are missing.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException
      // here.
      return new InListNotificationLayoutBinding((RelativeLayout) rootView, delete, description,
          icon, title);
    }
    // getResourceName gives the package:type/name form of the id, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
