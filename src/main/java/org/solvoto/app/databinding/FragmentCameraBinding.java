/*
 * Declares the data-binding type for the fragment_camera layout. The layout holds a camera preview
 * and capture fade overlay, flash, camera-toggle, stop and close buttons, a timer, a text-only
 * entry and a library button. It also has separate camera-permission and storage-permission
 * panels, each with its own settings button. The class is abstract and only stores the views
 * handed to its protected constructor. The concrete instance comes from
 * ViewDataBinding.inflateInternal or the base bind, keyed by R.layout.fragment_camera. Each
 * non-deprecated inflate and bind overload supplies DataBindingUtil's default component and
 * forwards to its deprecated counterpart, so every path ends in one of those two library calls.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Fields are public and final, set once in the constructor, so callers read them directly.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final Button btnCameraGoToSettings;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnShowLibrary;

  @NonNull
  public final ImageButton btnStopVideo;

  @NonNull
  public final Button btnStorageGoToSettings;

  @NonNull
  public final ConstraintLayout btnTextOnlyContainer;

  @NonNull
  public final ImageButton btnToggleCamera;

  @NonNull
  public final ImageButton btnToggleFlash;

  @NonNull
  public final ConstraintLayout cameraPermissionContainer;

  @NonNull
  public final View captureFade;

  @NonNull
  public final ImageView imgGhostPermission;

  @NonNull
  public final ImageView imgStorageEmptyState;

  @NonNull
  public final ConstraintLayout storagePermissionContainer;

  @NonNull
  public final ImageView textOnlyImage;

  @NonNull
  public final TextView txtPermissionMessage;

  @NonNull
  public final TextView txtPermissionTitle;

  @NonNull
  public final TextView txtStorageMessage;

  @NonNull
  public final TextView txtStorageTitle;

  @NonNull
  public final TextView txtTextOnly;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments are positional, so a subclass must pass them in exactly this order or fields end up
   * holding the wrong views.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMenuLayout, Button btnCameraGoToSettings, ImageButton btnClose,
      ImageButton btnShowLibrary, ImageButton btnStopVideo, Button btnStorageGoToSettings,
      ConstraintLayout btnTextOnlyContainer, ImageButton btnToggleCamera,
      ImageButton btnToggleFlash, ConstraintLayout cameraPermissionContainer, View captureFade,
      ImageView imgGhostPermission, ImageView imgStorageEmptyState,
      ConstraintLayout storagePermissionContainer, ImageView textOnlyImage,
      TextView txtPermissionMessage, TextView txtPermissionTitle, TextView txtStorageMessage,
      TextView txtStorageTitle, TextView txtTextOnly, TextView txtTimer, PreviewView viewFinder) {
    // The base class must be initialised with the component and root before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.btnCameraGoToSettings = btnCameraGoToSettings;
    this.btnClose = btnClose;
    this.btnShowLibrary = btnShowLibrary;
    this.btnStopVideo = btnStopVideo;
    this.btnStorageGoToSettings = btnStorageGoToSettings;
    this.btnTextOnlyContainer = btnTextOnlyContainer;
    this.btnToggleCamera = btnToggleCamera;
    this.btnToggleFlash = btnToggleFlash;
    this.cameraPermissionContainer = cameraPermissionContainer;
    this.captureFade = captureFade;
    this.imgGhostPermission = imgGhostPermission;
    this.imgStorageEmptyState = imgStorageEmptyState;
    this.storagePermissionContainer = storagePermissionContainer;
    this.textOnlyImage = textOnlyImage;
    this.txtPermissionMessage = txtPermissionMessage;
    this.txtPermissionTitle = txtPermissionTitle;
    this.txtStorageMessage = txtStorageMessage;
    this.txtStorageTitle = txtStorageTitle;
    this.txtTextOnly = txtTextOnly;
    this.txtTimer = txtTimer;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers get the same result as the four-argument form without
    // naming a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_camera into root and binds the result in one
    // call.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding as above, for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false produces a view tree that is not attached to anything.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated instead of inflating a new one.
   */
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type registered for
    // R.layout.fragment_camera.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
