/*
 * Wraps the chip_add_hashtag layout, whose only view is its root Chip, so the binding holds no
 * child fields. inflate creates the layout and passes it to bind, which only null-checks and casts
 * the view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.solvoto.app.R;

public final class ChipAddHashtagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipAddHashtagBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipAddHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipAddHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root is the Chip itself; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_add_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipAddHashtagBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure reported by name is a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a Chip, or this cast throws ClassCastException.
    return new ChipAddHashtagBinding((Chip) rootView);
  }
}
