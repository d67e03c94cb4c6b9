package org.solvoto.app.rx.domain.me.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;

/**
 * UI outputs for the following list screen.
 */
public interface FollowingListOutputs {

    /**
     * Emits the user whose accept or reject button should have their accept or reject button be
     * switched to or from a loading bar.
     */
    Observable<Pair<FollowListBaseViewHolder, Boolean>> updateFollowerViewHolderLoadingStatus();

    /**
     * Emits the user whose profile should be displayed in another activity.
     */
    Observable<UserAbstract> showProfile();

    /**
     * Emits whether the message indicating redirection to another app should be displayed.
     */
    Observable<GwFollowStatus> displayAutomatedMessage();

    /**
     * Emits a sequence of followed users.
     */
    Observable<List<GwRetrievedFollower>> following();

    /**
     * Emits the following count whenever it changes.
     */
    Observable<Integer> followingCount();

    /**
     * Emits the list of hashtags available to follow
     */
    Observable<List<Pair<String, Boolean>>> hashtags();

    /**
     * Emits whether the following list is refreshing.
     */
    Observable<Boolean> isRefreshing();
}
