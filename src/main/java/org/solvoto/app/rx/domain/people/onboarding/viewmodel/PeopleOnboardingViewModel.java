/*
 * Holds the ordered list of people onboarding screens for the main onboarding activity. Removal
 * ids coming from the store are applied to the held list on the UI scheduler, and screens()
 * exposes that live list, so observers see each shortened version.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.people.onboarding.activities.PeopleOnboardingActivity;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleOnboardingInputs;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleOnboardingOutputs;
import org.solvoto.app.rx.domain.people.onboarding.utils.PeopleOnboardingUtils;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class PeopleOnboardingViewModel extends RxActivityViewModel<PeopleOnboardingActivity> implements PeopleOnboardingInputs, PeopleOnboardingOutputs {

    public PeopleOnboardingInputs inputs = this;
    public PeopleOnboardingOutputs outputs = this;

    /**
     * Seeded with the full screen list so a removal can always be paired with a current list.
     */
    private BehaviorSubject<List<String>> screensSubject = BehaviorSubject.createDefault(PeopleOnboardingUtils.getScreenList());

    public PeopleOnboardingViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        // Removes the first entry equal to the announced id from the held list in place and
        // re-emits it; an id not in the list leaves it unchanged but still emits.
        store.peopleOnboardingOutputs().removedScreenID()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(screensSubject, Pair::create)
                .map(removedScreen -> {
                    removedScreen.second.remove(removedScreen.first);
                    return removedScreen.second;
                })
                .subscribe(screensSubject::onNext);
    }

    @Override
    public Observable<List<String>> screens() {
        // Being a BehaviorSubject, a new subscriber first gets the current list, then every later
        // trimmed one.
        return screensSubject.share();
    }
}
