/*
 * Wraps a view inflated from viewholder_message_request with its ConstraintLayout root and two
 * buttons, one for accept and one for reject. Both inflate overloads end in bind, which looks up
 * the accept button first, then the reject button. It returns a binding only when both are found
 * and otherwise throws NullPointerException naming the first id not found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderMessageRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMessageRequestAccept;

  @NonNull
  public final Button btnMessageRequestReject;

  private ViewholderMessageRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMessageRequestAccept, @NonNull Button btnMessageRequestReject) {
    this.rootView = rootView;
    this.btnMessageRequestAccept = btnMessageRequestAccept;
    this.btnMessageRequestReject = btnMessageRequestReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMessageRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMessageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so the parent only provides layout params. The addView below
    // attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_message_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMessageRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The accept button is checked first. If both buttons are missing, the message therefore
      // names btn_message_request_accept.
      id = R.id.btn_message_request_accept;
      Button btnMessageRequestAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageRequestAccept == null) {
        break missingId;
      }

      id = R.id.btn_message_request_reject;
      // Assignment casts the found view to Button; a view with this id of another type fails with
      // ClassCastException.
      Button btnMessageRequestReject = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageRequestReject == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ViewholderMessageRequestBinding((ConstraintLayout) rootView,
          btnMessageRequestAccept, btnMessageRequestReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id held at the break, so it shows which button
    // the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
