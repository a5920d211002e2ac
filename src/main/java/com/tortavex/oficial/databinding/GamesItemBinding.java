/*
 * Holds typed references to the views of the games_item layout: a RelativeLayout root with four
 * LinearLayouts and four TextViews. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each child by id and builds the object only when all eight are found. The fields are final,
 * so one instance stays tied to one inflated view tree.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class GamesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHoursLeft;

  @NonNull
  public final TextView tvQuestionGameItems;

  @NonNull
  public final TextView tvRankTerm;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private GamesItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llClock,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llItem, @NonNull LinearLayout llRank,
      @NonNull TextView tvDate, @NonNull TextView tvHoursLeft,
      @NonNull TextView tvQuestionGameItems, @NonNull TextView tvRankTerm) {
    this.rootView = rootView;
    this.llClock = llClock;
    this.llDate = llDate;
    this.llItem = llItem;
    this.llRank = llRank;
    this.tvDate = tvDate;
    this.tvHoursLeft = tvHoursLeft;
    this.tvQuestionGameItems = tvQuestionGameItems;
    this.tvRankTerm = tvRankTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that container type;
    // attachToRoot stays false and adding happens on the next step when asked. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.games_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the lookup that failed;
      // e.g. if llClock and llDate exist but llItem does not, the block exits with id equal to
      // R.id.llItem.
      id = R.id.llClock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHoursLeft;
      TextView tvHoursLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLeft == null) {
        break missingId;
      }

      id = R.id.tvQuestionGameItems;
      TextView tvQuestionGameItems = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionGameItems == null) {
        break missingId;
      }

      id = R.id.tvRankTerm;
      TextView tvRankTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTerm == null) {
        break missingId;
      }

      // The cast needs the layout's root tag to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new GamesItemBinding((RelativeLayout) rootView, llClock, llDate, llItem, llRank,
          tvDate, tvHoursLeft, tvQuestionGameItems, tvRankTerm);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
