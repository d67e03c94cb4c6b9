/*
 * Binds a HorizontalAttachmentItemViewHolder to its layout. It finds the image and the progress
 * bar as typed views. The delete and retry buttons are each stored on the holder and also here,
 * each with a debounced listener that calls onClick or onRetryClick. unbind nulls the four holder
 * fields, removes both listeners and throws if it has already run.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HorizontalAttachmentItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalAttachmentItemViewHolder target;

  private View deleteView;

  private View retryView;

  public HorizontalAttachmentItemViewHolder_ViewBinding(
      final HorizontalAttachmentItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.h_picture_iv, "field 'ivPicture'", ImageView.class);
    // One lookup serves both the field and the handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.h_picture_btn_delete, "field 'vDelete' and method 'onClick'");
    target.vDelete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.h_picture_btn_retry, "field 'vRetry' and method 'onRetryClick'");
    target.vRetry = view;
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    // Throws if the view is missing or is not a ProgressBar.
    target.pbUploadProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled first, which makes a second unbind throw.
    HorizontalAttachmentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.vDelete = null;
    target.vRetry = null;
    target.pbUploadProgress = null;

    // The anonymous listeners capture target, so they are removed to stop the buttons from keeping
    // the holder reachable.
    deleteView.setOnClickListener(null);
    deleteView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
