/*
 * Binds one comment_item row: a linear root with the author's avatar, the comment text, a date and
 * a nickname view. A row can be built through inflate, which inflates the resource unattached and
 * routes the root into bind. When the view already exists, bind can be called on it directly.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.comment_item; bind resolves each of them once.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCommentValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserNick;

  private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvCommentValue, @NonNull TextView tvDate, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCommentValue = tvCommentValue;
    this.tvDate = tvDate;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from the parent but is not
   * added to it. This suits callers that attach rows themselves.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after any failed search id names exactly the view
    // that was missing. For example, ivAvatar found and tvCommentValue null leaves id equal to
    // R.id.tvCommentValue.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCommentValue;
      TextView tvCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      return new CommentItemBinding((LinearLayout) rootView, ivAvatar, tvCommentValue, tvDate, tvUserNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than stored as a null field,
    // which keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
