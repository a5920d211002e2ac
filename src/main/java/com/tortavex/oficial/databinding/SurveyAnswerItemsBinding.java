/*
 * Resolves one survey answer row: a FrameLayout root containing a LinearLayout container, a number
 * indicator text and the answer text. inflate builds the tree and passes it to bind, which checks
 * rlSurveyAnswer, tvNumberIndicator and tvSurveyAnswers in order. It returns a binding holding all
 * three, or throws with the name of the first id it could not find.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.survey_answer_items; bind resolves each of them once.
 */
public final class SurveyAnswerItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a LinearLayout whatever its name suggests; the assignment in bind casts to
   * LinearLayout, so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSurveyAnswer;

  @NonNull
  public final TextView tvNumberIndicator;

  @NonNull
  public final TextView tvSurveyAnswers;

  private SurveyAnswerItemsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rlSurveyAnswer, @NonNull TextView tvNumberIndicator, @NonNull TextView tvSurveyAnswers) {
    this.rootView = rootView;
    this.rlSurveyAnswer = rlSurveyAnswer;
    this.tvNumberIndicator = tvNumberIndicator;
    this.tvSurveyAnswers = tvSurveyAnswers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyAnswerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyAnswerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.survey_answer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyAnswerItemsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so leaving the block by break hands the
    // failing id to the code that builds the message.
    missingId: {
      id = R.id.rlSurveyAnswer;
      LinearLayout rlSurveyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlSurveyAnswer == null) {
        break missingId;
      }

      id = R.id.tvNumberIndicator;
      TextView tvNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberIndicator == null) {
        break missingId;
      }

      id = R.id.tvSurveyAnswers;
      TextView tvSurveyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAnswers == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws here.
      return new SurveyAnswerItemsBinding((FrameLayout) rootView, rlSurveyAnswer, tvNumberIndicator, tvSurveyAnswers);
    }
    // If tvNumberIndicator is missing, id is R.id.tvNumberIndicator and the message ends in
    // "id/tvNumberIndicator"; tvSurveyAnswers is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
