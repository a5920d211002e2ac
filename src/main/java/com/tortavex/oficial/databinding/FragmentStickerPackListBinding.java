/*
 * Gives typed access to the single RecyclerView in the fragment_sticker_pack_list layout, whose
 * root is a LinearLayoutCompat. inflate builds the tree and passes its root to bind. If
 * sticker_pack_list is absent, bind throws a NullPointerException naming it; otherwise it wraps
 * the root and the list in a new instance.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentStickerPackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView stickerPackList;

  private FragmentStickerPackListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView stickerPackList) {
    this.rootView = rootView;
    this.stickerPackList = stickerPackList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sticker_pack_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The inflater itself never attaches, so bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerPackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sticker_pack_list;
      RecyclerView stickerPackList = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackList == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new FragmentStickerPackListBinding((LinearLayoutCompat) rootView, stickerPackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
