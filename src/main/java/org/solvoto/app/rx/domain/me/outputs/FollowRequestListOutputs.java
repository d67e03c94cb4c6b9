package org.solvoto.app.rx.domain.me.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;

/**
 * UI outputs for the follow request list screen.
 */
public interface FollowRequestListOutputs {

    /**
     * Emits the user whose accept or reject button should have their accept or reject button switched to
     * or from a loading bar.
     */
    Observable<Pair<FollowListBaseViewHolder, Boolean>> updateFollowerViewHolderLoadingStatus();

    /**
     * Emits the user whose profile should be displayed in another activity.
     */
    Observable<UserAbstract> showProfile();

    /**
     * Emits whether the view is refreshing.
     */
    Observable<Boolean> isRefreshing();

    /**
     * Emits the number of follow requests whenever the count changes.
     */
    Observable<Integer> followRequestCount();

    /**
     * Emits follow requests whenever the list changes.
     */
    Observable<List<GwRetrievedFollowRequest>> followRequests();
}
