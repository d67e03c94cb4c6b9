/*
 * Binds the phone-input layout to typed fields. inflate attaches the layout's views directly to a
 * required parent, then calls bind on that same parent. bind looks up the edit text and the
 * constraint container by ID and passes them to the private constructor. Because the parent itself
 * becomes the root, getRoot returns the caller's ViewGroup rather than a newly inflated view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;

public final class LayoutGwPhoneInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditTextNoTint gwPhoneInputEt;

  @NonNull
  public final ConstraintLayout phoneContainer;

  private LayoutGwPhoneInputBinding(@NonNull View rootView,
      @NonNull TextInputEditTextNoTint gwPhoneInputEt,
      @NonNull ConstraintLayout phoneContainer) {
    this.rootView = rootView;
    this.gwPhoneInputEt = gwPhoneInputEt;
    this.phoneContainer = phoneContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", since the
    // inflated views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_gw_phone_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGwPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // not found, and the message below reports that view's resource name.
    missingId: {
      id = R.id.gw_phone_input_et;
      TextInputEditTextNoTint gwPhoneInputEt = ViewBindings.findChildViewById(rootView, id);
      if (gwPhoneInputEt == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      return new LayoutGwPhoneInputBinding(rootView, gwPhoneInputEt, phoneContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
