/*
 * Binds the home_list_highlighted_news layout to typed fields: a title text view, an arrow image,
 * a radio group and a height-wrapping view pager. Both inflate methods build the view tree and
 * pass it to bind. bind can also wrap a tree that was inflated elsewhere. It confirms that every
 * required child exists before it builds the holder, whose fields are then fixed.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.tortavex.oficial.customviews.HeightWrappingViewPager;

public final class HomeListHighlightedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highlightedTxt;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final HeightWrappingViewPager viewPager;

  private HomeListHighlightedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView highlightedTxt, @NonNull ImageView ivArrow,
      @NonNull RadioGroup radioGroup, @NonNull HeightWrappingViewPager viewPager) {
    this.rootView = rootView;
    this.highlightedTxt = highlightedTxt;
    this.ivArrow = ivArrow;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListHighlightedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root gets layout parameters that fit it, but
   * attaching is done separately below. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static HomeListHighlightedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_highlighted_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListHighlightedNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.highlighted_txt;
      TextView highlightedTxt = ViewBindings.findChildViewById(rootView, id);
      if (highlightedTxt == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HeightWrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast assumes the layout root
      // is a LinearLayout; any other root type throws ClassCastException.
      return new HomeListHighlightedNewsBinding((LinearLayout) rootView, highlightedTxt, ivArrow,
          radioGroup, viewPager);
    }
    // Example: if highlighted_txt and ivArrow are found but radio_group is not, id still holds
    // R.id.radio_group here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
