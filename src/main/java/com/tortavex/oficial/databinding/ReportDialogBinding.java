/*
 * Wraps a report dialog: a LinearLayout root holding block and report buttons and a title
 * TextView. bind looks up the three children in that order and returns the holder only when all
 * are found, so a caller can attach click listeners straight to the fields.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.report_dialog; bind resolves each of them once.
 */
public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextView tvReportTitle;

  private ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBlock, @NonNull Button btnReport, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnReport = btnReport;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container layout params apply at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The explicit addView below attaches the view
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out with id set to its own ID. If btnReport is absent, for
    // example, tvReportTitle is never searched and the error names btnReport.
    missingId: {
      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ReportDialogBinding((LinearLayout) rootView, btnBlock, btnReport, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
