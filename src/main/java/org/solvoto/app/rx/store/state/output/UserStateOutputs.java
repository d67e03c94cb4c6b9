/*
 * Declares the user state's read side: profile and person, connection count, stats keyed by long,
 * unread thread and channel ids, follow requests and follow status, consents, level and pending
 * channel invitations.
 */
package org.solvoto.app.rx.store.state.output;

import android.util.LongSparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Set;

import org.solvoto.app.model.entity.Profile;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwLevel;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.model.entity.user.GwUserConsent;
import org.solvoto.app.rx.module.search.UserStats;

public interface UserStateOutputs {
    Observable<Profile> profile();

    Observable<Person> person();

    Observable<Integer> connectionCountObservable();

    /**
     * LongSparseArray maps primitive long keys to UserStats without boxing the keys.
     */
    Observable<LongSparseArray<UserStats>> userStatsObservable();

    Observable<Set<Long>> unreadThreadListObservable();

    Observable<Set<Long>> unreadChannelListObservable();

    Observable<Integer> notificationFollowRequestCountObservable();

    /**
     * This exposes the BehaviorSubject directly. Subscribers get the latest count at once, and
     * holders can also emit into it, which the Observable variant does not allow.
     */
    BehaviorSubject<Integer> notificationFollowRequestCountBehavior();

    /**
     * The mentorId is a parameter, so each call gives a stream for that one id's follow status.
     */
    Observable<GwFollowStatus> followStatusForUserId(long mentorId);

    Observable<GwFollowStatus> followStatusUpdated();

    Observable<List<GwUserConsent>> consentList();

    Observable<List<GwRetrievedFollowRequest>> followRequests();

    Observable<GwLevel> level();

    Observable<Set<Long>> pendingChannelInvitationListObservable();
}
