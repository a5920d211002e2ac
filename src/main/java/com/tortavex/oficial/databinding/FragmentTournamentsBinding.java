/*
 * Wraps an inflated view tree rooted in a LinearLayout, keeping a nested header binding, an inner
 * LinearLayout and a title text view. inflate creates the tree and calls bind. bind resolves the
 * three in order and throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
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
 * Holds the views of R.layout.fragment_tournaments; bind resolves each of them once.
 */
public final class FragmentTournamentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final LinearLayout llTournaments;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with all three parts resolved.
   */
  private FragmentTournamentsBinding(@NonNull LinearLayout rootView, @NonNull UserInfoLayoutBinding header, @NonNull LinearLayout llTournaments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.llTournaments = llTournaments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself is returned because attachToRoot is false. Manual attachment follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before llTournaments is looked up, so anything it throws
      // surfaces first.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.llTournaments;
      LinearLayout llTournaments = ViewBindings.findChildViewById(rootView, id);
      if (llTournaments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentTournamentsBinding((LinearLayout) rootView, binding_header, llTournaments, tvTitle);
    }
    // For example, with llTournaments absent, id holds R.id.llTournaments and the message ends in
    // id/llTournaments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
