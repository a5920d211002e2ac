/*
 * Wraps the fragment_bets layout, which includes two other layouts, in typed references: the
 * included ones are found by id as plain views and wrapped by FragmentLiveBinding.bind and
 * UserInfoLayoutBinding.bind, the rest are stored directly. bind runs lookups in field order and
 * throws for the first id absent at this level; a failure inside a nested bind propagates from
 * that call. The result gives access to the whole tree, including the included layouts through its
 * bets and header fields.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_bets; bind resolves each of them once.
 */
public final class FragmentBetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view with id bets, not a view itself; views inside that include are
   * reached through this field.
   */
  @NonNull
  public final FragmentLiveBinding bets;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvBetsTab;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvRankingTab;

  @NonNull
  public final TextView tvTitle;

  private FragmentBetsBinding(@NonNull RelativeLayout rootView, @NonNull FragmentLiveBinding bets, @NonNull UserInfoLayoutBinding header, @NonNull RelativeLayout rlNotification, @NonNull RecyclerView rvRanking, @NonNull TextView tvBetsTab, @NonNull TextView tvPush, @NonNull TextView tvRankingTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bets = bets;
    this.header = header;
    this.rlNotification = rlNotification;
    this.rvRanking = rvRanking;
    this.tvBetsTab = tvBetsTab;
    this.tvPush = tvPush;
    this.tvRankingTab = tvRankingTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bets;
      // Found as a plain View because FragmentLiveBinding.bind takes a View and does its own typed
      // lookups.
      View bets = ViewBindings.findChildViewById(rootView, id);
      if (bets == null) {
        break missingId;
      }
      // Binding the include right after finding it means a problem inside it is reported before
      // rlNotification or any later id is even searched.
      FragmentLiveBinding binding_bets = FragmentLiveBinding.bind(bets);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern for the header include; the returned binding, not the raw View, is what gets
      // stored.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tvBetsTab;
      TextView tvBetsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvBetsTab == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvRankingTab;
      TextView tvRankingTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw views found for bets and header.
      return new FragmentBetsBinding((RelativeLayout) rootView, binding_bets, binding_header, rlNotification, rvRanking, tvBetsTab, tvPush, tvRankingTab, tvTitle);
    }
    // Only failures at this level arrive here; e.g. a missing R.id.tvPush gives its resource name,
    // while a missing view inside an include surfaces as whatever that nested bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
