/*
 * Forwards a named event and its properties to the Segment client for the given context, for
 * subclasses to call.
 */
package org.solvoto.app.rx.metrics.segment;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

public class SegmentEventBase {

    protected void trackEvent(Context context, String eventName, Properties properties) {
        Analytics.with(context).track(eventName, properties);
    }
}
