/*
 * Carries one String item as an Action in a public field set at construction.
 */
package org.solvoto.app.rx.store.action.me;

import org.solvoto.app.rx.store.Action;

public class UserLevelItemUpdateAction implements Action {

    public String item;

    public UserLevelItemUpdateAction(String item) {
        this.item = item;
    }
}
