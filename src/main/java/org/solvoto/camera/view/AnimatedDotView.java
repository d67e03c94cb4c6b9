/*
 * Replaces a null animation passed to startAnimation with an endless fade that makes the image
 * blink. Any non-null animation is started unchanged.
 */
package org.solvoto.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The recording dot. startAnimation(null) makes it blink until the animation is cancelled.
 */
public class AnimatedDotView extends AppCompatImageView {

    /**
     * One fade leg: with REVERSE repeat the dot fades out over 500 ms and back in over 500 ms, so
     * one blink cycle takes one second.
     */
    private static final long BLINK_DURATION_MS = 500;

    public AnimatedDotView(Context context) {
        super(context);
    }

    public AnimatedDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startAnimation(Animation animation) {
        if (animation == null) {
            animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(BLINK_DURATION_MS);
            animation.setRepeatMode(Animation.REVERSE);
            // INFINITE keeps the dot blinking until the animation is cancelled or cleared.
            animation.setRepeatCount(Animation.INFINITE);
        }
        super.startAnimation(animation);
    }
}
