/*
 * Binds a viewpager_layout: inflate builds the tree and bind resolves two TextViews and an
 * ImageView under a LinearLayout root, throwing if any ID is absent. Fields are final and set
 * once, so a binding always matches the root it was built from.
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
 * Holds the views of R.layout.viewpager_layout; bind resolves each of them once.
 */
public final class ViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTxt;

  private ViewpagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTxt, @NonNull ImageView image, @NonNull TextView subTxt) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.image = image;
    this.subTxt = subTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id names the view that failed and later lookups are skipped; for example, if header_txt is
    // found but image is not, sub_txt is never searched and the message names image.
    missingId: {
      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sub_txt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ViewpagerLayoutBinding((LinearLayout) rootView, headerTxt, image, subTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
