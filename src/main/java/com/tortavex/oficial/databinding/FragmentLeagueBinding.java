/*
 * Binds the fragment_league layout to an object with four plain view fields and one nested header
 * binding. The inflate overloads inflate the layout and pass the root to bind. bind finds the five
 * ids in order, wraps the header view with UserInfoLayoutBinding.bind, and constructs the object
 * only when every lookup returned a view. Otherwise it throws, naming the first id that was not
 * found.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_league; bind resolves each of them once.
 */
public final class FragmentLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flStandings;

  /**
   * Holds the wrapper built around the view with id header, not that view itself, so the header's
   * inner views are reached through this object.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvTable;

  private FragmentLeagueBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flStandings, @NonNull UserInfoLayoutBinding header, @NonNull LinearLayout llGames, @NonNull TextView tvLeagueName, @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.flStandings = flStandings;
    this.header = header;
    this.llGames = llGames;
    this.tvLeagueName = tvLeagueName;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters, so bind is given the layout's
    // own root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flStandings;
      FrameLayout flStandings = ViewBindings.findChildViewById(rootView, id);
      if (flStandings == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is passed to UserInfoLayoutBinding.bind on the next
      // line rather than stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The wrapper is built before llGames and the later ids are looked up, keeping the lookups
      // in field declaration order.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.llGames;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      return new FragmentLeagueBinding((RelativeLayout) rootView, flStandings, binding_header, llGames, tvLeagueName, tvTable);
    }
    // Reached only through a break. id still holds the failing lookup's id; for example, it is
    // R.id.llGames when flStandings and header were found but llGames was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
