/*
 * Binds the layout of a home-list advertising row, which holds one ViewPager under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which resolves that pager
 * by ID or throws with its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.advertising_home_row; bind resolves each of them once.
 */
public final class AdvertisingHomeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ID sponsor_view_pager; the field name is its camel-case form.
   */
  @NonNull
  public final ViewPager sponsorViewPager;

  private AdvertisingHomeRowBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager sponsorViewPager) {
    this.rootView = rootView;
    this.sponsorViewPager = sponsorViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingHomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment stays with the check below. attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.advertising_home_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingHomeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup means a break can only report sponsor_view_pager.
      id = R.id.sponsor_view_pager;
      ViewPager sponsorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sponsorViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new AdvertisingHomeRowBinding((RelativeLayout) rootView, sponsorViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
