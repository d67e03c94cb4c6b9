/*
 * Shows the notification center as one fragment inside a generic container layout. onCreate logs a
 * screen view and adds the fragment. onResume disables the inherited heads-up service, and both
 * back and close simply finish.
 */
package org.solvoto.app.rx.domain.notificationCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.notificationCenter.fragment.NotificationCenterFragment;
import org.solvoto.app.rx.domain.notificationCenter.viewmodels.NotificationCenterViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(NotificationCenterViewModel.class)
public class NotificationCenterActivity extends RxActivityLifeCycle<NotificationCenterViewModel> {
    private static final String TAG = NotificationCenterActivity.class.getSimpleName();

    /**
     * Intent that opens this screen; it carries no extras.
     */
    public static Intent startNotificationCenterActivityIntent(final Context parentContext) {
        return new Intent(parentContext, NotificationCenterActivity.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        ButterKnife.bind(this);
        // Reports the screen as "notification_center" on every creation, recreation included.
        Injector.getAppComponent().provideSegmentManager().trackScreen(getApplicationContext(), "notification_center", null);


        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            final NotificationCenterFragment notificationCenterFragment = NotificationCenterFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, notificationCenterFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the null check skips a service that was never set.
        if (notificationCenterHeadsUpService != null) {
            notificationCenterHeadsUpService.setEnabled(false);
        }
    }

    void onCloseButtonClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.
        finish();
    }

}
