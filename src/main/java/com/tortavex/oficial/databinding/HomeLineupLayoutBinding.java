/*
 * Binds the home_lineup_layout resource, rooted in a ConstraintLayout, to its single lineup
 * ImageView. inflate hands the new root to bind. bind returns an instance only when the lineup
 * child exists, and otherwise throws with its resource name.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomeLineupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineup;

  private HomeLineupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lineup) {
    this.rootView = rootView;
    this.lineup = lineup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLineupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLineupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_lineup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLineupLayoutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // With only one required view, the labeled block exits either with a binding or with id set to
    // R.id.lineup.
    missingId: {
      id = R.id.lineup;
      ImageView lineup = ViewBindings.findChildViewById(rootView, id);
      if (lineup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HomeLineupLayoutBinding((ConstraintLayout) rootView, lineup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
