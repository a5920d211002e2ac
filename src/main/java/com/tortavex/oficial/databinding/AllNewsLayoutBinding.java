/*
 * Binds a news section layout made of a header text, a see-all text and a RecyclerView under a
 * LinearLayout root. bind finds the three by ID in order and throws with the resource name of the
 * first one missing, so callers can use the fields without null checks.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.all_news_layout; bind resolves each of them once.
 */
public final class AllNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID news_header, as newsSeeAllTxt comes from news_see_all_txt.
   */
  @NonNull
  public final TextView newsHeader;

  @NonNull
  public final TextView newsSeeAllTxt;

  @NonNull
  public final RecyclerView recycler;

  private AllNewsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView newsHeader, @NonNull TextView newsSeeAllTxt, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.newsHeader = newsHeader;
    this.newsSeeAllTxt = newsSeeAllTxt;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching, and the root is added below only
    // when asked. attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.all_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was missing. If recycler is
    // absent, both texts are found first and the message names recycler.
    missingId: {
      id = R.id.news_header;
      // Searches only below the root; the root view itself is never matched.
      TextView newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.news_see_all_txt;
      TextView newsSeeAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsSeeAllTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AllNewsLayoutBinding((LinearLayout) rootView, newsHeader, newsSeeAllTxt, recycler);
    }
    // Reached only after a break; the message carries the package:type/name form of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
