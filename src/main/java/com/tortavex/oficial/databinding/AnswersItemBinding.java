/*
 * Wraps one inflated answers_item view tree and exposes its frame root plus the answer row and two
 * text views as final fields. Both inflate overloads turn the layout resource into a view tree and
 * hand it to bind. bind looks up each child by id and either builds the holder or throws, naming
 * the first id it could not find. Callers that already own a view can call bind directly.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.answers_item; bind resolves each of them once.
 */
public final class AnswersItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvNumberIndicator;

  private AnswersItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAnswer, @NonNull TextView tvAnswer, @NonNull TextView tvNumberIndicator) {
    this.rootView = rootView;
    this.llAnswer = llAnswer;
    this.tvAnswer = tvAnswer;
    this.tvNumberIndicator = tvNumberIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root the parent's layout params.
    // attachToRoot stays false so the call returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.answers_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The one-argument overload passes
      // null with attachToParent false, so it skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswersItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAnswer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvNumberIndicator;
      TextView tvNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberIndicator == null) {
        break missingId;
      }

      return new AnswersItemBinding((FrameLayout) rootView, llAnswer, tvAnswer, tvNumberIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
