/*
 * Extends the follow-row contract with access to the follower entry and the followed id.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;

public interface FollowListBaseViewHolder extends FollowBaseViewHolder {

    long getFollowedId();
    GwRetrievedFollower getFollower();
}
