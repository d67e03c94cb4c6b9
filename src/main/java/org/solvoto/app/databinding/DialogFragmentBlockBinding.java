/*
 * Inflates or wraps the dialog_fragment_block layout and exposes its root ConstraintLayout, three
 * buttons and two text views as final fields. Both inflate overloads end in bind. bind looks up
 * each view under the root in a fixed order and builds the holder only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are set once
 * in the private constructor, so a caller gets every view or an exception, never a partly filled
 * holder.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class DialogFragmentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlockCancel;

  @NonNull
  public final Button btnBlockDialogReport;

  @NonNull
  public final Button btnBlockOnly;

  @NonNull
  public final TextView tvBlockDialogBody;

  @NonNull
  public final TextView tvBlockDialogTitle;

  private DialogFragmentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlockCancel, @NonNull Button btnBlockDialogReport,
      @NonNull Button btnBlockOnly, @NonNull TextView tvBlockDialogBody,
      @NonNull TextView tvBlockDialogTitle) {
    this.rootView = rootView;
    this.btnBlockCancel = btnBlockCancel;
    this.btnBlockDialogReport = btnBlockDialogReport;
    this.btnBlockOnly = btnBlockOnly;
    this.tvBlockDialogBody = tvBlockDialogBody;
    this.tvBlockDialogTitle = tvBlockDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout parameters but
    // keeps the return value the layout's own root. With true, LayoutInflater would return the
    // parent instead, and bind would look up views from the wrong root.
    View root = inflater.inflate(R.layout.dialog_fragment_block, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBlockBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, skipping
    // the later lookups; reaching the return means all five views were found.
    missingId: {
      id = R.id.btn_block_cancel;
      Button btnBlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockCancel == null) {
        break missingId;
      }

      id = R.id.btn_block_dialog_report;
      Button btnBlockDialogReport = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockDialogReport == null) {
        break missingId;
      }

      id = R.id.btn_block_only;
      Button btnBlockOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockOnly == null) {
        break missingId;
      }

      id = R.id.tv_block_dialog_body;
      TextView tvBlockDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDialogBody == null) {
        break missingId;
      }

      id = R.id.tv_block_dialog_title;
      TextView tvBlockDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDialogTitle == null) {
        break missingId;
      }

      return new DialogFragmentBlockBinding((ConstraintLayout) rootView, btnBlockCancel,
          btnBlockDialogReport, btnBlockOnly, tvBlockDialogBody, tvBlockDialogTitle);
    }
    // Example: if btn_block_only is absent, id still holds R.id.btn_block_only, so the message
    // ends in id/btn_block_only even when the title view is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
