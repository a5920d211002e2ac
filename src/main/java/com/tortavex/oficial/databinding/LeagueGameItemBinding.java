/*
 * Wraps a league game row whose LinearLayout root holds four TextViews for away, date, home and
 * score. Both inflate overloads lead into bind, which resolves the four children in a fixed order
 * and builds the holder only when all are present. A caller then writes into the public fields and
 * uses getRoot as the row view.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.league_game_item; bind resolves each of them once.
 */
public final class LeagueGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvScore;

  private LeagueGameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAway, @NonNull TextView tvDate, @NonNull TextView tvHome, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is never asked to attach. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.league_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps from this labeled block straight to the error path, and id holds the
    // last ID tried, so the exception names the first missing view. Example: if tvAway and tvDate
    // are found but tvHome is not, id is R.id.tvHome, tvScore is never searched, and the message
    // names tvHome.
    missingId: {
      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new LeagueGameItemBinding((LinearLayout) rootView, tvAway, tvDate, tvHome, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
