package org.solvoto.app.rx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Custom view pager that allows activation and deactivation of touch handling.
 */
public class GwViewPager extends ViewPager {

    /**
     * Touch handling starts off, so the pager neither swipes nor intercepts until
     * setEnabled(true).
     */
    private boolean enabled = false;

    public GwViewPager(Context context) {
        super(context);
    }

    public GwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // performClick runs only when enabled and the pager consumed the finger-up event; the pager's
        // own result is what gets returned.
        if (!enabled) {
            return false;
        }
        boolean handled = super.onTouchEvent(ev);
        if (handled && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return enabled && super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the local flag changes; View's own enabled state is left untouched.
        this.enabled = enabled;
    }
}
