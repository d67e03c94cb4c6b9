/*
 * Binds the viewholder_privacy_setting layout, whose LinearLayout root holds two Switch views kept
 * as final fields. inflate creates the tree, attaches it only on request, and then calls bind.
 * bind requires both switches and throws if either is absent, so a returned binding never holds
 * null views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch privacySwPrivate;

  @NonNull
  public final Switch privacySwPublic;

  private ViewholderPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch privacySwPrivate, @NonNull Switch privacySwPublic) {
    this.rootView = rootView;
    this.privacySwPrivate = privacySwPrivate;
    this.privacySwPublic = privacySwPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacy_sw_private;
      // The private switch is looked up first, so if both switches are missing, the exception
      // names privacy_sw_private.
      Switch privacySwPrivate = ViewBindings.findChildViewById(rootView, id);
      if (privacySwPrivate == null) {
        break missingId;
      }

      id = R.id.privacy_sw_public;
      Switch privacySwPublic = ViewBindings.findChildViewById(rootView, id);
      if (privacySwPublic == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ViewholderPrivacySettingBinding((LinearLayout) rootView, privacySwPrivate,
          privacySwPublic);
    }
    // id still holds whichever lookup failed, because each assignment to id comes just before its
    // own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
