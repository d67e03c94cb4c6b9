// Stand-in for AppsFlyer's SDK (see com.appsflyer.AppsFlyerLib): the deep link a callback carries.
package com.appsflyer.deeplink;

public class DeepLink {

    private final String deepLinkValue;
    private final Boolean deferred;

    public DeepLink(String deepLinkValue, Boolean deferred) {
        this.deepLinkValue = deepLinkValue;
        this.deferred = deferred;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }

    public Boolean isDeferred() {
        return deferred;
    }

    @Override
    public String toString() {
        return "DeepLink{" + deepLinkValue + ", deferred=" + deferred + "}";
    }
}
