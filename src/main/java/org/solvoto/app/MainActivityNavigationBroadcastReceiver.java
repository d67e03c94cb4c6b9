package org.solvoto.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.solvoto.app.rx.data.key.IntentKeys;

/**
 * Receives the "change main activity navigation" broadcasts that GWRouter sends while MainActivity
 * is running: a tab switch (the tab index under IntentKeys.SWITCH_TAB, the other extras as its
 * arguments) or a request to show the create form.
 */
public class MainActivityNavigationBroadcastReceiver extends BroadcastReceiver {

    public interface Delegate {
        void onTabSwitchIntentReceived(int tabIndex, Bundle extras);

        void onShowCreateXpBottomSheetIntentReceived();
    }

    private final Delegate delegate;

    public MainActivityNavigationBroadcastReceiver(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(IntentKeys.SHOW_CREATE_FORM, false)) {
            delegate.onShowCreateXpBottomSheetIntentReceived();
        } else if (intent.hasExtra(IntentKeys.SWITCH_TAB)) {
            Bundle extras = intent.getExtras();
            delegate.onTabSwitchIntentReceived(intent.getIntExtra(IntentKeys.SWITCH_TAB, 0), extras);
        }
    }
}
