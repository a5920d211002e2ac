/*
 * Binds the views of the sticker_more_images_item layout, a LinearLayout holding three card and
 * image pairs plus a count text and a separate count view. The inflate methods build the tree and
 * pass it to bind, which looks up nine child ids in order and throws on the first missing one.
 * llStickerItems is not looked up: it is the root itself, cast to LinearLayout partway through the
 * lookups. An instance exists only after every lookup has succeeded, so all fields are non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/** A view binding class for sticker_more_images_item.xml. */
public final class StickerMoreImagesItemBinding implements ViewBinding {
  /**
   * The same object as llStickerItems, since bind passes the cast root for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView ivStickerImage1;

  @NonNull
  public final ImageView ivStickerImage2;

  @NonNull
  public final ImageView ivStickerImage3;

  @NonNull
  public final LinearLayout llImages;

  /**
   * Holds the root view rather than a child, so changes made through it also affect what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llStickerItems;

  @NonNull
  public final TextView tvMoreCount;

  /**
   * Typed as a plain View, so bind does not check its widget class; callers need a cast to use
   * anything beyond View.
   */
  @NonNull
  public final View viewMoreCount;

  /**
   * Private so that instances come only from bind, which has already resolved every argument.
   */
  private StickerMoreImagesItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ImageView ivStickerImage1, @NonNull ImageView ivStickerImage2,
      @NonNull ImageView ivStickerImage3, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llStickerItems, @NonNull TextView tvMoreCount,
      @NonNull View viewMoreCount) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.ivStickerImage1 = ivStickerImage1;
    this.ivStickerImage2 = ivStickerImage2;
    this.ivStickerImage3 = ivStickerImage3;
    this.llImages = llImages;
    this.llStickerItems = llStickerItems;
    this.tvMoreCount = tvMoreCount;
    this.viewMoreCount = viewMoreCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerMoreImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerMoreImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot is false, so the returned view
    // is the layout's root.
    View root = inflater.inflate(R.layout.sticker_more_images_item, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerMoreImagesItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id. For example,
    // if cardView1 and cardView2 are found but cardView3 is absent, id is R.id.cardView3 and
    // nothing after it is checked.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.ivStickerImage1;
      ImageView ivStickerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerImage1 == null) {
        break missingId;
      }

      id = R.id.ivStickerImage2;
      ImageView ivStickerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerImage2 == null) {
        break missingId;
      }

      id = R.id.ivStickerImage3;
      ImageView ivStickerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerImage3 == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      // Taken from the root, not by id, so it sets no id and cannot trigger the break; a root that
      // is not a LinearLayout throws ClassCastException here, before tvMoreCount and viewMoreCount
      // are looked up.
      LinearLayout llStickerItems = (LinearLayout) rootView;

      id = R.id.tvMoreCount;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      id = R.id.viewMoreCount;
      View viewMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root is passed twice, as the root and
      // as llStickerItems.
      return new StickerMoreImagesItemBinding((LinearLayout) rootView, cardView1, cardView2,
          cardView3, ivStickerImage1, ivStickerImage2, ivStickerImage3, llImages, llStickerItems,
          tvMoreCount, viewMoreCount);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
