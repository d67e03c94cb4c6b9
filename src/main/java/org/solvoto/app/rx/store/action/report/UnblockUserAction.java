/*
 * Carries just a Long id as an Action; with no setter, the id stays as constructed.
 */
package org.solvoto.app.rx.store.action.report;

import org.solvoto.app.rx.store.Action;

public class UnblockUserAction implements Action {
   private Long id;
   public UnblockUserAction(Long id) {
      this.id = id;
   }

   public Long getId() {
      return id;
   }
}
