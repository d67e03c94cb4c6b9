/*
 * Connects PictureUploadProgressViewHolder's annotated fields and click handler to the views in
 * its item layout through ButterKnife's Utils helpers, and undoes that in unbind. The constructor
 * looks up each required view by id and casts it to the field's type. For the image, overlay and
 * delete views, it installs a debouncing listener that calls target.onClick(). unbind clears the
 * fields and listeners and may run only once.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PictureUploadProgressViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private PictureUploadProgressViewHolder target;

  /**
   * These view references are kept only so unbind can detach their listeners.
   */
  private View ivPictureView;

  private View pictureOverlayView;

  private View btnDeleteView;

  public PictureUploadProgressViewHolder_ViewBinding(final PictureUploadProgressViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a layout
    // missing any of these views breaks binding when the holder is created.
    view = Utils.findRequiredView(source, R.id.h_picture_iv, "field 'ivPicture' and method 'onClick'");
    target.ivPicture = Utils.castView(view, R.id.h_picture_iv, "field 'ivPicture'", ImageView.class);
    ivPictureView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.h_picture_btn_play, "field 'btnPlay'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbProgress'", ProgressBar.class);
    // The overlay is needed only for its click, so it gets no field on the holder.
    view = Utils.findRequiredView(source, R.id.h_picture_overlay, "method 'onClick'");
    pictureOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.h_picture_btn_delete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PictureUploadProgressViewHolder target = this.target;
    // A second unbind throws rather than passing silently; target is nulled before anything else
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.btnPlay = null;
    target.pbProgress = null;

    // Removing the listeners drops the views' references to the holder.
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    pictureOverlayView.setOnClickListener(null);
    pictureOverlayView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
