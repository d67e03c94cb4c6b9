/*
 * Binds VideoViewHolder to its layout. The constructor resolves the add button, the video
 * container, the thumbnail view and the title, and sends clicks on the add button and the
 * thumbnail to onAddVideoClick and onThumbnailClicked. unbind clears those four holder fields and
 * both click listeners, and throws if it is called twice.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubeThumbnailView;

import org.solvoto.app.R;

public class VideoViewHolder_ViewBinding implements Unbinder {
  private VideoViewHolder target;

  private View viewBtnVideo;

  private View viewThumbnailYoutube;

  public VideoViewHolder_ViewBinding(final VideoViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'containerAdd' and method 'onAddVideoClick'");
    target.containerAdd = view;
    viewBtnVideo = view;
    // The debouncing listener ignores a second click that arrives before the main thread runs its
    // next posted task, so a double tap triggers the add action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddVideoClick();
      }
    });
    target.containerVideo = Utils.findRequiredViewAsType(source, R.id.container_youtube, "field 'containerVideo'", ConstraintLayout.class);
    // The thumbnail is found as a plain View so the same reference can hold the listener, then
    // cast. castView throws, naming the field, if the view is not a YouTubeThumbnailView.
    view = Utils.findRequiredView(source, R.id.thumbnail_youtube, "field 'thumbnailView' and method 'onThumbnailClicked'");
    target.thumbnailView = Utils.castView(view, R.id.thumbnail_youtube, "field 'thumbnailView'", YouTubeThumbnailView.class);
    viewThumbnailYoutube = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThumbnailClicked();
      }
    });
    target.thumbnailTitle = Utils.findRequiredViewAsType(source, R.id.thumbnail_title, "field 'thumbnailTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerAdd = null;
    target.containerVideo = null;
    target.thumbnailView = null;
    target.thumbnailTitle = null;

    // The listeners are removed through the saved view references because the holder's fields were
    // already nulled above.
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
    viewThumbnailYoutube.setOnClickListener(null);
    viewThumbnailYoutube = null;
  }
}
