/*
 * Drives the lost-password request screen: the fragment sends in an identity string and continue
 * clicks, and each click becomes a reset request by email or by phone, depending on which
 * validator accepts the identity. Progress and results go back to the host through the Delegate.
 * Cooldown, input and server failures go out on the Boolean error streams. A 30-second cooldown
 * after the last verification SMS, read from shared preferences in onResume, holds
 * resendingAllowed at false through a timer. setDelegate must have emitted before a click, or that
 * click is dropped.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.RequestLostPasswordFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.RequestLostPasswordInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.RequestLostPasswordOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationUtils;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class RequestLostPasswordViewModel extends RxFragmentViewModel<RequestLostPasswordFragment> implements RequestLostPasswordInputs, RequestLostPasswordOutputs {

    /**
     * Cooldown after a verification SMS, 30,000 ms; onResume compares the stored SMS timestamp
     * against it.
     */
    private static final long CANCEL_TIMEOUT_MILLIS = 30 * 1000;
    private BehaviorSubject<String> identity = BehaviorSubject.create();
    private PublishSubject<Boolean> onContinueClicked = PublishSubject.create();
    private PublishSubject<Boolean> showInputError = PublishSubject.create();
    private BehaviorSubject<Delegate> delegate = BehaviorSubject.create();
    private PublishSubject<Boolean> showUserNotFoundError = PublishSubject.create();
    /**
     * Starts true so that withLatestFrom in onCreate always has a value; only the cooldown timer
     * sets it to false and back.
     */
    private BehaviorSubject<Boolean> resendingAllowed = BehaviorSubject.createDefault(true);
    private PublishSubject<Boolean> showResendNotYetAllowedError = PublishSubject.create();

    private PhoneNumberUtil phoneNumberUtil;
    private AuthClientType rxClient;

    /**
     * Kept so that a repeated onResume can dispose the running cooldown before starting a new one.
     */
    Disposable timer;

    public RequestLostPasswordInputs inputs = this;
    public RequestLostPasswordOutputs outputs = this;

    public RequestLostPasswordViewModel(AppEnvironment env, ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);
        rxClient = connectedEnvironment.authClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        phoneNumberUtil = PhoneNumberUtil.getInstance();

        // Each continue click takes the latest identity, pairs it with the current delegate and
        // resendingAllowed flag, and hands the triple to sendRequest. withLatestFrom drops a click
        // made before setDelegate has emitted a delegate. Failed requests come back as an
        // empty-string pair, which the filter removes, so only successful requests reach
        // onResetRequestSent and the chain survives failures.
        identity
                .compose(Transformers.takeWhen(onContinueClicked))
                .compose(bindToLifecycle())
                .withLatestFrom(delegate, Pair::create)
                .withLatestFrom(resendingAllowed, (stringDelegatePair, resendingAllowedValue) -> new ImmutableTriple<>(stringDelegatePair.first, stringDelegatePair.second, resendingAllowedValue))
                .flatMap(this::sendRequest)
                .filter(data -> !TextUtils.isEmpty(data.first))
                .subscribe(data -> data.second.onResetRequestSent(data.first));
    }

    @Override
    protected void onResume(RequestLostPasswordFragment view) {
        super.onResume(view);
        // Block resending until the timeout since the last verification SMS has passed
        long lastSms = SharedUserPreferencesHelper.getLastVerificationSmsTimestamp(context);
        long delta = (new Date()).getTime() - lastSms;
        // Example: a last SMS 12,000 ms ago gives a delta of 12,000, which is below 30,000, so
        // resending is blocked for the remaining 18,000 ms. Disposing the previous timer first
        // keeps an older timer from setting resendingAllowed back to true early.
        if (delta < CANCEL_TIMEOUT_MILLIS) {
            if (timer != null && !timer.isDisposed()) timer.dispose();
            timer = prepareTimerObservable(CANCEL_TIMEOUT_MILLIS - delta).subscribe();
        }
    }

    private Observable<Pair<String, Delegate>> sendRequest(ImmutableTriple<String, Delegate, Boolean> triple) {
        final String data = triple.getLeft();
        final Delegate delegate = triple.getMiddle();
        final Boolean resendingAllowed = triple.getRight();

        Observable<Pair<String, Delegate>> observable;

        // Checks run in this order, so during the cooldown even an empty identity reports the
        // resend-not-yet-allowed error rather than an input error; the exception type picks the
        // output in handleErrors.
        if (!resendingAllowed) {
            observable = Observable.error(new IllegalStateException());
        } else if (TextUtils.isEmpty(data)) {
            observable = Observable.error(new IllegalArgumentException());
        } else if (AuthenticationUtils.isEmailValid(data)) {
            observable = rxClient.requestResetPasswordWithEmail(data)
                    .andThen(Observable.just(new Pair<>(data, delegate)));
        } else if (AuthenticationUtils.isPhoneNumberValidNoCountryCode(phoneNumberUtil, data)) {
            // Stores the send time that onResume later reads to start the cooldown, then tells the
            // delegate the phone path was taken, before the success pair is emitted.
            observable = rxClient.requestResetPasswordWithPhone(data)
                    .doOnComplete(() -> SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, (new Date()).getTime()))
                    .doOnComplete(delegate::onPhoneNumberResetSelected)
                    .andThen(Observable.just(new Pair<>(data, delegate)));
        } else {
            observable = Observable.error(new IllegalArgumentException());
        }

        // Delegate call order on success is onRequestSending, onResetRequestCompleted, then
        // onResetRequestSent from onCreate. On failure it is onRequestSending, the error output,
        // then onResetRequestCompleted. The error is replaced by an empty pair so the outer stream
        // is not terminated.
        return observable
                .doOnSubscribe(disposable -> delegate.onRequestSending())
                .doOnNext(pair -> delegate.onResetRequestCompleted())
                .doOnError(throwable -> {
                    handleErrors(throwable);
                    delegate.onResetRequestCompleted();
                }).onErrorResumeNext(Observable.just(new Pair<>("", null)));

    }

    @Override
    public void handleErrors(Throwable throwable) {
        if (throwable instanceof IllegalStateException) {
            showResendNotYetAllowedError.onNext(true);
        } else if (throwable instanceof IllegalArgumentException) {
            showInputError.onNext(true);
        } else if (throwable instanceof GwApiException) {
            GwApiException exception = (GwApiException) throwable;
            // Only this gateway error code maps to the user-not-found output; other gateway
            // errors, and those without an error body, go to the base handler.
            if (exception.getError() != null && exception.getError().getErrorCode() == 4041701) {
                showUserNotFoundError.onNext(true);
            } else {
                super.handleErrors(throwable);
            }
        } else {
            super.handleErrors(throwable);
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate.onNext(delegate);
    }

    @Override
    public Observable<Boolean> showInputError() {
        return showInputError;
    }

    @Override
    public Observable<Boolean> showUserNotFoundError() {
        return showUserNotFoundError;
    }

    @Override
    public Observable<Boolean> showResendNotYetAllowed() {
        return showResendNotYetAllowedError;
    }

    @Override
    public void onIdentityProvided(String identity) {
        this.identity.onNext(identity);
    }

    @Override
    public void onContinueClicked() {
        onContinueClicked.onNext(true);
    }

    /**
     * Implemented by the host to follow the request; its callbacks are invoked from the Rx chain
     * started in onCreate.
     */
    public interface Delegate {
        void onRequestSending();

        void onResetRequestSent(String data);

        void onResetRequestCompleted();

        void onPhoneNumberResetSelected();
    }

    /**
     * resendingAllowed is false from subscription until the timer fires after timeRemaining ms.
     */
    private Completable prepareTimerObservable(long timeRemaining) {
        return Completable
                .timer(timeRemaining, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> resendingAllowed.onNext(false))
                .doOnComplete(() -> resendingAllowed.onNext(true));
    }
}
