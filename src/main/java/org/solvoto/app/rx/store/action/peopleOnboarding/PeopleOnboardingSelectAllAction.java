/*
 * Carries one Boolean as an Action, read through getDoSelectAll and replaceable through
 * setDoSelectAll.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

public class PeopleOnboardingSelectAllAction implements Action {
    /**
     * A wrapper rather than a primitive, so besides true or false it may be null.
     */
    private Boolean doSelectAll;

    public PeopleOnboardingSelectAllAction(Boolean doSelectAll) {
        this.doSelectAll = doSelectAll;
    }

    public Boolean getDoSelectAll() {
        return doSelectAll;
    }

    public void setDoSelectAll(Boolean doSelectAll) {
        this.doSelectAll = doSelectAll;
    }
}
