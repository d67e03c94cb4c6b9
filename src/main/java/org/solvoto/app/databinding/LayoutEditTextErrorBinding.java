/*
 * View binding for layout_edit_text_error, exposing the root FrameLayout and its TextView child
 * edit_text_error_tv. Both inflate overloads inflate the layout and hand it to bind, which returns
 * a binding only if that TextView is found beneath the root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class LayoutEditTextErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editTextErrorTv;

  private LayoutEditTextErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editTextErrorTv) {
    this.rootView = rootView;
    this.editTextErrorTv = editTextErrorTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_edit_text_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextErrorBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.edit_text_error_tv;
      TextView editTextErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (editTextErrorTv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new LayoutEditTextErrorBinding((FrameLayout) rootView, editTextErrorTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
