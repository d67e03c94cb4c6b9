/*
 * Binds a DummyCameraFragment to its inflated layout. The constructor looks up the container and
 * loader views by id from the source view, throwing if either is missing or of another type, then
 * reads nine dialog and permission strings from the source view's resources. unbind drops only the
 * two view references and throws if called a second time.
 */
package org.solvoto.camera.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.camera.R;

public class DummyCameraFragment_ViewBinding implements Unbinder {

  private DummyCameraFragment target;

  @UiThread
  public DummyCameraFragment_ViewBinding(DummyCameraFragment target, View source) {
    this.target = target;

    // The container must be bound here, because the fragment inflates its control overlay into it.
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
    DummyCameraFragment target = this.target;
    // Clearing target before the fields is what makes a repeated unbind throw above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.loader = null;
  }
}
