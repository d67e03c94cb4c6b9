/*
 * Scales a view up to double size or back to normal size. Both axes move together over 150 ms with
 * accelerate-decelerate easing. Each call builds a new AnimatorSet, so no animation state is kept
 * between start and stop.
 */
package org.solvoto.app.rx.widget.recordView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleAnim {

    private View view;

    public ScaleAnim(View v) {
        view = v;
    }

    /**
     * Each animator is given only an end value, so it starts from the view's current scale. If
     * start runs mid-shrink, it grows from that partial size up to 2.
     */
    void start() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 2);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 2);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleY, scaleX);
        animatorSet.start();
    }

    /**
     * This mirrors start, returning both axes to scale 1 from whatever scale the view has at that
     * moment.
     */
    void stop() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleY, scaleX);
        animatorSet.start();
    }
}
