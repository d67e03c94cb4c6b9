/*
 * Wraps a list of UserAbstract entries in an Action; the public field keeps the caller's list
 * reference rather than a copy.
 */
package org.solvoto.app.rx.store.action.network;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.store.Action;

public class CompaniesLoadedAction implements Action {
    public List<UserAbstract> companies;

    public CompaniesLoadedAction(List<UserAbstract> companies) {
        this.companies = companies;
    }
}
