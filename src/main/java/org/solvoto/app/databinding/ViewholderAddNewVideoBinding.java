/*
 * Binds the viewholder_add_new_video layout, a FrameLayout root with a single AppCompatTextView
 * child. Both inflate overloads end in bind, so a layout inflated either way is checked the same
 * way. bind fails with a NullPointerException that names the id when the text view cannot be
 * found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderAddNewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddVideo;

  private ViewholderAddNewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAddVideo) {
    this.rootView = rootView;
    this.tvAddVideo = tvAddVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAddNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAddNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.viewholder_add_new_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAddNewVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still holds the id of the view
      // that was not found; the exception message is built from it.
      id = R.id.tvAddVideo;
      AppCompatTextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      return new ViewholderAddNewVideoBinding((FrameLayout) rootView, tvAddVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
