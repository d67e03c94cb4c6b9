/*
 * Exposes the update-user-id screen's child layout, navigation host container and Lottie progress
 * animation. Both inflate overloads end in bind, which looks the three views up by id in that
 * order. It returns a holder over the ConstraintLayout root, or throws naming the first id it
 * could not resolve.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;

/**
 * A view binding for a given Activity's layout.
 */
public final class ActivityUpdateUserIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Typed as LottieAnimationView, so callers drive it through Lottie's animation API rather than
   * ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  private ActivityUpdateUserIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FragmentContainerView navHostFragment,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached yet, so the caller's choice alone decides whether the parent gets
    // it.
    View root = inflater.inflate(R.layout.activity_update_user_id, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the data-binding variant for the second verification screen, layout here is
      // searched for as a child, so a root without a descendant carrying this id fails.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; binding another root type throws
      // ClassCastException.
      return new ActivityUpdateUserIdBinding((ConstraintLayout) rootView, layout, navHostFragment,
          progressBar);
    }
    // If nav_host_fragment is missing, the message names that id even when progress_bar is also
    // absent, because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
