/*
 * Wires SingleMediaFragment's view fields and its container click to the inflated layout, and
 * clears them again on unbind. The constructor looks up each required view by id and type, failing
 * if one is missing. It routes container clicks through a debouncing listener to onVideoClick.
 * unbind may run once; a second call throws.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

public class SingleMediaFragment_ViewBinding implements Unbinder {
  private SingleMediaFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View containerView;

  public SingleMediaFragment_ViewBinding(final SingleMediaFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_smf_image, "field 'imageView'", ImageView.class);
    target.playerViewVideo = Utils.findRequiredViewAsType(source, R.id.pv_smf_video, "field 'playerViewVideo'", PlayerView.class);
    target.playBack = Utils.findRequiredViewAsType(source, R.id.pcv_smf_player_control, "field 'playBack'", PlayerControlView.class);
    target.playOverlayButton = Utils.findRequiredView(source, R.id.iv_smf_video_play, "field 'playOverlayButton'");
    target.loader = Utils.findRequiredView(source, R.id.liv_smf_loader, "field 'loader'");
    target.errorContainer = Utils.findRequiredView(source, R.id.cl_smf_error_container, "field 'errorContainer'");
    target.tvError = Utils.findRequiredViewAsType(source, R.id.it_smf_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_smf_container, "method 'onVideoClick'");
    containerView = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // does not pause and resume at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
  }

  @Override
  public void unbind() {
    SingleMediaFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.playerViewVideo = null;
    target.playBack = null;
    target.playOverlayButton = null;
    target.loader = null;
    target.errorContainer = null;
    target.tvError = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
