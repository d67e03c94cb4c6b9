/*
 * Wraps the viewholder_tabbar_opty_search_hs layout, whose root is a plain TabLayout with no child
 * views to bind. inflate builds the view without attaching it, adds it to the parent only when
 * attachToParent is true, and then bind casts the root and returns the wrapper.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public final class ViewholderTabbarOptySearchHsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  private ViewholderTabbarOptySearchHsBinding(@NonNull TabLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTabbarOptySearchHsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTabbarOptySearchHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_tabbar_opty_search_hs, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTabbarOptySearchHsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout makes this cast throw ClassCastException.
    return new ViewholderTabbarOptySearchHsBinding((TabLayout) rootView);
  }
}
