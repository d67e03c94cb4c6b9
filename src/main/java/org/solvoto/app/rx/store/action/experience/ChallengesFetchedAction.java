/*
 * Action wrapping a list of Hashtag objects named challenges; the constructor stores the given
 * list, and setChallenges can later replace it with another reference.
 */
package org.solvoto.app.rx.store.action.experience;

import java.util.List;

import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.store.Action;

public class ChallengesFetchedAction implements Action {

    private List<Hashtag> challenges;

    public ChallengesFetchedAction(List<Hashtag> challenges) {
        this.challenges = challenges;
    }

    public List<Hashtag> getChallenges() {
        return challenges;
    }

    public void setChallenges(List<Hashtag> challenges) {
        this.challenges = challenges;
    }
}
