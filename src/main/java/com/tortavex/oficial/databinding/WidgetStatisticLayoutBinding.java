/*
 * Binds a widget_statistic_layout: inflate builds the view tree and passes its LinearLayout root
 * to bind, which resolves 48 child views by ID, one after another, and builds a binding that holds
 * them all as final public fields. Of those views, 35 are TextViews, 12 are ProgressBars and one
 * is a plain View. Lookups run in the alphabetical order of the field names, and the first ID not
 * found stops the search and raises an exception naming it, so no partly filled binding is ever
 * returned. The object has no mutable state of its own after construction.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.widget_statistic_layout; bind resolves each of them once.
 */
public final class WidgetStatisticLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * awayCorners, awaySaves, awayShotOfTarget and awayShotOnTarget each have a home counterpart
   * declared further down, such as homeCorners; the two sides are independent TextViews and this
   * class keeps no link between them.
   */
  @NonNull
  public final TextView awayCorners;

  @NonNull
  public final TextView awaySaves;

  @NonNull
  public final TextView awayShotOfTarget;

  @NonNull
  public final TextView awayShotOnTarget;

  /**
   * Three TextViews share the ballPosesion prefix, an Away, a Home and a Text view, and they pair
   * with the single progressBarBallPosession below rather than one bar per side.
   */
  @NonNull
  public final TextView ballPosesionAway;

  @NonNull
  public final TextView ballPosesionHome;

  @NonNull
  public final TextView ballPosesionText;

  @NonNull
  public final TextView cardsText;

  @NonNull
  public final TextView cornersTxt;

  /**
   * Fouls, free kicks and offsides follow one five-view pattern of AwayNum, AwayProgTxt, HomeNum
   * and HomeProgTxt TextViews plus a Txt TextView, and each group has one ProgressBar:
   * progressBarFouls, progressBarFreeKick and progressBarOffside.
   */
  @NonNull
  public final TextView foulsAwayNum;

  @NonNull
  public final TextView foulsAwayProgTxt;

  @NonNull
  public final TextView foulsHomeNum;

  @NonNull
  public final TextView foulsHomeProgTxt;

  @NonNull
  public final TextView foulsTxt;

  @NonNull
  public final TextView freeKicksAwayNum;

  @NonNull
  public final TextView freeKicksAwayProgTxt;

  @NonNull
  public final TextView freeKicksHomeNum;

  @NonNull
  public final TextView freeKicksHomeProgTxt;

  @NonNull
  public final TextView freeKicksTxt;

  @NonNull
  public final TextView homeCorners;

  @NonNull
  public final TextView homeSaves;

  @NonNull
  public final TextView homeShotOfTarget;

  @NonNull
  public final TextView homeShotOnTarget;

  @NonNull
  public final TextView offTargetTxt;

  @NonNull
  public final TextView offsideAwayNum;

  @NonNull
  public final TextView offsideAwayProgTxt;

  @NonNull
  public final TextView offsideHomeNum;

  @NonNull
  public final TextView offsideHomeProgTxt;

  @NonNull
  public final TextView offsideTxt;

  @NonNull
  public final TextView onTargetTxt;

  /**
   * Of the 12 ProgressBars, corners, saves, ShotOfTarget and ShotOnTarget have an Away and a Home
   * bar each, eight in all, while ball possession, fouls, free kicks and offsides have one bar
   * each.
   */
  @NonNull
  public final ProgressBar progressBarBallPosession;

  @NonNull
  public final ProgressBar progressBarCornersAway;

  @NonNull
  public final ProgressBar progressBarCornersHome;

  @NonNull
  public final ProgressBar progressBarFouls;

  @NonNull
  public final ProgressBar progressBarFreeKick;

  @NonNull
  public final ProgressBar progressBarOffside;

  @NonNull
  public final ProgressBar progressBarSavesAway;

  @NonNull
  public final ProgressBar progressBarSavesHome;

  @NonNull
  public final ProgressBar progressBarShotOfTargetAway;

  @NonNull
  public final ProgressBar progressBarShotOfTargetHome;

  @NonNull
  public final ProgressBar progressBarShotOnTargetAway;

  @NonNull
  public final ProgressBar progressBarShotOnTargetHome;

  /**
   * Card values are plain TextViews per side and colour (redCardAway, redCardHome, yellowCardAway,
   * yellowCardHome), with cardsText as a separate TextView; no ProgressBar is bound for cards.
   */
  @NonNull
  public final TextView redCardAway;

  @NonNull
  public final TextView redCardHome;

  /**
   * Declared only as View, so callers get no widget-specific methods on it; bind asks for a View,
   * which matches whatever view class the layout places under this ID.
   */
  @NonNull
  public final View result;

  @NonNull
  public final TextView savesTxt;

  @NonNull
  public final TextView yellowCardAway;

  @NonNull
  public final TextView yellowCardHome;

  /**
   * Takes the root and the 48 children in the same alphabetical order bind passes them; since many
   * parameters share a type, swapping two of them would still compile but store views under the
   * wrong fields, so the argument order must match the field list.
   */
  private WidgetStatisticLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView awayCorners, @NonNull TextView awaySaves, @NonNull TextView awayShotOfTarget, @NonNull TextView awayShotOnTarget, @NonNull TextView ballPosesionAway, @NonNull TextView ballPosesionHome, @NonNull TextView ballPosesionText, @NonNull TextView cardsText, @NonNull TextView cornersTxt, @NonNull TextView foulsAwayNum, @NonNull TextView foulsAwayProgTxt, @NonNull TextView foulsHomeNum, @NonNull TextView foulsHomeProgTxt, @NonNull TextView foulsTxt, @NonNull TextView freeKicksAwayNum, @NonNull TextView freeKicksAwayProgTxt, @NonNull TextView freeKicksHomeNum, @NonNull TextView freeKicksHomeProgTxt, @NonNull TextView freeKicksTxt, @NonNull TextView homeCorners, @NonNull TextView homeSaves, @NonNull TextView homeShotOfTarget, @NonNull TextView homeShotOnTarget, @NonNull TextView offTargetTxt, @NonNull TextView offsideAwayNum, @NonNull TextView offsideAwayProgTxt, @NonNull TextView offsideHomeNum, @NonNull TextView offsideHomeProgTxt, @NonNull TextView offsideTxt, @NonNull TextView onTargetTxt, @NonNull ProgressBar progressBarBallPosession, @NonNull ProgressBar progressBarCornersAway, @NonNull ProgressBar progressBarCornersHome, @NonNull ProgressBar progressBarFouls, @NonNull ProgressBar progressBarFreeKick, @NonNull ProgressBar progressBarOffside, @NonNull ProgressBar progressBarSavesAway, @NonNull ProgressBar progressBarSavesHome, @NonNull ProgressBar progressBarShotOfTargetAway, @NonNull ProgressBar progressBarShotOfTargetHome, @NonNull ProgressBar progressBarShotOnTargetAway, @NonNull ProgressBar progressBarShotOnTargetHome, @NonNull TextView redCardAway, @NonNull TextView redCardHome, @NonNull View result, @NonNull TextView savesTxt, @NonNull TextView yellowCardAway, @NonNull TextView yellowCardHome) {
    this.rootView = rootView;
    this.awayCorners = awayCorners;
    this.awaySaves = awaySaves;
    this.awayShotOfTarget = awayShotOfTarget;
    this.awayShotOnTarget = awayShotOnTarget;
    this.ballPosesionAway = ballPosesionAway;
    this.ballPosesionHome = ballPosesionHome;
    this.ballPosesionText = ballPosesionText;
    this.cardsText = cardsText;
    this.cornersTxt = cornersTxt;
    this.foulsAwayNum = foulsAwayNum;
    this.foulsAwayProgTxt = foulsAwayProgTxt;
    this.foulsHomeNum = foulsHomeNum;
    this.foulsHomeProgTxt = foulsHomeProgTxt;
    this.foulsTxt = foulsTxt;
    this.freeKicksAwayNum = freeKicksAwayNum;
    this.freeKicksAwayProgTxt = freeKicksAwayProgTxt;
    this.freeKicksHomeNum = freeKicksHomeNum;
    this.freeKicksHomeProgTxt = freeKicksHomeProgTxt;
    this.freeKicksTxt = freeKicksTxt;
    this.homeCorners = homeCorners;
    this.homeSaves = homeSaves;
    this.homeShotOfTarget = homeShotOfTarget;
    this.homeShotOnTarget = homeShotOnTarget;
    this.offTargetTxt = offTargetTxt;
    this.offsideAwayNum = offsideAwayNum;
    this.offsideAwayProgTxt = offsideAwayProgTxt;
    this.offsideHomeNum = offsideHomeNum;
    this.offsideHomeProgTxt = offsideHomeProgTxt;
    this.offsideTxt = offsideTxt;
    this.onTargetTxt = onTargetTxt;
    this.progressBarBallPosession = progressBarBallPosession;
    this.progressBarCornersAway = progressBarCornersAway;
    this.progressBarCornersHome = progressBarCornersHome;
    this.progressBarFouls = progressBarFouls;
    this.progressBarFreeKick = progressBarFreeKick;
    this.progressBarOffside = progressBarOffside;
    this.progressBarSavesAway = progressBarSavesAway;
    this.progressBarSavesHome = progressBarSavesHome;
    this.progressBarShotOfTargetAway = progressBarShotOfTargetAway;
    this.progressBarShotOfTargetHome = progressBarShotOfTargetHome;
    this.progressBarShotOnTargetAway = progressBarShotOnTargetAway;
    this.progressBarShotOnTargetHome = progressBarShotOnTargetHome;
    this.redCardAway = redCardAway;
    this.redCardHome = redCardHome;
    this.result = result;
    this.savesTxt = savesTxt;
    this.yellowCardAway = yellowCardAway;
    this.yellowCardHome = yellowCardHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, meeting the ViewBinding contract; adding it to
    // a container is left to the caller unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static WidgetStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's XML layout params are not applied and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachToRoot
    // is always false here, and any attaching happens below.
    View root = inflater.inflate(R.layout.widget_statistic_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      // bind runs after this step, so it sees the same tree whether or not the root was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatisticLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress; it is written before every lookup so that, on any
    // break, it names the view that was not found.
    int id;
    // Each null result leaves this labelled block early with break, skipping the constructor call
    // and falling through to the throw after the block; only the path where all 48 lookups succeed
    // reaches the return inside.
    missingId: {
      id = R.id.awayCorners;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when nothing matches; the declared local type fixes the generic result, so a
      // view of an unrelated class under this ID fails with ClassCastException instead of null.
      TextView awayCorners = ViewBindings.findChildViewById(rootView, id);
      if (awayCorners == null) {
        break missingId;
      }

      id = R.id.awaySaves;
      TextView awaySaves = ViewBindings.findChildViewById(rootView, id);
      if (awaySaves == null) {
        break missingId;
      }

      id = R.id.awayShotOfTarget;
      TextView awayShotOfTarget = ViewBindings.findChildViewById(rootView, id);
      if (awayShotOfTarget == null) {
        break missingId;
      }

      id = R.id.awayShotOnTarget;
      TextView awayShotOnTarget = ViewBindings.findChildViewById(rootView, id);
      if (awayShotOnTarget == null) {
        break missingId;
      }

      id = R.id.ballPosesionAway;
      TextView ballPosesionAway = ViewBindings.findChildViewById(rootView, id);
      if (ballPosesionAway == null) {
        break missingId;
      }

      id = R.id.ballPosesionHome;
      TextView ballPosesionHome = ViewBindings.findChildViewById(rootView, id);
      if (ballPosesionHome == null) {
        break missingId;
      }

      id = R.id.ballPosesionText;
      TextView ballPosesionText = ViewBindings.findChildViewById(rootView, id);
      if (ballPosesionText == null) {
        break missingId;
      }

      id = R.id.cardsText;
      TextView cardsText = ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      id = R.id.cornersTxt;
      TextView cornersTxt = ViewBindings.findChildViewById(rootView, id);
      if (cornersTxt == null) {
        break missingId;
      }

      // The fouls group is checked as AwayNum, AwayProgTxt, HomeNum, HomeProgTxt, then Txt, the
      // same order the free kick and offside groups follow below.
      id = R.id.foulsAwayNum;
      TextView foulsAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (foulsAwayNum == null) {
        break missingId;
      }

      id = R.id.foulsAwayProgTxt;
      TextView foulsAwayProgTxt = ViewBindings.findChildViewById(rootView, id);
      if (foulsAwayProgTxt == null) {
        break missingId;
      }

      id = R.id.foulsHomeNum;
      TextView foulsHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (foulsHomeNum == null) {
        break missingId;
      }

      id = R.id.foulsHomeProgTxt;
      TextView foulsHomeProgTxt = ViewBindings.findChildViewById(rootView, id);
      if (foulsHomeProgTxt == null) {
        break missingId;
      }

      id = R.id.foulsTxt;
      TextView foulsTxt = ViewBindings.findChildViewById(rootView, id);
      if (foulsTxt == null) {
        break missingId;
      }

      id = R.id.freeKicksAwayNum;
      TextView freeKicksAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (freeKicksAwayNum == null) {
        break missingId;
      }

      id = R.id.freeKicksAwayProgTxt;
      TextView freeKicksAwayProgTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeKicksAwayProgTxt == null) {
        break missingId;
      }

      id = R.id.freeKicksHomeNum;
      TextView freeKicksHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (freeKicksHomeNum == null) {
        break missingId;
      }

      id = R.id.freeKicksHomeProgTxt;
      TextView freeKicksHomeProgTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeKicksHomeProgTxt == null) {
        break missingId;
      }

      id = R.id.freeKicksTxt;
      TextView freeKicksTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeKicksTxt == null) {
        break missingId;
      }

      id = R.id.homeCorners;
      TextView homeCorners = ViewBindings.findChildViewById(rootView, id);
      if (homeCorners == null) {
        break missingId;
      }

      id = R.id.homeSaves;
      TextView homeSaves = ViewBindings.findChildViewById(rootView, id);
      if (homeSaves == null) {
        break missingId;
      }

      id = R.id.homeShotOfTarget;
      TextView homeShotOfTarget = ViewBindings.findChildViewById(rootView, id);
      if (homeShotOfTarget == null) {
        break missingId;
      }

      id = R.id.homeShotOnTarget;
      TextView homeShotOnTarget = ViewBindings.findChildViewById(rootView, id);
      if (homeShotOnTarget == null) {
        break missingId;
      }

      id = R.id.offTargetTxt;
      TextView offTargetTxt = ViewBindings.findChildViewById(rootView, id);
      if (offTargetTxt == null) {
        break missingId;
      }

      id = R.id.offsideAwayNum;
      TextView offsideAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (offsideAwayNum == null) {
        break missingId;
      }

      id = R.id.offsideAwayProgTxt;
      TextView offsideAwayProgTxt = ViewBindings.findChildViewById(rootView, id);
      if (offsideAwayProgTxt == null) {
        break missingId;
      }

      id = R.id.offsideHomeNum;
      TextView offsideHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (offsideHomeNum == null) {
        break missingId;
      }

      id = R.id.offsideHomeProgTxt;
      TextView offsideHomeProgTxt = ViewBindings.findChildViewById(rootView, id);
      if (offsideHomeProgTxt == null) {
        break missingId;
      }

      id = R.id.offsideTxt;
      TextView offsideTxt = ViewBindings.findChildViewById(rootView, id);
      if (offsideTxt == null) {
        break missingId;
      }

      id = R.id.onTargetTxt;
      TextView onTargetTxt = ViewBindings.findChildViewById(rootView, id);
      if (onTargetTxt == null) {
        break missingId;
      }

      // The 12 ProgressBar lookups run together here because their IDs share the progressBar
      // prefix in the alphabetical order; all lookups before them are TextViews.
      id = R.id.progressBarBallPosession;
      ProgressBar progressBarBallPosession = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBallPosession == null) {
        break missingId;
      }

      id = R.id.progressBarCornersAway;
      ProgressBar progressBarCornersAway = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCornersAway == null) {
        break missingId;
      }

      id = R.id.progressBarCornersHome;
      ProgressBar progressBarCornersHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCornersHome == null) {
        break missingId;
      }

      id = R.id.progressBarFouls;
      ProgressBar progressBarFouls = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFouls == null) {
        break missingId;
      }

      id = R.id.progressBarFreeKick;
      ProgressBar progressBarFreeKick = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFreeKick == null) {
        break missingId;
      }

      id = R.id.progressBarOffside;
      ProgressBar progressBarOffside = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOffside == null) {
        break missingId;
      }

      id = R.id.progressBarSavesAway;
      ProgressBar progressBarSavesAway = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSavesAway == null) {
        break missingId;
      }

      id = R.id.progressBarSavesHome;
      ProgressBar progressBarSavesHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSavesHome == null) {
        break missingId;
      }

      id = R.id.progressBarShotOfTargetAway;
      ProgressBar progressBarShotOfTargetAway = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShotOfTargetAway == null) {
        break missingId;
      }

      id = R.id.progressBarShotOfTargetHome;
      ProgressBar progressBarShotOfTargetHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShotOfTargetHome == null) {
        break missingId;
      }

      id = R.id.progressBarShotOnTargetAway;
      ProgressBar progressBarShotOnTargetAway = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShotOnTargetAway == null) {
        break missingId;
      }

      id = R.id.progressBarShotOnTargetHome;
      ProgressBar progressBarShotOnTargetHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShotOnTargetHome == null) {
        break missingId;
      }

      id = R.id.redCardAway;
      TextView redCardAway = ViewBindings.findChildViewById(rootView, id);
      if (redCardAway == null) {
        break missingId;
      }

      id = R.id.redCardHome;
      TextView redCardHome = ViewBindings.findChildViewById(rootView, id);
      if (redCardHome == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this ID passes the null check.
      id = R.id.result;
      View result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // Worked example: if the layout had no savesTxt, the 45 lookups before it succeed, id ends
      // as R.id.savesTxt, yellowCardAway and yellowCardHome are never searched, and the message
      // ends with the resource name of savesTxt in package:id/savesTxt form.
      id = R.id.savesTxt;
      TextView savesTxt = ViewBindings.findChildViewById(rootView, id);
      if (savesTxt == null) {
        break missingId;
      }

      id = R.id.yellowCardAway;
      TextView yellowCardAway = ViewBindings.findChildViewById(rootView, id);
      if (yellowCardAway == null) {
        break missingId;
      }

      id = R.id.yellowCardHome;
      TextView yellowCardHome = ViewBindings.findChildViewById(rootView, id);
      if (yellowCardHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 48 children are found; a root of another
      // type throws ClassCastException here rather than the absent-view exception.
      return new WidgetStatisticLayoutBinding((LinearLayout) rootView, awayCorners, awaySaves, awayShotOfTarget, awayShotOnTarget, ballPosesionAway, ballPosesionHome, ballPosesionText, cardsText, cornersTxt, foulsAwayNum, foulsAwayProgTxt, foulsHomeNum, foulsHomeProgTxt, foulsTxt, freeKicksAwayNum, freeKicksAwayProgTxt, freeKicksHomeNum, freeKicksHomeProgTxt, freeKicksTxt, homeCorners, homeSaves, homeShotOfTarget, homeShotOnTarget, offTargetTxt, offsideAwayNum, offsideAwayProgTxt, offsideHomeNum, offsideHomeProgTxt, offsideTxt, onTargetTxt, progressBarBallPosession, progressBarCornersAway, progressBarCornersHome, progressBarFouls, progressBarFreeKick, progressBarOffside, progressBarSavesAway, progressBarSavesHome, progressBarShotOfTargetAway, progressBarShotOfTargetHome, progressBarShotOnTargetAway, progressBarShotOnTargetHome, redCardAway, redCardHome, result, savesTxt, yellowCardAway, yellowCardHome);
    }
    // getResourceName turns the integer ID into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException itself if the ID has no name in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so any
    // handler catching that type also catches this case; String.concat joins the fixed prefix with
    // the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
