/*
 * Wraps the spacer layout, a bare root View with no children to look up. bind only checks the view
 * for null and stores it, and getRoot returns it unchanged.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class ViewholderCommonSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewholderCommonSpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the spacer's layout attributes from XML do not become layout params, which
    // can change the space it takes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, only on request and only with a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_common_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonSpacerBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time. A null view is therefore rejected here
    // with a message naming rootView, instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderCommonSpacerBinding(rootView);
  }
}
