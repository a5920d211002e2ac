/*
 * Holds typed references to the views of the fragment_partners layout, so callers need no
 * findViewById calls or casts. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child by id, wraps the header child in its own
 * UserInfoLayoutBinding, and only then calls the private constructor, which sets the final fields
 * once.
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

public final class FragmentPartnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final TextView tvNoBets;

  @NonNull
  public final TextView tvTitle;

  private FragmentPartnersBinding(@NonNull LinearLayout rootView,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout noData, @NonNull RecyclerView rvPartners,
      @NonNull TextView tvNoBets, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivNoData = ivNoData;
    this.noData = noData;
    this.rvPartners = rvPartners;
    this.tvNoBets = tvNoBets;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root it returns is detached and has no
    // layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach; addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order and stop at the first null, with id left set to that view's id;
    // if tvNoBets were absent, four lookups would succeed, id would hold R.id.tvNoBets, and the
    // message would end in id/tvNoBets.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvPartners;
      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentPartnersBinding((LinearLayout) rootView, binding_header, ivNoData,
          noData, rvPartners, tvNoBets, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
