/*
 * Binds the activity_with_back_layout tree, which has a RelativeLayout root holding an included
 * toolbar, a SpinKitView loader and a RecyclerView. bind looks them up in that order and wraps the
 * include in its own ToolbarWithBackBinding, so callers reach toolbar views through the include
 * field. The first view not found stops binding with an exception that names its id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ActivityWithBackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View; the toolbar's views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarWithBackBinding include;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWithBackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarWithBackBinding include, @NonNull SpinKitView loader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.loader = loader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent below when asked, so the root is attached
    // only once.
    View root = inflater.inflate(R.layout.activity_with_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithBackLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing
    int id;
    missingId: {
      id = R.id.include;
      // The include is fetched as a plain View and checked for null before it is handed to the
      // nested binding's bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarWithBackBinding binding_include = ToolbarWithBackBinding.bind(include);

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ActivityWithBackLayoutBinding((RelativeLayout) rootView, binding_include, loader,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
