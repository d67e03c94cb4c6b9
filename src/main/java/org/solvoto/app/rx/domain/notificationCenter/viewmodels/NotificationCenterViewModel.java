/*
 * Gives the notification center screen its view model by typing the reactive activity view model
 * base to NotificationCenterActivity and passing both environments straight to it, adding no
 * behavior of its own.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewmodels;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.notificationCenter.activity.NotificationCenterActivity;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class NotificationCenterViewModel extends RxActivityViewModel<NotificationCenterActivity> {
    public NotificationCenterViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
    }
}
