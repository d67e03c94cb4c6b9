package org.solvoto.app.rx.libs.utils;

import android.app.Activity;
import android.content.Context;

import androidx.core.util.Pair;

import org.solvoto.app.R;

/**
 * Handy utils to use activity transitions with plain activities.
 */

public class TransitionUtils {
    private TransitionUtils() {
        // not allowed
    }


    /**
     * Perform activity transition (animation)
     *
     * @param context    from which the transaction started
     * @param transition {@link Pair} with {@code first=inResource} animation from the next activity
     *                   {@code second=outResource} animation to proceed the current activity
     */
    public static void transition(final Context context, final Pair<Integer, Integer> transition) {
        // overridePendingTransition exists only on Activity. Any other context, such as the
        // application context, gets no animation.
        if (!(context instanceof Activity)) {
            //not an activity
            return;
        }
        ((Activity) context).overridePendingTransition(transition.first, transition.second);
    }

    /**
     * Forward navigation: first is the enter animation, second the exit animation, as transition()
     * expects.
     */
    public static Pair<Integer, Integer> slideInFromRight() {
        return Pair.create(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Back navigation counterpart of slideInFromRight.
     */
    public static Pair<Integer, Integer> slideInFromLeft() {
        return Pair.create(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
