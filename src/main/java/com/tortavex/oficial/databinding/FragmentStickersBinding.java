/*
 * Binds the fragment_stickers layout: a RelativeLayout root holding a RecyclerView, a ProgressBar,
 * image and text views, a nested RelativeLayout, and an included header that gets its own
 * UserInfoLayoutBinding. inflate creates the tree and passes its root to bind. bind looks up nine
 * ids in a fixed order and throws a NullPointerException for the first one missing. Otherwise it
 * builds the instance through the private constructor. The nested header binding is created during
 * bind, so both bindings refer to the same view tree.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentStickersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * A nested binding rather than a view. The header's inner views are reached through this
   * object's fields, not directly from this class.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView stickerPackList;

  @NonNull
  public final TextView tvNoBets;

  @NonNull
  public final TextView tvStickersTitle;

  private FragmentStickersBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMessage,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivBackground,
      @NonNull ImageView ivNoData, @NonNull RelativeLayout noData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView stickerPackList,
      @NonNull TextView tvNoBets, @NonNull TextView tvStickersTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivNoData = ivNoData;
    this.noData = noData;
    this.progressBar = progressBar;
    this.stickerPackList = stickerPackList;
    this.tvNoBets = tvNoBets;
    this.tvStickersTitle = tvStickersTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stickers, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the header's presence is checked here, so it is fetched as a plain View. Its inner
      // views are resolved by UserInfoLayoutBinding.bind, which receives this included root.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header is bound before ivBackground and the
      // later ids are checked.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sticker_pack_list;
      // The same id is used in FragmentStickerPackListBinding. Each binding searches only below
      // its own root, so the two lookups never see each other's views.
      RecyclerView stickerPackList = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackList == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      id = R.id.tvStickersTitle;
      TextView tvStickersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStickersTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. The header is
      // passed as its binding, not as the raw View.
      return new FragmentStickersBinding((RelativeLayout) rootView, errorMessage, binding_header,
          ivBackground, ivNoData, noData, progressBar, stickerPackList, tvNoBets, tvStickersTitle);
    }
    // Reached only through a break, so id names whichever of the nine lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
