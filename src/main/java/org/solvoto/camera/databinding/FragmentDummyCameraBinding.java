/*
 * Binds the fragment_dummy_camera layout: a PreviewView named autoFitTextureView, a loader
 * ConstraintLayout, and the root exposed both privately and as container. inflate always routes
 * through bind, so both entry points check the same two required ids.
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

public final class FragmentDummyCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView autoFitTextureView;

  /**
   * Same object as the private root; reading container is equivalent to calling getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout loader;

  private FragmentDummyCameraBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDummyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dummy_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyCameraBinding bind(@NonNull View rootView) {
    // Records the id being searched so that, after a break out of the labeled block, the exception
    // can report which view was absent.
    int id;
    missingId: {
      id = R.id.autoFitTextureView;
      PreviewView autoFitTextureView = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTextureView == null) {
        break missingId;
      }

      // No lookup or check: the root is reused, so only the preview and loader ids can fail.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentDummyCameraBinding((ConstraintLayout) rootView, autoFitTextureView,
          container, loader);
    }
    // getResourceName converts the int id back to its package-qualified name, e.g. the loader's id
    // when only the preview was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
