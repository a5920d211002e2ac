/*
 * Gives typed access to the home_survey_layout tree: a CardView root with a back image, text views
 * for a button label, a badge and the survey's first line, a linear layout and a relative layout.
 * Callers inflate the layout, which feeds straight into bind, or call bind on an existing tree.
 * bind fetches the six ids in a fixed order and throws on the first missing one, so every field of
 * a returned holder is set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomeSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final LinearLayout llNewLayout;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView survyFirst;

  private HomeSurveyLayoutBinding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull TextView btnTxt, @NonNull LinearLayout llNewLayout, @NonNull TextView newTxt,
      @NonNull RelativeLayout rlText, @NonNull TextView survyFirst) {
    this.rootView = rootView;
    this.back = back;
    this.btnTxt = btnTxt;
    this.llNewLayout = llNewLayout;
    this.newTxt = newTxt;
    this.rlText = rlText;
    this.survyFirst = survyFirst;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout parameters from its XML until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. The view is attached only by the addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.home_survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSurveyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      TextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.ll_new_layout;
      LinearLayout llNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewLayout == null) {
        break missingId;
      }

      id = R.id.new_txt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      // This lookup runs only after the first five have all succeeded.
      id = R.id.survy_first;
      TextView survyFirst = ViewBindings.findChildViewById(rootView, id);
      if (survyFirst == null) {
        break missingId;
      }

      // The layout root must be a CardView; another root type throws ClassCastException here
      // instead of the missing-view error.
      return new HomeSurveyLayoutBinding((CardView) rootView, back, btnTxt, llNewLayout, newTxt,
          rlText, survyFirst);
    }
    // Example: with back and btn_txt present but ll_new_layout absent, id equals
    // R.id.ll_new_layout. The later ids are never checked, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
