/*
 * Inflates a layout that shows a Lottie animation and binds its animation view together with the
 * root container. inflate builds the tree and hands it to bind, which resolves the one child by id
 * and fails with a NullPointerException naming that id if it is absent.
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

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;
import org.solvoto.app.R;

public final class FragmentLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Both rootView and container receive the same root object from bind.
   */
  private FragmentLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_* attributes on the root are not
    // applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lottie, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLottieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of the root and never the root itself. So the
      // container that is the root is taken directly by cast, not looked up by id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FragmentLottieBinding((ConstraintLayout) rootView, animationView, container);
    }
    // Only the animation view can be missing here, so this message always names
    // R.id.animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
