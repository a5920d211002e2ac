/*
 * Binds the YouTube screen's layout: a close icon, a notification area and a WebView under a
 * RelativeLayout root. inflate delegates to bind, which looks the three up in order and throws
 * with the name of the first ID it cannot find.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.activity_youtube; bind resolves each of them once.
 */
public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * The android.webkit WebView, bound from the ID webView.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, once all three views are found.
   */
  private ActivityYoutubeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull RelativeLayout rlNotification, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlNotification = rlNotification;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the root is added to it below when
    // requested. parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so after a break id names the missing view. If webView
    // is absent, ivClose and rlNotification are found first and the message names webView.
    missingId: {
      id = R.id.ivClose;
      // Skips the root itself and searches only its descendants.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws if the root is not a RelativeLayout.
      return new ActivityYoutubeBinding((RelativeLayout) rootView, ivClose, rlNotification, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
