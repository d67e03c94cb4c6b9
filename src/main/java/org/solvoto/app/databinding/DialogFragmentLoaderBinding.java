/*
 * Wraps the dialog_fragment_loader layout, which has no child views with bound ids, so the holder
 * carries only its ConstraintLayout root. inflate builds the tree and optionally attaches it, and
 * bind only checks the root for null and casts it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class DialogFragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogFragmentLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so null is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFragmentLoaderBinding((ConstraintLayout) rootView);
  }
}
