/*
 * Holds typed references to the required views of the activity_with_close_search_save_2019 layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind,
 * which is also the entry point for a view that is already inflated. bind looks up the loader, the
 * recycler view and the toolbar by id, and throws a NullPointerException naming the first one it
 * cannot find. The toolbar gets its own ToolbarCloseSearchSave2019Binding, so its inner views are
 * checked by that class's bind during this call.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ActivityWithCloseSearchSave2019Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarCloseSearchSave2019Binding toolbar;

  private ActivityWithCloseSearchSave2019Binding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView loader, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarCloseSearchSave2019Binding toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithCloseSearchSave2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithCloseSearchSave2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for its layout params, and attaching is done by
    // addView. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_with_close_search_save_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithCloseSearchSave2019Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in order, and the first null leaves the block with id still set to that
    // view's id. For example, if the loader is found but recycler_view is not, the message names
    // recycler_view and the toolbar is never looked up.
    missingId: {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCloseSearchSave2019Binding binding_toolbar = ToolbarCloseSearchSave2019Binding.bind(toolbar);

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityWithCloseSearchSave2019Binding((LinearLayout) rootView, loader,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
