/*
 * Holds the gallery video layout's FrameLayout root with its upload button, empty-data TextView
 * and ViewPager2. bind checks btnUploadVideo, tvNoData and viewPager in that order. All three must
 * exist, or a NullPointerException names the first absent id; inflate simply produces the root and
 * delegates to bind.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_gallery_video; bind resolves each of them once.
 */
public final class FragmentGalleryVideoBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUploadVideo;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentGalleryVideoBinding(@NonNull FrameLayout rootView, @NonNull Button btnUploadVideo, @NonNull TextView tvNoData, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnUploadVideo = btnUploadVideo;
    this.tvNoData = tvNoData;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_gallery_video, parent, false);
    if (attachToParent) {
      // A non-null parent is required on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryVideoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.btnUploadVideo;
      Button btnUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadVideo == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // ClassCastException here if the inflated root is not a FrameLayout.
      return new FragmentGalleryVideoBinding((FrameLayout) rootView, btnUploadVideo, tvNoData, viewPager);
    }
    // getResourceName gives the readable name of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
