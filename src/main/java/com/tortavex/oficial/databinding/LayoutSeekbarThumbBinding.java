/*
 * Wraps the inflated seekbar-thumb layout, whose FrameLayout root holds one progress TextView.
 * Callers get an instance from either inflate overload or from bind, and both inflate paths end in
 * bind, which looks up the child and throws at once if it is absent.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.layout_seekbar_thumb; bind resolves each of them once.
 */
public final class LayoutSeekbarThumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvProgress;

  private LayoutSeekbarThumbBinding(@NonNull FrameLayout rootView, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent only supplies layout
    // params, and the addView below attaches only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_seekbar_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new LayoutSeekbarThumbBinding((FrameLayout) rootView, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the lookup that failed, so here it always ends
    // in id/tvProgress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
