/*
 * Wraps the delimiter list item's root view. It has no child references, so the binding holds only
 * the root, and both inflate overloads end in bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class ListItemDelimiterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemDelimiterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added separately, so the returned root is the new view rather than the
    // parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_delimiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDelimiterBinding bind(@NonNull View rootView) {
    // With no child lookup that would fail on a null view, this explicit check is the only guard
    // against binding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDelimiterBinding(rootView);
  }
}
