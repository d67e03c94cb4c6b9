/*
 * Gives typed access to the phone input spinner's row layout: a LinearLayout root holding a
 * TextView and an ImageView. inflate builds the row without attaching it, adds it to the parent
 * only when asked, and passes the new root to bind. bind finds both children by ID and throws
 * naming the first one absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class LayoutPhoneInputSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneInputSpinnerDialcode;

  @NonNull
  public final ImageView phoneInputSpinnerFlag;

  private LayoutPhoneInputSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneInputSpinnerDialcode, @NonNull ImageView phoneInputSpinnerFlag) {
    this.rootView = rootView;
    this.phoneInputSpinnerDialcode = phoneInputSpinnerDialcode;
    this.phoneInputSpinnerFlag = phoneInputSpinnerFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneInputSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root layout parameters come from no container; the caller must
    // attach the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneInputSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_input_spinner, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneInputSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so if both children are missing, the message names the dial code
    // view, the first one checked.
    missingId: {
      id = R.id.phone_input_spinner_dialcode;
      TextView phoneInputSpinnerDialcode = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputSpinnerDialcode == null) {
        break missingId;
      }

      id = R.id.phone_input_spinner_flag;
      ImageView phoneInputSpinnerFlag = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputSpinnerFlag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutPhoneInputSpinnerBinding((LinearLayout) rootView, phoneInputSpinnerDialcode,
          phoneInputSpinnerFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
