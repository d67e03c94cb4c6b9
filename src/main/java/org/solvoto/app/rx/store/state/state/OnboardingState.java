/*
 * Routes onboarding actions into one stream per kind of event and exposes those streams for the
 * onboarding screens to observe. A dispatcher calls HandleAction with each action. The matching
 * branch unwraps the action's payload and pushes it into its subject, and the output methods hand
 * those subjects out as observables. Every stream except the current-screen one is a publish
 * subject, so a subscriber sees only events that arrive after it subscribes. The current screen is
 * replayed to late subscribers.
 */
package org.solvoto.app.rx.store.state.state;

import android.content.Intent;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.onboarding.OnboardingAddScreenAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingDataSavedAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingDataSelectedAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingDiscoverSolvotoAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingDoSaveDataAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingDoShowLocation;
import org.solvoto.app.rx.store.action.onboarding.OnboardingIsAllowedToOccupationAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingLocationResultAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingMoveBackAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingOccupationSelectedAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingPickCityAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingRemoveScreenAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingScreenCanceledAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingSelectedScreenAction;
import org.solvoto.app.rx.store.state.output.OnboardingStateOutputs;

public class OnboardingState implements ActionHandler, OnboardingStateOutputs {
    /**
     * Each subject carries one kind of event, and the Pair-typed ones join a string from the
     * action with that event's flag, error or intent. Nothing here calls onComplete or onError, so
     * subscriptions stay open for as long as this object lives.
     */
    private PublishSubject<Pair<String, Boolean>> onboardingDataSelected = PublishSubject.create();
    private PublishSubject<String> onboardingScreenCanceled = PublishSubject.create();
    private PublishSubject<Pair<String, Boolean>> onboardingDoSaveData = PublishSubject.create();
    private PublishSubject<Pair<String, Boolean>> onboardingMoveBack = PublishSubject.create();
    private PublishSubject<Pair<String, Boolean>> onboardingDataSaved = PublishSubject.create();
    private PublishSubject<Pair<String, Throwable>> onboardingErrorOccurred = PublishSubject.create();
    private PublishSubject<Pair<String, Intent>> onboardingLocationSettingIntent = PublishSubject.create();
    private PublishSubject<Pair<String, String>> screenToAdd = PublishSubject.create();
    private PublishSubject<Pair<String, String>> screenToRemove = PublishSubject.create();
    /**
     * Keeps the last selected screen, so a view that subscribes after a selection still learns
     * which screen is current.
     */
    private BehaviorSubject<String> onboardingCurrentScreen = BehaviorSubject.create();
    private PublishSubject<Boolean> onboardingAllowedToOccupation = PublishSubject.create();
    private PublishSubject<Boolean> onboardingShowLocation = PublishSubject.create();
    private PublishSubject<String> onboardingOccupationSelected = PublishSubject.create();
    private PublishSubject<String> onboardingPickCityManually = PublishSubject.create();
    private PublishSubject<Pair<String, Boolean>> onboardingDiscoverSolvoto = PublishSubject.create();

    /**
     * Tests the action's type against each onboarding action in turn and forwards its payload to
     * exactly one subject. The first matching branch wins, and an action of any other type is
     * dropped without emitting anything. Observers that have no scheduler of their own run on the
     * caller's thread before this method returns.
     */
    @Override
    public void HandleAction(Action action) {
        if (action instanceof OnboardingDataSelectedAction)
            onboardingDataSelected.onNext(((OnboardingDataSelectedAction) action).getAction());
        else if (action instanceof OnboardingDoSaveDataAction) {
            onboardingDoSaveData.onNext(((OnboardingDoSaveDataAction) action).getAction());
        } else if (action instanceof OnboardingMoveBackAction) {
            // The move-back event is sent first. Then, only if the action carries a non-null
            // error, a separate error event follows, keyed by the first value of the same pair. A
            // move back without an error produces no error event.
            onboardingMoveBack.onNext(((OnboardingMoveBackAction) action).getAction());
            if (((OnboardingMoveBackAction) action).getError() != null)
                onboardingErrorOccurred.onNext(new Pair<>(((OnboardingMoveBackAction) action).getAction().first, ((OnboardingMoveBackAction) action).getError()));
        } else if (action instanceof OnboardingSelectedScreenAction) {
            // Selecting the same screen twice still pushes it here twice; the duplicate is dropped
            // only by onboardingCurrentScreen.
            onboardingCurrentScreen.onNext((((OnboardingSelectedScreenAction) action).getAction()));
        } else if (action instanceof OnboardingDataSavedAction) {
            onboardingDataSaved.onNext(((OnboardingDataSavedAction) action).getAction());
        } else if (action instanceof OnboardingIsAllowedToOccupationAction) {
            onboardingAllowedToOccupation.onNext(((OnboardingIsAllowedToOccupationAction) action).getAllowed());
        } else if (action instanceof OnboardingDoShowLocation) {
            onboardingShowLocation.onNext(((OnboardingDoShowLocation) action).getAllowed());
        } else if (action instanceof OnboardingOccupationSelectedAction) {
            onboardingOccupationSelected.onNext(((OnboardingOccupationSelectedAction) action).getOccupation());
        } else if (action instanceof OnboardingLocationResultAction) {
            onboardingLocationSettingIntent.onNext(((OnboardingLocationResultAction) action).getStringIntentPair());
        } else if (action instanceof OnboardingAddScreenAction) {
            screenToAdd.onNext(((OnboardingAddScreenAction) action).getStringStringPair());
        } else if (action instanceof OnboardingRemoveScreenAction) {
            screenToRemove.onNext(((OnboardingRemoveScreenAction) action).getStringStringPair());
        } else if (action instanceof OnboardingPickCityAction) {
            // Only the pair's string is forwarded and its boolean is discarded, so
            // pickCityManually observers never receive it.
            onboardingPickCityManually.onNext(((OnboardingPickCityAction) action).getStringBoolPair().first);
        } else if (action instanceof OnboardingDiscoverSolvotoAction) {
            onboardingDiscoverSolvoto.onNext(((OnboardingDiscoverSolvotoAction) action).getStringBoolPair());
        } else if (action instanceof OnboardingScreenCanceledAction) {
            onboardingScreenCanceled.onNext(((OnboardingScreenCanceledAction) action).getScreen());
        }
    }

    @Override
    public Observable<Pair<String, Boolean>> onboardingDataSelected() {
        // hide() wraps the subject, so callers get a plain Observable and cannot cast it back to
        // push values. Several other outputs return their subject directly.
        return onboardingDataSelected.hide();
    }

    @Override
    public Observable<Pair<String, Boolean>> onboardingDoSaveData() {
        return onboardingDoSaveData;
    }

    @Override
    public Observable<Pair<String, Boolean>> onboardingMoveBack() {
        return onboardingMoveBack;
    }

    @Override
    public Observable<String> onboardingCurrentScreen() {
        // distinctUntilChanged applies per subscriber. A new subscriber first gets the stored
        // screen and afterwards only changes, so selecting A, A, B delivers A and then B.
        return onboardingCurrentScreen.distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> onboardingAllowedToOccupation() {
        return onboardingAllowedToOccupation.hide();
    }

    @Override
    public Observable<Boolean> onboardingShowLocation() {
        return onboardingShowLocation.hide();
    }

    @Override
    public Observable<Pair<String, Boolean>> onboardingDataSaved() {
        return onboardingDataSaved;
    }

    @Override
    public Observable<String> onboardingOccupationSelected() {
        return onboardingOccupationSelected;
    }

    @Override
    public Observable<Pair<String, Throwable>> onboardingErrorOccurred() {
        // Error events come only from move-back actions that carry a non-null error, and they are
        // ordinary items, so the stream never terminates because of them.
        return onboardingErrorOccurred.hide();
    }

    @Override
    public Observable<Pair<String, Intent>> onboardingLocationSettingResult() {
        // Carries the pairs taken from OnboardingLocationResultAction.
        return onboardingLocationSettingIntent;
    }

    @Override
    public Observable<Pair<String, String>> removeScreen() {
        return screenToRemove;
    }

    @Override
    public Observable<Pair<String, String>> addScreen() {
        return screenToAdd;
    }

    @Override
    public Observable<String> pickCityManually() {
        return onboardingPickCityManually;
    }

    @Override
    public Observable<Pair<String, Boolean>> onboardingDiscoverSolvoto() {
        return onboardingDiscoverSolvoto;
    }


    @Override
    public Observable<String> onboardingScreenCanceled() {
        return onboardingScreenCanceled;
    }

}
