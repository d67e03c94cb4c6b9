/*
 * Binds the camera screen's layout so callers get typed references to its controls instead of
 * looking views up by id. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id, in a fixed order, and hands them all to the private
 * constructor. The first child it can't find stops the lookup and raises an error naming that
 * view's resource id. The camera and gallery permission sections come back as their own nested
 * bindings, and container refers to the root itself rather than to a child.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.CameraCaptureProgressButton2;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * This is the inflated or supplied root view, and getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomMenuLayout;

  public final ImageButton btnBack;

  public final CameraCaptureProgressButton2 btnCapture;

  public final ImageButton btnClose;

  public final ImageButton btnShowLibrary;

  public final ImageButton btnToggleCamera;

  public final ImageButton btnToggleFlash;

  /**
   * This holds a nested binding built from the included section's root, so its inner views are
   * reached through it rather than through this class.
   */
  public final CameraPermissionLayoutBinding cameraPermissionLayout;

  /**
   * This is the same object as rootView, cast inside bind, so it is never null and needs no
   * lookup.
   */
  public final ConstraintLayout container;

  public final View flashView;

  public final GalleryPermissionLayoutBinding galleryPermissionLayout;

  public final TextView nextButton;

  public final FrameLayout progressBar;

  public final TextView txtTimer;

  public final PreviewView viewFinder;

  private ActivityCameraBinding(ConstraintLayout rootView,
      ConstraintLayout bottomMenuLayout, ImageButton btnBack,
      CameraCaptureProgressButton2 btnCapture, ImageButton btnClose,
      ImageButton btnShowLibrary, ImageButton btnToggleCamera,
      ImageButton btnToggleFlash, CameraPermissionLayoutBinding cameraPermissionLayout,
      ConstraintLayout container, View flashView,
      GalleryPermissionLayoutBinding galleryPermissionLayout, TextView nextButton,
      FrameLayout progressBar, TextView txtTimer, PreviewView viewFinder) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnShowLibrary = btnShowLibrary;
    this.btnToggleCamera = btnToggleCamera;
    this.btnToggleFlash = btnToggleFlash;
    this.cameraPermissionLayout = cameraPermissionLayout;
    this.container = container;
    this.flashView = flashView;
    this.galleryPermissionLayout = galleryPermissionLayout;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.txtTimer = txtTimer;
    this.viewFinder = viewFinder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without a parent and is not attached to one, so the caller must add the
   * result to a view hierarchy itself.
   */
  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so layout params can be produced, and attachment is always
    // false. When attachToParent is true, the view is added by hand instead, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, because it is cast twice below. Any other type
   * fails with a ClassCastException, and only once the lookups before the container cast have all
   * succeeded.
   */
  public static ActivityCameraBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the view it was
    // looking for. The return at the end of the block runs only when every lookup has found its
    // view.
    missingId: {
      id = R.id.bottomMenuLayout;
      ConstraintLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      CameraCaptureProgressButton2 btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShowLibrary;
      ImageButton btnShowLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLibrary == null) {
        break missingId;
      }

      id = R.id.btn_toggle_camera;
      ImageButton btnToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleCamera == null) {
        break missingId;
      }

      id = R.id.btn_toggle_flash;
      ImageButton btnToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlash == null) {
        break missingId;
      }

      id = R.id.camera_permission_layout;
      View cameraPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can fail on a missing inner view even though the
      // included root was found.
      CameraPermissionLayoutBinding binding_cameraPermissionLayout = CameraPermissionLayoutBinding.bind(cameraPermissionLayout);

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flashView;
      View flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.gallery_permission_layout;
      View galleryPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryPermissionLayout == null) {
        break missingId;
      }
      // This works like the camera permission section: the included root must exist, and then its
      // own children are bound.
      GalleryPermissionLayoutBinding binding_galleryPermissionLayout = GalleryPermissionLayoutBinding.bind(galleryPermissionLayout);

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through container, as a public field, so both
      // refer to one view.
      return new ActivityCameraBinding((ConstraintLayout) rootView, bottomMenuLayout, btnBack,
          btnCapture, btnClose, btnShowLibrary, btnToggleCamera, btnToggleFlash,
          binding_cameraPermissionLayout, container, flashView, binding_galleryPermissionLayout,
          nextButton, progressBar, txtTimer, viewFinder);
    }
    // This line runs only after a break, and getResourceName turns the stored int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
