/*
 * Resolves a survey_next_question view: a FrameLayout root holding a single Button, btnNextPage.
 * inflate builds the tree and calls bind, which looks up the button and either returns a binding
 * or throws a NullPointerException naming the missing id.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.survey_next_question; bind resolves each of them once.
 */
public final class SurveyNextQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once constructed, because bind throws before calling the constructor if the button is
   * missing.
   */
  @NonNull
  public final Button btnNextPage;

  private SurveyNextQuestionBinding(@NonNull FrameLayout rootView, @NonNull Button btnNextPage) {
    this.rootView = rootView;
    this.btnNextPage = btnNextPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyNextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyNextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.survey_next_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyNextQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNextPage;
      // The assignment casts to Button, so a view of another type with this id throws
      // ClassCastException instead of returning null.
      Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new SurveyNextQuestionBinding((FrameLayout) rootView, btnNextPage);
    }
    // With only one lookup, the only possible message ends in "id/btnNextPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
