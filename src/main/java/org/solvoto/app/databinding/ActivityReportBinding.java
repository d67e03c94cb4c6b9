/*
 * Binds the report layout: a LinearLayout root with a toolbar, a FrameLayout container and three
 * controls. Two of the controls are Buttons and one is a TextView. inflate produces the view tree
 * from R.layout.activity_report and passes it to bind, which checks five ids in turn (back, done,
 * submit, container, toolbar) and stops at the first one missing. The binding is built only when
 * all five are found, so its fields are never null.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on this control.
   */
  @NonNull
  public final TextView reportFragmentBtnBack;

  @NonNull
  public final Button reportFragmentBtnDone;

  @NonNull
  public final Button reportFragmentBtnSubmit;

  @NonNull
  public final FrameLayout reportFragmentContainer;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view in the layout must be that class or a
   * subclass of it. A different class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Toolbar reportToolbar;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportFragmentBtnBack, @NonNull Button reportFragmentBtnDone,
      @NonNull Button reportFragmentBtnSubmit, @NonNull FrameLayout reportFragmentContainer,
      @NonNull Toolbar reportToolbar) {
    this.rootView = rootView;
    this.reportFragmentBtnBack = reportFragmentBtnBack;
    this.reportFragmentBtnDone = reportFragmentBtnDone;
    this.reportFragmentBtnSubmit = reportFragmentBtnSubmit;
    this.reportFragmentContainer = reportFragmentContainer;
    this.reportToolbar = reportToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams of its type. The view is attached by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both the back and submit views are missing,
      // id still holds R.id.report_fragment_btn_back when the block is left, so only that one is
      // named.
      id = R.id.report_fragment_btn_back;
      TextView reportFragmentBtnBack;
      reportFragmentBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (reportFragmentBtnBack == null) {
        break missingId;
      }
      id = R.id.report_fragment_btn_done;
      Button reportFragmentBtnDone;
      reportFragmentBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (reportFragmentBtnDone == null) {
        break missingId;
      }
      id = R.id.report_fragment_btn_submit;
      Button reportFragmentBtnSubmit;
      reportFragmentBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportFragmentBtnSubmit == null) {
        break missingId;
      }
      id = R.id.report_fragment_container;
      FrameLayout reportFragmentContainer;
      reportFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportFragmentContainer == null) {
        break missingId;
      }
      id = R.id.report_toolbar;
      Toolbar reportToolbar;
      reportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportToolbar == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed. The cast assumes a LinearLayout root.
      return new ActivityReportBinding((LinearLayout) rootView, reportFragmentBtnBack,
          reportFragmentBtnDone, reportFragmentBtnSubmit, reportFragmentContainer, reportToolbar);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "<package>:id/report_toolbar" when the toolbar is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
