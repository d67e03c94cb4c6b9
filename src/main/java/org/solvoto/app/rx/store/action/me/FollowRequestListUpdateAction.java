/*
 * Carries a list of GwRetrievedFollowRequest entries as an Action through a public field, which
 * the constructor sets to the given reference.
 */
package org.solvoto.app.rx.store.action.me;

import java.util.List;

import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.store.Action;

public class FollowRequestListUpdateAction implements Action {

    public List<GwRetrievedFollowRequest> followRequests;

    public FollowRequestListUpdateAction(List<GwRetrievedFollowRequest> followRequests) {
        this.followRequests = followRequests;
    }

}
