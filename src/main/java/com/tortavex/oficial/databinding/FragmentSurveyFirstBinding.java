/*
 * Wraps an inflated view tree whose root is a ScrollView and exposes two buttons and six text
 * views from it as final public fields. Both inflate overloads build the tree and pass its root to
 * bind. Only bind calls the private constructor, so every instance holds non-null views. The first
 * failed lookup ends bind with a NullPointerException that names the missing id, and no partial
 * binding is returned.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_survey_first; bind resolves each of them once.
 */
public final class FragmentSurveyFirstBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView fifthTxt;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView fourthTxt;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final TextView sixthTxt;

  @NonNull
  public final Button stayingBtn;

  @NonNull
  public final TextView thirdTxt;

  /**
   * Called only by bind once all lookups succeed. Keep the argument order in step with that call:
   * six parameters share the TextView type, so a swap would still compile.
   */
  private FragmentSurveyFirstBinding(@NonNull ScrollView rootView, @NonNull Button continueBtn, @NonNull TextView fifthTxt, @NonNull TextView firstTxt, @NonNull TextView fourthTxt, @NonNull TextView secondTxt, @NonNull TextView sixthTxt, @NonNull Button stayingBtn, @NonNull TextView thirdTxt) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.fifthTxt = fifthTxt;
    this.firstTxt = firstTxt;
    this.fourthTxt = fourthTxt;
    this.secondTxt = secondTxt;
    this.sixthTxt = sixthTxt;
    this.stayingBtn = stayingBtn;
    this.thirdTxt = thirdTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view bind received, typed as ScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSurveyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make LayoutInflater return
    // parent instead of the layout's own root, and bind casts that root. parent still supplies the
    // layout params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_survey_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. If
      // several views are absent, the first one checked is the one reported.
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fifthTxt;
      TextView fifthTxt = ViewBindings.findChildViewById(rootView, id);
      if (fifthTxt == null) {
        break missingId;
      }

      id = R.id.firstTxt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.fourthTxt;
      TextView fourthTxt = ViewBindings.findChildViewById(rootView, id);
      if (fourthTxt == null) {
        break missingId;
      }

      id = R.id.secondTxt;
      TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.sixthTxt;
      TextView sixthTxt = ViewBindings.findChildViewById(rootView, id);
      if (sixthTxt == null) {
        break missingId;
      }

      id = R.id.stayingBtn;
      Button stayingBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayingBtn == null) {
        break missingId;
      }

      id = R.id.thirdTxt;
      TextView thirdTxt = ViewBindings.findChildViewById(rootView, id);
      if (thirdTxt == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException, after all lookups
      // have passed.
      return new FragmentSurveyFirstBinding((ScrollView) rootView, continueBtn, fifthTxt, firstTxt, fourthTxt, secondTxt, sixthTxt, stayingBtn, thirdTxt);
    }
    // getResourceName returns the package:type/entry form, so a missing fifthTxt yields a message
    // ending in id/fifthTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
