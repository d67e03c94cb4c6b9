/*
 * Background job that identifies the current person through SegmentManager and AppFlyersManager
 * when one is set, then reports itself finished.
 */
package org.solvoto.app.rx.metrics.job;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import org.solvoto.app.rx.metrics.appFlyers.AppFlyersManager;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

public class MetricsJobDispatcher  extends JobService {

  @Override
  public boolean onStartJob(final JobParameters job) {

    final CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();

    if (currentUser.getPerson() != null) {
      SegmentManager.identify(getApplicationContext(), currentUser.getPerson());
      AppFlyersManager.identify(currentUser.getPerson().getId());
    }
    // Passing false tells the dispatcher this run needs no reschedule.
    jobFinished(job, false);
    return true;
  }

  @Override
  public boolean onStopJob(final JobParameters job) {
    // Returning false means a stopped job is not retried.
    return false;
  }
}
