/*
 * Defines integer codes 0 through 5 for the thread-list filters, which ThreadHeaderViewHolder
 * turns into header titles, together with a source-retained marker annotation for filter values.
 */
package org.solvoto.app.rx.domain.messenger.thread.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ThreadUtils {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_READ = 1;
    public static final int FILTER_SENT = 2;
    public static final int FILTER_RECEIVED = 3;
    public static final int FILTER_UNREAD = 4;
    public static final int FILTER_STARRED = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterType {
    }
}
