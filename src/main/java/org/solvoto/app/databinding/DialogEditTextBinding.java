/*
 * Wraps the dialog_edit_text layout, whose root ConstraintLayout is both the root view and the
 * clEtdfContainer field. It also exposes an edit text, its TextInputLayout and a label. inflate
 * inflates without attaching, adds the root to parent itself when asked, and then calls bind. bind
 * finds each child by id and throws a NullPointerException that names the first missing id's
 * resource.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEtdfContainer;

  @NonNull
  public final AppCompatEditText etEtdlContent;

  @NonNull
  public final TextInputLayout tilEtdlReason;

  @NonNull
  public final TextView tvEtdfLabel;

  private DialogEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEtdfContainer, @NonNull AppCompatEditText etEtdlContent,
      @NonNull TextInputLayout tilEtdlReason, @NonNull TextView tvEtdfLabel) {
    this.rootView = rootView;
    this.clEtdfContainer = clEtdfContainer;
    this.etEtdlContent = etEtdlContent;
    this.tilEtdlReason = tilEtdlReason;
    this.tvEtdfLabel = tvEtdfLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's root rather than parent, so bind gets the
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no lookup can miss it; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clEtdfContainer = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break leaves id naming the view that was not
      // found, e.g. R.id.til_etdl_reason when the input layout is absent.
      id = R.id.et_etdl_content;
      AppCompatEditText etEtdlContent = ViewBindings.findChildViewById(rootView, id);
      if (etEtdlContent == null) {
        break missingId;
      }

      id = R.id.til_etdl_reason;
      TextInputLayout tilEtdlReason = ViewBindings.findChildViewById(rootView, id);
      if (tilEtdlReason == null) {
        break missingId;
      }

      id = R.id.tv_etdf_label;
      TextView tvEtdfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEtdfLabel == null) {
        break missingId;
      }

      // rootView and clEtdfContainer are the same object, so getRoot() and clEtdfContainer return
      // one view.
      return new DialogEditTextBinding((ConstraintLayout) rootView, clEtdfContainer, etEtdlContent,
          tilEtdlReason, tvEtdfLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in content, reason, label order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
