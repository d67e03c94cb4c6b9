/*
 * Binds the trimmer activity to its layout: each required view is looked up under a root view,
 * cast to its type and stored on the activity, and the save and play buttons get click listeners
 * that call the activity's handlers. Dialog texts are read from the root's resources in the same
 * pass. The one-argument constructor uses the window's decor view as the root, so the content view
 * must already be set. unbind may run only once; it nulls the view fields and removes both
 * listeners.
 */
package org.solvoto.camera.trimmerActivity;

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

public class TrimmerActivity_ViewBinding implements Unbinder {
  private TrimmerActivity target;

  /**
   * Held so unbind can remove the listener after target.saveBtn has been nulled.
   */
  private View buttonView;

  private View buttonView2;

  public TrimmerActivity_ViewBinding(TrimmerActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public TrimmerActivity_ViewBinding(final TrimmerActivity target, View source) {
    this.target = target;

    View view;
    target.textureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'textureView'", TextureView.class);
    target.aspectRatioFrameLayout = Utils.findRequiredViewAsType(source, R.id.aspectratio, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    // The save button uses the generic id button, and the debounced click calls onTrimClick.
    view = Utils.findRequiredView(source, R.id.button, "field 'saveBtn' and method 'onTrimClick'");
    target.saveBtn = Utils.castView(view, R.id.button, "field 'saveBtn'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrimClick();
      }
    });
    target.timelinePlayView = Utils.findRequiredViewAsType(source, R.id.timeline_view, "field 'timelinePlayView'", CustomVideoTimelinePlayView.class);
    // A tap on the play image goes to videoViewWrapper, through the same debounced listener.
    view = Utils.findRequiredView(source, R.id.play_button, "field 'playBtn' and method 'videoViewWrapper'");
    target.playBtn = Utils.castView(view, R.id.play_button, "field 'playBtn'", ImageView.class);
    buttonView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoViewWrapper();
      }
    });
    // All five labels are required; if any id is missing, binding fails with IllegalStateException
    // before the dialog strings load.
    target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'textViewStartTime'", TextView.class);
    target.textViewEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'textViewEndTime'", TextView.class);
    target.textViewFileSize = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'textViewFileSize'", TextView.class);
    target.textViewFileDuration = Utils.findRequiredViewAsType(source, R.id.file_duration, "field 'textViewFileDuration'", TextView.class);
    target.textViewSegment = Utils.findRequiredViewAsType(source, R.id.ongoing_segment, "field 'textViewSegment'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The title uses a trimmer-specific string, while the yes, no and delete texts are the same
    // resources the gallery binding reads.
    target.dialogTitleString = res.getString(R.string.alert_dialog_trimmer);
    target.dialogYesString = res.getString(R.string.alert_yes);
    target.dialogNoString = res.getString(R.string.alert_no);
    target.dialogDeleteMessageString = res.getString(R.string.alert_delete_current_photo);
    target.dialogOversizeTitle = res.getString(R.string.alert_dialog_trimmer_oversize_title);
    target.dialogOversizeMessage = res.getString(R.string.alert_dialog_trimmer_oversize);
  }

  @Override
  public void unbind() {
    TrimmerActivity target = this.target;
    // A second unbind throws, because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.aspectRatioFrameLayout = null;
    target.saveBtn = null;
    target.timelinePlayView = null;
    target.playBtn = null;
    target.textViewStartTime = null;
    target.textViewEndTime = null;
    target.textViewFileSize = null;
    target.textViewFileDuration = null;
    target.textViewSegment = null;

    // Detaching stops the released buttons from calling back into the activity.
    buttonView.setOnClickListener(null);
    buttonView = null;
    buttonView2.setOnClickListener(null);
    buttonView2 = null;
  }
}
