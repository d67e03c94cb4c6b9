/*
 * Assigns the sheet's camera, gallery and GIF fields to views from the inflated layout for
 * Butterknife, and sets them back to null on unbind.
 */
package org.solvoto.app.rx.domain.messenger.bottomSheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class MessengerFileBottomSheetFragment_ViewBinding implements Unbinder {
  private MessengerFileBottomSheetFragment target;

  public MessengerFileBottomSheetFragment_ViewBinding(MessengerFileBottomSheetFragment target, View source) {
    this.target = target;

    // The third argument names the field in the error raised when the layout has no view with that
    // id.
    target.vCamera = Utils.findRequiredView(source, R.id.ll_messenger_camera, "field 'vCamera'");
    target.vGallery = Utils.findRequiredView(source, R.id.ll_messenger_gallery, "field 'vGallery'");
    target.vGif = Utils.findRequiredView(source, R.id.ll_messenger_gif, "field 'vGif'");
  }

  @Override
  public void unbind() {
    MessengerFileBottomSheetFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.vCamera = null;
    target.vGallery = null;
    target.vGif = null;
  }
}
