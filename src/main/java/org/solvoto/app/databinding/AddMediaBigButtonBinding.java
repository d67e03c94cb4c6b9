/*
 * Wraps the add_media_big_button layout, whose root view is the only bound view. bind casts the
 * root to LinearLayoutCompat and stores it twice, as the root and as addMediaBigButton.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class AddMediaBigButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addMediaBigButton;

  private AddMediaBigButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addMediaBigButton) {
    this.rootView = rootView;
    this.addMediaBigButton = addMediaBigButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMediaBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMediaBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView does the attaching, and a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_media_big_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMediaBigButtonBinding bind(@NonNull View rootView) {
    // No child lookup happens, so this explicit check is what reports a null root. A non-null root
    // of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat addMediaBigButton = (LinearLayoutCompat) rootView;

    return new AddMediaBigButtonBinding((LinearLayoutCompat) rootView, addMediaBigButton);
  }
}
