/*
 * One toggleable setting row: a fixed index and title with a changeable on/off state.
 */
package org.solvoto.app.model.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PunoSettingItem {
    private final int index;
    private final String title;
    /**
     * Boxed, so null is allowed alongside true and false, and getActive may return null.
     */
    private Boolean isActive;

    /**
     * Lint-only check that index arguments are one of LIKES, COMMENTS, MESSAGES or
     * CHANNEL_MESSAGES (0 to 3); any int is accepted at run time.
     */
    @IntDef({LIKES, COMMENTS, MESSAGES, CHANNEL_MESSAGES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Index {
    }

    public static final int LIKES = 0;
    public static final int COMMENTS = 1;
    public static final int MESSAGES = 2;
    public static final int CHANNEL_MESSAGES = 3;

    public PunoSettingItem(@Index int index, String title, Boolean isActive) {
        this.index = index;
        this.title = title;
        this.isActive = isActive;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }
}
