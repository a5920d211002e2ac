/*
 * Wraps a lineup entry made of an ImageView and a name TextView under a LinearLayout root. inflate
 * delegates to bind, which checks the image first and the name second, so the first absent view is
 * the one reported.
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
 * Holds the views of R.layout.lineup_player_item; bind resolves each of them once.
 */
public final class LineupPlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvPlayerName;

  private LineupPlayerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayer, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params. Attaching is done by the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lineup_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type passed to bind
      // raises ClassCastException instead of the missing-view error.
      return new LineupPlayerItemBinding((LinearLayout) rootView, ivPlayer, tvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID back into its name, ending in id/ivPlayer if the image
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
