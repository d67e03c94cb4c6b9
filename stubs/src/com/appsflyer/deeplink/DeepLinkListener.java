// Stand-in for AppsFlyer's SDK (see com.appsflyer.AppsFlyerLib): the deep-link callback the app implements.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
