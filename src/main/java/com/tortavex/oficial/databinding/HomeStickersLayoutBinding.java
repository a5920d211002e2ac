/*
 * Binds the home_stickers_layout tree, a CardView root holding an image and a main text view, to
 * typed fields. inflate builds the tree and delegates to bind. bind looks up the image first and
 * then the text, and throws on the first one missing.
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

public final class HomeStickersLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainText;

  private HomeStickersLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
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
  public static HomeStickersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without receiving the view. The conditional addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_stickers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStickersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Both children were found when this runs. The cast still requires a CardView root and
      // throws ClassCastException otherwise.
      return new HomeStickersLayoutBinding((CardView) rootView, image, mainText);
    }
    // Example: if image is absent, the main_text lookup never runs and the message names image,
    // even when main_text is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
