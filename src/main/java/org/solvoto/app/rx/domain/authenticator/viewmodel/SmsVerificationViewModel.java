/*
 * Drives an SMS one-time-code screen: it publishes the title, lock and visibility state to the
 * fragment and forwards resend and cancel clicks to a Delegate that owns the actual verification.
 * Resend and cancel both read the shared resendingAllowed flag, which a timer holds false for up
 * to thirty seconds after a code is sent. onCreate wires the click streams; onResume then loads
 * the person and phone number from the delegate and restores any unfinished wait from the stored
 * time of the last SMS. The delegate must therefore be set before onResume runs.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.SmsVerificationFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.SmsVerificationInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.SmsVerificationOutputs;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;

public class SmsVerificationViewModel extends RxFragmentViewModel<SmsVerificationFragment> implements SmsVerificationInputs, SmsVerificationOutputs {

    private Context context;
    /**
     * Current wait window; any running timer is disposed before a new one replaces it, so two
     * timers never flip resendingAllowed at the same time.
     */
    Disposable timer;

    /**
     * Implemented by the host; the view model only signals intent through it and reads the person
     * and phone number from it.
     */
    public interface Delegate {
        boolean isVerifyScreenAfterPhoneScreen();

        void onUserProvidedOTP(String otp);

        void onResendButtonClicked();

        void onVerificationCanceled();

        UserAbstract getPerson();

        String provideTempPhoneNumber();
    }

    public SmsVerificationViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
    }

    public SmsVerificationInputs inputs = this;
    public SmsVerificationOutputs outputs = this;
    private PublishSubject<Boolean> setContentVisibility = PublishSubject.create();
    private PublishSubject<Boolean> setInterfaceLocked = PublishSubject.create();
    private PublishSubject<String> message = PublishSubject.create();
    /**
     * True when no wait window is running; prepareTimerObservable sets it false on subscribe and
     * true again when the timer completes.
     */
    private BehaviorSubject<Boolean> resendingAllowed = BehaviorSubject.createDefault(true);
    private PublishSubject<Boolean> resendButtonClicked = PublishSubject.create();
    private PublishSubject<Boolean> verificationCanceled = PublishSubject.create();
    /**
     * Starts true and is set false only for users whose signup type is facebook or google.
     */
    private BehaviorSubject<Boolean> isVerificationMandatory = BehaviorSubject.createDefault(true);

    private Delegate delegate;

    /**
     * 30 * 1000 = 30,000 ms; this one window is used for both resend and cancel.
     */
    private static final long CANCEL_TIMEOUT_MILLIS = 30 * 1000;

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        this.context = context;
        super.onCreate(context, savedInstanceState);

        // takeWhen pairs each resend click with the current resendingAllowed value, so a click
        // inside the window shows the wait message instead of resending.
        resendingAllowed
                .compose(Transformers.takeWhen(resendButtonClicked))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(canResend -> {
                    if (canResend) {
                        if (delegate != null) {
                            delegate.onResendButtonClicked();
                            if (timer != null) {
                                if (!timer.isDisposed())
                                    timer.dispose();
                            }
                            // Each allowed resend starts a fresh full 30,000 ms window.
                            timer = prepareTimerObservable(CANCEL_TIMEOUT_MILLIS).subscribe();
                            errorMessages.onNext("");
                        }
                    } else {
                        errorMessages.onNext(context.getString(R.string.verify_err_30_secs_resend));
                    }
                });

        // Cancel is gated by the same flag, so it is also refused while a resend window is
        // running.
        resendingAllowed
                .compose(Transformers.takeWhen(verificationCanceled))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(canCancel -> {
                    if (canCancel) {
                        if (delegate != null) {
                            delegate.onVerificationCanceled();
                            errorMessages.onNext("");
                        }
                    } else {
                        errorMessages.onNext(context.getString(R.string.verify_err_30_secs_cancel));
                    }
                });
    }

    @Override
    protected void onResume(final SmsVerificationFragment smsVerificationFragment) {
        super.onResume(smsVerificationFragment);

        // Throws IllegalStateException if no delegate is set; the next line also dereferences the
        // delegate.
        final UserAbstract person = getPersonFromDelegate();
        final String phoneNumber = delegate.provideTempPhoneNumber();

        if (person != null) {
            receivePerson(person, phoneNumber);
        }

        setInterfaceLocked.onNext(false);

        // Example: if the last SMS went out 12,000 ms ago, diff is 12,000, which is below 30,000,
        // so the timer runs for the remaining 18,000 ms and resending stays blocked until then.
        long currentTimeMillis = new Date().getTime();
        long timeStamp = SharedUserPreferencesHelper.getLastVerificationSmsTimestamp(context);

        // Keep resending blocked for the rest of the timeout window after the last SMS
        long diff = currentTimeMillis - timeStamp;
        if (diff < CANCEL_TIMEOUT_MILLIS) {
            if (timer != null) {
                if (!timer.isDisposed())
                    timer.dispose();
            }
            timer = prepareTimerObservable(CANCEL_TIMEOUT_MILLIS - diff).subscribe();
        }

    }

    @Override
    public void onCancelButtonClicked() {
        verificationCanceled.onNext(true);
    }

    @Override
    public void onResendButtonClicked() {
        resendButtonClicked.onNext(true);
    }

    @Override
    public Observable<Boolean> setContentVisibility() {
        return setContentVisibility;
    }

    @Override
    public Observable<Boolean> setInterfaceLocked() {
        return setInterfaceLocked;
    }

    @Override
    public Observable<String> message() {
        return message;
    }

    @Override
    public Observable<Boolean> isVerificationMandatory() {
        return isVerificationMandatory;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * A missing delegate is fatal, but a null person is only logged; the null is returned, and
     * onResume then skips receivePerson.
     */
    private UserAbstract getPersonFromDelegate() {
        if (delegate == null) {
            throw new IllegalStateException("SmsVerificationViewModel does not have a delegate!");
        }

        final UserAbstract person = delegate.getPerson();

        if (person == null) {
            CrashlyticsLog.log(new IllegalStateException("SmsVerificationViewModel.Delegate must return a non-null Person object!"));
        }

        return person;
    }

    private void receivePerson(final UserAbstract person, String phoneNumber) {

        if (person == null) {
            delegate.onVerificationCanceled();
            return;
        }

        // Social-signup users get the optional variant of the screen.
        if (person != null && ("facebook".equals(person.getSignupType())
                || "google".equals(person.getSignupType()))) {
            isVerificationMandatory.onNext(false);
        }

        message.onNext(generateTitle(phoneNumber));
        setInterfaceLocked.onNext(false);
        setContentVisibility.onNext(true);
    }

    private void onVerificationCodeSent() {
        setInterfaceLocked.onNext(false);
    }

    /**
     * The argument is the phone number passed from onResume; with no context the title is an empty
     * string.
     */
    private String generateTitle(String person) {

        String title;
        if (context != null) {
            if (!TextUtils.isEmpty(person)) {
                String template = context.getString(R.string.verify_title_template);
                String keyword = context.getString(R.string.verify_title_template_key);
                final StringBuilder stringBuilder = new StringBuilder(template);
                // The template must contain the keyword: indexOf would return -1 and replace would
                // then throw.
                int index = template.indexOf(keyword);
                // Swaps the keyword for the number wrapped in b tags, so the title is HTML markup.
                stringBuilder.replace(index, index + keyword.length(), String.format("<b>%s</b>", person));
                title = stringBuilder.toString();
            } else {
                title = context.getString(R.string.verify_title_fixed);
            }
        } else {
            title = "";
        }

        return title;
    }

    /**
     * Nothing happens until the Completable is subscribed; the subscription blocks resending and
     * completion unblocks it.
     */
    private Completable prepareTimerObservable(long time) {
        return Completable
                .timer(time, TimeUnit.MILLISECONDS)
                .doOnSubscribe(s -> resendingAllowed.onNext(false))
                .doOnComplete(() -> resendingAllowed.onNext(true));
    }
}
