/*
 * Read side of the report store: block lists and id lists as streams, one-off events for block,
 * unblock and report, and synchronous lookups against the latest cached id lists.
 */
package org.solvoto.app.rx.store.state.reportStore;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.abuse.GwBlockedUserEntries;

public interface ReportsOutputs {

    Observable<GwBlockedUserEntries> combinedBlockUser();
    Observable<List<GwBlockedUser>> blockedUsers();
    Observable<List<GwBlockedUser>> blockedByUsers();
    Observable<List<Long>> blockedByIds();
    Observable<List<Long>> blockedUserIds();
    Observable<Boolean> userBlocked();
    Observable<Boolean> userUnblocked();
    Observable<Boolean> userReported();
    boolean isCurrentUserBlockedByPerson(long personId);
    boolean isPersonBlockedByCurrentUser(long personId);
    boolean isCurrentUserOrNotBlocked(long personId);
}
