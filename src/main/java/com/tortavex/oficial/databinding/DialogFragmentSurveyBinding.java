/*
 * Binds the survey dialog fragment layout. Its relative-layout root holds a next-page button,
 * background and close images, a progress bar, an answers RecyclerView, a seek bar, and question
 * and total-pages text views. inflate creates the tree and passes the root to bind, which resolves
 * these eight views in a fixed order inside a labeled block. The first absent id ends the block
 * and is reported through a NullPointerException. When all eight resolve, the private constructor
 * stores them in final fields and the holder is returned.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.dialog_fragment_survey; bind resolves each of them once.
 */
public final class DialogFragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView ivClose;

  /**
   * progressBar and seekBar are exposed as they are. No range, progress or listener is set here,
   * so they keep what the layout declares until a caller changes them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSurveyAnswers;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSurveyQuestion;

  @NonNull
  public final TextView tvTotalPagesNumber;

  private DialogFragmentSurveyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNextPage, @NonNull ImageView imgBackground, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSurveyAnswers, @NonNull SeekBar seekBar, @NonNull TextView tvSurveyQuestion, @NonNull TextView tvTotalPagesNumber) {
    this.rootView = rootView;
    this.btnNextPage = btnNextPage;
    this.imgBackground = imgBackground;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rvSurveyAnswers = rvSurveyAnswers;
    this.seekBar = seekBar;
    this.tvSurveyQuestion = tvSurveyQuestion;
    this.tvTotalPagesNumber = tvTotalPagesNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by addView below, so
    // inflate returns the layout root that bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSurveyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each break skips the constructor call and
    // lands on the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.btnNextPage;
      Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSurveyAnswers;
      RecyclerView rvSurveyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyAnswers == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvSurveyQuestion;
      TextView tvSurveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQuestion == null) {
        break missingId;
      }

      id = R.id.tvTotalPagesNumber;
      TextView tvTotalPagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagesNumber == null) {
        break missingId;
      }

      // Nine positional arguments, including two same-typed pairs: imgBackground and ivClose, and
      // tvSurveyQuestion and tvTotalPagesNumber. The order must follow the constructor parameters,
      // or views silently land in the wrong fields.
      return new DialogFragmentSurveyBinding((RelativeLayout) rootView, btnNextPage, imgBackground, ivClose, progressBar, rvSurveyAnswers, seekBar, tvSurveyQuestion, tvTotalPagesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
