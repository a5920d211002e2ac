/*
 * Holds typed references into the home_podcast_layout tree: a CardView root, a plain view named
 * center, an image and two text views for a podcast's date and title. inflate produces the tree
 * and delegates to bind. bind looks up the four children in a fixed order and throws on the first
 * one missing, so a returned holder always has all four set.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomePodcastLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView podcastDate;

  @NonNull
  public final TextView podcastTitle;

  private HomePodcastLayoutBinding(@NonNull CardView rootView, @NonNull View center,
      @NonNull ImageView image, @NonNull TextView podcastDate, @NonNull TextView podcastTitle) {
    this.rootView = rootView;
    this.center = center;
    this.image = image;
    this.podcastDate = podcastDate;
    this.podcastTitle = podcastTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePodcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePodcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout parameters but not attached. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_podcast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePodcastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center;
      // This is looked up as a plain View, so any widget type carrying this id passes the check.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.podcast_date;
      TextView podcastDate = ViewBindings.findChildViewById(rootView, id);
      if (podcastDate == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast. Any other root throws ClassCastException
      // instead of the missing-view error.
      return new HomePodcastLayoutBinding((CardView) rootView, center, image, podcastDate,
          podcastTitle);
    }
    // Example: with center and image found but podcast_date absent, the lookups stop at
    // podcast_date. The message names it even if podcast_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
