/*
 * Wraps the survey-finish dialog layout in typed references: inflate builds the view tree and
 * passes its top view to bind, which finds the close image and three text views by id and stores
 * them with the root in final fields. The first absent id ends bind with an exception, so a
 * returned binding always holds all four views.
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
 * Holds the views of R.layout.dialog_fragment_survey_finish; bind resolves each of them once.
 */
public final class DialogFragmentSurveyFinishBinding implements ViewBinding {
  /**
   * Top view of the tree; getRoot returns it typed as LinearLayout, narrowing the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRewardCoins;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentSurveyFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvRewardCoins, @NonNull TextView tvRewardPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRewardCoins = tvRewardCoins;
    this.tvRewardPoints = tvRewardPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSurveyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSurveyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own top view, not parent; parent only
    // supplies layout params, and attaching is done by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_survey_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSurveyFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still names the view that was
      // missing.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRewardCoins;
      TextView tvRewardCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoins == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentSurveyFinishBinding((LinearLayout) rootView, ivClose, tvRewardCoins, tvRewardPoints, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
