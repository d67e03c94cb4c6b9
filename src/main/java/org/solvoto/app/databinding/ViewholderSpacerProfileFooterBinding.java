/*
 * Wraps the viewholder_spacer_profile_footer layout, which has no child views that need lookups;
 * the binding only keeps its root View. Both inflate methods hand the inflated view to bind, which
 * checks it for null and stores it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class ViewholderSpacerProfileFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewholderSpacerProfileFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSpacerProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSpacerProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params; the view is attached after this step only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_spacer_profile_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSpacerProfileFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is kept as a plain View with no cast, so any inflated view type is accepted.
    return new ViewholderSpacerProfileFooterBinding(rootView);
  }
}
