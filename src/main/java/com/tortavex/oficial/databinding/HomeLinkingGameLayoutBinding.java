/*
 * Binds the home_linking_game_layout resource, rooted in a CardView, to four typed child fields.
 * Callers inflate it or pass an existing view to bind. bind resolves image, ll_new_layout, new_txt
 * and tvHeader in that order and builds the instance only when all four are present. Otherwise it
 * throws a NullPointerException naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomeLinkingGameLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llNewLayout;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final TextView tvHeader;

  private HomeLinkingGameLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull LinearLayout llNewLayout, @NonNull TextView newTxt, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.image = image;
    this.llNewLayout = llNewLayout;
    this.newTxt = newTxt;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLinkingGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLinkingGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the CardView root for bind. The manual
    // addView then runs only on request, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.home_linking_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLinkingGameLayoutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // For example, if new_txt and tvHeader are both absent, the exception names new_txt, because
    // it is checked earlier.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_new_layout;
      LinearLayout llNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewLayout == null) {
        break missingId;
      }

      id = R.id.new_txt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other type throws
      // ClassCastException.
      return new HomeLinkingGameLayoutBinding((CardView) rootView, image, llNewLayout, newTxt,
          tvHeader);
    }
    // Turns the id of the failed lookup into a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
