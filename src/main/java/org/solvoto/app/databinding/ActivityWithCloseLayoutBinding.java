/*
 * Binds activity_with_close_layout, whose RelativeLayout root holds an included toolbar, a
 * SpinKitView loader and a RecyclerView. The include is wrapped in a ToolbarCloseOneItemBinding,
 * not the ToolbarWithBackBinding that the similar with-back layouts use. bind resolves the three
 * ids in order and stops at the first one not found, throwing with that id's resource name.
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

public final class ActivityWithCloseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar; the toolbar's own views are fields of that object.
   */
  @NonNull
  public final ToolbarCloseOneItemBinding include;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWithCloseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCloseOneItemBinding include, @NonNull SpinKitView loader,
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
  public static ActivityWithCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_with_close_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithCloseLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only once the include view is known to be non-null.
      ToolbarCloseOneItemBinding binding_include = ToolbarCloseOneItemBinding.bind(include);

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

      return new ActivityWithCloseLayoutBinding((RelativeLayout) rootView, binding_include, loader,
          recyclerView);
    }
    // getResourceName turns the integer id into its package:id/entry form, so the message names
    // include, loader or recycler_view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
