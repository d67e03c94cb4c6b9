// Stand-in for FloatingMusicActionButton (not served here): a floating action button whose icon morphs between
// "play" and "pause". changeMode() sets the starting icon, playAnimation() morphs to the other icon and back on the
// next call; the music-fab click listener gets the button's clicks.
package be.rijckaert.tim.animatedvector;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingMusicActionButton extends FloatingActionButton {

    public enum Mode {
        PLAY_TO_PAUSE
    }

    public interface OnMusicFabClickListener {
        void onClick(View view);
    }

    private final PlayPauseDrawable icon = new PlayPauseDrawable();
    private ValueAnimator animator;
    /** 0 shows "play", 1 shows "pause". */
    private float target;

    public FloatingMusicActionButton(Context context) {
        super(context);
        setImageDrawable(icon);
    }

    public FloatingMusicActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(icon);
    }

    public FloatingMusicActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(icon);
    }

    public void changeMode(Mode mode) {
        if (animator != null) {
            animator.cancel();
        }
        target = 0f;
        icon.setMorph(target);
    }

    public void playAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        float from = icon.morph;
        target = target < 0.5f ? 1f : 0f;
        animator = ValueAnimator.ofFloat(from, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> icon.setMorph((float) animation.getAnimatedValue()));
        animator.start();
    }

    public void setOnMusicFabClickListener(OnMusicFabClickListener listener) {
        setOnClickListener(listener == null ? null : listener::onClick);
    }

    /** Play triangle (morph 0) that splits into two pause bars (morph 1). */
    private static final class PlayPauseDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float morph;

        PlayPauseDrawable() {
            paint.setColor(0xFFFFFFFF);
        }

        void setMorph(float morph) {
            this.morph = morph;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float s = Math.min(b.width(), b.height()) / 2f;
            if (s <= 0) {
                return;
            }
            float l = b.centerX() - s / 2f;
            float t = b.centerY() - s / 2f;
            float r = l + s;
            float bottom = t + s;
            float m = l + s / 2f;
            float midY = t + s / 2f;
            float bar = s / 3f;
            path.reset();
            // Left half of the triangle becomes the left bar.
            quad(l, t, l, t,
                    m, t + s / 4f, l + bar, t,
                    m, bottom - s / 4f, l + bar, bottom,
                    l, bottom, l, bottom);
            // Right half of the triangle becomes the right bar.
            quad(m, t + s / 4f, r - bar, t,
                    r, midY, r, t,
                    r, midY, r, bottom,
                    m, bottom - s / 4f, r - bar, bottom);
            canvas.drawPath(path, paint);
        }

        /** Adds a four-point shape, each point moving from its "play" (x, y) to its "pause" (x, y). */
        private void quad(float... points) {
            for (int i = 0; i < 4; i++) {
                float x = points[i * 4] + (points[i * 4 + 2] - points[i * 4]) * morph;
                float y = points[i * 4 + 1] + (points[i * 4 + 3] - points[i * 4 + 1]) * morph;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }

        @Override
        public int getIntrinsicWidth() {
            return -1;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
