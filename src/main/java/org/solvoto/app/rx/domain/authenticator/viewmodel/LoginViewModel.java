/*
 * Handles the login form. Click inputs from the fragment are forwarded to the delegate when one is
 * set. A submitted username and password are validated locally before the delegate receives them.
 * Validation results go out as per-field error strings, where an empty string means no error. Each
 * resume clears both errors; if a user is already logged in, it logs an
 * InvalidAuthenticatorStateException and disconnects.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.R;
import org.solvoto.app.exception.log.InvalidAuthenticatorStateException;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.LoginFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.LoginInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.LoginOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationUtils;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.utils.CrashlyticsLog;

public class LoginViewModel extends RxFragmentViewModel<LoginFragment> implements LoginInputs, LoginOutputs {

    private static final String TAG = LoginViewModel.class.getSimpleName();
    private static final String FORGOT_PW_URI_SEGMENT = "/lostpassword";

    /**
     * BehaviorSubjects keep the latest error text, so a fragment that subscribes again sees the
     * current state.
     */
    private BehaviorSubject<String> usernameError = BehaviorSubject.create();
    private BehaviorSubject<String> passwordError = BehaviorSubject.create();

    /**
     * Also a BehaviorSubject, so the last true is replayed to each new subscriber, and the
     * fragment gets it again every time it subscribes.
     */
    private BehaviorSubject<Boolean> openForgotPasswordScreen = BehaviorSubject.create();

    private Context context;
    private Delegate delegate;

    public LoginInputs inputs = this;
    public LoginOutputs outputs = this;

    public interface Delegate {
        void onLoginBackButtonClicked();
        void onLoginSubmitted(String username, String password);
        void onEulaLinkClicked();
        void onTncLinkClicked();
        void onPpLinkClicked();
        void onLoginWithFacebookButtonClicked();
        void onLoginWithGoogleButtonClicked();
    }

    public LoginViewModel(final AppEnvironment environment, final ConnectedEnvironment environment1) {
        super(environment, environment1);
    }

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        this.context = context;
    }

    @Override
    protected void onResume(final LoginFragment fragment) {
        super.onResume(fragment);

        final CurrentUser user = Injector.getAppComponent().provideCurrentUser();
        // Reaching the login screen while logged in is treated as an invalid state: it is reported
        // through CrashlyticsLog and the session is disconnected.
        if (user.getIsLoggedIn()) {
            CrashlyticsLog.log(new InvalidAuthenticatorStateException());
            Utils.disconnect(fragment.getContext(), false);
        }
        this.passwordError.onNext("");
        this.usernameError.onNext("");

    }

    @Override
    public void onBackButtonClicked(){
        // Every delegate call is guarded like this one, so clicks made before setDelegate are
        // silently dropped.
        if (this.delegate != null) {
            this.delegate.onLoginBackButtonClicked();
        }
    }

    @Override
    public void onEulaLinkClicked(){
        if (this.delegate != null) {
            this.delegate.onEulaLinkClicked();
        }
    }


    @Override
    public void onTncLinkClicked(){
        if (this.delegate != null) {
            this.delegate.onTncLinkClicked();
        }
    }

    @Override
    public void onPpLinkClicked(){
        if (this.delegate != null) {
            this.delegate.onPpLinkClicked();
        }
    }

    @Override
    public void onLoginWithFacebookButtonClicked() {
        if (this.delegate != null) {
            this.delegate.onLoginWithFacebookButtonClicked();
        }
    }

    @Override
    public void onLoginWithGoogleButtonClicked() {
        if (this.delegate != null) {
            this.delegate.onLoginWithGoogleButtonClicked();
        }
    }

    @Override
    public void onForgotPasswordButtonClicked(){
        this.openForgotPasswordScreen.onNext(true);
    }

    @Override
    public void onLoginSubmitted(final String username, final String password){
        // Null fields are rejected before validate, which calls isEmpty on the username. Invalid
        // fields stop the submit after their errors are shown.
        if (username == null || password == null || !this.validate(username, password)) return;

        if (this.delegate != null) {
            this.delegate.onLoginSubmitted(username, password);
        }
    }


    @Override
    public Observable<String> usernameError() {
        return this.usernameError;
    }

    @Override
    public Observable<String> passwordError() {
        return this.passwordError;
    }

    @Override
    public Observable<Boolean> openForgotPasswordScreen() {
        return this.openForgotPasswordScreen;
    }

    public void setDelegate(final Delegate delegate) {
        this.delegate = delegate;
    }

    private boolean validate(final String username, final String password) {

        boolean isOk = true;
        // Both errors are cleared first, and both fields are checked without stopping early, so a
        // bad username and a bad password are reported together. A non-empty username is accepted
        // if it passes either the email check or the phone check.
        usernameError.onNext("");
        passwordError.onNext("");

        // check username
        if (username.isEmpty() || (!AuthenticationUtils.isEmailValid(username) && !AuthenticationUtils.isPhoneNumberValid(username))) {
            isOk = false;
            usernameError.onNext(context.getString(R.string.error_invalid_email_phone));
        }

        // check password
        if (!AuthenticationUtils.isPasswordValid(password)) {
            isOk = false;
            passwordError.onNext(context.getString(R.string.error_invalid_password_length));
        }

        return isOk;
    }
}
