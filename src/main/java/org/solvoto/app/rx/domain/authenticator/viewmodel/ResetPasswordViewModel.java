/*
 * Runs the set-new-password screen opened with a reset token in the intent. The token, the two
 * password fields and continue clicks are combined and validated locally, then sent to the server,
 * which verifies the reset and logs the user in with the same token. After the returned tokens are
 * validated and the user is identified for analytics, the success output fires. Failures are
 * routed through handleErrors to a Boolean output or the inherited error message stream, and are
 * absorbed inside the per-click chain so the user can correct input and press continue again.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse;
import org.solvoto.app.exception.log.LoadedProfileNullException;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.RefreshTokenExpiredException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.authenticator.activity.ResetPasswordActivity;
import org.solvoto.app.rx.domain.authenticator.inputs.ResetPasswordInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.ResetPasswordOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.utils.CrashlyticsLog;

public class ResetPasswordViewModel extends RxActivityViewModel<ResetPasswordActivity> implements ResetPasswordInputs, ResetPasswordOutputs {

    /**
     * Exception messages used as tags between processPasswordsAndLogin and handleErrors; both
     * sides compare them with equals, so changing a value on one side alone breaks the mapping.
     */
    private static final String PASSWORD_EMPTY = "password_empty";
    private static final String PASSWORD_TOO_SHORT = "password_too_short";
    private static final String PASSWORD_NOT_MATCH = "password_not_match";

    private AccessTokenClientType tokenClient;
    private AuthClientType rxClient;

    public ResetPasswordInputs inputs = this;
    public ResetPasswordOutputs outputs = this;

    /**
     * Holds the reset token from the launching intent; with no usable token it never emits, and
     * continue clicks then have no effect.
     */
    private BehaviorSubject<String> token = BehaviorSubject.create();
    private BehaviorSubject<String> newPassword = BehaviorSubject.create();
    private BehaviorSubject<String> passwordConfirmation = BehaviorSubject.create();
    private PublishSubject<Boolean> continueClicked = PublishSubject.create();

    private PublishSubject<Boolean> dialogDismissed = PublishSubject.create();
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    private PublishSubject<Boolean> showInputError = PublishSubject.create();
    private PublishSubject<Boolean> showPasswordsDontMatchError = PublishSubject.create();
    private PublishSubject<Boolean> showPasswordResetSuccess = PublishSubject.create();
    private PublishSubject<Boolean> showLinkExpiredError = PublishSubject.create();
    private PublishSubject<Boolean> showPasswordTooShort = PublishSubject.create();
    private PublishSubject<Boolean> showGenericErrorAndTryAgain = PublishSubject.create();

    private PublishSubject<Boolean> returnToResetPasswordActivity = PublishSubject.create();
    private PublishSubject<Boolean> proceedToMainActivity = PublishSubject.create();

    public ResetPasswordViewModel(AppEnvironment env, ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);
        rxClient = connectedEnvironment.authClient();
        tokenClient = connectedEnvironment.accessTokenClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // A missing or empty token extra is filtered out rather than reported.
        intent()
                .compose(bindToLifecycle())
                .filter(intent -> intent.hasExtra("org.solvoto.reset_password_token"))
                .map(intent -> intent.getStringExtra("org.solvoto.reset_password_token"))
                .filter(token -> !TextUtils.isEmpty(token))
                .subscribe(token::onNext);

        // combineLatest emits only after all three sources have a value, so a click before both
        // password fields have reported any text is ignored. Each click then passes the latest
        // triple on, and a login response continues to handleLoginResponse.
        Observable.combineLatest(
                newPassword,
                passwordConfirmation,
                token,
                ImmutableTriple::new)
                .compose(Transformers.takeWhen(continueClicked))
                .compose(bindToLifecycle())
                .flatMap(this::processPasswordsAndLogin)
                .flatMapCompletable(this::handleLoginResponse)
                .subscribe(
                        ()          -> {},
                        throwable   -> handleAuthValidationErrors(throwable)
                );
    }

    /**
     * Receives errors that reach the outer subscription, which ends it; an expired refresh token
     * disconnects the session, and anything else goes to handleErrors.
     */
    private void handleAuthValidationErrors(Throwable throwable) {
        if (throwable instanceof RefreshTokenExpiredException) {
            Utils.disconnect(context);
        } else {
            handleErrors(throwable);
        }
    }

    private Observable<LoginResponse> processPasswordsAndLogin(ImmutableTriple<String, String, String> triple) {
        String password = triple.getLeft();
        String passwordConfirmation = triple.getMiddle();
        String token = triple.getRight();

        Observable<LoginResponse> observable;

        // Order matters: emptiness is checked before equality and equality before length, so "abc"
        // and "abd" report a mismatch, not a too-short password.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConfirmation)) {
            observable = Observable.error(new IllegalArgumentException(PASSWORD_EMPTY));
        } else if (!password.equals(passwordConfirmation)) {
            observable = Observable.error(new IllegalArgumentException(PASSWORD_NOT_MATCH));
        } else if (password.length() < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
            observable = Observable.error(new IllegalArgumentException(PASSWORD_TOO_SHORT));
        } else {
            // The reset is verified first; the login with the same token runs only if that
            // verification completes.
            observable = rxClient.verifyResetPassword(token, password)
                    .andThen(tokenClient.loginWithDeeplinkToken(context, token));
        }

        // Errors are shown through handleErrors and then replaced by an observable that never
        // emits, so the outer click stream stays alive for another attempt. The loader goes on at
        // subscription and off on the login response or in handleErrors.
        return observable
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.never())
                .doOnSubscribe(disposable -> showLoader.onNext(true))
                .doOnNext(loginResponse -> showLoader.onNext(false));

    }

    private Completable handleLoginResponse(LoginResponse loginResponse) {
        // A null response, or one flagged with errors, completes without showing either success or
        // an error.
        if (loginResponse != null && !loginResponse.getHasErrors()) {
            // Token validation errors pass through transformAuthValidationErrors first; the two
            // tolerated kinds let the flow continue to the analytics identify call and success as
            // if validation had passed. Any remaining error is shown and swallowed with never, so
            // the outer chain stays subscribed.
            return UserUtilsKt.validateAuthTokens(context, loginResponse, false).ignoreElement()
                    .onErrorResumeNext(this::transformAuthValidationErrors)
                    .andThen(Completable.fromAction(() -> SegmentManager.identify(context, getPerson())))
                    .doOnSubscribe(disposable -> showLoader.onNext(true))
                    .doOnComplete(() -> {
                        showLoader.onNext(false);
                        showPasswordResetSuccess.onNext(true);
                    })
                    .doOnError(this::handleErrors)
                    .onErrorResumeNext(throwable -> Completable.never());
        } else {
            return Completable.complete();
        }
    }

    /**
     * A missing loaded profile is logged and treated as success; an interruption is treated as
     * success without logging; every other error is passed on.
     */
    private Completable transformAuthValidationErrors(Throwable throwable) {
        if (throwable instanceof LoadedProfileNullException) {
            CrashlyticsLog.log(throwable);
            return Completable.complete();
        } else if (throwable instanceof InterruptedException) {
            return Completable.complete();
        } else {
            return Completable.error(throwable);
        }
    }

    private Person getPerson() {
        return Injector.getAppComponent().provideCurrentUser().getPerson();
    }

    @Override
    public void handleErrors(Throwable throwable) {
        // Hides the loader first so that every error path leaves the screen usable.
        showLoader.onNext(false);
        // An IllegalArgumentException with a message other than the three tags skips these
        // branches and falls through to the base handler.
        if (throwable instanceof IllegalArgumentException) {
            if (PASSWORD_EMPTY.equals(throwable.getMessage())) {
                showInputError.onNext(true);
                return;
            } else if (PASSWORD_TOO_SHORT.equals(throwable.getMessage())) {
                showPasswordTooShort.onNext(true);
                return;
            } else if (PASSWORD_NOT_MATCH.equals(throwable.getMessage())) {
                showPasswordsDontMatchError.onNext(true);
                return;
            }
        } else if (throwable instanceof GwApiException) {
            GwApiException gwApiException = (GwApiException) throwable;
            // 40103 shows the link-expired output; 4041701 shows the generic try-again output and
            // also reaches the base handler; other codes go to errorMessages through the mapper
            // without reaching the base handler.
            int errorCode = gwApiException.getError().getErrorCode();
            if (errorCode == 40103) {
                showLinkExpiredError.onNext(true);
                return;
            } else if (errorCode == 4041701) {
                showGenericErrorAndTryAgain.onNext(true);
            } else {
                errorMessages.onNext(errorCodeToMessageMapper.getMessageForError(throwable));
                return;
            }
        }
        super.handleErrors(throwable);
    }

    @Override
    public void onNewPasswordChanged(String newPassword) {
        this.newPassword.onNext(newPassword);
    }

    @Override
    public void onPasswordConfirmationChanged(String passwordConfirmation) {
        this.passwordConfirmation.onNext(passwordConfirmation);
    }

    @Override
    public void onContinueClicked() {
        continueClicked.onNext(true);
    }

    /**
     * Dismissing the success dialog moves on to the main screen.
     */
    @Override
    public void onSuccessfulPasswordChangeDialogDismissed() {
        proceedToMainActivity.onNext(true);
    }

    @Override
    public void onResendLinkClicked() {
        returnToResetPasswordActivity.onNext(true);
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }

    @Override
    public Observable<Boolean> showInputError() {
        return showInputError;
    }

    @Override
    public Observable<Boolean> showPasswordsDontMatchError() {
        return showPasswordsDontMatchError;
    }

    @Override
    public Observable<Boolean> showPasswordResetSuccess() {
        return showPasswordResetSuccess;
    }

    @Override
    public Observable<Boolean> showLinkExpiredError() {
        return showLinkExpiredError;
    }

    @Override
    public Observable<Boolean> showPasswordTooShort() {
        return showPasswordTooShort;
    }

    @Override
    public Observable<Boolean> showGenericErrorAndTryAgain() {
        return showGenericErrorAndTryAgain;
    }

    @Override
    public Observable<Boolean> proceedToMainActivity() {
        return proceedToMainActivity;
    }

    @Override
    public Observable<Boolean> returnToResetPasswordActivity() {
        return returnToResetPasswordActivity;
    }
}
