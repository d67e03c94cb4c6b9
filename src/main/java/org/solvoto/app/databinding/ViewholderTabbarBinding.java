/*
 * Wraps the tab bar layout, whose root view is itself a GwTabLayoutIcomoon, so callers get that
 * tab bar typed directly and no child views are looked up. inflate always creates the view
 * unattached, adds it to the parent only when asked, and then hands it to bind, which casts the
 * root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.layout.GwTabLayoutIcomoon;

public final class ViewholderTabbarBinding implements ViewBinding {
  @NonNull
  private final GwTabLayoutIcomoon rootView;

  private ViewholderTabbarBinding(@NonNull GwTabLayoutIcomoon rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public GwTabLayoutIcomoon getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.viewholder_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTabbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ViewholderTabbarBinding((GwTabLayoutIcomoon) rootView);
  }
}
