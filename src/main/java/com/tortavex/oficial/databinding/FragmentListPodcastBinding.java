/*
 * Binds the fragment_list_podcast layout: a header with its own nested binding, a RecyclerView,
 * and the no-data image and text. bind checks each required id in order, wraps the header view in
 * UserInfoLayoutBinding, and builds the instance only if nothing is missing. The inflate overloads
 * create the tree and feed its root to bind.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentListPodcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; the header's own child views are reached through
   * this object's fields.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoBets;

  private FragmentListPodcastBinding(@NonNull RelativeLayout rootView,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout noData, @NonNull RecyclerView recycler, @NonNull TextView tvNoBets) {
    this.rootView = rootView;
    this.header = header;
    this.ivNoData = ivNoData;
    this.noData = noData;
    this.recycler = recycler;
    this.tvNoBets = tvNoBets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root; the parent only
    // shapes its LayoutParams. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View, since only the presence of the id is checked here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs right after the header is found and before the remaining lookups, so
      // it is called even when a later id turns out to be missing.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The id no_data maps to the field noData.
      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      return new FragmentListPodcastBinding((RelativeLayout) rootView, binding_header, ivNoData,
          noData, recycler, tvNoBets);
    }
    // id still holds the first id whose lookup returned null; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
