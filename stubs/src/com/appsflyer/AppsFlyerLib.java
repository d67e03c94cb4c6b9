// Stand-in for AppsFlyer's SDK (an outside attribution service; the served SDK's start needs a vendor's referrer
// library that no registry here serves): a plain stand-in that takes what the app sets and reports nothing.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setAppInviteOneLink(String oneLinkId) {
    }

    public void setCustomerUserId(String id) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    /** No deep link ever comes from the service here, so the listener is never called. */
    public void subscribeForDeepLink(DeepLinkListener listener) {
    }
}
