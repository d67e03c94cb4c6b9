/*
 * Carries one Boolean, named count, as an Action, read through getCount and replaceable through
 * setCount.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

public class PeopleOnboardingRemoveInviterAction implements Action {
    /**
     * Despite its name this holds a Boolean wrapper, so it is true, false or null.
     */
    private Boolean count;

    public PeopleOnboardingRemoveInviterAction(Boolean count) {
        this.count = count;
    }

    public Boolean getCount() {
        return count;
    }

    public void setCount(Boolean count) {
        this.count = count;
    }
}
