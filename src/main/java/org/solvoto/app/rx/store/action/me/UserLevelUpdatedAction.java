/*
 * Carries one GwLevel as an Action; the constructor's gwLevel argument becomes the public level
 * field.
 */
package org.solvoto.app.rx.store.action.me;

import org.solvoto.app.rx.model.entity.GwLevel;
import org.solvoto.app.rx.store.Action;

public class UserLevelUpdatedAction implements Action {
    public GwLevel level;

    public UserLevelUpdatedAction(GwLevel gwLevel) {
        level = gwLevel;
    }
}
