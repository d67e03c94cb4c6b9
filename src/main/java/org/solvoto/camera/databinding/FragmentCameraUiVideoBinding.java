/*
 * Binds the fragment_camera_ui_video layout, exposing its ConstraintLayout root, once privately
 * and once as cameraUiContainer, plus fifteen child views. Eleven of those children are required;
 * four, cameraActionContainer, dummyforTooltip, galleryButton and viewSkip, are looked up without
 * a check and may be null, as their @Nullable fields show. bind walks the ids in the order the
 * fields are declared and throws a NullPointerException naming the first required id it cannot
 * find.
 */
package org.solvoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.camera.R;
import org.solvoto.camera.view.AnimatedDotView;
import org.solvoto.camera.view.CameraButtonView;

public final class FragmentCameraUiVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraButtonView cameraAction;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it; callers must
   * test for null before use.
   */
  @Nullable
  public final FrameLayout cameraActionContainer;

  @NonNull
  public final View cameraFlashButton;

  @NonNull
  public final View cameraModeSwitchButton;

  @NonNull
  public final View cameraSwitchButton;

  /**
   * Points at the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final View controlContainer;

  @Nullable
  public final View dummyforTooltip;

  @Nullable
  public final ImageView galleryButton;

  @NonNull
  public final AnimatedDotView imageViewLens;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final View topContainer;

  @NonNull
  public final View viewClose;

  @Nullable
  public final ImageView viewSkip;

  @NonNull
  public final View viewValidate;

  /**
   * Stores each view as given; nullability is decided in bind, which can pass null only for the
   * four optional views.
   */
  private FragmentCameraUiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraButtonView cameraAction, @Nullable FrameLayout cameraActionContainer,
      @NonNull View cameraFlashButton, @NonNull View cameraModeSwitchButton,
      @NonNull View cameraSwitchButton, @NonNull ConstraintLayout cameraUiContainer,
      @NonNull View controlContainer, @Nullable View dummyforTooltip, @Nullable ImageView galleryButton,
      @NonNull AnimatedDotView imageViewLens, @NonNull TextView textViewTimer,
      @NonNull LinearLayout timerContainer, @NonNull View topContainer, @NonNull View viewClose,
      @Nullable ImageView viewSkip, @NonNull View viewValidate) {
    this.rootView = rootView;
    this.cameraAction = cameraAction;
    this.cameraActionContainer = cameraActionContainer;
    this.cameraFlashButton = cameraFlashButton;
    this.cameraModeSwitchButton = cameraModeSwitchButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraUiContainer = cameraUiContainer;
    this.controlContainer = controlContainer;
    this.dummyforTooltip = dummyforTooltip;
    this.galleryButton = galleryButton;
    this.imageViewLens = imageViewLens;
    this.textViewTimer = textViewTimer;
    this.timerContainer = timerContainer;
    this.topContainer = topContainer;
    this.viewClose = viewClose;
    this.viewSkip = viewSkip;
    this.viewValidate = viewValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraUiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraUiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_ui_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraUiVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the current required lookup; optional lookups pass their id inline and leave
    // it unchanged, so a later failure never reports an optional view.
    int id;
    missingId: {
      id = R.id.cameraAction;
      // First required lookup: if cameraAction is missing, the exception names R.id.cameraAction
      // and no other view is searched.
      CameraButtonView cameraAction = ViewBindings.findChildViewById(rootView, id);
      if (cameraAction == null) {
        break missingId;
      }

      // Optional: no null check and no break, so a missing cameraActionContainer is stored as null
      // instead of aborting the bind.
      FrameLayout cameraActionContainer = ViewBindings.findChildViewById(rootView,
          R.id.cameraActionContainer);

      id = R.id.cameraFlashButton;
      View cameraFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      id = R.id.cameraModeSwitchButton;
      View cameraModeSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraModeSwitchButton == null) {
        break missingId;
      }

      id = R.id.cameraSwitchButton;
      View cameraSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot fail.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.controlContainer;
      View controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      // This lookup and the next are optional and may yield null without stopping the bind.
      View dummyforTooltip = ViewBindings.findChildViewById(rootView, R.id.dummyforTooltip);

      ImageView galleryButton = ViewBindings.findChildViewById(rootView, R.id.galleryButton);

      id = R.id.imageViewLens;
      AnimatedDotView imageViewLens = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLens == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // viewSkip is optional like the earlier three; viewValidate after it is the last required
      // check.
      ImageView viewSkip = ViewBindings.findChildViewById(rootView, R.id.viewSkip);

      id = R.id.viewValidate;
      View viewValidate = ViewBindings.findChildViewById(rootView, id);
      if (viewValidate == null) {
        break missingId;
      }

      // Reached only when all eleven required lookups succeeded; the four optional arguments may
      // still be null.
      return new FragmentCameraUiVideoBinding((ConstraintLayout) rootView, cameraAction,
          cameraActionContainer, cameraFlashButton, cameraModeSwitchButton, cameraSwitchButton,
          cameraUiContainer, controlContainer, dummyforTooltip, galleryButton, imageViewLens,
          textViewTimer, timerContainer, topContainer, viewClose, viewSkip, viewValidate);
    }
    // Example: with cameraAction present but cameraFlashButton absent, id was last set to
    // R.id.cameraFlashButton, so the message names that resource even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
