/*
 * Holds typed references to the camera capture button layout: an ImageView button, the
 * MotionLayout that is the layout's root, and a CircularProgressBar from the circularprogressbar
 * library. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id,
 * and the bind overloads reach ViewDataBinding.bind with that id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and otherwise act like the
 * deprecated ones.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.solvoto.app.R;

public abstract class CameraCaptureProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  /**
   * This is the layout's root view, so the subclass reads it from slot 0 instead of keeping a
   * separate root field.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final CircularProgressBar progress;

  protected CameraCaptureProgressButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView button, MotionLayout motionLayout,
      CircularProgressBar progress) {
    // The subclass passes a count of 0, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.motionLayout = motionLayout;
    this.progress = progress;
  }

  @NonNull
  public static CameraCaptureProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent chooses between adding the root to parent and only borrowing parent's layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraCaptureProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CameraCaptureProgressButtonBinding>inflateInternal(inflater, R.layout.camera_capture_progress_button, parent, attachToParent, component);
  }

  @NonNull
  public static CameraCaptureProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraCaptureProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, and its layout_ attributes are not applied.
    return ViewDataBinding.<CameraCaptureProgressButtonBinding>inflateInternal(inflater, R.layout.camera_capture_progress_button, null, false, component);
  }

  public static CameraCaptureProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraCaptureProgressButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the base bind decides which binding class is created, so the view
    // must come from this layout.
    return (CameraCaptureProgressButtonBinding)bind(component, view, R.layout.camera_capture_progress_button);
  }
}
