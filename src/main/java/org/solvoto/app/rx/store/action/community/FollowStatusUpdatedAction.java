/*
 * Wraps a list of GwFollowStatus values in an Action; the constructor stores the caller's list
 * reference and followStatuses() hands back that same reference.
 */
package org.solvoto.app.rx.store.action.community;

import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.store.Action;

public class FollowStatusUpdatedAction implements Action {
    private List<GwFollowStatus> followStatuses;

    public FollowStatusUpdatedAction(List<GwFollowStatus> followStatuses) {
        this.followStatuses = followStatuses;
    }

    public List<GwFollowStatus> followStatuses() {
        return followStatuses;
    }
}
