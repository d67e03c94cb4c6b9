/*
 * Backs the sign-up form: link and back clicks are forwarded to an optional Delegate, and a
 * submitted form is validated field by field before the Delegate receives it. Each field's error
 * text goes out on its own BehaviorSubject, where an empty string means no error, so a
 * resubscribing view redraws the latest state. onCreate must run before a submit, since validation
 * reads the stored Context and PhoneNumberUtil.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.R;
import org.solvoto.app.exception.log.InvalidAuthenticatorStateException;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.SignUpFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.SignUpInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.SignUpOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationUtils;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.utils.CrashlyticsLog;

public class SignUpViewModel extends RxFragmentViewModel<SignUpFragment> implements SignUpInputs, SignUpOutputs {

    private static final String TAG = SignUpViewModel.class.getSimpleName();
    /**
     * A plain field rather than a subject: clicks or submits arriving before setDelegate are
     * dropped by the null checks.
     */
    private Delegate delegate;

    /**
     * In this class it only emits false, after validation fails, so the view can unlock the form.
     */
    private BehaviorSubject<Boolean> setInterfaceLocked = BehaviorSubject.create();
    private BehaviorSubject<String> firstNameError = BehaviorSubject.create();
    private BehaviorSubject<String> lastNameError = BehaviorSubject.create();
    private BehaviorSubject<String> usernameError = BehaviorSubject.create();
    private BehaviorSubject<String> passwordError = BehaviorSubject.create();

    private PhoneNumberUtil phoneNumberUtil;
    /**
     * Stored in onCreate because validate needs it to look up the error strings.
     */
    private Context context;

    public SignUpInputs inputs = this;
    public SignUpOutputs outputs = this;

    public SignUpViewModel(AppEnvironment env, ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        this.context = context;
        phoneNumberUtil = PhoneNumberUtil.getInstance();
    }

    @Override
    protected void onResume(SignUpFragment view) {
        super.onResume(view);
        // If a user is already logged in when the form resumes, the state is logged as an
        // InvalidAuthenticatorStateException and the session is disconnected.
        if (Injector.getAppComponent().provideCurrentUser().getIsLoggedIn()) {
            InvalidAuthenticatorStateException invalidAuthenticatorStateException = new InvalidAuthenticatorStateException();
            CrashlyticsLog.log(invalidAuthenticatorStateException);
            Utils.disconnect(view.getContext(), false);
        }

        // Clears every field error so a resumed form starts without stale messages.
        firstNameError.onNext("");
        lastNameError.onNext("");
        passwordError.onNext("");
        usernameError.onNext("");
    }

    @Override
    public void onBackButtonClicked() {
        if (delegate != null) {
            delegate.onSignUpBackButtonClicked();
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
    public void onSignUpSubmitted(String firstName, String lastName, String username, String countryCode, String password) {
        // Plus signs are removed, so "+123" is validated and sent as "123"; the country code is
        // validated separately.
        username = username.replace("+", "");
        // Validation runs only when all five values are non-null; a failed validation unlocks the
        // interface and returns without calling the delegate.
        if (firstName != null && lastName != null && username != null && password != null && countryCode != null) {
            if (!validate(firstName, lastName, username, countryCode, password)) {
                setInterfaceLocked.onNext(false);
                return;
            }
        }
        if (delegate != null) {
            // The country code is used only for validation and is not passed to the delegate.
            delegate.onSignUpSubmitted(firstName, lastName, username, password);
        }
    }

    @Override
    public Observable<Boolean> setInterfaceLocked() {
        return setInterfaceLocked;
    }

    @Override
    public Observable<String> firstNameError() {
        return firstNameError;
    }

    @Override
    public Observable<String> lastNameError() {
        return lastNameError;
    }

    @Override
    public Observable<String> usernameError() {
        return usernameError;
    }

    @Override
    public Observable<String> passwordError() {
        return passwordError;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    private boolean validate(String firstName, String lastName, String username, String countryCode, String password) {
        // All errors are cleared, then each field is checked independently so every invalid field
        // shows its message at once; for example, a short password and a bad phone number both get
        // errors and false is returned.
        boolean valid = true;
        passwordError.onNext("");
        usernameError.onNext("");
        lastNameError.onNext("");
        firstNameError.onNext("");
        if (!AuthenticationUtils.isPasswordValid(password)) {
            passwordError.onNext(context.getString(R.string.error_invalid_password_length));
            valid = false;
        }
        if (!AuthenticationUtils.isPhoneNumberValid(phoneNumberUtil, username, countryCode)) {
            usernameError.onNext(context.getString(R.string.error_invalid_phone_number));
            valid = false;
        }
        if (!AuthenticationUtils.isLastNameValid(lastName)) {
            lastNameError.onNext(context.getString(R.string.error_invalid_lastname));
            valid = false;
        }
        if (!AuthenticationUtils.isFirstNameValid(firstName)) {
            firstNameError.onNext(context.getString(R.string.error_invalid_firstname));
            valid = false;
        }
        return valid;
    }

    public interface Delegate {
        void onSignUpBackButtonClicked();

        void onEulaLinkClicked();

        void onTncLinkClicked();

        void onPpLinkClicked();

        void onSignUpSubmitted(String firstName, String lastName, String username, String password);
    }
}
