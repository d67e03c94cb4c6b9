/*
 * Turns incoming deep links into account actions and navigation signals for the verification
 * activity. The first path segment of the intent data chooses the action: "e" verifies an email
 * token, "r" forwards a password-reset token, and "v" logs in with a one-time token and stores the
 * auth tokens. The chosen segment is kept in action, and a later resend-link click routes to a
 * screen based on it. Server errors with code 40103 surface as an expired-link error, and other
 * API errors go to genericErrors.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.GwLog;
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.authenticator.activity.VerificationActivity;
import org.solvoto.app.rx.domain.authenticator.inputs.VerificationInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.VerificationOutputs;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

import timber.log.Timber;

/**
 * Handles deep links for email verification ("e"), password reset ("r") and login tokens ("v"),
 * and routes the resend link action to the matching screen.
 */

public class VerificationViewModel extends RxActivityViewModel<VerificationActivity> implements VerificationInputs, VerificationOutputs {

    public VerificationInputs inputs = this;
    public VerificationOutputs outputs = this;

    private UserRepository userRepository;
    private SettingClientType settingRxClient;
    private AccessTokenClientType accessTokenClientType;

    private PublishSubject<String> verifyEmail = PublishSubject.create();
    private PublishSubject<String> verifyResetPasswordToken = PublishSubject.create();
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    private PublishSubject<Boolean> showLinkExpiredError = PublishSubject.create();
    private PublishSubject<Boolean> showWelcomeScene = PublishSubject.create();
    private PublishSubject<Boolean> showEmailScene = PublishSubject.create();
    private PublishSubject<Boolean> showLostPasswordScreen = PublishSubject.create();
    private PublishSubject<Boolean> proceedToMainActivity = PublishSubject.create();
    private PublishSubject<Boolean> showPrivacyScreen = PublishSubject.create();
    private PublishSubject<Boolean> showPhoneScene = PublishSubject.create();
    /**
     * A BehaviorSubject, so the activity still gets the latest reset token even if it subscribes
     * after the token arrives.
     */
    private BehaviorSubject<String> resetPasswordWithToken = BehaviorSubject.create();
    private PublishSubject<Boolean> onResendLinkClicked = PublishSubject.create();
    /**
     * Holds the latest path segment from the last deep link; unrecognised segments are stored too.
     */
    private BehaviorSubject<String> action = BehaviorSubject.create();
    private PublishSubject<Boolean> showEmailSignupSuccess = PublishSubject.create();
    private PublishSubject<Boolean> startFcmRegistrationService = PublishSubject.create();

    public VerificationViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.userRepository = connectedEnvironment.userRepository();
        this.settingRxClient = connectedEnvironment.settingClient();
        this.accessTokenClientType = connectedEnvironment.accessTokenClient();

        // Intents without a data string are dropped, so only link launches reach the parser.
        intent()
                .compose(bindToLifecycle())
                .filter(intent -> !TextUtils.isEmpty(intent.getDataString()))
                .map(intent -> intent.getDataString())
                .doOnNext(data -> Timber.d("data string received"))
                .subscribe(data -> this.parseSmsDeepLink(data));

        // A resend click routes by the most recent path segment; nothing happens if no link has
        // arrived yet, because the BehaviorSubject has no value to pair with.
        action
                .compose(Transformers.takeWhen(onResendLinkClicked))
                .compose(bindToLifecycle())
                .subscribe(segment ->  handleResendLinkClicked(segment));
    }

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // distinctUntilChanged means the same email token arriving twice in a row is verified only
        // once.
        verifyEmail
                .compose(bindToLifecycle())
                .distinctUntilChanged()
                .subscribe(email -> this.verifyEmail(email));

        // Consecutive duplicate tokens are likewise forwarded only once.
        verifyResetPasswordToken
                .compose(bindToLifecycle())
                .doOnNext(token -> Timber.d("token received"))
                .distinctUntilChanged()
                .subscribe(token -> this.resetPasswordWithToken.onNext(token));
    }

    private void parseSmsDeepLink(String data) {
        GwLog.d("applinkstest", "deep link received");
        if (!TextUtils.isEmpty(data)) {
            Uri appLinkData = Uri.parse(data);
            // A link with no path, such as a bare host, is ignored and action is left unchanged.
            if (appLinkData.getPathSegments().isEmpty()) {
                return;
            }
            // Example: a path of /r/abc yields path "r" and param "abc"; a single-segment path
            // makes both values the same segment.
            String path = appLinkData.getPathSegments().get(0);
            String param = appLinkData.getLastPathSegment();

            switch (path) {
                case "e":
                    verifyEmail.onNext(param);
                    break;
                case "r":
                    verifyResetPasswordToken.onNext(param);
                    break;
                case "v":
                    Timber.d("VERIFY Action received");
                    // handleLoginResponse passes its own failures to handleErrors. Login request
                    // failures are passed to handleErrors here.
                    accessTokenClientType.loginWithDeeplinkToken(context, param)
                            .flatMapCompletable(this::handleLoginResponse)
                            .subscribe(() -> {
                                Timber.d("Hello!");
                            }, e -> {
                                Timber.d(e);
                                handleErrors(e);
                            });
                    break;
            }
            // Runs after the switch for every parsed link, so action is updated even for unhandled
            // segments.
            action.onNext(path);
        }
    }

    /**
     * A null response or one with errors completes without doing anything, so the user stays on
     * the current screen with no message.
     */
    private Completable handleLoginResponse(LoginResponse loginResponse) {
        if (loginResponse != null) {
            Timber.d(String.valueOf(loginResponse));
        }
        if (loginResponse != null && !loginResponse.getHasErrors()) {
            // Stores the tokens, then identifies the current person for metrics, showing the
            // loader while this runs.
            return UserUtilsKt.validateAuthTokens(context, loginResponse, true).ignoreElement()
                    .andThen(Completable
                            .fromAction(() -> SegmentManager.identify(context, this.getPerson())))
                    .doOnSubscribe(disposable -> showLoader.onNext(true))
                    .doOnComplete(() -> {
                        Timber.d("Going to main activity!");
                        showEmailSignupSuccess.onNext(true);
                    })
                    .doOnError(e -> {
                        showLoader.onNext(false);
                        handleErrors(e);
                    })
                    .onErrorComplete();
        } else {
            return Completable.complete();
        }
    }

    /**
     * Maps the stored link type to the screen from which a new link can be requested; any other
     * value does nothing.
     */
    private void handleResendLinkClicked(String action) {
        switch(action) {
            case "v":
                this.proceedToWelcomeScene();
                break;
            case "p":
                this.proceedToPhoneScene();
                break;
            case "r":
                this.showLostPasswordScreen.onNext(true);
                break;
            case "e":
                this.showPrivacyScreen.onNext(true);
                break;
        }
    }

    /**
     * The token is sent to the server only when it is non-empty and a user is logged in; on
     * success the stored pending email is cleared before moving to the main activity.
     */
    private void verifyEmail(final String token) {
        if (!TextUtils.isEmpty(token) && isCurrentUserLoggedIn()) {
            settingRxClient
                    .verifyEmail(token)
                    .compose(bindToLifecycle())
                    .subscribe(() -> {
                        SharedUserPreferencesHelper.setPendingEmailAddress(context, "");
                        proceedToMainActivity.onNext(true);
                    }, this::handleErrors);
        } else {
            // Every case that does not verify shows the welcome scene.
            if (TextUtils.isEmpty(token) && isCurrentUserLoggedIn()) {
                showWelcomeScene.onNext(true);
            } else if (!TextUtils.isEmpty(token) && !isCurrentUserLoggedIn()) {
                showWelcomeScene.onNext(true);
            } else {
                showWelcomeScene.onNext(true);
            }
        }
    }

    /**
     * Records the phone onboarding step before showing the phone scene; the loader is visible only
     * while the request runs.
     */
    private void proceedToPhoneScene() {
        final Flag flag = new Flag();
        flag.setKey("onboarding_step");
        flag.setValue("onboarding_phone");
        userRepository
                .putFlag(flag)
                .onErrorComplete()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoader.onNext(true))
                .doOnTerminate(() -> showLoader.onNext(false))
                .subscribe(() -> showPhoneScene.onNext(true));
    }

    private void proceedToWelcomeScene() {
        Timber.d("Going to welcome scene..");
        showWelcomeScene.onNext(true);
    }

    private void proceedToEmailScene() {
        final Flag flag = new Flag();
        flag.setKey("onboarding_step");
        flag.setValue("onboarding_email");
        userRepository
                .putFlag(flag)
                .onErrorComplete()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoader.onNext(true))
                .doOnTerminate(() -> showLoader.onNext(false))
                .subscribe(() -> showEmailScene.onNext(true));
    }

    /**
     * Reads the person from the app-wide current user, which is the user that handleLoginResponse
     * identifies for metrics.
     */
    public Person getPerson() {
        return Injector.getAppComponent().provideCurrentUser().getPerson();
    }

    private boolean isCurrentUserLoggedIn() {
        final CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        return (currentUser != null && currentUser.getIsLoggedIn()) ? true : false;
    }

    /**
     * Only GwApiException values that carry an error body are handled here; everything else falls
     * through to the base handler.
     */
    @Override
    public void handleErrors(final Throwable e) {
        Timber.d("Inside handle error " + e);
        if (e instanceof GwApiException) {
            final GwApiException gwException = (GwApiException) e;

            if (gwException.getError() != null) {
                if (gwException.getError() == null) {
                    showLinkExpiredError.onNext(true);
                } else {
                    // Error code 40103 is shown as an expired link; any other code goes to
                    // genericErrors.
                    if (gwException.getError().getErrorCode() == 40103) {
                        showLinkExpiredError.onNext(true);
                    } else {
                        genericErrors.onNext(e);
                    }
                }
                return;
            }
        }
        super.handleErrors(e);
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }

    @Override
    public Observable<Boolean> showLinkExpiredError() {
        return showLinkExpiredError;
    }

    @Override
    public Observable<Boolean> showWelcomeScene() {
        return showWelcomeScene;
    }

    @Override
    public Observable<Boolean> showPhoneScene() {
        return showPhoneScene;
    }

    @Override
    public Observable<Boolean> showPrivacyScreen() {
        return showPrivacyScreen;
    }

    @Override
    public Observable<Boolean> showEmailScene() {
        return showEmailScene;
    }

    @Override
    public Observable<Boolean> proceedToMainActivity() {
        return proceedToMainActivity;
    }

    public Observable<Boolean> showEmailSignupSuccess() {
        return showEmailSignupSuccess;
    }

    @Override
    public Observable<Boolean> showLostPasswordScreen() {
        return showLostPasswordScreen;
    }

    @Override
    public Observable<String> resetPasswordWithToken() {
        return resetPasswordWithToken;
    }

    @Override
    public Observable<Boolean> startFcmRegistrationService() {
        return startFcmRegistrationService;
    }

    @Override
    public void onResendLinkClicked() {
        onResendLinkClicked.onNext(true);
    }

}
