/*
 * Turns UI actions into five separate event streams. updateState checks an action's runtime class,
 * takes its one payload and pushes it into the matching PublishSubject, and the ActionStateOutputs
 * getters hand those subjects to subscribers. A PublishSubject keeps no past values, so a view
 * only gets actions sent after it subscribes.
 */
package org.solvoto.app.rx.store.state.actionStore;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.action.actionState.ChallengeAutoScrollAction;
import org.solvoto.app.rx.store.action.actionState.ChallengeTabAutoScrollAction;
import org.solvoto.app.rx.store.action.actionState.DeletePersonCardAction;
import org.solvoto.app.rx.store.action.actionState.FollowRequestRemovedAction;
import org.solvoto.app.rx.store.action.actionState.TabSwitchedAction;

/**
 * Handler for events that relate to actions
 */
public class ActionState implements ActionStateOutputs{

    /**
     * Each subject is created with the instance and is never completed here, so every stream stays
     * open as long as this object lives.
     */
    private PublishSubject<Person> personCardRemoved = PublishSubject.create();
    private PublishSubject<String> challengeAutoScroll = PublishSubject.create();
    private PublishSubject<Boolean> challengeTabAutoScroll = PublishSubject.create();
    private PublishSubject<Integer> tabSwitched = PublishSubject.create();
    private PublishSubject<Person> followRequestRemoved = PublishSubject.create();

    /**
     * A null action or an unlisted action type emits nothing, and an action feeds one stream only.
     * RxJava 2 rejects a null payload, and RxJava subjects expect onNext calls one at a time,
     * never overlapping.
     */
    public void updateState(org.solvoto.app.rx.store.Action action) {
        if (action != null){
            if (action instanceof DeletePersonCardAction){
                personCardRemoved.onNext(((DeletePersonCardAction) action).getPerson());
            }else if (action instanceof ChallengeAutoScrollAction){
                challengeAutoScroll.onNext(((ChallengeAutoScrollAction) action).getHashtag());
            }else if (action instanceof ChallengeTabAutoScrollAction){
                challengeTabAutoScroll.onNext(((ChallengeTabAutoScrollAction) action).getBool());
            }else if (action instanceof TabSwitchedAction){
                tabSwitched.onNext(((TabSwitchedAction) action).getCurrentTab());
            }else if (action instanceof FollowRequestRemovedAction){
                followRequestRemoved.onNext(((FollowRequestRemovedAction) action).getPerson());
            }
        }
    }

    @Override
    public Observable<Person> deleteUserCard() {
        // hide() wraps the subject so subscribers cannot cast it back and emit values of their
        // own.
        return personCardRemoved.hide();
    }

    @Override
    public Observable<String> challengeAutoScroll() {
        return challengeAutoScroll.hide();
    }

    @Override
    public Flowable<Boolean> challengeTabAutoSwitch() {
        // With DROP, a value that arrives while the subscriber has no open request is thrown away.
        // For example, if it asked for one item and has not asked again, a second value is lost
        // rather than queued.
        return challengeTabAutoScroll.toFlowable(BackpressureStrategy.DROP);
    }

    @Override
    public Observable<Integer> tabSwitched() {
        return tabSwitched;
    }

    @Override
    public Observable<Person> followRequestRemoved() {
        return followRequestRemoved;
    }
}
