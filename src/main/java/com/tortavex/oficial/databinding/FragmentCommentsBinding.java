/*
 * Gives typed access to the comments layout's root and its two child views. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id, then either
 * returns the holder or throws naming the first id it could not find.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_comments; bind resolves each of them once.
 */
public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentsList;

  @NonNull
  public final TextView tvNoComments;

  private FragmentCommentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentsList, @NonNull TextView tvNoComments) {
    this.rootView = rootView;
    this.commentsList = commentsList;
    this.tvNoComments = tvNoComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make fitting layout parameters, while false keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id sought, so the message below names
    // that view.
    missingId: {
      id = R.id.commentsList;
      LinearLayout commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComments == null) {
        break missingId;
      }

      return new FragmentCommentsBinding((LinearLayout) rootView, commentsList, tvNoComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
