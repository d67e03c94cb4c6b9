package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;

/**
 * Only a completion signal comes back, and the boxed experienceId means null passes compile-time
 * checks.
 */
public interface AbuseClientType {

    /**
     * Add user to the uninterested list for experience
     *
     * @param userId id of the user
     */
    Completable postToUnInterestedList(Long userId);
}
