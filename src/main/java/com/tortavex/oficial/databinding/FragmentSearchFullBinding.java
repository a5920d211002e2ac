/*
 * Binds fragment_search_full to an object of six views: a search input, a back image, a progress
 * bar, a ViewPager2 for results, a notification container and a Material TabLayout. Either inflate
 * overload ends in bind, which fetches the ids in a fixed order and creates the object only after
 * all six were found. A missing id stops the lookups and yields a NullPointerException naming it,
 * so callers never see a partly bound object.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_search_full; bind resolves each of them once.
 */
public final class FragmentSearchFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only finds this pager and tabLayoutSearch as separate fields, so any linking of tabs to
   * pages is left to the code that uses this object.
   */
  @NonNull
  public final ViewPager2 resultsViewPager;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TabLayout tabLayoutSearch;

  private FragmentSearchFullBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearchInput, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull ViewPager2 resultsViewPager, @NonNull RelativeLayout rlNotification, @NonNull TabLayout tabLayoutSearch) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.resultsViewPager = resultsViewPager;
    this.rlNotification = rlNotification;
    this.tabLayoutSearch = tabLayoutSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent layout parameters are applied, and the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFullBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can report the view whose search
    // failed.
    int id;
    missingId: {
      id = R.id.etSearchInput;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultsViewPager;
      // The assignment casts the found view to ViewPager2, so a different pager class under this
      // id throws ClassCastException instead of reaching the missing-id branch.
      ViewPager2 resultsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (resultsViewPager == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tabLayoutSearch;
      TabLayout tabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new FragmentSearchFullBinding((RelativeLayout) rootView, etSearchInput, ivBack, progressBar, resultsViewPager, rlNotification, tabLayoutSearch);
    }
    // Only the first missing id in lookup order is named; for example, with ivBack and
    // tabLayoutSearch both absent, the message names ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
