/*
 * Resets the user's badge count on the backend from a scheduled job. onStartJob pulls the current
 * user and two clients from the injector. Only when the user and the connected service are both
 * present does it send a badge count of zero through the gateway client, ignoring both success and
 * error. The job is then reported finished and returns false, so the dispatcher treats it as done
 * without waiting for the request.
 */
package org.solvoto.app.tools.fcm.service;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;

/**
 * Used for resetting the badge counter in the backend
 */

public class BadgeResetService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        SolvotoConnectedService solvotoConnectedService = Injector.getConnectedComponent().provideSolvotoConnectedService();
        PunosGatewayRxClient punosGatewayRxClient = Injector.getConnectedComponent().providePunosGatewayRxClient();

        if (currentUser != null && solvotoConnectedService != null) {
            punosGatewayRxClient
                    .setDeviceBadgeCount(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                    }, throwable -> {
                    });
        }

        jobFinished(jobParameters, false);
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        return false;
    }
}
