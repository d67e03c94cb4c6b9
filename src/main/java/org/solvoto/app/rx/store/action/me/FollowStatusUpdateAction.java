/*
 * Carries a GwFollowStatus as an Action. The constructor first writes the given slug onto that
 * same caller-owned object, so a null status throws NullPointerException.
 */
package org.solvoto.app.rx.store.action.me;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.store.Action;

public class FollowStatusUpdateAction implements Action {

    public GwFollowStatus followStatus;

    public FollowStatusUpdateAction(GwFollowStatus followStatus, String slug) {
        this.followStatus = followStatus;
        this.followStatus.setSlug(slug);
    }

}
