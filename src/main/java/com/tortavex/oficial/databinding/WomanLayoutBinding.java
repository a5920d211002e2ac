/*
 * Binds the woman_layout layout, a RelativeLayout root holding an image, three text views and a
 * LinearLayout, to final typed fields. The inflate methods inflate the layout and hand its root to
 * bind. bind resolves the five ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class WomanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final LinearLayout llPicLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView playerName;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private WomanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView lastName, @NonNull LinearLayout llPicLayout, @NonNull TextView number,
      @NonNull TextView playerName) {
    this.rootView = rootView;
    this.image = image;
    this.lastName = lastName;
    this.llPicLayout = llPicLayout;
    this.number = number;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional attach below needs a non-null
    // parent, and bind then receives the layout's own root.
    View root = inflater.inflate(R.layout.woman_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id left at the failed lookup, so for a
    // missing number view neither player_name nor the constructor is reached.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.llPicLayout;
      LinearLayout llPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPicLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      return new WomanLayoutBinding((RelativeLayout) rootView, image, lastName, llPicLayout, number,
          playerName);
    }
    // For a missing player_name view the message ends with com.tortavex.oficial:id/player_name; an
    // id these resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
