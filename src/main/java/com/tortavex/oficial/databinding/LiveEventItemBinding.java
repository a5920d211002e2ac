/*
 * Wraps a live event row: a LinearLayout root with TextViews for the event, the minute and the
 * score. Views are reached only through inflate or bind. bind looks the three children up in that
 * order and builds the holder only once every one is found, so every public field is non-null
 * afterwards.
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
 * Holds the views of R.layout.live_event_item; bind resolves each of them once.
 */
public final class LiveEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvScore;

  private LiveEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvent, @NonNull TextView tvMinute, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
    this.tvMinute = tvMinute;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID. For example, a
    // missing tvMinute leaves id at R.id.tvMinute and skips the tvScore search.
    missingId: {
      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new LiveEventItemBinding((LinearLayout) rootView, tvEvent, tvMinute, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers need no try block, but
    // a layout mismatch crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
