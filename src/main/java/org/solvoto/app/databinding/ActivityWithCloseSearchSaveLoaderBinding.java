/*
 * Gives typed access to the four required child views of the
 * activity_with_close_search_save_loader layout, under a LinearLayout root. Inflation always ends
 * in bind. bind checks each view in a fixed order and builds the object only when all four are
 * present, so every public field is non-null after construction. When a view is missing, a
 * NullPointerException carries the resource name of the first id not found.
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

public final class ActivityWithCloseSearchSaveLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView fullPostIvLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHorizontal;

  /**
   * Held as a plain View, so a view of any type with the separator id is accepted.
   */
  @NonNull
  public final View separator;

  private ActivityWithCloseSearchSaveLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView fullPostIvLoader, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvHorizontal, @NonNull View separator) {
    this.rootView = rootView;
    this.fullPostIvLoader = fullPostIvLoader;
    this.recyclerView = recyclerView;
    this.rvHorizontal = rvHorizontal;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithCloseSearchSaveLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithCloseSearchSaveLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens through addView, and with
    // attachToParent true a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_with_close_search_save_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithCloseSearchSaveLoaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is full_post_iv_loader, recycler_view, rvHorizontal, then separator, and id
    // keeps the last one tried. If the first three are found and separator is not, the exception
    // names separator.
    missingId: {
      id = R.id.full_post_iv_loader;
      SpinKitView fullPostIvLoader = ViewBindings.findChildViewById(rootView, id);
      if (fullPostIvLoader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvHorizontal;
      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new ActivityWithCloseSearchSaveLoaderBinding((LinearLayout) rootView,
          fullPostIvLoader, recyclerView, rvHorizontal, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
