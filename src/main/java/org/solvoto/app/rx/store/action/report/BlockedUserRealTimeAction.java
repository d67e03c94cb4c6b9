/*
 * Carries one GwBlockedUser as an Action in a final field with no setter, so the payload can only
 * be read through getUser.
 */
package org.solvoto.app.rx.store.action.report;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.rx.store.Action;

public class BlockedUserRealTimeAction implements Action {
   private final GwBlockedUser user;

   public BlockedUserRealTimeAction(GwBlockedUser user) {
      this.user = user;
   }

   public GwBlockedUser getUser() {
      return user;
   }
}
