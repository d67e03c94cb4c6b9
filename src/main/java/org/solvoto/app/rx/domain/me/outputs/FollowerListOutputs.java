package org.solvoto.app.rx.domain.me.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;

/**
 * UI outputs for the follower list screen.
 */
public interface FollowerListOutputs {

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
   * Emits a sequence of followers.
   */
  Observable<List<GwRetrievedFollower>> followers();

  /**
   * Emits the follower count whenever it changes.
   */
  Observable<Integer> followerCount();

  /**
   * Emits the follow request count whenever it is changed.
   */
  Observable<Integer> followRequestCount();

  /**
   * Emits whether the follower list is refreshing.
   */
  Observable<Boolean> isRefreshing();

  /**
   * Emits a Long when the follow request screen should be shown; it is separate from
   * followRequestCount, which carries the number of requests.
   */
  Observable<Long> showFollowRequests();
}
