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
 * A view binding class for the layout file at {@code res/layout/yoma_splash_background.xml}. Binding
 * objects can be obtained by calling {@link #inflate(LayoutInflater)}, or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 * <strong>Note that these methods should only be used with root views of the layouts represented by
 * this class. To inflate views attached to a parent {@link ViewGroup}, use
 * {code
 * DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)}.</strong>
 */
public final class YomaSplashBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout yomaBackground;

  private YomaSplashBackgroundBinding(@NonNull ConstraintLayout rootView,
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
  public static YomaSplashBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YomaSplashBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.yoma_splash_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YomaSplashBackgroundBinding bind(@NonNull View rootView) {
    // Checked here because @NonNull gives no runtime guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as yomaBackground, so both fields reference one view. A
    // non-ConstraintLayout root fails with ClassCastException.
    ConstraintLayout yomaBackground = (ConstraintLayout) rootView;

    return new YomaSplashBackgroundBinding((ConstraintLayout) rootView, yomaBackground);
  }
}
