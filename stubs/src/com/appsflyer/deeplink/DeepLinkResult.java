// Stand-in for AppsFlyer's SDK (see com.appsflyer.AppsFlyerLib): the outcome a deep-link callback reads.
package com.appsflyer.deeplink;

public class DeepLinkResult {

    public enum Status { FOUND, NOT_FOUND, ERROR }

    private final Status status;
    private final DeepLink deepLink;

    public DeepLinkResult(Status status, DeepLink deepLink) {
        this.status = status;
        this.deepLink = deepLink;
    }

    public Status getStatus() {
        return status;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
