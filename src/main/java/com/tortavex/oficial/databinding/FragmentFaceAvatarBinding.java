/*
 * Binds the views of the fragment_face_avatar layout to typed final fields. Both inflate methods
 * build the view tree and pass its root to bind, which is also public for callers that inflated
 * the layout themselves. bind requires all 13 child IDs, checks them in a fixed order and throws
 * on the first one missing, so a returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentFaceAvatarBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts whatever root it gets to RelativeLayout, so a
   * root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout femaleLinear;

  @NonNull
  public final TextView femaleTxt;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearPhotos;

  @NonNull
  public final LinearLayout maleLinear;

  @NonNull
  public final TextView maleTxt;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final ImageView takePhotoLogo;

  @NonNull
  public final TextView tvOrText;

  @NonNull
  public final ImageView uploadPhotoLogo;

  /**
   * Only bind calls this; several parameters share the TextView, LinearLayout or ImageView type,
   * so a swapped argument of the same type compiles but wires the wrong view.
   */
  private FragmentFaceAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout femaleLinear, @NonNull TextView femaleTxt,
      @NonNull TextView headerTxt, @NonNull View horizontalLine, @NonNull View horizontalLine2,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearPhotos,
      @NonNull LinearLayout maleLinear, @NonNull TextView maleTxt, @NonNull TextView subTxt,
      @NonNull ImageView takePhotoLogo, @NonNull TextView tvOrText,
      @NonNull ImageView uploadPhotoLogo) {
    this.rootView = rootView;
    this.femaleLinear = femaleLinear;
    this.femaleTxt = femaleTxt;
    this.headerTxt = headerTxt;
    this.horizontalLine = horizontalLine;
    this.horizontalLine2 = horizontalLine2;
    this.ivBack = ivBack;
    this.linearPhotos = linearPhotos;
    this.maleLinear = maleLinear;
    this.maleTxt = maleTxt;
    this.subTxt = subTxt;
    this.takePhotoLogo = takePhotoLogo;
    this.tvOrText = tvOrText;
    this.uploadPhotoLogo = uploadPhotoLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not parent; parent, if
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_face_avatar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentFaceAvatarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the missing view.
    int id;
    // Every break jumps past the return to the throw below; reaching the end of the block means
    // all 13 lookups succeeded.
    missingId: {
      id = R.id.female_linear;
      LinearLayout femaleLinear = ViewBindings.findChildViewById(rootView, id);
      if (femaleLinear == null) {
        break missingId;
      }

      id = R.id.female_txt;
      TextView femaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (femaleTxt == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      // horizontal_line and horizontal_line2 are separate required IDs; if only the second is
      // absent, the search stops here and the message names horizontal_line2.
      id = R.id.horizontal_line2;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_photos;
      LinearLayout linearPhotos = ViewBindings.findChildViewById(rootView, id);
      if (linearPhotos == null) {
        break missingId;
      }

      id = R.id.male_linear;
      LinearLayout maleLinear = ViewBindings.findChildViewById(rootView, id);
      if (maleLinear == null) {
        break missingId;
      }

      id = R.id.male_txt;
      TextView maleTxt = ViewBindings.findChildViewById(rootView, id);
      if (maleTxt == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.take_photo_logo;
      ImageView takePhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLogo == null) {
        break missingId;
      }

      id = R.id.tvOrText;
      TextView tvOrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrText == null) {
        break missingId;
      }

      id = R.id.upload_photo_logo;
      ImageView uploadPhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLogo == null) {
        break missingId;
      }

      // The lookups above never check the root's class, so this cast is where a non-RelativeLayout
      // root fails.
      return new FragmentFaceAvatarBinding((RelativeLayout) rootView, femaleLinear, femaleTxt,
          headerTxt, horizontalLine, horizontalLine2, ivBack, linearPhotos, maleLinear, maleTxt,
          subTxt, takePhotoLogo, tvOrText, uploadPhotoLogo);
    }
    // getResourceName gives the ID's package:type/name form, so the error names the resource
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced; callers must catch that
    // type to detect a layout missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
