/*
 * Binds one inflated layout, rooted at a CardView, to its ImageView and TextView. inflate builds
 * the tree and passes it to bind, which finds both children by id and returns a binding only if
 * both exist, else throws a NullPointerException naming the first missing id.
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

public final class HomeWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainText;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private HomeWallpaperLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView mainText) {
    this.rootView = rootView;
    this.image = image;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so root is the CardView, not the parent.
    View root = inflater.inflate(R.layout.home_wallpaper_layout, parent, false);
    // attachToParent true needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWallpaperLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If image is found but main_text is not, id holds R.id.main_text when the throw runs.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new HomeWallpaperLayoutBinding((CardView) rootView, image, mainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; main_text is not checked once image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
