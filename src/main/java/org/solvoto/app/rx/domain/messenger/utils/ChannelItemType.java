/*
 * Defines the three kinds of rows in a channel list (user added, user deleted, message) and
 * requires each subclass to store one as an int.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ChannelItemType {
    public static final int ITEM_USER_ADDED = 0;
    public static final int ITEM_USER_DELETED = 1;
    public static final int ITEM_MESSAGE = 2;

    /**
     * Source-retained constraint that only lint checks.
     */
    @IntDef({ITEM_USER_ADDED, ITEM_USER_DELETED, ITEM_MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public abstract int getChannelItemType();

    public abstract void setChannelItemType(@ChannelItemType.Type int channelItemType);
}
