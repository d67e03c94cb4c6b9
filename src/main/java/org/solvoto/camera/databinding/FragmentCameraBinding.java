/*
 * Binds the fragment_camera layout and exposes three views: a PreviewView under the
 * autoFitTextureView id, the root ConstraintLayout again as container, and a ConstraintLayout
 * under the loader id. bind looks up the children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package org.solvoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.camera.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView autoFitTextureView;

  /**
   * Holds the same object as the private root view, so container and getRoot() refer to one
   * layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout loader;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView autoFitTextureView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout loader) {
    this.rootView = rootView;
    this.autoFitTextureView = autoFitTextureView;
    this.container = container;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoFitTextureView;
      PreviewView autoFitTextureView = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTextureView == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, so it can never be reported
      // missing; only autoFitTextureView and loader can trigger the exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, autoFitTextureView, container,
          loader);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null, e.g.
    // R.id.loader when the preview was found but the loader was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
