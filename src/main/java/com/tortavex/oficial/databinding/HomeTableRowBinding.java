/*
 * Wraps one inflated home_table_row layout, holding typed references to its root LinearLayout and
 * twelve child views so callers need no findViewById calls. Either inflate method builds the view
 * tree from the layout resource and hands it to bind. bind looks up every child by id and returns
 * a new binding only when all twelve are present; it can also be called directly on a tree
 * inflated elsewhere. Every reference is final and set once in the private constructor, so a
 * binding stays tied to the tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomeTableRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView seeFullTableTxt;

  @NonNull
  public final TextView tableTxt;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvGamesDraw;

  @NonNull
  public final TextView tvGamesLost;

  @NonNull
  public final TextView tvGamesPlayed;

  @NonNull
  public final TextView tvGamesWon;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so instances come only from bind, after every lookup there has returned non-null.
   */
  private HomeTableRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout llLayout, @NonNull RecyclerView recycler,
      @NonNull TextView seeFullTableTxt, @NonNull TextView tableTxt, @NonNull TextView tvClubName,
      @NonNull TextView tvGamesDraw, @NonNull TextView tvGamesLost,
      @NonNull TextView tvGamesPlayed, @NonNull TextView tvGamesWon, @NonNull TextView tvPoints,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llLayout = llLayout;
    this.recycler = recycler;
    this.seeFullTableTxt = seeFullTableTxt;
    this.tableTxt = tableTxt;
    this.tvClubName = tvClubName;
    this.tvGamesDraw = tvGamesDraw;
    this.tvGamesLost = tvGamesLost;
    this.tvGamesPlayed = tvGamesPlayed;
    this.tvGamesWon = tvGamesWon;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument; when inflation did not attach it,
    // this is the view the caller must add to a parent.
    return rootView;
  }

  @NonNull
  public static HomeTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes have no parent to build LayoutParams
    // against, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, even with a parent, so the returned view is the
    // layout's own root rather than the parent; the parent only lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.home_table_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with attachToParent false a null parent is fine and the view comes back detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTableRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips the constructor call and drops to the throw below with id still set.
    // Example: if ivArrow is found but llLayout is not, id holds R.id.llLayout at the break.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llLayout;
      RelativeLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.see_full_table_txt;
      TextView seeFullTableTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeFullTableTxt == null) {
        break missingId;
      }

      id = R.id.table_txt;
      TextView tableTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableTxt == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvGamesDraw;
      TextView tvGamesDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesDraw == null) {
        break missingId;
      }

      id = R.id.tvGamesLost;
      TextView tvGamesLost = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesLost == null) {
        break missingId;
      }

      id = R.id.tvGamesPlayed;
      TextView tvGamesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesPlayed == null) {
        break missingId;
      }

      id = R.id.tvGamesWon;
      TextView tvGamesWon = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesWon == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind must get the layout's root view.
      return new HomeTableRowBinding((LinearLayout) rootView, ivArrow, llLayout, recycler,
          seeFullTableTxt, tableTxt, tvClubName, tvGamesDraw, tvGamesLost, tvGamesPlayed,
          tvGamesWon, tvPoints, tvPosition);
    }
    // getResourceName gives the full package:type/entry name, so for the example above the message
    // ends in id/llLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; any later ones that are also absent go
    // unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
