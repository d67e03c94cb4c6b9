/*
 * Wires JobFieldVideoViewHolder to its layout. It looks up the thumbnail and title views by id,
 * stores them into the holder's fields, and sets debouncing click listeners on the thumbnail,
 * overlay and icon, all calling onVideoThumbnailClicked. unbind reverses this by clearing the
 * holder's view fields and every listener, and it may run only once.
 */
package org.solvoto.app.rx.domain.jobs.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubeThumbnailView;

import org.solvoto.app.R;

public class JobFieldVideoViewHolder_ViewBinding implements Unbinder {
    private JobFieldVideoViewHolder target;

    private View videoView;

    private View videoIconView;

    private View videoOverlayView;

    /**
     * Every lookup is required, so a layout missing any of the four ids fails here with a message
     * naming the field or method.
     */
    public JobFieldVideoViewHolder_ViewBinding(final JobFieldVideoViewHolder target, View source) {
        this.target = target;

        View view
            ;
        // The thumbnail view serves both as the holder's thumbnailView field and as a click
        // target, so one lookup fills both.
        view = Utils.findRequiredView(source, R.id.job_field_video, "field 'thumbnailView' and method 'onVideoThumbnailClicked'");
        target.thumbnailView = Utils.castView(view, R.id.job_field_video, "field 'thumbnailView'", YouTubeThumbnailView.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoThumbnailClicked();
            }
        });
        // The title view only becomes a field; it gets no click listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.job_field_tv_video_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.job_field_video_overlay, "method 'onVideoThumbnailClicked'");
        videoOverlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoThumbnailClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.job_field_video_icon, "method 'onVideoThumbnailClicked'");
        videoIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoThumbnailClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind hits the null check and throws instead
        // of touching released views.
        JobFieldVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnailView = null;
        target.tvTitle = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the holder.
        videoView.setOnClickListener(null);
        videoView = null;
        videoOverlayView.setOnClickListener(null);
        videoOverlayView = null;
        videoIconView.setOnClickListener(null);
        videoIconView = null;
    }
}
