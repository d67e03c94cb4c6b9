/*
 * Binds recyclerview_horizontale, a layout made of a single RecyclerView, so the root and the
 * recyclerView field are the same object. The inflate methods pass the inflated root to bind,
 * which needs no id lookups and only checks for null and casts.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class RecyclerviewHorizontaleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerviewHorizontaleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHorizontaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHorizontaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; with attachToParent true it must be
    // non-null.
    View root = inflater.inflate(R.layout.recyclerview_horizontale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHorizontaleBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null view throws here with the message rootView, while a view
    // that is not a RecyclerView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;
    return new RecyclerviewHorizontaleBinding((RecyclerView) rootView, recyclerView);
  }
}
