// Stand-in for AVLoadingIndicatorView (not served here): a loading indicator of three pulsing balls;
// show() makes it visible and animates it, hide() hides it.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final int BALLS = 3;
    private static final int PHASES = 6;
    private static final long FRAME_MS = 120;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int phase;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            phase = (phase + 1) % PHASES;
            invalidate();
            running = false;
            updateRunning();
        }
    };

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue value = new TypedValue();
        int color = 0xFFFFFFFF;
        // This takes the theme's accent colour when it resolves to a colour. The library ignores
        // the theme and defaults to white unless its indicatorColor attribute is set.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = value.data;
        }
        paint.setColor(color);
    }

    public void show() {
        // The view shows at once here. The library's show() waits a short delay first, and its
        // hide() keeps the view up for a minimum time once shown.
        setVisibility(VISIBLE);
        updateRunning();
    }

    public void hide() {
        setVisibility(GONE);
        updateRunning();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(56 * density), widthMeasureSpec),
                resolveSize(Math.round(24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BALLS;
        float maxRadius = Math.min(slot, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < BALLS; i++) {
            int distance = Math.abs(((phase - 2 * i) % PHASES + PHASES) % PHASES - PHASES / 2);
            float scale = 0.4f + 0.6f * distance / (PHASES / 2f);
            canvas.drawCircle(slot * (i + 0.5f), getHeight() / 2f, maxRadius * scale, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateRunning();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    private void updateRunning() {
        boolean shouldRun = isAttachedToWindow() && isShown();
        if (shouldRun && !running) {
            running = true;
            postDelayed(tick, FRAME_MS);
        } else if (!shouldRun && running) {
            running = false;
            removeCallbacks(tick);
        }
    }
}
