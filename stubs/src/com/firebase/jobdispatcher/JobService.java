// Stand-in for firebase-jobdispatcher (not served here): a Service that runs its job when started; the service stops
// once onStartJob says the work is done (returns false) or jobFinished() is called.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    private static final class StartedJob implements JobParameters {
        final int startId;

        StartedJob(int startId) {
            this.startId = startId;
        }
    }

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        StartedJob job = new StartedJob(startId);
        if (!onStartJob(job)) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (job instanceof StartedJob) {
            stopSelf(((StartedJob) job).startId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
