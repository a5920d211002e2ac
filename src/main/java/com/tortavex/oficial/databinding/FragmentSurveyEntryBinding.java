/*
 * Binds the fragment_survey_entry layout, whose RelativeLayout root is exposed both through
 * getRoot and as the pullToRefresh field. inflate creates the tree and hands the root to bind.
 * bind resolves the included header through UserInfoLayoutBinding and five other children by id in
 * a fixed order, throwing a NullPointerException for the first one missing. pullToRefresh is the
 * root itself, so it needs no lookup and can never be the missing view.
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

public final class FragmentSurveyEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNoGames;

  /**
   * Refers to the same object as rootView; bind sets it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvPolls;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvNoBets;

  private FragmentSurveyEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivBackground,
      @NonNull ImageView ivNoGames, @NonNull RelativeLayout pullToRefresh,
      @NonNull RecyclerView rvPolls, @NonNull TextView tvGameTitle, @NonNull TextView tvNoBets) {
    this.rootView = rootView;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivNoGames = ivNoGames;
    this.pullToRefresh = pullToRefresh;
    this.rvPolls = rvPolls;
    this.tvGameTitle = tvGameTitle;
    this.tvNoBets = tvNoBets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_entry, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivNoGames;
      ImageView ivNoGames = ViewBindings.findChildViewById(rootView, id);
      if (ivNoGames == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById looks only among the root's
      // descendants and could never return it. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout pullToRefresh = (RelativeLayout) rootView;

      id = R.id.rvPolls;
      RecyclerView rvPolls = ViewBindings.findChildViewById(rootView, id);
      if (rvPolls == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and pullToRefresh end up as the
      // same object.
      return new FragmentSurveyEntryBinding((RelativeLayout) rootView, binding_header, ivBackground,
          ivNoGames, pullToRefresh, rvPolls, tvGameTitle, tvNoBets);
    }
    // Reached only by a break, so id still holds whichever of the six looked-up ids returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
