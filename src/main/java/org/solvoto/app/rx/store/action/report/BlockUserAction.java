/*
 * Carries one GwBlockedUser as an Action; the field is final, so the payload is fixed at
 * construction and read through getUserEntries.
 */
package org.solvoto.app.rx.store.action.report;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.rx.store.Action;

public class BlockUserAction implements Action {


   private final GwBlockedUser user;

   public BlockUserAction(GwBlockedUser user) {
      this.user = user;
   }

   public GwBlockedUser getUserEntries() {
      return user;
   }
}
