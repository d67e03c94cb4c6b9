package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

/**
 * The user applied to the job with this opportunity id.
 */
public class JobAppliedToAction implements Action {
    private final Integer jobId;

    public JobAppliedToAction(Integer jobId) {
        this.jobId = jobId;
    }

    public Integer getJobId() {
        return jobId;
    }
}
