package org.solvoto.app.rx.domain.abuse.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * Outputs for the block confirmation screen. Both streams carry the blocked user.
 */
public interface BlockConfirmationOutputs {

    /**
     * Fires when user has blocked
     *
     */
    Observable<UserAbstract> person();

    /**
     * Fires when user clicks the report button
     *
     */
    Observable<UserAbstract> showReportScreen();
}
