/*
 * Typed holder for the error_feed_layout resource, whose only looked-up child is an icon view.
 * inflate always inflates detached, attaches the result by hand when asked, and then passes the
 * root to bind. bind finds the icon by id and throws, naming the id, if it is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ErrorFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  private ErrorFeedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind casts to
    // ConstraintLayout. An attachToParent of true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.error_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. A missing icon breaks out to the throw below; otherwise the holder is
    // returned.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ErrorFeedLayoutBinding((ConstraintLayout) rootView, icon);
    }
    // Builds the message from the full resource name of the missing id, of the form
    // package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
