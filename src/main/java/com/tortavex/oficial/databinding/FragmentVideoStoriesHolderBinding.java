/*
 * Binds the fragment_video_stories_holder layout, exposing its close icon and ViewPager2 as final
 * fields. Callers either inflate through one of the inflate methods or wrap an existing root with
 * bind. In both cases an instance exists only after both children were found under that root.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_video_stories_holder; bind resolves each of them once.
 */
public final class FragmentVideoStoriesHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null after construction, because bind returns no instance unless this view and viewPager
   * were both located.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVideoStoriesHolderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStoriesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStoriesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached by the inflater itself.
    // Attaching is left to the conditional addView.
    View root = inflater.inflate(R.layout.fragment_video_stories_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStoriesHolderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces a chain of nested ifs. Any failed lookup jumps straight past the
    // return to the error path with id still set to the missing view's resource id, and ivClose is
    // checked before viewPager.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideoStoriesHolderBinding((FrameLayout) rootView, ivClose, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
