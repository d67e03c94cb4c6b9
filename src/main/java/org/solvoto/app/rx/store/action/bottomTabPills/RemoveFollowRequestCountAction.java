package org.solvoto.app.rx.store.action.bottomTabPills;

import org.solvoto.app.rx.store.Action;

/**
 * One follow request was answered, so the count of waiting requests drops by one.
 */
public class RemoveFollowRequestCountAction implements Action {
}
