/*
 * Holds the verification screen's ConstraintLayout root and its single SpinKitView loader. inflate
 * builds the tree from the layout, attaches it to the parent only when asked, and calls bind. bind
 * returns a holder only if the loader id is found, and throws otherwise.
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

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

/**
 * A view binding for a given Activity's layout.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes.
   */
  @NonNull
  public final SpinKitView loader;

  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Failing to find loader is the only way to reach the exception below.
      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the loader id's resource name, since that is the only id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
