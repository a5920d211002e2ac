/*
 * Binds the fragment_live layout: a RecyclerView of live events plus a no-data group made of a
 * LinearLayout, an image and a text. Both inflate overloads create the tree and pass its root to
 * bind. bind requires all four child ids and the RelativeLayout root before it builds the binding.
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

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout rlNoBets;

  @NonNull
  public final RecyclerView rvLiveEvents;

  @NonNull
  public final TextView tvNoBets;

  private FragmentLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout rlNoBets, @NonNull RecyclerView rvLiveEvents,
      @NonNull TextView tvNoBets) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rlNoBets = rlNoBets;
    this.rvLiveEvents = rvLiveEvents;
    this.tvNoBets = tvNoBets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root instead of the parent. Attaching is
    // done below, and it throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves id naming the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rlNoBets;
      // Requires a LinearLayout under this id; a view of another type throws ClassCastException at
      // the assignment.
      LinearLayout rlNoBets = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBets == null) {
        break missingId;
      }

      id = R.id.rvLiveEvents;
      RecyclerView rvLiveEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveEvents == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentLiveBinding((RelativeLayout) rootView, ivNoData, rlNoBets, rvLiveEvents,
          tvNoBets);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
