/*
 * Holds typed references to twenty-two required views of the fragment_photo_avatar layout. These
 * include the custom RoundedCornerLayout and TouchImageView classes and three views bound only as
 * the base View type. inflate creates the layout and forwards its root to bind, which checks every
 * child by id in declaration order. The private constructor is called only after all of them are
 * found, so a returned binding never holds a null field. A missing child stops binding with a
 * NullPointerException that names it.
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
import com.tortavex.oficial.fragments.avatars.RoundedCornerLayout;
import com.tortavex.oficial.fragments.avatars.TouchImageView;

public final class FragmentPhotoAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Typed as RoundedCornerLayout, so the element with id cardImage must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedCornerLayout cardImage;

  @NonNull
  public final TextView headerTxt;

  /**
   * Bound as a plain View, so any view class at horizontal_line satisfies the lookup; the same
   * holds for horizontalLine2 and horizontalLineRed.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final View horizontalLineRed;

  @NonNull
  public final RelativeLayout imageHolder;

  /**
   * Typed as TouchImageView, so the same class rule as for cardImage applies to the view at
   * image_show.
   */
  @NonNull
  public final TouchImageView imageShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final LinearLayout linearPhotos;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final LinearLayout takePhotoLinear;

  @NonNull
  public final ImageView takePhotoLogo;

  @NonNull
  public final TextView takePhotoTxt;

  @NonNull
  public final TextView tvOrText;

  @NonNull
  public final LinearLayout uploadPhotoLinear;

  @NonNull
  public final ImageView uploadPhotoLogo;

  @NonNull
  public final TextView uploadPhotoTxt;

  /**
   * Private, so instances come only from bind after its null checks; the arguments follow the
   * field declaration order.
   */
  private FragmentPhotoAvatarBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull RoundedCornerLayout cardImage, @NonNull TextView headerTxt,
      @NonNull View horizontalLine, @NonNull View horizontalLine2,
      @NonNull View horizontalLineRed, @NonNull RelativeLayout imageHolder,
      @NonNull TouchImageView imageShow, @NonNull ImageView ivBack, @NonNull ImageView ivEditPhoto,
      @NonNull LinearLayout linearPhotos, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification, @NonNull Button save, @NonNull TextView subTxt,
      @NonNull LinearLayout takePhotoLinear, @NonNull ImageView takePhotoLogo,
      @NonNull TextView takePhotoTxt, @NonNull TextView tvOrText,
      @NonNull LinearLayout uploadPhotoLinear, @NonNull ImageView uploadPhotoLogo,
      @NonNull TextView uploadPhotoTxt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardImage = cardImage;
    this.headerTxt = headerTxt;
    this.horizontalLine = horizontalLine;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLineRed = horizontalLineRed;
    this.imageHolder = imageHolder;
    this.imageShow = imageShow;
    this.ivBack = ivBack;
    this.ivEditPhoto = ivEditPhoto;
    this.linearPhotos = linearPhotos;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.save = save;
    this.subTxt = subTxt;
    this.takePhotoLinear = takePhotoLinear;
    this.takePhotoLogo = takePhotoLogo;
    this.takePhotoTxt = takePhotoTxt;
    this.tvOrText = tvOrText;
    this.uploadPhotoLinear = uploadPhotoLinear;
    this.uploadPhotoLogo = uploadPhotoLogo;
    this.uploadPhotoTxt = uploadPhotoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root returned is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added at most once, by the addView call below and never by the inflater; with
    // attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_photo_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAvatarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, in declaration order; if image_show were missing, seven
    // lookups would succeed, id would hold R.id.image_show, and the thrown message would end in
    // id/image_show.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardImage;
      RoundedCornerLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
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

      id = R.id.horizontal_line2;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_red;
      View horizontalLineRed = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineRed == null) {
        break missingId;
      }

      id = R.id.image_holder;
      RelativeLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_show;
      // A view of another class at this id throws ClassCastException on assignment, before the
      // null check, instead of breaking out to the missing-view message.
      TouchImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_photo;
      ImageView ivEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhoto == null) {
        break missingId;
      }

      id = R.id.linear_photos;
      LinearLayout linearPhotos = ViewBindings.findChildViewById(rootView, id);
      if (linearPhotos == null) {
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

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.take_photo_linear;
      LinearLayout takePhotoLinear = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLinear == null) {
        break missingId;
      }

      id = R.id.take_photo_logo;
      ImageView takePhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLogo == null) {
        break missingId;
      }

      id = R.id.take_photo_txt;
      TextView takePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTxt == null) {
        break missingId;
      }

      id = R.id.tvOrText;
      TextView tvOrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrText == null) {
        break missingId;
      }

      id = R.id.upload_photo_linear;
      LinearLayout uploadPhotoLinear = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLinear == null) {
        break missingId;
      }

      id = R.id.upload_photo_logo;
      ImageView uploadPhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLogo == null) {
        break missingId;
      }

      id = R.id.upload_photo_txt;
      TextView uploadPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoTxt == null) {
        break missingId;
      }

      // All twenty-two views are present at this point; the cast requires a RelativeLayout root,
      // which matches the return type of getRoot.
      return new FragmentPhotoAvatarBinding((RelativeLayout) rootView, cancel, cardImage,
          headerTxt, horizontalLine, horizontalLine2, horizontalLineRed, imageHolder, imageShow,
          ivBack, ivEditPhoto, linearPhotos, progressBar, rlNotification, save, subTxt,
          takePhotoLinear, takePhotoLogo, takePhotoTxt, tvOrText, uploadPhotoLinear, uploadPhotoLogo,
          uploadPhotoTxt);
    }
    // Runs only after a break, when id holds the first missing view's id; getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
