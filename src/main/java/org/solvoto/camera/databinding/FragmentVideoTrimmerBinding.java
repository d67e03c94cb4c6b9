/*
 * Binds the video-trimmer layout. inflate loads the layout, bind looks up eleven required child
 * views by id, and the resulting object exposes them as final fields alongside the
 * ConstraintLayout root. Instances are built only through bind, so every field is non-null. A
 * missing view makes bind throw a NullPointerException that names the missing id, and a root that
 * is not a ConstraintLayout fails the cast.
 */
package org.solvoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.solvoto.camera.R;
import org.solvoto.camera.videoTrimmer.CustomVideoTimelinePlayView;

/**
 * A view binding class for the layout file: <tt>res/layout/fragment_video_trimmer.xml</tt>
 */
public final class FragmentVideoTrimmerBinding implements ViewBinding {
    @NonNull
    public final AspectRatioFrameLayout aspectratio;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView fileDuration;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final TextView ongoingSegment;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final CustomVideoTimelinePlayView timelineView;

    /**
     * topContainer is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View topContainer;

    @NonNull
    public final TextureView videoView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private FragmentVideoTrimmerBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AspectRatioFrameLayout aspectratio, @NonNull final Button button,
            @NonNull final TextView endTime, @NonNull final TextView fileDuration,
            @NonNull final TextView fileSize, @NonNull final TextView ongoingSegment,
            @NonNull final ImageView playButton, @NonNull final TextView startTime,
            @NonNull final CustomVideoTimelinePlayView timelineView, @NonNull final View topContainer,
            @NonNull final TextureView videoView) {
        this.rootView = rootView;
        this.aspectratio = aspectratio;
        this.button = button;
        this.endTime = endTime;
        this.fileDuration = fileDuration;
        this.fileSize = fileSize;
        this.ongoingSegment = ongoingSegment;
        this.playButton = playButton;
        this.startTime = startTime;
        this.timelineView = timelineView;
        this.topContainer = topContainer;
        this.videoView = videoView;
    }

    /**
     * Returns the root passed to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to build layout
     * params from. The caller adds the root to a container itself.
     */
    @NonNull
    public static FragmentVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static FragmentVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent build layout
        // params from the root's attributes. The root is added afterwards only when attachToParent
        // asks for it.
        View root = inflater.inflate(R.layout.fragment_video_trimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoTrimmerBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The return at the end of the block exits the method on success, so the code after the
        // block runs only after a break.
        missingId: {
            id = R.id.aspectratio;
            AspectRatioFrameLayout aspectratio = ViewBindings.findChildViewById(rootView, id);
            if (aspectratio == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.file_duration;
            TextView fileDuration = ViewBindings.findChildViewById(rootView, id);
            if (fileDuration == null) {
                break missingId;
            }

            id = R.id.file_size;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.ongoing_segment;
            TextView ongoingSegment = ViewBindings.findChildViewById(rootView, id);
            if (ongoingSegment == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.timeline_view;
            CustomVideoTimelinePlayView timelineView = ViewBindings.findChildViewById(rootView, id);
            if (timelineView == null) {
                break missingId;
            }

            id = R.id.topContainer;
            View topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.video_view;
            TextureView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new FragmentVideoTrimmerBinding((ConstraintLayout) rootView, aspectratio, button,
                    endTime, fileDuration, fileSize, ongoingSegment, playButton, startTime,
                    timelineView, topContainer, videoView);
        }
        // getResourceName turns the int id into its full resource name, ending in a form such as
        // id/play_button, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
