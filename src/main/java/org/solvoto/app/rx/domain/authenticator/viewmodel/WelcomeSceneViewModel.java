/*
 * Backs the first authentication screen by forwarding each button and legal-link click to a host
 * Delegate and by emitting a signal when the how-it-works button is clicked. Clicks are dropped
 * silently while no delegate is set. On each resume it checks the app-wide current user, and if
 * that user is already logged in it logs an invalid-state error and disconnects. A logged-in user
 * is therefore never left on this screen.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.exception.log.InvalidAuthenticatorStateException;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.WelcomeSceneFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.WelcomeSceneInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.WelcomeSceneOutputs;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.utils.CrashlyticsLog;

public class WelcomeSceneViewModel extends RxFragmentViewModel<WelcomeSceneFragment> implements WelcomeSceneInputs, WelcomeSceneOutputs {

    public WelcomeSceneViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
    }

    public interface Delegate {
        void onProceedToSignUpWithPhone();

        void onProceedToLogin();

        void onContinueWithGoogleClicked();

        void onContinueWithFacebookButtonClicked();

        void onEulaLinkClicked();

        void onTncLinkClicked();

        void onPpLinkClicked();
    }

    public WelcomeSceneInputs inputs = this;
    public WelcomeSceneOutputs outputs = this;
    private PublishSubject<Boolean> showWelcomeAnimation = PublishSubject.create();
    private PublishSubject<String> openUrl = PublishSubject.create();

    /**
     * Set by the host through setDelegate; it stays null until then, and the click handlers check
     * for null before each forward.
     */
    private Delegate delegate;

    @Override
    protected void onResume(final WelcomeSceneFragment welcomeSceneFragment) {
        super.onResume(welcomeSceneFragment);

        // Runs on every resume, so a login that completes while the screen is in the background is
        // caught when the user returns.
        if (Injector.getAppComponent().provideCurrentUser().getIsLoggedIn()) {
            CrashlyticsLog.log(new InvalidAuthenticatorStateException());
            Utils.disconnect(welcomeSceneFragment.getContext(), false);
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onHowItWorksButtonClicked() {
        showWelcomeAnimation.onNext(true);
    }

    @Override
    public void onContinueWithFacebookButtonClicked() {
        // Every click handler follows this pattern: it forwards the click only when a delegate is
        // set.
        if(delegate != null){
            delegate.onContinueWithFacebookButtonClicked();
        }
    }

    @Override
    public void onContinueWithPhoneButtonClicked() {
        if(delegate != null){
            delegate.onProceedToSignUpWithPhone();
        }
    }

    @Override
    public void onLoginButtonClicked() {
        if (delegate != null) {
            delegate.onProceedToLogin();
        }
    }

    @Override
    public void onContinueWithGoogleButtonClicked() {
        if (delegate != null) {
            delegate.onContinueWithGoogleClicked();
        }
    }

    @Override
    public void onEulaLinkClicked() {
        if (delegate != null) {
            delegate.onEulaLinkClicked();
        }
    }

    @Override
    public void onTncLinkClicked() {
        if (delegate != null) {
            delegate.onTncLinkClicked();
        }
    }

    @Override
    public void onPpLinkClicked() {
        if (delegate != null) {
            delegate.onPpLinkClicked();
        }
    }

    @Override
    public Observable<Boolean> showWelcomeAnimation() {
        return showWelcomeAnimation;
    }
}
