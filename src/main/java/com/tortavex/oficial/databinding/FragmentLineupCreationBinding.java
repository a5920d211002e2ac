/*
 * Binds the fragment_lineup_creation layout, whose root is a LinearLayout, to an object of eight
 * typed views: two buttons, two frames, a RecyclerView, two text views and a ViewPager. Both
 * inflate overloads end in bind, which resolves the ids in declaration order and constructs the
 * object only after every lookup has succeeded. If any id is absent, no object is created and a
 * NullPointerException names that id. Code holding an instance can therefore use every field
 * without null checks.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_lineup_creation; bind resolves each of them once.
 */
public final class FragmentLineupCreationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot hands it back with that type and
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flPitch;

  @NonNull
  public final FrameLayout flPlayers;

  @NonNull
  public final RecyclerView rvSquad;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2. bind assigns the looked-up view to
   * this type, so the layout's widget under vpPitch must be one.
   */
  @NonNull
  public final ViewPager vpPitch;

  private FragmentLineupCreationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnNext, @NonNull FrameLayout flPitch, @NonNull FrameLayout flPlayers, @NonNull RecyclerView rvSquad, @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull ViewPager vpPitch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.flPitch = flPitch;
    this.flPlayers = flPlayers;
    this.rvSquad = rvSquad;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vpPitch = vpPitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a container: the root is inflated detached, and the caller attaches
    // getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters with attachToRoot false, so inflate returns the
    // layout root itself. Attaching is then done explicitly, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lineup_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupCreationBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the failure path reports the id that was being searched when
    // the block was left.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flPitch;
      FrameLayout flPitch = ViewBindings.findChildViewById(rootView, id);
      if (flPitch == null) {
        break missingId;
      }

      id = R.id.flPlayers;
      FrameLayout flPlayers = ViewBindings.findChildViewById(rootView, id);
      if (flPlayers == null) {
        break missingId;
      }

      id = R.id.rvSquad;
      // The assignment casts the found view to RecyclerView, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-id path.
      RecyclerView rvSquad = ViewBindings.findChildViewById(rootView, id);
      if (rvSquad == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpPitch;
      ViewPager vpPitch = ViewBindings.findChildViewById(rootView, id);
      if (vpPitch == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. bind given any other
      // root view fails here, even if that root contains all eight ids.
      return new FragmentLineupCreationBinding((LinearLayout) rootView, btnCancel, btnNext, flPitch, flPlayers, rvSquad, tvHint, tvTitle, vpPitch);
    }
    // Only the first missing id is named. Once that view is restored, rebinding can reveal the
    // next absent id further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
