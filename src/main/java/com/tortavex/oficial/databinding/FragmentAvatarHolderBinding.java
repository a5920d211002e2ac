/*
 * Wraps the fragment_avatar_holder layout in typed references to four child views, among them a
 * FrameLayout and a ViewPager2, under a RelativeLayout root. bind resolves them in order or throws
 * at the first missing id, and both inflate overloads end in bind. No paging or fragment setup
 * happens here.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_avatar_holder; bind resolves each of them once.
 */
public final class FragmentAvatarHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name is the camel-cased form of R.id.fragment_avatar, the id bind looks up for it.
   */
  @NonNull
  public final FrameLayout fragmentAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAvatarHolderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentAvatar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentAvatar = fragmentAvatar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.fragment_avatar_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so a break leaves it at the missing view's id.
    missingId: {
      id = R.id.fragment_avatar;
      FrameLayout fragmentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; reaching the return below means all four were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAvatarHolderBinding((RelativeLayout) rootView, fragmentAvatar, ivBack, tvTitle, viewPager);
    }
    // e.g. with fragment_avatar missing, the very first lookup breaks and the message names it,
    // leaving the other three unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
