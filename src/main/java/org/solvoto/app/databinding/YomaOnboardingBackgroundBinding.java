package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

/**
 * A view binding class for the layout file at {@code res/layout/yoma_onboarding_background.xml}.
 * Binding objects can be obtained by calling {@link #inflate(LayoutInflater)}, or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}. <strong>Note that
 * these methods should only be used with root views of the layouts represented by this class. To
 * inflate views attached to a parent {@link ViewGroup}, use
 * {code
 * DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)}.</strong>
 */
public final class YomaOnboardingBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout yomaBackground;

  private YomaOnboardingBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout yomaBackground) {
    this.rootView = rootView;
    this.yomaBackground = yomaBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YomaOnboardingBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YomaOnboardingBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params. Attaching
    // is done by addView, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.yoma_onboarding_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YomaOnboardingBackgroundBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is yomaBackground, so both fields hold the same view. A root that is not a
    // ConstraintLayout throws ClassCastException.
    ConstraintLayout yomaBackground = (ConstraintLayout) rootView;

    return new YomaOnboardingBackgroundBinding((ConstraintLayout) rootView, yomaBackground);
  }
}
