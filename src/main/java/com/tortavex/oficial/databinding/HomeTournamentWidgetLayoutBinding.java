/*
 * Binds the home_tournament_widget_layout tree, whose root is a RelativeLayout, to four typed
 * child references: a LinearLayout, a RadioGroup, a TextView and a HeightWrappingViewPager.
 * inflate creates the tree and passes it to bind. bind finds each child by id in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. All fields are final, so a binding always points at the tree it was built from.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.tortavex.oficial.customviews.HeightWrappingViewPager;

public final class HomeTournamentWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAllGames;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textAllGames;

  @NonNull
  public final HeightWrappingViewPager viewPager;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private HomeTournamentWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAllGames, @NonNull RadioGroup radioGroup,
      @NonNull TextView textAllGames, @NonNull HeightWrappingViewPager viewPager) {
    this.rootView = rootView;
    this.btnAllGames = btnAllGames;
    this.radioGroup = radioGroup;
    this.textAllGames = textAllGames;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTournamentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-based LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTournamentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent so root stays the layout's own root; adding it is done
    // below.
    View root = inflater.inflate(R.layout.home_tournament_widget_layout, parent, false);
    // attachToParent true needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTournamentWidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If btnAllGames is found but radio_group is not, id holds R.id.radio_group at the break and
    // the later lookups never run.
    missingId: {
      id = R.id.btnAllGames;
      LinearLayout btnAllGames = ViewBindings.findChildViewById(rootView, id);
      if (btnAllGames == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_all_games;
      TextView textAllGames = ViewBindings.findChildViewById(rootView, id);
      if (textAllGames == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById returns the declared type by an unchecked cast, so a view with this id
      // that is not a HeightWrappingViewPager throws ClassCastException at this assignment.
      HeightWrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new HomeTournamentWidgetLayoutBinding((RelativeLayout) rootView, btnAllGames,
          radioGroup, textAllGames, viewPager);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
