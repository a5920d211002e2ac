/*
 * Wraps an inflated view tree rooted in a RelativeLayout and keeps nine of its views in final
 * public fields: two buttons, an EditText, four text views, a RecyclerView and an inner
 * RelativeLayout. inflate creates the tree and delegates to bind, which checks each id in turn and
 * only then calls the private constructor. Callers therefore get either a binding with every field
 * set or a NullPointerException naming the first id not found.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_survey_second; bind resolves each of them once.
 */
public final class FragmentSurveySecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText editext;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final TextView sixthTxt;

  @NonNull
  public final Button stayingBtn;

  @NonNull
  public final TextView thirdTxt;

  /**
   * Private, so bind is the only way in. The nine view arguments arrive in the order bind passes
   * them, and the fields never change afterward.
   */
  private FragmentSurveySecondBinding(@NonNull RelativeLayout rootView, @NonNull Button continueBtn, @NonNull EditText editext, @NonNull TextView firstTxt, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlNotification, @NonNull TextView secondTxt, @NonNull TextView sixthTxt, @NonNull Button stayingBtn, @NonNull TextView thirdTxt) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.editext = editext;
    this.firstTxt = firstTxt;
    this.recycler = recycler;
    this.rlNotification = rlNotification;
    this.secondTxt = secondTxt;
    this.sixthTxt = sixthTxt;
    this.stayingBtn = stayingBtn;
    this.thirdTxt = thirdTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the view bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSurveySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. With no parent, the root's XML layout params have no parent to
    // be generated against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root. Attachment then happens only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveySecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the labeled block can report it.
      // Checks run in the order written and stop at the first miss.
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.editext;
      EditText editext = ViewBindings.findChildViewById(rootView, id);
      if (editext == null) {
        break missingId;
      }

      id = R.id.firstTxt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view under this id that is not a RecyclerView fails the implicit generic cast at this
      // assignment with ClassCastException, before any later lookup runs.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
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

      // Reached only after all nine lookups returned views, so no argument here is null.
      return new FragmentSurveySecondBinding((RelativeLayout) rootView, continueBtn, editext, firstTxt, recycler, rlNotification, secondTxt, sixthTxt, stayingBtn, thirdTxt);
    }
    // Only a break lands here. For example, if rlNotification is absent but continueBtn, editext,
    // firstTxt and recycler were found, id holds R.id.rlNotification and the message ends in
    // id/rlNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
