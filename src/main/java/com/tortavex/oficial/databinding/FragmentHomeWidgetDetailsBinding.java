/*
 * Binds the home widget details layout: a RelativeLayout root, one plain RelativeLayout and four
 * included layouts, each wrapped in its own generated binding. bind looks up header,
 * rlNotification, stadium, statistic and widgetGamePregameRow in that order. For each included
 * view it calls that binding's bind before moving on. The first id not found at this level ends
 * the search and is reported by resource name.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_home_widget_details; bind resolves each of them once.
 */
public final class FragmentHomeWidgetDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Nested binding built from the view with id stadium; its inner views are reached through it.
   */
  @NonNull
  public final WidgetStadiumLayoutBinding stadium;

  @NonNull
  public final WidgetStatisticLayoutBinding statistic;

  @NonNull
  public final WidgetGamePregameRowBinding widgetGamePregameRow;

  private FragmentHomeWidgetDetailsBinding(@NonNull RelativeLayout rootView, @NonNull UserInfoLayoutBinding header, @NonNull RelativeLayout rlNotification, @NonNull WidgetStadiumLayoutBinding stadium, @NonNull WidgetStatisticLayoutBinding statistic, @NonNull WidgetGamePregameRowBinding widgetGamePregameRow) {
    this.rootView = rootView;
    this.header = header;
    this.rlNotification = rlNotification;
    this.stadium = stadium;
    this.statistic = statistic;
    this.widgetGamePregameRow = widgetGamePregameRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWidgetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWidgetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_home_widget_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWidgetDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and a null result breaks out with id set to that view; for
    // example, a missing statistic view is reported after header, rlNotification and stadium have
    // already been found and bound.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.stadium;
      View stadium = ViewBindings.findChildViewById(rootView, id);
      if (stadium == null) {
        break missingId;
      }
      // The nested binding is created before statistic is searched, so its bind runs even when a
      // later lookup here fails.
      WidgetStadiumLayoutBinding binding_stadium = WidgetStadiumLayoutBinding.bind(stadium);

      id = R.id.statistic;
      View statistic = ViewBindings.findChildViewById(rootView, id);
      if (statistic == null) {
        break missingId;
      }
      WidgetStatisticLayoutBinding binding_statistic = WidgetStatisticLayoutBinding.bind(statistic);

      id = R.id.widgetGamePregameRow;
      View widgetGamePregameRow = ViewBindings.findChildViewById(rootView, id);
      if (widgetGamePregameRow == null) {
        break missingId;
      }
      WidgetGamePregameRowBinding binding_widgetGamePregameRow = WidgetGamePregameRowBinding.bind(widgetGamePregameRow);

      // Passes the nested bindings, not the raw included views, to the constructor; the root must
      // be a RelativeLayout.
      return new FragmentHomeWidgetDetailsBinding((RelativeLayout) rootView, binding_header, rlNotification, binding_stadium, binding_statistic, binding_widgetGamePregameRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
