/*
 * Carries a GwLocation as an Action payload; the constructor keeps the reference as passed, and
 * setLocation can swap it later.
 */
package org.solvoto.app.rx.store.action.person;

import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.store.Action;

public class PersonLocationChangedAction implements Action {
   private GwLocation location;

   public PersonLocationChangedAction(GwLocation location) {
      this.location = location;
   }

   public GwLocation getLocation() {
      return location;
   }

   public void setLocation(GwLocation location) {
      this.location = location;
   }
}
