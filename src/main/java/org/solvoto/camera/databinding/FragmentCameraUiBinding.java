/*
 * Binds the fragment_camera_ui layout: its ConstraintLayout root plus five required children, the
 * flash, mode-switch and camera-switch controls, a gallery thumbnail and a record view. bind
 * fetches the children one at a time in a fixed order and stops at the first absent one, throwing
 * a NullPointerException that names its resource id; on success every field is non-null.
 */
package org.solvoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.camera.R;

public final class FragmentCameraUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on these controls unless they cast.
   */
  @NonNull
  public final View cameraFlashButton;

  @NonNull
  public final View cameraModeSwitchButton;

  @NonNull
  public final View cameraSwitchButton;

  /**
   * Same instance as the private rootView; the layout's root is exposed under this name.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final CircleImageView imageViewGallery;

  @NonNull
  public final View viewRecord;

  private FragmentCameraUiBinding(@NonNull ConstraintLayout rootView, @NonNull View cameraFlashButton,
      @NonNull View cameraModeSwitchButton, @NonNull View cameraSwitchButton,
      @NonNull ConstraintLayout cameraUiContainer, @NonNull CircleImageView imageViewGallery,
      @NonNull View viewRecord) {
    this.rootView = rootView;
    this.cameraFlashButton = cameraFlashButton;
    this.cameraModeSwitchButton = cameraModeSwitchButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraUiContainer = cameraUiContainer;
    this.imageViewGallery = imageViewGallery;
    this.viewRecord = viewRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraUiBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its id in id, then breaks out of this block on null, so
    // the code after the block knows which id failed.
    missingId: {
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

      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.imageViewGallery;
      // findChildViewById infers its return type from the assignment, so a view with this id but
      // of another class fails with ClassCastException here rather than with the missing-view
      // error.
      CircleImageView imageViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGallery == null) {
        break missingId;
      }

      id = R.id.viewRecord;
      View viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      return new FragmentCameraUiBinding((ConstraintLayout) rootView, cameraFlashButton,
          cameraModeSwitchButton, cameraSwitchButton, cameraUiContainer, imageViewGallery,
          viewRecord);
    }
    // Example: if cameraFlashButton and cameraModeSwitchButton are found but cameraSwitchButton is
    // not, id holds R.id.cameraSwitchButton and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
