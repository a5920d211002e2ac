/*
 * Holds direct references to the views of the quiz game dialog layout so callers can reach them
 * without looking each one up by id. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up all nineteen child views in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. Once built, every
 * field is final and points at a view inside the one root returned by getRoot.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentQuizGameDialogBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the root it
   * receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null once the object exists, because bind refuses to
   * build it if any lookup returned null.
   */
  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgStreak;

  @NonNull
  public final AppCompatImageView ivQuestionBg;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final ProgressBar progressBarCircularFixed;

  @NonNull
  public final LinearLayout progressHolderLayout;

  @NonNull
  public final RelativeLayout rlStreakLayout;

  @NonNull
  public final RelativeLayout rlUpperLayout;

  @NonNull
  public final RecyclerView rvAnswersRecycler;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCorrectAnswersNumber;

  @NonNull
  public final TextView tvCorrectAnswersStatic;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvStreakStatic;

  @NonNull
  public final TextView tvTotalPagesNumber;

  /**
   * Private, so bind is the only way to get an instance, which guarantees all twenty arguments
   * were checked for null first.
   */
  private FragmentQuizGameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgStreak, @NonNull AppCompatImageView ivQuestionBg,
      @NonNull RelativeLayout layoutBottom, @NonNull ProgressBar progressBarCircular,
      @NonNull ProgressBar progressBarCircularFixed, @NonNull LinearLayout progressHolderLayout,
      @NonNull RelativeLayout rlStreakLayout, @NonNull RelativeLayout rlUpperLayout,
      @NonNull RecyclerView rvAnswersRecycler, @NonNull SeekBar seekBar,
      @NonNull TextView tvCorrectAnswersNumber, @NonNull TextView tvCorrectAnswersStatic,
      @NonNull TextView tvProgress, @NonNull TextView tvQuestion, @NonNull TextView tvStreak,
      @NonNull TextView tvStreakStatic, @NonNull TextView tvTotalPagesNumber) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgStreak = imgStreak;
    this.ivQuestionBg = ivQuestionBg;
    this.layoutBottom = layoutBottom;
    this.progressBarCircular = progressBarCircular;
    this.progressBarCircularFixed = progressBarCircularFixed;
    this.progressHolderLayout = progressHolderLayout;
    this.rlStreakLayout = rlStreakLayout;
    this.rlUpperLayout = rlUpperLayout;
    this.rvAnswersRecycler = rvAnswersRecycler;
    this.seekBar = seekBar;
    this.tvCorrectAnswersNumber = tvCorrectAnswersNumber;
    this.tvCorrectAnswersStatic = tvCorrectAnswersStatic;
    this.tvProgress = tvProgress;
    this.tvQuestion = tvQuestion;
    this.tvStreak = tvStreak;
    this.tvStreakStatic = tvStreakStatic;
    this.tvTotalPagesNumber = tvTotalPagesNumber;
  }

  /**
   * Narrows the View declared by ViewBinding to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentQuizGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentQuizGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is
    // always false here; attaching is done by addView instead, so root is the layout's own top
    // view rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_quiz_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the views are found in the same tree whether or not the
    // root was attached.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; lookups search only under rootView, so
   * views with the same ids elsewhere on screen are never picked up.
   */
  @NonNull
  public static FragmentQuizGameDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // for example, if img_background is found but img_close is not, id equals R.id.img_close
      // when the block is left, and none of the seventeen later views is searched.
      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_streak;
      AppCompatImageView imgStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgStreak == null) {
        break missingId;
      }

      id = R.id.ivQuestionBg;
      AppCompatImageView ivQuestionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionBg == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.progressBarCircularFixed;
      ProgressBar progressBarCircularFixed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircularFixed == null) {
        break missingId;
      }

      id = R.id.progress_holder_layout;
      LinearLayout progressHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressHolderLayout == null) {
        break missingId;
      }

      id = R.id.rl_streak_layout;
      RelativeLayout rlStreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStreakLayout == null) {
        break missingId;
      }

      id = R.id.rl_upper_layout;
      RelativeLayout rlUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUpperLayout == null) {
        break missingId;
      }

      id = R.id.rv_answers_recycler;
      RecyclerView rvAnswersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswersRecycler == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_correct_answers_number;
      TextView tvCorrectAnswersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswersNumber == null) {
        break missingId;
      }

      id = R.id.tv_correct_answers_static;
      TextView tvCorrectAnswersStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswersStatic == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tv_streak_static;
      TextView tvStreakStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakStatic == null) {
        break missingId;
      }

      id = R.id.tv_total_pages_number;
      TextView tvTotalPagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagesNumber == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout, so bind must be given this layout's top view.
      return new FragmentQuizGameDialogBinding((RelativeLayout) rootView, imgBackground, imgClose,
          imgStreak, ivQuestionBg, layoutBottom, progressBarCircular, progressBarCircularFixed,
          progressHolderLayout, rlStreakLayout, rlUpperLayout, rvAnswersRecycler, seekBar,
          tvCorrectAnswersNumber, tvCorrectAnswersStatic, tvProgress, tvQuestion, tvStreak,
          tvStreakStatic, tvTotalPagesNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only failure path, so callers can never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
