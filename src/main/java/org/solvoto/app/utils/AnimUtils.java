package org.solvoto.app.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a TextView's text from one integer to another over a set duration, using a ValueAnimator.
 */
public class AnimUtils {
    private int duration;
    private int to;
    private int from;
    private TextView textView;

    /**
     * The target value comes first and the start value second.
     */
    public AnimUtils(int to, int from, int durationMillis, TextView textView) {
        this.to = to;
        this.from = from;
        this.textView = textView;
        this.duration = durationMillis;
    }

    public void startCountAnimation() {
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(from, to);
        animator.setDuration(duration);

        // Each frame writes the current Integer as decimal text. From 0 to 100 over 1000 ms, the
        // text climbs from 0 and ends at 100.
        animator.addUpdateListener(animation -> textView.setText("" + ((Integer) animation.getAnimatedValue()).intValue()));
        animator.start();
    }
}
