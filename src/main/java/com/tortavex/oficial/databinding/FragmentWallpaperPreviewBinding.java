/*
 * Binds fragment_wallpaper_preview, whose root is a RelativeLayout, exposing three buttons, the
 * wallpaper image, two LinearLayout groups, a progress bar, a notification container and three
 * text views. The inflate methods build the tree and delegate to bind. bind looks up all eleven
 * children one after another before creating the instance through the private constructor. A
 * failure at any step aborts the whole bind, so a caller never holds an instance with some fields
 * missing, and the exception names only the first absent id in lookup order.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_wallpaper_preview; bind resolves each of them once.
 */
public final class FragmentWallpaperPreviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the layout's own root class without a cast at
   * the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btDownload;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWallet;

  /**
   * Arguments must match bind's lookups position by position. Several share a type, such as the
   * three Buttons and three TextViews, and swapping two would still compile but wire the wrong
   * views.
   */
  private FragmentWallpaperPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btBuy, @NonNull Button btCancel, @NonNull Button btDownload, @NonNull ImageView ivWallpaper, @NonNull LinearLayout llButtons, @NonNull LinearLayout llBuy, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNotification, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btCancel = btCancel;
    this.btDownload = btDownload;
    this.ivWallpaper = ivWallpaper;
    this.llButtons = llButtons;
    this.llBuy = llBuy;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from btBuy to tvWallet. For example, if only tvPrice and
    // tvWallet are absent, the break happens at tvPrice and the message reports that id, never
    // tvWallet.
    missingId: {
      id = R.id.btBuy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btDownload;
      Button btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      return new FragmentWallpaperPreviewBinding((RelativeLayout) rootView, btBuy, btCancel, btDownload, ivWallpaper, llButtons, llBuy, progressBar, rlNotification, tvName, tvPrice, tvWallet);
    }
    // getResourceName returns the package-qualified entry name, for instance
    // com.tortavex.oficial:id/tvPrice, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
