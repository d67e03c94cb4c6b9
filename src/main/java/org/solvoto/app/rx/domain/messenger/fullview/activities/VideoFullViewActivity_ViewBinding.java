/*
 * Connects the activity's bound fields and click handlers to views found under a root view, and
 * detaches them again in unbind. The one-argument constructor uses the window's decor view as
 * root. The two-argument one looks up each required view by id, failing on a missing or mistyped
 * view, then assigns fields, installs debouncing click listeners that call into the activity, and
 * loads three strings. unbind nulls the view fields and listeners and may run only once.
 */
package org.solvoto.app.rx.domain.messenger.fullview.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

public class VideoFullViewActivity_ViewBinding implements Unbinder {
  private VideoFullViewActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View btnBackView;

  private View btnDownloadView;

  private View overlayView;

  private View optionsView;

  public VideoFullViewActivity_ViewBinding(VideoFullViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoFullViewActivity_ViewBinding(final VideoFullViewActivity target, View source) {
    this.target = target;

    View view;
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_vfv_toolbar, "field 'clToolbar'", ConstraintLayout.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.cl_vfv_error_container, "field 'errorContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_vfv_back, "field 'btnBack' and method 'onBackButtonClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_vfv_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // A DebouncingOnClickListener drops a repeat click that arrives before the first one is
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vfv_download, "field 'btnDownload' and method 'onDownloadButtonClicked'");
    target.btnDownload = Utils.castView(view, R.id.btn_vfv_download, "field 'btnDownload'", ImageButton.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadButtonClicked();
      }
    });
    target.playerViewVideo = Utils.findRequiredViewAsType(source, R.id.pv_vfv_video, "field 'playerViewVideo'", PlayerView.class);
    target.playerControlView = Utils.findRequiredViewAsType(source, R.id.pcv_vfv_player_control, "field 'playerControlView'", PlayerControlView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_author_avatar, "field 'imgAvatar'", ImageView.class);
    // The overlay id appears in two click annotations, so a tap runs onOverlayClicked and then
    // onOptionsButtonClicked, in that order.
    view = Utils.findRequiredView(source, R.id.v_vfv_click_overlay, "method 'onOverlayClicked' and method 'onOptionsButtonClicked'");
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayClicked();
        target.onOptionsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vfv_options, "method 'onOptionsButtonClicked'");
    optionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsButtonClicked();
      }
    });
    // Strings come from the root view's context resources and are assigned to the target's string
    // fields.
    Resources res = source.getContext().getResources();
    target.saveString = res.getString(R.string.ifva_save_video);
    target.deleteString = res.getString(R.string.ifva_delete_message);
    target.reportString = res.getString(R.string.report);
  }

  @Override
  public void unbind() {
    VideoFullViewActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clToolbar = null;
    target.errorContainer = null;
    target.btnBack = null;
    target.btnDownload = null;
    target.playerViewVideo = null;
    target.playerControlView = null;
    target.imgAvatar = null;

    // Removing each listener drops the reference from the view back to the activity before the
    // view field is cleared.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
    optionsView.setOnClickListener(null);
    optionsView = null;
  }
}
