/*
 * Binds a widget_stadium_layout: inflate builds the tree and bind resolves six TextViews under a
 * LinearLayout root by ID, throwing if one is absent. Names come in pairs, each value view with a
 * matching Term view for capacity, city and stadium, and bind checks them in their order of
 * declaration.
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
 * Holds the views of R.layout.widget_stadium_layout; bind resolves each of them once.
 */
public final class WidgetStadiumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCapacityTerm;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTerm;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvStadiumTerm;

  private WidgetStadiumLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCapacity, @NonNull TextView tvCapacityTerm, @NonNull TextView tvCity, @NonNull TextView tvCityTerm, @NonNull TextView tvStadium, @NonNull TextView tvStadiumTerm) {
    this.rootView = rootView;
    this.tvCapacity = tvCapacity;
    this.tvCapacityTerm = tvCapacityTerm;
    this.tvCity = tvCity;
    this.tvCityTerm = tvCityTerm;
    this.tvStadium = tvStadium;
    this.tvStadiumTerm = tvStadiumTerm;
  }

  /**
   * Returns the stored LinearLayout itself, the same object bind was given, so changes made
   * through it show in the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStadiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStadiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's XML layout params for that parent type,
    // but attachToRoot is false; the view is added on the next lines only when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_stadium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStadiumLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches; so an ID placed on the root element cannot satisfy any of these
      // six lookups, and the first null ends the block with id naming that view.
      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvCapacityTerm;
      TextView tvCapacityTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTerm == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTerm;
      TextView tvCityTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTerm == null) {
        break missingId;
      }

      id = R.id.tvStadium;
      TextView tvStadium = ViewBindings.findChildViewById(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }

      id = R.id.tvStadiumTerm;
      TextView tvStadiumTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumTerm == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six TextViews are found; a root of another
      // type throws ClassCastException here instead of the absent-view exception below.
      return new WidgetStadiumLayoutBinding((LinearLayout) rootView, tvCapacity, tvCapacityTerm, tvCity, tvCityTerm, tvStadium, tvStadiumTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix with the resource name from getResourceName, which
    // itself throws Resources.NotFoundException if the ID has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
