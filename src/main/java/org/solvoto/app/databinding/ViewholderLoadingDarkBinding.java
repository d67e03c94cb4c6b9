/*
 * Wraps a view inflated from viewholder_loading_dark with the same shape as the plain loading
 * binding: a SpinKitView found by the id loader, and a container that is the root LinearLayout.
 * Inflation always passes through bind, which either returns the binding or throws
 * NullPointerException naming the missing loader id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ViewholderLoadingDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final LinearLayout loaderContainer;

  private ViewholderLoadingDarkBinding(@NonNull LinearLayout rootView, @NonNull SpinKitView loader,
      @NonNull LinearLayout loaderContainer) {
    this.rootView = rootView;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLoadingDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLoadingDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so that its layout params apply. Actual attachment
    // happens in the next step, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.viewholder_loading_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLoadingDarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loader;
      // The only lookup this layout needs. Its absence sends control to the exception after the
      // labelled block.
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // No lookup is made for the container: it is the root cast to LinearLayout, the same object
      // getRoot() returns.
      LinearLayout loaderContainer = (LinearLayout) rootView;

      return new ViewholderLoadingDarkBinding((LinearLayout) rootView, loader, loaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
