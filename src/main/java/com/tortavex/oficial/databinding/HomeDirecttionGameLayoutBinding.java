/*
 * Binds home_directtion_game_layout, a CardView-rooted layout exposing an image, a LinearLayout
 * group, a text view and a header text view. bind checks the four children in the order image,
 * ll_new_layout, new_txt, tvHeader, and reports the first missing one by name. The inflate methods
 * produce the card and defer to bind.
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

/**
 * Holds the views of R.layout.home_directtion_game_layout; bind resolves each of them once.
 */
public final class HomeDirecttionGameLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card itself, and bind's cast requires the
   * layout root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Bound from R.id.ll_new_layout, and newTxt from R.id.new_txt. The Java names are the camel-case
   * forms of those ids.
   */
  @NonNull
  public final LinearLayout llNewLayout;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final TextView tvHeader;

  private HomeDirecttionGameLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image, @NonNull LinearLayout llNewLayout, @NonNull TextView newTxt, @NonNull TextView tvHeader) {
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
  public static HomeDirecttionGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDirecttionGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_directtion_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDirecttionGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If, for instance, new_txt is missing while image and ll_new_layout exist, the block exits
    // after the third lookup and tvHeader is never searched for.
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

      // Reached only after all four lookups succeed. newTxt and tvHeader share a type, so their
      // argument order matters.
      return new HomeDirecttionGameLayoutBinding((CardView) rootView, image, llNewLayout, newTxt, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
