/*
 * Assigns the picture sheet's camera and gallery fields to views from the inflated layout for
 * Butterknife, and sets them back to null on unbind.
 */
package org.solvoto.app.rx.domain.messenger.bottomSheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class MessengerPictureBottomSheetFragment_ViewBinding implements Unbinder {
  private MessengerPictureBottomSheetFragment target;

  public MessengerPictureBottomSheetFragment_ViewBinding(MessengerPictureBottomSheetFragment target, View source) {
    this.target = target;

    // Both ids must exist in the picture layout, or the lookup fails with the named field in its
    // message.
    target.vCamera = Utils.findRequiredView(source, R.id.ll_messenger_camera, "field 'vCamera'");
    target.vGallery = Utils.findRequiredView(source, R.id.ll_messenger_gallery, "field 'vGallery'");
  }

  @Override
  public void unbind() {
    MessengerPictureBottomSheetFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vCamera = null;
    target.vGallery = null;
  }
}
