/*
 * Binds the views of the fragment_direction_game_dialog layout to typed fields so callers can
 * reach them without their own lookups. Callers get an instance from one of the inflate methods or
 * from bind. Both inflate paths build the view tree and then hand its root to bind. bind looks up
 * each required child by resource ID in a fixed order, stops at the first one it cannot find and
 * throws, so an instance exists only when every field holds a view. An instance keeps no static
 * state, only references into the one view tree it was built from.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding always points at a single view tree.
 */
public final class FragmentDirectionGameDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot; bind casts the root it is given to
   * RelativeLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final ImageView imgProgressBarCircular;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressHolderLayout;

  @NonNull
  public final RelativeLayout rlDirectionAnswer;

  @NonNull
  public final RelativeLayout rlLeftDirectionCorrectGuess;

  @NonNull
  public final RelativeLayout rlLeftDirectionGuess;

  @NonNull
  public final RelativeLayout rlLeftDirectionWrongGuess;

  @NonNull
  public final LinearLayout rlLeftLayout;

  @NonNull
  public final RelativeLayout rlLeftRightLayout;

  @NonNull
  public final RelativeLayout rlRightDirectionCorrectGuess;

  @NonNull
  public final RelativeLayout rlRightDirectionGuess;

  @NonNull
  public final RelativeLayout rlRightDirectionWrongGuess;

  @NonNull
  public final LinearLayout rlRightLayout;

  @NonNull
  public final RelativeLayout rlTutorial;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDirectionAnswer;

  @NonNull
  public final TextView tvDirectionQuizTimer;

  @NonNull
  public final TextView tvDirectionTutorial;

  @NonNull
  public final TextView tvLeftDirectionQuestion;

  @NonNull
  public final TextView tvRightDirectionQuestion;

  @NonNull
  public final TextView tvTotalPagesNumber;

  @NonNull
  public final View viewPositional;

  /**
   * Only bind calls this, passing arguments in exactly this order; many parameters share a type,
   * so swapping two of the same type would still compile but wire the wrong views.
   */
  private FragmentDirectionGameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerView, @NonNull ImageView imgLeftArrow,
      @NonNull ImageView imgProgressBarCircular, @NonNull ImageView imgRightArrow,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivClose,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressHolderLayout,
      @NonNull RelativeLayout rlDirectionAnswer, @NonNull RelativeLayout rlLeftDirectionCorrectGuess,
      @NonNull RelativeLayout rlLeftDirectionGuess,
      @NonNull RelativeLayout rlLeftDirectionWrongGuess, @NonNull LinearLayout rlLeftLayout,
      @NonNull RelativeLayout rlLeftRightLayout, @NonNull RelativeLayout rlRightDirectionCorrectGuess,
      @NonNull RelativeLayout rlRightDirectionGuess,
      @NonNull RelativeLayout rlRightDirectionWrongGuess, @NonNull LinearLayout rlRightLayout,
      @NonNull RelativeLayout rlTutorial, @NonNull SeekBar seekBar,
      @NonNull TextView tvDirectionAnswer, @NonNull TextView tvDirectionQuizTimer,
      @NonNull TextView tvDirectionTutorial, @NonNull TextView tvLeftDirectionQuestion,
      @NonNull TextView tvRightDirectionQuestion, @NonNull TextView tvTotalPagesNumber,
      @NonNull View viewPositional) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.imgLeftArrow = imgLeftArrow;
    this.imgProgressBarCircular = imgProgressBarCircular;
    this.imgRightArrow = imgRightArrow;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.progressHolderLayout = progressHolderLayout;
    this.rlDirectionAnswer = rlDirectionAnswer;
    this.rlLeftDirectionCorrectGuess = rlLeftDirectionCorrectGuess;
    this.rlLeftDirectionGuess = rlLeftDirectionGuess;
    this.rlLeftDirectionWrongGuess = rlLeftDirectionWrongGuess;
    this.rlLeftLayout = rlLeftLayout;
    this.rlLeftRightLayout = rlLeftRightLayout;
    this.rlRightDirectionCorrectGuess = rlRightDirectionCorrectGuess;
    this.rlRightDirectionGuess = rlRightDirectionGuess;
    this.rlRightDirectionWrongGuess = rlRightDirectionWrongGuess;
    this.rlRightLayout = rlRightLayout;
    this.rlTutorial = rlTutorial;
    this.seekBar = seekBar;
    this.tvDirectionAnswer = tvDirectionAnswer;
    this.tvDirectionQuizTimer = tvDirectionQuizTimer;
    this.tvDirectionTutorial = tvDirectionTutorial;
    this.tvLeftDirectionQuestion = tvLeftDirectionQuestion;
    this.tvRightDirectionQuestion = tvRightDirectionQuestion;
    this.tvTotalPagesNumber = tvTotalPagesNumber;
    this.viewPositional = viewPositional;
  }

  /**
   * Returns the same object bind received as its root, which is the view a caller should place on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentDirectionGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when asked, so the value
   * from LayoutInflater.inflate stays the layout root that bind needs rather than the parent. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentDirectionGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build layout params for the
    // root that suit parent's type.
    View root = inflater.inflate(R.layout.fragment_direction_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up all 27 child views in the order the fields are declared; the first one not found ends
   * the search and is the one named in the exception.
   */
  @NonNull
  public static FragmentDirectionGameDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below; only the return at
    // the end of the block yields a binding.
    missingId: {
      id = R.id.centerView;
      // findChildViewById returns its result cast to the type of the receiving variable, so a view
      // of another class under this ID fails with a ClassCastException, not a null.
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.img_left_arrow;
      ImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.img_progress_bar_circular;
      ImageView imgProgressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressBarCircular == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // For example, if both progressBar and seekBar are absent, the search stops here and the
      // message names progressBar, never seekBar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_holder_layout;
      LinearLayout progressHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressHolderLayout == null) {
        break missingId;
      }

      id = R.id.rlDirectionAnswer;
      RelativeLayout rlDirectionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlDirectionAnswer == null) {
        break missingId;
      }

      id = R.id.rlLeftDirectionCorrectGuess;
      RelativeLayout rlLeftDirectionCorrectGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftDirectionCorrectGuess == null) {
        break missingId;
      }

      id = R.id.rlLeftDirectionGuess;
      RelativeLayout rlLeftDirectionGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftDirectionGuess == null) {
        break missingId;
      }

      id = R.id.rlLeftDirectionWrongGuess;
      RelativeLayout rlLeftDirectionWrongGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftDirectionWrongGuess == null) {
        break missingId;
      }

      id = R.id.rl_left_layout;
      LinearLayout rlLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftLayout == null) {
        break missingId;
      }

      id = R.id.rl_left_right_layout;
      RelativeLayout rlLeftRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftRightLayout == null) {
        break missingId;
      }

      id = R.id.rlRightDirectionCorrectGuess;
      RelativeLayout rlRightDirectionCorrectGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlRightDirectionCorrectGuess == null) {
        break missingId;
      }

      id = R.id.rlRightDirectionGuess;
      RelativeLayout rlRightDirectionGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlRightDirectionGuess == null) {
        break missingId;
      }

      id = R.id.rlRightDirectionWrongGuess;
      RelativeLayout rlRightDirectionWrongGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlRightDirectionWrongGuess == null) {
        break missingId;
      }

      id = R.id.rl_right_layout;
      LinearLayout rlRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRightLayout == null) {
        break missingId;
      }

      id = R.id.rlTutorial;
      RelativeLayout rlTutorial = ViewBindings.findChildViewById(rootView, id);
      if (rlTutorial == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDirectionAnswer;
      TextView tvDirectionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionAnswer == null) {
        break missingId;
      }

      id = R.id.tvDirectionQuizTimer;
      TextView tvDirectionQuizTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionQuizTimer == null) {
        break missingId;
      }

      id = R.id.tvDirectionTutorial;
      TextView tvDirectionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionTutorial == null) {
        break missingId;
      }

      id = R.id.tvLeftDirectionQuestion;
      TextView tvLeftDirectionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDirectionQuestion == null) {
        break missingId;
      }

      id = R.id.tvRightDirectionQuestion;
      TextView tvRightDirectionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDirectionQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total_pages_number;
      TextView tvTotalPagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagesNumber == null) {
        break missingId;
      }

      id = R.id.view_positional;
      View viewPositional = ViewBindings.findChildViewById(rootView, id);
      if (viewPositional == null) {
        break missingId;
      }

      // None of the lookups check the root's class, so this cast fails unless rootView is a
      // RelativeLayout; the arguments must keep the constructor's parameter order.
      return new FragmentDirectionGameDialogBinding((RelativeLayout) rootView, centerView,
          imgLeftArrow, imgProgressBarCircular, imgRightArrow, ivBackground, ivClose, progressBar,
          progressHolderLayout, rlDirectionAnswer, rlLeftDirectionCorrectGuess, rlLeftDirectionGuess,
          rlLeftDirectionWrongGuess, rlLeftLayout, rlLeftRightLayout, rlRightDirectionCorrectGuess,
          rlRightDirectionGuess, rlRightDirectionWrongGuess, rlRightLayout, rlTutorial, seekBar,
          tvDirectionAnswer, tvDirectionQuizTimer, tvDirectionTutorial, tvLeftDirectionQuestion,
          tvRightDirectionQuestion, tvTotalPagesNumber, viewPositional);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; code that wants to
    // detect a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
