/*
 * Supplies the list of people onboarding screens for the settings entry point. A store stream of
 * removed screen ids trims screensSubject in place and re-emits it. screens() returns one of two
 * preset lists, picked by whether the current person has an inviter, shared so that subscribers
 * share one subscription.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.people.onboarding.activities.PeopleOnboardingSettingActivity;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleOnboardingInputs;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleOnboardingOutputs;
import org.solvoto.app.rx.domain.people.onboarding.utils.PeopleOnboardingUtils;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class PeopleOnboardingSettingViewModel extends RxActivityViewModel<PeopleOnboardingSettingActivity> implements PeopleOnboardingInputs, PeopleOnboardingOutputs {

    public PeopleOnboardingInputs inputs = this;
    public PeopleOnboardingOutputs outputs = this;

    /**
     * Starts from the full screen list, so withLatestFrom always has a value to pair with a
     * removed id.
     */
    private BehaviorSubject<List<String>> screensSubject = BehaviorSubject.createDefault(PeopleOnboardingUtils.getScreenList());

    /**
     * Preset list for a person without an inviter.
     */
    private BehaviorSubject<List<String>> screensSubjectSettingReferral = BehaviorSubject.createDefault(PeopleOnboardingUtils.getScreenForInviteWithReferral());
    /**
     * Preset list for a person with an inviter.
     */
    private BehaviorSubject<List<String>> screensSubjectSettingInvite = BehaviorSubject.createDefault(PeopleOnboardingUtils.getScreenforInviteWithoutReferral());

    public PeopleOnboardingSettingViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // Each removed id from the store is paired with the current list on the UI scheduler;
        // remove drops the first equal entry and the same list is re-emitted, so [a, b, c] with
        // "b" removed becomes [a, c].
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
        getCurrentUser().getPerson();
        Injector.getConnectedComponent().provideUserRepository().blockingGetCurrentUser();

        // A non-null inviter selects the list without referral, and otherwise the referral list is
        // used.
        if (getCurrentUser().getPerson().getInviter() != null) {
            return screensSubjectSettingInvite.share();
        } else {
            return screensSubjectSettingReferral.share();
        }
    }
}
