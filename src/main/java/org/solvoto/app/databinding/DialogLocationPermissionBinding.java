/*
 * Holds typed references to the views of a location-permission dialog layout: a close button, a
 * button for managing the permission, an image, a title and a message. bind is the single place
 * that resolves the children. Both inflate overloads inflate the dialog_location_permission layout
 * detached and then pass its root to bind, so every instance has all six fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

@SuppressWarnings("unused")
public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnManagePermission;

  @NonNull
  public final ImageView imgGhostPermission;

  @NonNull
  public final ConstraintLayout locationPermissionContainer;

  @NonNull
  public final TextView txtPermissionMessage;

  @NonNull
  public final TextView txtPermissionTitle;

  private DialogLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnManagePermission,
      @NonNull ImageView imgGhostPermission,
      @NonNull ConstraintLayout locationPermissionContainer,
      @NonNull TextView txtPermissionMessage, @NonNull TextView txtPermissionTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManagePermission = btnManagePermission;
    this.imgGhostPermission = imgGhostPermission;
    this.locationPermissionContainer = locationPermissionContainer;
    this.txtPermissionMessage = txtPermissionMessage;
    this.txtPermissionTitle = txtPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root that bind needs. When
    // attachToParent is true the root is added afterwards by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to that child's id, so only one missing view is ever reported per call.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnManagePermission;
      Button btnManagePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnManagePermission == null) {
        break missingId;
      }

      id = R.id.imgGhostPermission;
      ImageView imgGhostPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgGhostPermission == null) {
        break missingId;
      }

      // The container is not looked up by id: it is the root view itself, so
      // locationPermissionContainer and getRoot return the same object. This cast runs after the
      // first three lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // only once those children are found.
      ConstraintLayout locationPermissionContainer = (ConstraintLayout) rootView;

      id = R.id.txtPermissionMessage;
      TextView txtPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionMessage == null) {
        break missingId;
      }

      id = R.id.txtPermissionTitle;
      TextView txtPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionTitle == null) {
        break missingId;
      }

      // The same root is cast a second time to fill the rootView field.
      return new DialogLocationPermissionBinding((ConstraintLayout) rootView, btnClose,
          btnManagePermission, imgGhostPermission, locationPermissionContainer,
          txtPermissionMessage, txtPermissionTitle);
    }
    // The id of the first child not found is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
