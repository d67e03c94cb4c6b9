/*
 * Drives the screen shown after a password-reset code was requested. It reads the user's identity
 * from the fragment arguments, tells the view whether to show the email or SMS variant, and passes
 * each received SMS to the latest delegate. sendRequest handles a resend: it rejects it while
 * resending is locked, calls the email or phone reset endpoint depending on which format the
 * identity matches, and reports progress to the delegate. A 30-second timer toggles
 * resendingAllowed. Its start time is saved in shared preferences (the same timestamp
 * PhoneNumberViewModel writes after saving a number), so onResume can restart the countdown with
 * only the time that remains.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.LostPasswordCodeSentFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.LostPasswordCodeSentInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.LostPasswordCodeSentOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationUtils;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class LostPasswordCodeSentViewModel extends RxFragmentViewModel<LostPasswordCodeSentFragment> implements LostPasswordCodeSentInputs, LostPasswordCodeSentOutputs {
    public LostPasswordCodeSentInputs inputs = this;
    public LostPasswordCodeSentOutputs outputs = this;
    /**
     * Lock window after a successful request, in milliseconds; onResume subtracts the time already
     * elapsed from it.
     */
    private static final long CANCEL_TIMEOUT_MILLIS = 30000L;
    /**
     * A BehaviorSubject, so the SMS forwarding set up in onCreate pairs each message with
     * whichever delegate was set most recently.
     */
    private BehaviorSubject<Delegate> delegate = BehaviorSubject.create();
    private BehaviorSubject<String> identity = BehaviorSubject.create();
    /**
     * Starts true so a request is allowed before any timer has run; prepareTimerObservable sets it
     * false for the lock window and back to true when the timer completes.
     */
    private BehaviorSubject<Boolean> resendingAllowed = BehaviorSubject.createDefault(true);
    private PublishSubject<Boolean> showResendNotYetAllowedError = PublishSubject.create();
    private PublishSubject<Boolean> showResendSuccessfulDialog = PublishSubject.create();
    private PublishSubject<String> onSmsReceived = PublishSubject.create();
    private BehaviorSubject<Boolean> showEmailUi = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showSmsUi = BehaviorSubject.create();
    private AuthClientType rxClient;
    /**
     * Current lock countdown; onResume disposes it before starting a shorter one.
     */
    Disposable timer;


    public LostPasswordCodeSentViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        rxClient = connectedEnvironment.authClient();
    }


    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // Only a non-empty string under the org.solvoto.user_identity key is used; a missing key
        // or empty value leaves identity, showEmailUi and showSmsUi without any value.
        arguments()
                .compose(bindToLifecycle())
                .filter(bundle -> bundle.containsKey("org.solvoto.user_identity"))
                .map(bundle -> bundle.getString("org.solvoto.user_identity", ""))
                .filter(s -> !TextUtils.isEmpty(s))
                .subscribe(phone -> {
                    // Both checks run on the same string, so an identity matching neither format
                    // emits false on both flags, and both flags are emitted before identity.
                    showEmailUi.onNext(AuthenticationUtils.isEmailValid(phone));
                    showSmsUi.onNext(AuthenticationUtils.isPhoneNumberValid(phone));
                    identity.onNext(phone);
                });

        // withLatestFrom drops any SMS that arrives before the first setDelegate call, because the
        // delegate subject has no value yet.
        onSmsReceived
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(delegate, Pair::create)
                .subscribe(it -> it.second.onSmsReceived(it.first));
    }


    private ObservableSource<Pair<String, Delegate>> sendRequest(final ImmutableTriple<String, Boolean, Delegate> immutableTriple) {
        String identityOrPhone = immutableTriple.getLeft();
        Boolean resendAllowed = immutableTriple.getMiddle();
        Delegate delegate = immutableTriple.getRight();
        // the middle value tells whether resending is currently allowed
        Observable<Pair<String, Delegate>> request = (!resendAllowed)
                ? Observable.error(new IllegalStateException())
                : (TextUtils.isEmpty(identityOrPhone))
                ? Observable.error(new IllegalArgumentException())
                : AuthenticationUtils.isEmailValid(identityOrPhone)
                ? rxClient.requestResetPasswordWithEmail(identityOrPhone)
                .doOnComplete(() -> showResendSuccessfulDialog.onNext(false))
                .doOnComplete(() -> {
                    // Both success branches record the send time and start the lock, so onResume
                    // can restore the remaining wait after the fragment resumes.
                    SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, new Date().getTime());
                    timer = prepareTimerObservable(CANCEL_TIMEOUT_MILLIS).subscribe();
                })
                .andThen(Observable.just(new Pair<>(identityOrPhone, delegate)))
                : (AuthenticationUtils.isPhoneNumberValid(identityOrPhone)
                ? rxClient.requestResetPasswordWithPhone(identityOrPhone)
                .doOnComplete(() -> showResendSuccessfulDialog.onNext(true))
                .doOnComplete(delegate::onPhoneNumberResetSelected)
                .doOnComplete(() -> {
                    SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, new Date().getTime());
                    timer = prepareTimerObservable(CANCEL_TIMEOUT_MILLIS).subscribe();
                })
                .andThen(Observable.just(new Pair<>(identityOrPhone, delegate)))
                : Observable.error(new IllegalArgumentException()));
        // doOnSubscribe fires before the request, so the delegate shows progress even for the
        // immediate error cases; onResendRequestCompleted runs on both the success and error paths
        // to end it.
        return request
                .doOnSubscribe(it -> delegate.onRequestSending())
                .doOnNext(it -> delegate.onResendRequestCompleted())
                .doOnError(it -> {
                    // handleErrors runs before onErrorResumeNext replaces the error with the
                    // empty-identity pair, so this is the only place the failure is reported.
                    handleErrors(it);
                    delegate.onResendRequestCompleted();
                })
                .onErrorResumeNext(Observable.just(new Pair<>("", delegate)));

    }

    @Override
    protected void onResume(LostPasswordCodeSentFragment lostPasswordCodeStep) {
        super.onResume(lostPasswordCodeStep);
        // If the last send was 12,000 ms ago, elapsed is 12,000 and a new timer locks resending
        // for the remaining 18,000 ms; at 30,000 ms or more the lock is left as it is.
        long timestamp = SharedUserPreferencesHelper.getLastVerificationSmsTimestamp(context);
        long elapsed = (new Date()).getTime() - timestamp;
        if (elapsed < CANCEL_TIMEOUT_MILLIS) {
            // The running timer is disposed first so that two countdowns never toggle
            // resendingAllowed at different times.
            if (timer != null && !timer.isDisposed())
                timer.dispose();
            timer = prepareTimerObservable(CANCEL_TIMEOUT_MILLIS - elapsed).subscribe();
        }
    }

    @Override
    public void handleErrors(Throwable error) {
        // IllegalStateException is what sendRequest raises when resending is locked; it becomes
        // the not-yet-allowed error and skips the base handler.
        if (error instanceof IllegalStateException) {
            showResendNotYetAllowedError.onNext(true);
            return;
        }
        super.handleErrors(error);
    }

    // region Inputs

    @Override
    public void onSmsReceived(String message) {
        onSmsReceived.onNext(message);
    }


    // endregion

    // region Outputs

    @Override
    public Observable<String> identity() {
        return identity;
    }

    @Override
    public Observable<Boolean> showResendNotYetAllowedError() {
        return showResendNotYetAllowedError;
    }

    @Override
    public Observable<Boolean> showResendSuccessfulDialog() {
        return showResendSuccessfulDialog;
    }


    @Override
    public Observable<Boolean> showEmailUi() {
        return showEmailUi;
    }

    @Override
    public Observable<Boolean> showSmsUi() {
        return showSmsUi;
    }
    // endregion

    private Completable prepareTimerObservable(long timeout) {
        // Subscribing locks resending at once, and only completion unlocks it, so disposing the
        // timer leaves resendingAllowed false until a newer timer finishes.
        return Completable.timer(timeout, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> resendingAllowed.onNext(false))
                .doOnComplete(() -> resendingAllowed.onNext(true));
    }

    /**
     * Each call pushes a new delegate, which replaces the previous one for SMS messages received
     * afterwards.
     */
    public void setDelegate(Delegate delegate) {
        this.delegate.onNext(delegate);
    }

    /**
     * Callbacks to the host: progress start and end around a resend, a notice that a phone reset
     * was sent, and the text of a received SMS.
     */
    public interface Delegate {
        void onRequestSending();

        void onResendRequestCompleted();

        void onPhoneNumberResetSelected();

        void onSmsReceived(String message);
    }
}
