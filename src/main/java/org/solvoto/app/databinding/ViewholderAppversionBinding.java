/*
 * Binds the viewholder_appversion layout, a LinearLayout root with a TextView for the app version.
 * The root itself is exposed a second time as linearLayout3. bind therefore performs only one id
 * lookup, and the only view that can be reported missing is textViewAppVersion.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderAppversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textViewAppVersion;

  private ViewholderAppversionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textViewAppVersion) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.textViewAppVersion = textViewAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAppversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAppversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate paths finish in bind, so the id check also runs for inflated layouts.
    View root = inflater.inflate(R.layout.viewholder_appversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAppversionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Assigned by casting the root, with no lookup, so id is not set yet; every break below
      // comes after id is assigned, which keeps the read after the block valid.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      return new ViewholderAppversionBinding((LinearLayout) rootView, linearLayout3,
          textViewAppVersion);
    }
    // Reached only when textViewAppVersion is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
