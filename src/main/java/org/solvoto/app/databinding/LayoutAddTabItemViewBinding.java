/*
 * View binding for layout_add_tab_item_view that exposes only its root LinearLayout, with no child
 * fields. The inflate overloads create the layout, optionally add it to the parent, and pass it to
 * bind, which rejects null and casts.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class LayoutAddTabItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAddTabItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTabItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Apart from the null check, this cast is the only check: a root that is not a LinearLayout
    // throws ClassCastException.
    return new LayoutAddTabItemViewBinding((LinearLayout) rootView);
  }
}
