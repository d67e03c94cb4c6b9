/*
 * Routes opportunity-screen actions into four Boolean streams. updateState matches the action's
 * runtime class, reads its flag and emits it on the matching PublishSubject, and each
 * OpportunityOutputs getter exposes its subject read-only through hide(). Subscribers get only
 * flags sent after they subscribe, because nothing is replayed.
 */
package org.solvoto.app.rx.store.state.opportunityStore;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.action.opportunities.DisplayFirstTimeUseScreenAction;
import org.solvoto.app.rx.store.action.opportunities.HsPrefModifiedAction;
import org.solvoto.app.rx.store.action.opportunities.RemoveFirstTimeUseScreenAction;
import org.solvoto.app.rx.store.action.opportunities.YoungProPrefModified;

/**
 * Handler for opportunity related state
 */
public class OpportunityState implements OpportunityOutputs{

    /**
     * The subjects are never completed or errored here, so each stream stays open as long as this
     * object lives.
     */
    private PublishSubject<Boolean> hsPreferenceModified = PublishSubject.create();
    private PublishSubject<Boolean> ypPreferenceModified = PublishSubject.create();
    private PublishSubject<Boolean> opportunityFirstTimeUsedScreen = PublishSubject.create();
    private PublishSubject<Boolean> showOpportunityFirstTimeUsedScreen = PublishSubject.create();


    /**
     * A null action or an unmatched type emits nothing, and each recognized action feeds one
     * subject. For example, an HsPrefModifiedAction whose getModified() returns true makes
     * hsPreferenceModified emit true to its current subscribers.
     */
    public void updateState(org.solvoto.app.rx.store.Action action) {
        if (action != null){
            if (action instanceof HsPrefModifiedAction){
                hsPreferenceModified.onNext(((HsPrefModifiedAction) action).getModified());
            }else if (action instanceof YoungProPrefModified){
                ypPreferenceModified.onNext(((YoungProPrefModified) action).getModified());
            }else if (action instanceof RemoveFirstTimeUseScreenAction){
                opportunityFirstTimeUsedScreen.onNext(((RemoveFirstTimeUseScreenAction) action).getDoRemove());
            }else if (action instanceof DisplayFirstTimeUseScreenAction){
                showOpportunityFirstTimeUsedScreen.onNext(((DisplayFirstTimeUseScreenAction) action).getDoShow());
            }
        }
    }

    @Override
    public Observable<Boolean> hsPreferenceModified() {
        // hide() stops callers from casting back to the subject and emitting values themselves.
        return hsPreferenceModified.hide();
    }

    @Override
    public Observable<Boolean> ypPreferenceModified() {
        return ypPreferenceModified.hide();
    }

    @Override
    public Observable<Boolean> removeOpportunityFirstTimeUseScreen() {
        return opportunityFirstTimeUsedScreen.hide();
    }

    @Override
    public Observable<Boolean> showOpportunityFirstTimeUseScreen() {
        return showOpportunityFirstTimeUsedScreen.hide();
    }
}
