/*
 * Wraps a hashtag search row: a LinearLayout root with a single TextView, which bind resolves
 * before building the holder.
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
 * Holds the views of R.layout.search_hashtag_item; bind resolves each of them once.
 */
public final class SearchHashtagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHashtag;

  private SearchHashtagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHashtag) {
    this.rootView = rootView;
    this.tvHashtag = tvHashtag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.search_hashtag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHashtagItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only way out of this block is a missing tvHashtag, and the
    // error always names that view.
    missingId: {
      id = R.id.tvHashtag;
      TextView tvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtag == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new SearchHashtagItemBinding((LinearLayout) rootView, tvHashtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
