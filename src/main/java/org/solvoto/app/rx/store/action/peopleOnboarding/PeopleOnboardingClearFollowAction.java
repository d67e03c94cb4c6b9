package org.solvoto.app.rx.store.action.peopleOnboarding;

import java.util.List;

import org.solvoto.app.rx.store.Action;

/**
 * The ids of the contacts to take out of the users to follow.
 */
public class PeopleOnboardingClearFollowAction implements Action {
    private final List<Long> ids;

    public PeopleOnboardingClearFollowAction(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }
}
