/*
 * Binds the views of the sticker_packs_list_item layout to typed fields, with a RelativeLayout as
 * the root. It exposes the pack title, publisher, price and status views along with a
 * RecyclerView. The inflate methods create the view tree and pass it to bind, which checks twelve
 * child ids in a fixed order and throws on the first one that is absent, naming it. When all
 * twelve are present bind casts the root and builds the binding, so no field is ever null.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/** A view binding class for sticker_packs_list_item.xml. */
public final class StickerPacksListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a different root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addButtonOnList;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivLock;

  /**
   * Typed as RelativeLayout, so the view with this id must be one; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final LinearLayout stickerPackInfo;

  @NonNull
  public final TextView stickerPackPublisher;

  @NonNull
  public final TextView stickerPackTitle;

  /**
   * bind sets no adapter or layout manager on this list, so whatever it shows must be set up by
   * the caller.
   */
  @NonNull
  public final RecyclerView stickerPacksListItemImageList;

  @NonNull
  public final LinearLayout stickerStoreRowContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchased;

  /**
   * Private so that every instance comes from bind, which passes only views it has already found.
   */
  private StickerPacksListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addButtonOnList, @NonNull ImageView ivCoin, @NonNull ImageView ivFree,
      @NonNull ImageView ivLock, @NonNull RelativeLayout llPrice,
      @NonNull LinearLayout stickerPackInfo, @NonNull TextView stickerPackPublisher,
      @NonNull TextView stickerPackTitle, @NonNull RecyclerView stickerPacksListItemImageList,
      @NonNull LinearLayout stickerStoreRowContainer, @NonNull TextView tvPrice,
      @NonNull TextView tvPurchased) {
    this.rootView = rootView;
    this.addButtonOnList = addButtonOnList;
    this.ivCoin = ivCoin;
    this.ivFree = ivFree;
    this.ivLock = ivLock;
    this.llPrice = llPrice;
    this.stickerPackInfo = stickerPackInfo;
    this.stickerPackPublisher = stickerPackPublisher;
    this.stickerPackTitle = stickerPackTitle;
    this.stickerPacksListItemImageList = stickerPacksListItemImageList;
    this.stickerStoreRowContainer = stickerStoreRowContainer;
    this.tvPrice = tvPrice;
    this.tvPurchased = tvPurchased;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPacksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPacksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back; attaching, if requested, is
    // done on the next lines.
    View root = inflater.inflate(R.layout.sticker_packs_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPacksListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every lookup sets id before searching, so a break from this block leaves id on the first
    // view not found. For example, if add_button_on_list, ivCoin and ivFree are found but ivLock
    // is absent, id is R.id.ivLock and the remaining eight ids are never checked.
    missingId: {
      id = R.id.add_button_on_list;
      ImageView addButtonOnList = ViewBindings.findChildViewById(rootView, id);
      if (addButtonOnList == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llPrice;
      RelativeLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sticker_pack_info;
      LinearLayout stickerPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackInfo == null) {
        break missingId;
      }

      id = R.id.sticker_pack_publisher;
      TextView stickerPackPublisher = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackPublisher == null) {
        break missingId;
      }

      id = R.id.sticker_pack_title;
      TextView stickerPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackTitle == null) {
        break missingId;
      }

      id = R.id.sticker_packs_list_item_image_list;
      // The same helper serves every widget type; the declared type of the local fixes what the
      // found view must be.
      RecyclerView stickerPacksListItemImageList = ViewBindings.findChildViewById(rootView, id);
      if (stickerPacksListItemImageList == null) {
        break missingId;
      }

      id = R.id.sticker_store_row_container;
      LinearLayout stickerStoreRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreRowContainer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchased;
      TextView tvPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchased == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast here, after the lookups.
      return new StickerPacksListItemBinding((RelativeLayout) rootView, addButtonOnList, ivCoin,
          ivFree, ivLock, llPrice, stickerPackInfo, stickerPackPublisher, stickerPackTitle,
          stickerPacksListItemImageList, stickerStoreRowContainer, tvPrice, tvPurchased);
    }
    // Resolves the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
