/*
 * Binds the comment-entry bar of bottom_add_comment_section: a linear root holding the post
 * button, the text field, the user avatar and the emoticon list. inflate builds the tree from the
 * resource and passes its root to bind. bind resolves the four children in a fixed order and stops
 * at the first one that is absent. Fields are final and set once in the private constructor, so a
 * holder either has all four views or is never created.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.bottom_add_comment_section; bind resolves each of them once.
 */
public final class BottomAddCommentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPostComment;

  @NonNull
  public final EditText etUserComment;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * rvEmoticons is exposed as a bare RecyclerView; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvEmoticons;

  private BottomAddCommentSectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnPostComment, @NonNull EditText etUserComment, @NonNull ImageView ivUserAvatar, @NonNull RecyclerView rvEmoticons) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.etUserComment = etUserComment;
    this.ivUserAvatar = ivUserAvatar;
    this.rvEmoticons = rvEmoticons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddCommentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddCommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_add_comment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddCommentSectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so it still holds the last id tried when a lookup
    // fails and control breaks out to the error path.
    int id;
    missingId: {
      id = R.id.btnPostComment;
      Button btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.etUserComment;
      EditText etUserComment = ViewBindings.findChildViewById(rootView, id);
      if (etUserComment == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rvEmoticons;
      RecyclerView rvEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticons == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. The cast to LinearLayout throws
      // ClassCastException if bind is handed a root of another type.
      return new BottomAddCommentSectionBinding((LinearLayout) rootView, btnPostComment, etUserComment, ivUserAvatar, rvEmoticons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
