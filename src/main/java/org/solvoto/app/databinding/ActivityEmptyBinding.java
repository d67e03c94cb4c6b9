/*
 * Gives view-binding access to activity_empty, a FrameLayout root with a single SpinKitView. bind
 * finds that one child and throws a NullPointerException naming its id if it is absent. inflate
 * always passes the new tree through bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpinKitView onboardingLoader;

  private ActivityEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull SpinKitView onboardingLoader) {
    this.rootView = rootView;
    this.onboardingLoader = onboardingLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that parent only supplies layout params; parent must be
    // non-null when attachToParent is true, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // With a single lookup, the error path below can only ever report onboarding_loader.
    missingId: {
      id = R.id.onboarding_loader;
      SpinKitView onboardingLoader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoader == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a FrameLayout; any other root throws a
      // ClassCastException.
      return new ActivityEmptyBinding((FrameLayout) rootView, onboardingLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
