/*
 * Inflates or binds a ConstraintLayout with a single required ImageView, and exposes that image as
 * a final field. The inflate overloads end in bind. bind looks the image up among the root's
 * descendants and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderImageSceneryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewScenery;

  private ViewholderImageSceneryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewScenery) {
    this.rootView = rootView;
    this.imageViewScenery = imageViewScenery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderImageSceneryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderImageSceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.viewholder_image_scenery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderImageSceneryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.imageViewScenery;
      // The only lookup, so a null here is the single way to reach the exception below.
      ImageView imageViewScenery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScenery == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewholderImageSceneryBinding((ConstraintLayout) rootView, imageViewScenery);
    }
    // getResourceName turns the missing id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
