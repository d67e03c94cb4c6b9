package org.solvoto.app.rx.store.state.actionStore;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import org.solvoto.app.model.entity.user.Person;

/**
 * Read side of ActionState. Its streams are backed by publish subjects, so late subscribers miss
 * earlier values.
 */
public interface ActionStateOutputs {

    /**
     * Emit each person whose card should be removed
     */
    Observable<Person> deleteUserCard();

    /**
     * Emit the hashtag to auto scroll to
     */
    Observable<String> challengeAutoScroll();

    /**
     * Emit whether the challenge tab should auto switch
     */
    Flowable<Boolean> challengeTabAutoSwitch();

    /**
     * Emit tab list position that is currently active
     */
    Observable<Integer> tabSwitched();

    /**
     * Emit each person whose follow request has been just removed
     */
    Observable<Person> followRequestRemoved();
}
