/*
 * Carries one Boolean as an Action, read through getToShow and replaceable through setToShow.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

public class PeopleOnboardingShowLoaderAction implements Action {
    /**
     * A wrapper rather than a primitive, so it may be null as well as true or false.
     */
    private Boolean toShow;

    public PeopleOnboardingShowLoaderAction(Boolean toShow) {
        this.toShow = toShow;
    }

    public Boolean getToShow() {
        return toShow;
    }

    public void setToShow(Boolean toShow) {
        this.toShow = toShow;
    }
}
