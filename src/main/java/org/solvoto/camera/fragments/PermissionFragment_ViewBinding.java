/*
 * Fills the two permission-dialog strings of a PermissionFragment from resources. No views are
 * bound, so unbind has nothing to release, and the deprecated constructor only forwards the source
 * view's context.
 */
package org.solvoto.camera.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import org.solvoto.camera.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  @Deprecated
  public PermissionFragment_ViewBinding(PermissionFragment target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public PermissionFragment_ViewBinding(PermissionFragment target, Context context) {
    Resources res = context.getResources();
    target.dialogOkString = res.getString(R.string.button_ok);
    target.cameraPermission = res.getString(R.string.permission_camera_request);
  }

  @Override
  public void unbind() {
  }
}
