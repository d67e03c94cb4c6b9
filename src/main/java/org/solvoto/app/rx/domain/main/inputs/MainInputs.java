/*
 * Declares the inputs a view model receives from its screen: resume and pause, tab selection,
 * onboarding, image-share and deep-link intents, display and content-view signals, data-load
 * retries, and the callbacks of the two broadcast-receiver delegates it extends.
 */
package org.solvoto.app.rx.domain.main.inputs;

import android.content.Intent;
import android.os.Bundle;

import org.solvoto.app.MainActivityNavigationBroadcastReceiver;
import org.solvoto.app.SharePostBroadcastReceiver;

public interface MainInputs extends MainActivityNavigationBroadcastReceiver.Delegate, SharePostBroadcastReceiver.Delegate {

    void onResume();

    void onPause();

    void onTabSelected(int tabIndex);

    void onPostOnboardingIntended(Intent intent);

    void onShareImageToSolvotoIntended(Intent intent);

    void onDeepLinkIntended(String deepLink, Bundle bundle);

    void onUiFullyDisplayed();

    void onRetryDataLoad();

    void onContentViewSet();

}
