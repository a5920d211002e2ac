/*
 * Gives typed access to the views of the home_widget_layout resource, so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and hands all of them to the private constructor, so a binding exists only
 * when every child was found. The references are final and set once, and they always point into
 * the same tree that getRoot returns. Callers that already hold an inflated tree can call bind
 * directly and skip inflation.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.tortavex.oficial.customviews.HeightWrappingViewPager;
import com.esportsfeatures.fonts.AutoResizeBoldTextView;

/**
 * Objects come only from bind, which checks every child before construction, so each public field
 * is non-null for the object's whole life.
 */
public final class HomeWidgetLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type matches the cast that bind
   * applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowLeftHome;

  @NonNull
  public final ImageView arrowRightHome;

  @NonNull
  public final LinearLayout checkinHolder;

  @NonNull
  public final CardView cvSponsor;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final RelativeLayout lineUpRel;

  @NonNull
  public final ImageView lineupIcon;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rlHomeWidgetHeader;

  @NonNull
  public final RelativeLayout rltakePhoto;

  @NonNull
  public final ImageView takePhotoIcon;

  @NonNull
  public final AutoResizeBoldTextView textLineup;

  @NonNull
  public final AutoResizeBoldTextView textTakeAPhoto;

  @NonNull
  public final AutoResizeBoldTextView textUploadPhoto;

  @NonNull
  public final TextView tvSponsorName;

  /**
   * Declared as the project's pager subclass, so the view found at this id must be that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final HeightWrappingViewPager viewPager;

  @NonNull
  public final AutoResizeBoldTextView winLineup;

  /**
   * Only bind calls this, after a null check on each view; arguments are matched by position, so
   * two views of the same type given in swapped order would still compile.
   */
  private HomeWidgetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowLeftHome,
      @NonNull ImageView arrowRightHome, @NonNull LinearLayout checkinHolder,
      @NonNull CardView cvSponsor, @NonNull TextView headerTxt, @NonNull ImageView ivSponsor,
      @NonNull RelativeLayout lineUpRel, @NonNull ImageView lineupIcon,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout rlHomeWidgetHeader,
      @NonNull RelativeLayout rltakePhoto, @NonNull ImageView takePhotoIcon,
      @NonNull AutoResizeBoldTextView textLineup, @NonNull AutoResizeBoldTextView textTakeAPhoto,
      @NonNull AutoResizeBoldTextView textUploadPhoto, @NonNull TextView tvSponsorName,
      @NonNull HeightWrappingViewPager viewPager, @NonNull AutoResizeBoldTextView winLineup) {
    this.rootView = rootView;
    this.arrowLeftHome = arrowLeftHome;
    this.arrowRightHome = arrowRightHome;
    this.checkinHolder = checkinHolder;
    this.cvSponsor = cvSponsor;
    this.headerTxt = headerTxt;
    this.ivSponsor = ivSponsor;
    this.lineUpRel = lineUpRel;
    this.lineupIcon = lineupIcon;
    this.radioGroup = radioGroup;
    this.rlHomeWidgetHeader = rlHomeWidgetHeader;
    this.rltakePhoto = rltakePhoto;
    this.takePhotoIcon = takePhotoIcon;
    this.textLineup = textLineup;
    this.textTakeAPhoto = textTakeAPhoto;
    this.textUploadPhoto = textUploadPhoto;
    this.tvSponsorName = tvSponsorName;
    this.viewPager = viewPager;
    this.winLineup = winLineup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container; it suits
    // trees that are added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then search the wrong view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.home_widget_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id before its search, so after a break id still holds the id that
    // failed; a successful pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // The lookups run in a fixed order, so when several children are missing only the first one
      // checked is reported.
      id = R.id.arrow_left_home;
      // The lookup searches below rootView; a view of the wrong class at this id fails the
      // assignment with a ClassCastException instead of returning null.
      ImageView arrowLeftHome = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftHome == null) {
        break missingId;
      }

      id = R.id.arrow_right_home;
      ImageView arrowRightHome = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightHome == null) {
        break missingId;
      }

      id = R.id.checkin_holder;
      LinearLayout checkinHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkinHolder == null) {
        break missingId;
      }

      id = R.id.cv_sponsor;
      CardView cvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (cvSponsor == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.iv_sponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.lineUpRel;
      RelativeLayout lineUpRel = ViewBindings.findChildViewById(rootView, id);
      if (lineUpRel == null) {
        break missingId;
      }

      id = R.id.lineup_icon;
      ImageView lineupIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineupIcon == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rlHomeWidgetHeader;
      LinearLayout rlHomeWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeWidgetHeader == null) {
        break missingId;
      }

      id = R.id.rltakePhoto;
      RelativeLayout rltakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rltakePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_icon;
      ImageView takePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIcon == null) {
        break missingId;
      }

      id = R.id.text_lineup;
      AutoResizeBoldTextView textLineup = ViewBindings.findChildViewById(rootView, id);
      if (textLineup == null) {
        break missingId;
      }

      id = R.id.text_take_a_photo;
      AutoResizeBoldTextView textTakeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textTakeAPhoto == null) {
        break missingId;
      }

      id = R.id.text_upload_photo;
      AutoResizeBoldTextView textUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HeightWrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.win_lineup;
      AutoResizeBoldTextView winLineup = ViewBindings.findChildViewById(rootView, id);
      if (winLineup == null) {
        break missingId;
      }

      // All eighteen children exist at this point; the cast needs the root to be a RelativeLayout,
      // or a ClassCastException is thrown.
      return new HomeWidgetLayoutBinding((RelativeLayout) rootView, arrowLeftHome, arrowRightHome,
          checkinHolder, cvSponsor, headerTxt, ivSponsor, lineUpRel, lineupIcon, radioGroup,
          rlHomeWidgetHeader, rltakePhoto, takePhotoIcon, textLineup, textTakeAPhoto,
          textUploadPhoto, tvSponsorName, viewPager, winLineup);
    }
    // Turns the numeric id into its package:type/name form, so the message names the view as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull contract of bind and inflate holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
