/*
 * Binds fragment_wallpapers, exposing a nested header binding, notification and placeholder
 * containers, the wallpaper list, a shimmer container and two titles. bind resolves the header
 * first and hands that subtree to UserInfoLayoutBinding.bind, then looks up the remaining six
 * children of the root. The private constructor runs only after every step has produced a view.
 * The inflate methods only create the tree, optionally attach it and defer to bind.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_wallpapers; bind resolves each of them once.
 */
public final class FragmentWallpapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a View, built from the view found under R.id.header.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvNoImagesTitle;

  @NonNull
  public final TextView tvWallpapersTitle;

  private FragmentWallpapersBinding(@NonNull RelativeLayout rootView, @NonNull UserInfoLayoutBinding header, @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlPlaceholder, @NonNull RecyclerView rvWallpapers, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvNoImagesTitle, @NonNull TextView tvWallpapersTitle) {
    this.rootView = rootView;
    this.header = header;
    this.rlNotification = rlNotification;
    this.rlPlaceholder = rlPlaceholder;
    this.rvWallpapers = rvWallpapers;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvNoImagesTitle = tvNoImagesTitle;
    this.tvWallpapersTitle = tvWallpapersTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpapersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Found as a plain View because only the nested binding needs its type. A null here breaks
      // out before the nested bind is attempted.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before any later lookup. An exception thrown by the nested bind escapes from this
      // method unchanged and is not turned into this method's missing-id message.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.rvWallpapers;
      RecyclerView rvWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpapers == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvNoImagesTitle;
      TextView tvNoImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImagesTitle == null) {
        break missingId;
      }

      id = R.id.tvWallpapersTitle;
      TextView tvWallpapersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpapersTitle == null) {
        break missingId;
      }

      // rlNotification and rlPlaceholder share the RelativeLayout type, as do the two titles, so
      // the argument order must follow the constructor's parameter order exactly.
      return new FragmentWallpapersBinding((RelativeLayout) rootView, binding_header, rlNotification, rlPlaceholder, rvWallpapers, shimmerFrameLayout, tvNoImagesTitle, tvWallpapersTitle);
    }
    // If, say, rvWallpapers is absent, id still holds R.id.rvWallpapers here, and the message
    // names that entry even though the header and both containers were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
