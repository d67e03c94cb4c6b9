/*
 * Wires a CameraFragment to its inflated layout. The constructor looks up three required views by
 * id from the source view, casts them to their field types, and then reads nine dialog and
 * permission strings from the source view's resources into the fragment. unbind releases the view
 * references and may be called only once.
 */
package org.solvoto.camera.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.camera.R;

public class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  @UiThread
  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout missing any of these ids stops binding here.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.autoFitTextureView, "field 'textureView'", PreviewView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'layoutContainer'", ConstraintLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ConstraintLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dialogTitleString = res.getString(R.string.alert_confirm);
    target.dialogYesString = res.getString(R.string.alert_yes);
    target.dialogOkString = res.getString(R.string.button_ok);
    target.dialogNoString = res.getString(R.string.alert_no);
    target.dialogDeleteMessageString = res.getString(R.string.alert_delete_current_photo);
    target.errorFrontCameraString = res.getString(R.string.front_camera_unsupported);
    target.quitMessageString = res.getString(R.string.alert_dialog_quit);
    target.cameraPermission = res.getString(R.string.permission_camera_request);
    target.libraryPermission = res.getString(R.string.permission_library_request);
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above. The string fields stay set, since
    // they hold no view references.
    this.target = null;

    target.textureView = null;
    target.layoutContainer = null;
    target.loader = null;
  }
}
