/*
 * Wraps the home_quiz_layout tree, a CardView holding eight required views. They are a back image,
 * text views for a button label, a badge, a subtitle and a title, a linear layout and two relative
 * layouts. inflate creates the tree and passes it to bind, and bind can also take any tree built
 * from this layout. bind resolves the ids in declaration order and fails fast on the first absent
 * one, so a holder is never returned with gaps.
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

public final class HomeQuizLayoutBinding implements ViewBinding {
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
  public final TextView quizSecond;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  private HomeQuizLayoutBinding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull TextView btnTxt, @NonNull LinearLayout llNewLayout, @NonNull TextView newTxt,
      @NonNull TextView quizSecond, @NonNull TextView quizTitle, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlTitleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnTxt = btnTxt;
    this.llNewLayout = llNewLayout;
    this.newTxt = newTxt;
    this.quizSecond = quizSecond;
    this.quizTitle = quizTitle;
    this.rlButton = rlButton;
    this.rlTitleLayout = rlTitleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root's own layout width and height attributes are
    // not applied as layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent but left unattached, so addView below is the only
    // attachment. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_quiz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuizLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.quiz_second;
      TextView quizSecond = ViewBindings.findChildViewById(rootView, id);
      if (quizSecond == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // Each lookup updates id before checking the result, which keeps id pointing at the view
      // that failed when the block is left early.
      id = R.id.rlButton;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      // This runs only when all eight lookups found a view. The root must be a CardView, or the
      // cast throws ClassCastException.
      return new HomeQuizLayoutBinding((CardView) rootView, back, btnTxt, llNewLayout, newTxt,
          quizSecond, quizTitle, rlButton, rlTitleLayout);
    }
    // Example: a tree with every view but rlButton and rlTitleLayout stops at rlButton, so the
    // message names R.id.rlButton and never reaches rlTitleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
