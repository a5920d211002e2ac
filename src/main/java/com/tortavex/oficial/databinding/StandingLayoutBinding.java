/*
 * Binds the views of the standing_layout layout to typed fields, with a ConstraintLayout as the
 * root. Both inflate methods create the view tree and hand it to bind, which can also be called on
 * a tree inflated elsewhere. bind looks up nine child ids in declaration order and throws on the
 * first one missing, naming its resource. When all nine are present it casts the root and stores
 * every view in a new instance.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/** A view binding class for standing_layout.xml. */
public final class StandingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayPercentage;

  @NonNull
  public final TextView awayValue;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView generalValue;

  @NonNull
  public final TextView homePercentage;

  @NonNull
  public final TextView homeValue;

  /**
   * Looked up through the same generic helper as the text views, so a view with this id that is
   * not a ProgressBar fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlNumbers;

  @NonNull
  public final RelativeLayout rlPercentage;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private StandingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayPercentage, @NonNull TextView awayValue, @NonNull TextView desc,
      @NonNull TextView generalValue, @NonNull TextView homePercentage, @NonNull TextView homeValue,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlNumbers,
      @NonNull RelativeLayout rlPercentage) {
    this.rootView = rootView;
    this.awayPercentage = awayPercentage;
    this.awayValue = awayValue;
    this.desc = desc;
    this.generalValue = generalValue;
    this.homePercentage = homePercentage;
    this.homeValue = homeValue;
    this.progress = progress;
    this.rlNumbers = rlNumbers;
    this.rlPercentage = rlPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachToRoot
    // stays false so the layout's own root is returned.
    View root = inflater.inflate(R.layout.standing_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes the next line throw, so callers must supply a parent
      // whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from this block means a lookup failed, and id then names the view that was absent;
    // the nine lookups run in the order written here.
    missingId: {
      id = R.id.away_percentage;
      TextView awayPercentage = ViewBindings.findChildViewById(rootView, id);
      if (awayPercentage == null) {
        break missingId;
      }

      id = R.id.away_value;
      TextView awayValue = ViewBindings.findChildViewById(rootView, id);
      if (awayValue == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.general_value;
      TextView generalValue = ViewBindings.findChildViewById(rootView, id);
      if (generalValue == null) {
        break missingId;
      }

      id = R.id.home_percentage;
      TextView homePercentage = ViewBindings.findChildViewById(rootView, id);
      if (homePercentage == null) {
        break missingId;
      }

      id = R.id.home_value;
      TextView homeValue = ViewBindings.findChildViewById(rootView, id);
      if (homeValue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlNumbers;
      RelativeLayout rlNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rlNumbers == null) {
        break missingId;
      }

      id = R.id.rlPercentage;
      RelativeLayout rlPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentage == null) {
        break missingId;
      }

      // All nine views were found; the root is cast only at this point, after the lookups.
      return new StandingLayoutBinding((ConstraintLayout) rootView, awayPercentage, awayValue, desc,
          generalValue, homePercentage, homeValue, progress, rlNumbers, rlPercentage);
    }
    // The resource name makes the message readable, for example naming the desc id rather than
    // printing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
