/*
 * Carries a GwBlockedUserEntries payload as an Action; the field is final with no setter, so it
 * stays as constructed and is read through getUserEntries.
 */
package org.solvoto.app.rx.store.action.report;

import org.solvoto.app.model.entity.abuse.GwBlockedUserEntries;
import org.solvoto.app.rx.store.Action;

public class BlockedUserAction implements Action {


   private final GwBlockedUserEntries userEntries;

   public BlockedUserAction(GwBlockedUserEntries userEntries) {
      this.userEntries = userEntries;
   }

   public GwBlockedUserEntries getUserEntries() {
      return userEntries;
   }
}
