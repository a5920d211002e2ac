/*
 * Binds the poll dialog fragment layout: a linear root with a close icon, a RecyclerView for
 * answers, and text views for poll name and question. The inflate overloads build the tree from
 * dialog_fragment_poll and pass its root to bind. bind resolves the four views and either
 * constructs the holder or throws a NullPointerException that names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.dialog_fragment_poll; bind resolves each of them once.
 */
public final class DialogFragmentPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * No adapter or layout manager is set on this list in this class.
   */
  @NonNull
  public final RecyclerView rvPollAnswers;

  @NonNull
  public final TextView tvPollName;

  @NonNull
  public final TextView tvPollQuestion;

  private DialogFragmentPollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvPollAnswers, @NonNull TextView tvPollName, @NonNull TextView tvPollQuestion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPollAnswers = rvPollAnswers;
    this.tvPollName = tvPollName;
    this.tvPollQuestion = tvPollQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent, so layout_ attributes on the root are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPollAnswers;
      RecyclerView rvPollAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvPollAnswers == null) {
        break missingId;
      }

      id = R.id.tvPollName;
      TextView tvPollName = ViewBindings.findChildViewById(rootView, id);
      if (tvPollName == null) {
        break missingId;
      }

      id = R.id.tvPollQuestion;
      TextView tvPollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPollQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogFragmentPollBinding((LinearLayout) rootView, ivClose, rvPollAnswers, tvPollName, tvPollQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time. A layout edit that drops or renames an
    // id therefore fails as soon as the holder is created, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
