/*
 * Binds the three child views of the sub_menu_item layout, an icon, a line and a term, under a
 * LinearLayout root. The inflate methods build the tree and pass it to bind, which looks up the
 * three ids in order and throws on the first one missing. The root is cast only after all three
 * are found.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/** A view binding class for sub_menu_item.xml. */
public final class SubMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so bind does not check what widget it is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView term;

  /**
   * Private so that instances come only from bind, after all three lookups.
   */
  private SubMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull TextView term) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.term = term;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; a true attachToParent with a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.sub_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id set to that view's id; if icon is absent, line and term
    // are never looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SubMenuItemBinding((LinearLayout) rootView, icon, line, term);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
