// Stand-in for the SolidGlowAnimation library (not served here): a glow that pulses out of the view's centre, a
// solid disc with a fading ring growing around it, from startAnimation() until stopAnimation().
package com.rolud.solidglowanimation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SolidGlowAnimation extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public SolidGlowAnimation(Context context) {
        this(context, null);
    }

    public SolidGlowAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolidGlowAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue value = new TypedValue();
        int color = 0xFF3F51B5;
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = value.data;
        }
        paint.setColor(color);
    }

    public void startAnimation() {
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float core = maxRadius * 0.5f;
        int alpha = paint.getAlpha();
        if (animator != null) {
            paint.setAlpha(Math.round(alpha * (1f - fraction) * 0.6f));
            canvas.drawCircle(cx, cy, core + (maxRadius - core) * fraction, paint);
        }
        paint.setAlpha(alpha);
        canvas.drawCircle(cx, cy, core, paint);
    }
}
