/*
 * Resolves the thumbnail image and two text views of a search_media_item row whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up ivThumb,
 * tvDescription and tvNick in that order and either returns a binding holding all three or throws
 * an exception naming the first id it could not find.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.search_media_item; bind resolves each of them once.
 */
public final class SearchMediaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the two TextView fields are set once in the constructor and are non-null, because
   * bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNick;

  private SearchMediaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb, @NonNull TextView tvDescription, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDescription = tvDescription;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the addView that follows.
    View root = inflater.inflate(R.layout.search_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the code after the block reports it; if every lookup succeeds, the method returns from
    // inside.
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SearchMediaItemBinding((LinearLayout) rootView, ivThumb, tvDescription, tvNick);
    }
    // If tvDescription is absent, id equals R.id.tvDescription and the message ends in
    // "id/tvDescription"; tvNick is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
