/*
 * Connects a picture item view holder to its layout. The constructor looks up the image, the play
 * button and the upload progress bar under the given root view and stores them in the holder's
 * fields. It also sends clicks on the image, the overlay and the delete button to the holder's
 * single onClick method. The three clickable views are kept here so unbind can detach their
 * listeners, and unbind may run only once per binding.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HorizontalPictureItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalPictureItemViewHolder target;

  /**
   * The image view is kept here for unbind and is also assigned to the holder's ivPicture field.
   */
  private View ivPictureView;

  private View overlayView;

  private View deleteView;

  public HorizontalPictureItemViewHolder_ViewBinding(final HorizontalPictureItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // If source has no view with this id, findRequiredView fails and its message names the field
    // and method from this description string.
    view = Utils.findRequiredView(source, R.id.h_picture_iv, "field 'ivPicture' and method 'onClick'");
    target.ivPicture = Utils.castView(view, R.id.h_picture_iv, "field 'ivPicture'", ImageView.class);
    ivPictureView = view;
    // The debouncing listener keeps rapid repeated taps from calling onClick several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.h_picture_btn_play, "field 'btnPlay'", TextView.class);
    target.pbUploadProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
    // The overlay and the delete button get no holder field, only a listener. All three listeners
    // call the same onClick, so the holder cannot tell which view was tapped.
    view = Utils.findRequiredView(source, R.id.h_picture_overlay, "method 'onClick'");
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.h_picture_btn_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HorizontalPictureItemViewHolder target = this.target;
    // The first unbind call nulls this.target, so a second call throws instead of working on views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.btnPlay = null;
    target.pbUploadProgress = null;

    // Removing the listeners stops the views from keeping the holder reachable through the
    // anonymous listener classes.
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
