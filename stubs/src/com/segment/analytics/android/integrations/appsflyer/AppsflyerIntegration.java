// Stand-in for Segment's AppsFlyer integration (not served here): a plain integration that forwards nothing. Segment
// creates it only when the project's settings name "AppsFlyer".
package com.segment.analytics.android.integrations.appsflyer;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class AppsflyerIntegration extends Integration<Void> {

    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppsflyerIntegration();
        }

        @Override
        public String key() {
            return "AppsFlyer";
        }
    };
}
