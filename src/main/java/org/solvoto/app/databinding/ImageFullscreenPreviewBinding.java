/*
 * A plain view binding, with no data binding involved, for image_fullscreen_preview: it keeps the
 * RelativeLayout root and the GestureImageView that shows the image, without dirty tracking or
 * rebinding. inflate builds the tree, and bind looks up the preview by id and fails immediately if
 * it is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;

import org.solvoto.app.R;

public final class ImageFullscreenPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView imagePreview;

  private ImageFullscreenPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root, then adds it by hand;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.image_fullscreen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the error path while id still holds the
    // id that was looked up.
    missingId: {
      id = R.id.image_preview;
      GestureImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ImageFullscreenPreviewBinding((RelativeLayout) rootView, imagePreview);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
