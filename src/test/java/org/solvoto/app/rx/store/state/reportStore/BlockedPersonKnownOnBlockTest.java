/*
 * Subscribes to ReportState's userBlocked stream and, inside map, asks the same state whether
 * person 42 is blocked. The answer therefore reflects the state at the moment of the emission. It
 * is true only if the blocked list is updated before userBlocked emits.
 */
package org.solvoto.app.rx.store.state.reportStore;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.abuse.GwBlockedUserEntries;
import org.solvoto.app.rx.store.action.report.BlockUserAction;
import org.solvoto.app.rx.store.action.report.BlockedUserAction;

/**
 * A screen that refreshes when the user blocks someone (the thread list) already finds that person
 * blocked at that moment.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BlockedPersonKnownOnBlockTest {

    @Test
    public void theBlockedPersonIsKnownWhenTheBlockIsAnnounced() {
        ReportState state = new ReportState();
        // Starts from an empty blocked list, so 42 is not blocked before the block action.
        state.updateState(new BlockedUserAction(new GwBlockedUserEntries()));
        TestObserver<Boolean> seen = state.userBlocked()
                .map(blocked -> state.isPersonBlockedByCurrentUser(42L)).test();

        GwBlockedUser user = new GwBlockedUser();
        user.setId(7L);
        // The entry's own id is 7 and its user id is 42. The check asks about 42, so the state
        // must match on the user id.
        user.setUserId(42L);
        state.updateState(new BlockUserAction(user));

        // awaitCount waits for the emission in case it arrives on another thread; a single true is
        // expected.
        seen.awaitCount(1);
        seen.assertValue(true);
    }
}
