/*
 * Runs FollowUtils.updateStoreStatsOnFollowStatusUpdated for user 7 going from not following to
 * following, with 10 followers and 2 pending in the cached stats. The follower count must rise by
 * one while the pending count stays the same. A Store that ignores dispatched actions keeps the
 * effect confined to the stats object under test.
 */
package org.solvoto.app.tools.follow;

import static org.junit.Assert.assertEquals;

import android.util.LongSparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.Action;

/**
 * A new follower of a public profile, who never had a pending request, leaves the pending count
 * as it was.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FollowUtilsPendingCountTest {

    @Test
    public void aDirectFollowLeavesPendingCountAlone() {
        UserStats stats = new UserStats();
        stats.setFollowerCount(10);
        stats.setPendingFollowerCount(2);
        LongSparseArray<UserStats> usersStats = new LongSparseArray<>();
        usersStats.put(7L, stats);

        // The stats are looked up under key 7, which both statuses also carry as user_id.
        FollowUtils.updateStoreStatsOnFollowStatusUpdated(7L, usersStats,
                status(FollowUtils.NOT_FOLLOWING), status(FollowUtils.FOLLOWING),
                new Store(null, null, null, null, null, null, null, null, null) {
                    @Override
                    public void dispatch(Action action) {
                    }
                });

        // 10 followers plus the new one gives 11; the pending count of 2 is left untouched because
        // no request was ever pending.
        assertEquals(11, stats.getFollowerCount());
        assertEquals(2, stats.getPendingFollowerCount());
    }

    private static GwFollowStatus status(String value) {
        GwFollowStatus status = new GwFollowStatus();
        status.setUser_id(7L);
        status.setStatus(value);
        return status;
    }
}
