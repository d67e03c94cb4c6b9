/*
 * Int codes that select an animation, background colour resource ids, and two source-only
 * annotations that mark parameters taking these values.
 */
package org.solvoto.app.rx.module.lottie.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LottieConstant {
    /**
     * LottieDialogFragment maps these codes to raw animation resources; any other code falls back
     * to the first one.
     */
    public static final int ONBOARDING_ANIMATION = 1;
    public static final int ROCKET_ANIMATION = 2;

    // Color resource ids used as dialog backgrounds
    public static final int WHITE = 2131101250;
    public static final int BLACK = 2131099849;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationRes {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BackGroundRes {
    }
}
