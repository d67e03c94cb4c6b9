/*
 * Keeps lists of companies and stories in RxJava BehaviorSubjects. Each list is replaced whole
 * when the matching loaded action reaches HandleAction, and other actions are ignored. Readers
 * subscribe through companies() and stories(), which wrap the subjects with hide() so callers
 * cannot push values themselves.
 */
package org.solvoto.app.rx.store.state.state;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.network.CompaniesLoadedAction;
import org.solvoto.app.rx.store.action.network.StoriesLoadedAction;
import org.solvoto.app.rx.store.state.output.NetworkStateOutput;

public class NetworkState implements ActionHandler, NetworkStateOutput {

    // State
    private BehaviorSubject<List<UserAbstract>> companies = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Has no default, so stories() subscribers receive nothing until a StoriesLoadedAction
     * arrives, while companies() replays an empty list right away.
     */
    private BehaviorSubject<List<GwWorkExperience>> stories = BehaviorSubject.create();

    @Override
    public void HandleAction(Action action) {
        // Decipher the type of action being sent
        if (action instanceof CompaniesLoadedAction) {
            // Each emission replaces the previous list entirely, and the subject keeps it for
            // later subscribers.
            this.companies.onNext(((CompaniesLoadedAction) action).companies);
        } else if(action instanceof StoriesLoadedAction){
            this.stories.onNext(((StoriesLoadedAction) action).stories);
        }
    }


    @Override
    public Observable<List<UserAbstract>> companies() {
        return companies.hide();
    }


    @Override
    public Observable<List<GwWorkExperience>> stories() {
        return stories.hide();
    }



}
