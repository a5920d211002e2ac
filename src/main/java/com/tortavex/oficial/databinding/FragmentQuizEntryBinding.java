/*
 * Binds fragment_quiz_entry to an object with a nested header binding, a RecyclerView for quizzes
 * and two text views. The inflate overloads pass the inflated root to bind. bind looks up the four
 * ids starting with header and wraps that view in UserInfoLayoutBinding. It constructs the object
 * only when all four were found; otherwise it throws, naming the first missing id.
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
 * Holds the views of R.layout.fragment_quiz_entry; bind resolves each of them once.
 */
public final class FragmentQuizEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final RecyclerView rvQuizzes;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Required by bind just like rvQuizzes, so the layout must keep both views for binding to
   * succeed.
   */
  @NonNull
  public final TextView tvNoQuizzes;

  private FragmentQuizEntryBinding(@NonNull LinearLayout rootView, @NonNull UserInfoLayoutBinding header, @NonNull RecyclerView rvQuizzes, @NonNull TextView tvGameTitle, @NonNull TextView tvNoQuizzes) {
    this.rootView = rootView;
    this.header = header;
    this.rvQuizzes = rvQuizzes;
    this.tvGameTitle = tvGameTitle;
    this.tvNoQuizzes = tvNoQuizzes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_quiz_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // header is the first lookup, so a layout lacking it reports header even when the other
      // three ids are also absent.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.rvQuizzes;
      RecyclerView rvQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizzes == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvNoQuizzes;
      TextView tvNoQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuizzes == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the header argument is the wrapper built
      // above, not the raw view.
      return new FragmentQuizEntryBinding((LinearLayout) rootView, binding_header, rvQuizzes, tvGameTitle, tvNoQuizzes);
    }
    // id names the lookup that broke out of the block, and the resource name in the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
