/*
 * Wraps one Challenge so it can be sent as an Action. The constructor sets the value, which is
 * only read afterwards, and no null check is made.
 */
package org.solvoto.app.rx.store.state.output;

import org.solvoto.app.model.entity.challenge.Challenge;
import org.solvoto.app.rx.store.Action;

public class ChallengeOfTheDayUpdatedAction implements Action {

    private Challenge challengeOfTheDay;

    public ChallengeOfTheDayUpdatedAction(Challenge ChallengeOfTheDay) {
        this.challengeOfTheDay = ChallengeOfTheDay;
    }

    public Challenge challengeOfTheDay() {
        return challengeOfTheDay;
    }
}
