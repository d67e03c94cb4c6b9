/*
 * Binds SinglePhotoFragment's image view, video TextureView, player control and aspect-ratio
 * layout from its inflated layout. Each lookup fails when the view is missing or of the wrong
 * type. It sets no click listeners, so only the target needs tracking, and unbind clears the four
 * fields and may run once.
 */
package org.solvoto.camera.fragments;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;

import org.solvoto.camera.R;

public class SinglePhotoFragment_ViewBinding implements Unbinder {
    private SinglePhotoFragment target;

    @UiThread
    public SinglePhotoFragment_ViewBinding(SinglePhotoFragment target, View source) {
        this.target = target;

        // Every page layout must contain all four views, even when the page shows only a picture
        // or only a video.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TextureView.class);
        target.playBack = Utils.findRequiredViewAsType(source, R.id.player_control, "field 'playBack'", PlayerControlView.class);
        target.aspectRatioFrameLayout = Utils.findRequiredViewAsType(source, R.id.aspectratio, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SinglePhotoFragment target = this.target;
        // Reaching here with target already null means unbind was called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.videoView = null;
        target.playBack = null;
        target.aspectRatioFrameLayout = null;
    }
}
