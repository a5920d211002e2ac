/*
 * Binds fragment_standings to an object holding two nested bindings, columns and header, plus a
 * LinearLayout and a title. bind resolves the four ids in order and wraps columns with
 * StandingItemBinding.bind and header with UserInfoLayoutBinding.bind as soon as each is found. It
 * builds the object only when all four exist; otherwise it throws, naming the first missing id.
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
 * Holds the views of R.layout.fragment_standings; bind resolves each of them once.
 */
public final class FragmentStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a StandingItemBinding made from the view with id columns, rather than that view itself.
   */
  @NonNull
  public final StandingItemBinding columns;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final LinearLayout llGroups;

  @NonNull
  public final TextView tvTitle;

  private FragmentStandingsBinding(@NonNull LinearLayout rootView, @NonNull StandingItemBinding columns, @NonNull UserInfoLayoutBinding header, @NonNull LinearLayout llGroups, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.columns = columns;
    this.header = header;
    this.llGroups = llGroups;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.columns;
      // Fetched as a plain View because only the wrapper built on the following line is kept.
      View columns = ViewBindings.findChildViewById(rootView, id);
      if (columns == null) {
        break missingId;
      }
      StandingItemBinding binding_columns = StandingItemBinding.bind(columns);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after columns was found and wrapped, so a missing columns id is reported before
      // header is even searched.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.llGroups;
      LinearLayout llGroups = ViewBindings.findChildViewById(rootView, id);
      if (llGroups == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Two of the arguments are wrappers rather than views, and the root cast requires a
      // LinearLayout.
      return new FragmentStandingsBinding((LinearLayout) rootView, binding_columns, binding_header, llGroups, tvTitle);
    }
    // id holds the lookup that broke out of the block; for example, if columns and header were
    // found but llGroups was not, the message names llGroups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
