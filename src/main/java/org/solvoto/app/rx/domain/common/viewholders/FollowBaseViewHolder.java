/*
 * Contract for rows that show a person and their follow state: callers read the person, set a new
 * follow status and ask for the UI to be rebound.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;

public interface FollowBaseViewHolder {
    void bindStatusUpdatingUi();
    void bindFollowUi();
    UserAbstract getPerson();
    void setPersonFollowStatus(GwFollowStatus status);
}
