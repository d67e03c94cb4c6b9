/*
 * Connects a VideoTrimmerFragment to its inflated layout. It looks up each required view by id and
 * stores it in the fragment's fields, routes clicks on the save and play buttons to onTrimClick
 * and videoViewWrapper, and loads the three dialog strings from resources. unbind reverses this
 * and may run only once.
 */
package org.solvoto.camera.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.solvoto.camera.R;
import org.solvoto.camera.videoTrimmer.CustomVideoTimelinePlayView;

public class VideoTrimmerFragment_ViewBinding implements Unbinder {
  private VideoTrimmerFragment target;

  /**
   * Button views are kept separately so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View saveBtnView;

  private View playBtnView;

  public VideoTrimmerFragment_ViewBinding(final VideoTrimmerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has a
    // different type.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'textureView'", TextureView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'saveBtn' and method 'onTrimClick'");
    target.saveBtn = Utils.castView(view, R.id.button, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not start two
    // trims.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTrimClick();
      }
    });
    target.timelinePlayView = Utils.findRequiredViewAsType(source, R.id.timeline_view, "field 'timelinePlayView'", CustomVideoTimelinePlayView.class);
    target.aspectRatioFrameLayout = Utils.findRequiredViewAsType(source, R.id.aspectratio, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.play_button, "field 'playBtn' and method 'videoViewWrapper'");
    target.playBtn = Utils.castView(view, R.id.play_button, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.videoViewWrapper();
      }
    });
    target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'textViewStartTime'", TextView.class);
    target.textViewEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'textViewEndTime'", TextView.class);
    target.textViewFileSize = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'textViewFileSize'", TextView.class);
    target.textViewFileDuration = Utils.findRequiredViewAsType(source, R.id.file_duration, "field 'textViewFileDuration'", TextView.class);
    // The strings come from the resources of the layout's context, filling the fields marked with
    // @BindString.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dialogOversizeTitle = res.getString(R.string.alert_dialog_trimmer_oversize_title);
    target.dialogOversizeMessage = res.getString(R.string.alert_dialog_trimmer_oversize);
    target.dialogYesString = res.getString(R.string.alert_yes);
  }

  @Override
  public void unbind() {
    VideoTrimmerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.saveBtn = null;
    target.timelinePlayView = null;
    target.aspectRatioFrameLayout = null;
    target.playBtn = null;
    target.textViewStartTime = null;
    target.textViewEndTime = null;
    target.textViewFileSize = null;
    target.textViewFileDuration = null;

    // Clearing the listeners drops the button references to the fragment's methods.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
