/*
 * Defines integer codes for promotion kinds, from NO_PROMOTION at 0 through PINNED at 4, and wraps
 * one code in an immutable instance; the constructor accepts any int without checking it against
 * these codes.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stub object for promotion types
 */
public class PromotionType {
    public static final int NO_PROMOTION = 0;
    public static final int FEATURED = 1;
    public static final int EXAMPLE = 2;
    public static final int ADS = 3;
    public static final int PINNED = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PromotionTypeDef {}


    private final int promotionValue;

    public PromotionType(int promotionValue) {
        this.promotionValue = promotionValue;
    }
}
