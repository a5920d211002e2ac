/*
 * Binds the fragment_link_game_dialog layout to 26 typed public fields. The up and down term rows
 * each have a TextView and a LinearLayout field, alongside arrows, two progress bars, a seek bar
 * and several labels. The inflate overloads create the tree and pass its root to bind. bind looks
 * up 25 required child ids one after another, casts the top view to RelativeLayout, and builds the
 * instance only when every lookup succeeds. Because construction goes only through bind, each
 * field holds a view from the same tree for the binding's lifetime.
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

public final class FragmentLinkGameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup in bind. Only its
   * absence can fail.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView downTermFirst;

  @NonNull
  public final TextView downTermSecond;

  @NonNull
  public final TextView downTermThird;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDownTermFirst;

  @NonNull
  public final LinearLayout llDownTermSecond;

  @NonNull
  public final LinearLayout llDownTermThird;

  @NonNull
  public final LinearLayout llUpTermFirst;

  @NonNull
  public final LinearLayout llUpTermSecond;

  @NonNull
  public final LinearLayout llUpTermThird;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final ProgressBar progressBarCircularFixed;

  @NonNull
  public final LinearLayout progressHolderLayout;

  @NonNull
  public final RelativeLayout rlLinkingLayout;

  /**
   * Not found by id: bind fills this field with the cast root itself, so root and getRoot() always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPagesNumber;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView upTermFirst;

  @NonNull
  public final TextView upTermSecond;

  @NonNull
  public final TextView upTermThird;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked
   * against null. The constructor just stores them.
   */
  private FragmentLinkGameDialogBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull TextView downTermFirst, @NonNull TextView downTermSecond,
      @NonNull TextView downTermThird, @NonNull ImageView imgDownArrow,
      @NonNull ImageView imgUpArrow, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llDownTermFirst,
      @NonNull LinearLayout llDownTermSecond, @NonNull LinearLayout llDownTermThird,
      @NonNull LinearLayout llUpTermFirst, @NonNull LinearLayout llUpTermSecond,
      @NonNull LinearLayout llUpTermThird, @NonNull ProgressBar progressBarCircular,
      @NonNull ProgressBar progressBarCircularFixed, @NonNull LinearLayout progressHolderLayout,
      @NonNull RelativeLayout rlLinkingLayout, @NonNull RelativeLayout root, @NonNull SeekBar seekBar,
      @NonNull TextView tvTime, @NonNull TextView tvTotalPagesNumber, @NonNull TextView tvTutorial,
      @NonNull TextView upTermFirst, @NonNull TextView upTermSecond, @NonNull TextView upTermThird) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.downTermFirst = downTermFirst;
    this.downTermSecond = downTermSecond;
    this.downTermThird = downTermThird;
    this.imgDownArrow = imgDownArrow;
    this.imgUpArrow = imgUpArrow;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llDownTermFirst = llDownTermFirst;
    this.llDownTermSecond = llDownTermSecond;
    this.llDownTermThird = llDownTermThird;
    this.llUpTermFirst = llUpTermFirst;
    this.llUpTermSecond = llUpTermSecond;
    this.llUpTermThird = llUpTermThird;
    this.progressBarCircular = progressBarCircular;
    this.progressBarCircularFixed = progressBarCircularFixed;
    this.progressHolderLayout = progressHolderLayout;
    this.rlLinkingLayout = rlLinkingLayout;
    this.root = root;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
    this.tvTotalPagesNumber = tvTotalPagesNumber;
    this.tvTutorial = tvTutorial;
    this.upTermFirst = upTermFirst;
    this.upTermSecond = upTermSecond;
    this.upTermThird = upTermThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return the parent rather
    // than the dialog's own root. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_link_game_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkGameDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found. With 25 lookups in sequence, only the first missing id is reported, even if later
    // ones are also absent.
    int id;
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.downTermFirst;
      // A view with this id but of another type throws ClassCastException at this assignment
      // instead of taking the missing-id path. The same holds for every typed lookup below.
      TextView downTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (downTermFirst == null) {
        break missingId;
      }

      id = R.id.downTermSecond;
      TextView downTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (downTermSecond == null) {
        break missingId;
      }

      id = R.id.downTermThird;
      TextView downTermThird = ViewBindings.findChildViewById(rootView, id);
      if (downTermThird == null) {
        break missingId;
      }

      // The id img_down_arrow maps to the field imgDownArrow. Renaming the id in the layout
      // requires changing this lookup, and likewise for img_up_arrow below.
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.img_up_arrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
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

      // The three down-term containers are checked separately from the down-term TextViews above,
      // so the layout must supply both sets of ids.
      id = R.id.llDownTermFirst;
      LinearLayout llDownTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (llDownTermFirst == null) {
        break missingId;
      }

      id = R.id.llDownTermSecond;
      LinearLayout llDownTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (llDownTermSecond == null) {
        break missingId;
      }

      id = R.id.llDownTermThird;
      LinearLayout llDownTermThird = ViewBindings.findChildViewById(rootView, id);
      if (llDownTermThird == null) {
        break missingId;
      }

      id = R.id.llUpTermFirst;
      LinearLayout llUpTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (llUpTermFirst == null) {
        break missingId;
      }

      id = R.id.llUpTermSecond;
      LinearLayout llUpTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (llUpTermSecond == null) {
        break missingId;
      }

      id = R.id.llUpTermThird;
      LinearLayout llUpTermThird = ViewBindings.findChildViewById(rootView, id);
      if (llUpTermThird == null) {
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

      // The ids progress_holder_layout and rl_linking_layout use underscores while their fields
      // are camel case; both lookups must follow any change to the layout ids.
      id = R.id.progress_holder_layout;
      LinearLayout progressHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressHolderLayout == null) {
        break missingId;
      }

      id = R.id.rl_linking_layout;
      RelativeLayout rlLinkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkingLayout == null) {
        break missingId;
      }

      // The cast happens here, partway through the sequence. If the top view is not a
      // RelativeLayout, ClassCastException is thrown before seekBar and the later ids are checked,
      // so a missing later view would not be reported in that case.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The id tv_total_pages_number maps to the field tvTotalPagesNumber.
      id = R.id.tv_total_pages_number;
      TextView tvTotalPagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagesNumber == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.upTermFirst;
      TextView upTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (upTermFirst == null) {
        break missingId;
      }

      id = R.id.upTermSecond;
      TextView upTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (upTermSecond == null) {
        break missingId;
      }

      id = R.id.upTermThird;
      TextView upTermThird = ViewBindings.findChildViewById(rootView, id);
      if (upTermThird == null) {
        break missingId;
      }

      // Reached only after all 25 child lookups succeed. The first argument and root are the same
      // object, because both come from casting rootView.
      return new FragmentLinkGameDialogBinding((RelativeLayout) rootView, centerView, downTermFirst,
          downTermSecond, downTermThird, imgDownArrow, imgUpArrow, ivBackground, ivClose,
          llDownTermFirst, llDownTermSecond, llDownTermThird, llUpTermFirst, llUpTermSecond,
          llUpTermThird, progressBarCircular, progressBarCircularFixed, progressHolderLayout,
          rlLinkingLayout, root, seekBar, tvTime, tvTotalPagesNumber, tvTutorial, upTermFirst,
          upTermSecond, upTermThird);
    }
    // getResourceName converts the numeric id held in id into its full resource name, so the
    // NullPointerException message identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
