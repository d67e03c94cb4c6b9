/*
 * Activity-level state for the lost-password flow. Its input methods receive progress, reset and
 * SMS events and republish them as output streams for the activity. Selecting a phone reset starts
 * the Google Play services SMS Retriever, and phoneVerificationStarted fires once its registration
 * succeeds. A later SMS is parsed for a reset token. A non-empty token goes to
 * resetPasswordWithToken; an empty token or a parse failure fires showGenericError. The loader is
 * turned on by onRequestSending and turned off by either completion callback.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.authenticator.activity.LostPasswordActivity;
import org.solvoto.app.rx.domain.authenticator.inputs.LostPasswordInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.LostPasswordOutputs;
import org.solvoto.app.rx.domain.common.SmsVerificationUtils;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

import timber.log.Timber;

public class LostPasswordViewModel extends RxActivityViewModel<LostPasswordActivity> implements LostPasswordInputs, LostPasswordOutputs {
    public LostPasswordInputs inputs = this;
    public LostPasswordOutputs outputs = this;
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    private PublishSubject<String> showVerificationLinkSent = PublishSubject.create();
    private PublishSubject<Boolean> showRequestResetPassword = PublishSubject.create();
    private PublishSubject<String> onSmsReceived = PublishSubject.create();
    private Observable<String> displayTokenReceived = PublishSubject.create();
    private PublishSubject<Boolean> showGenericError = PublishSubject.create();
    /**
     * A BehaviorSubject, so an activity that subscribes after the SMS was parsed still receives
     * the last token; the PublishSubject outputs drop events that have no subscriber.
     */
    private BehaviorSubject<String> resetPasswordWithToken = BehaviorSubject.create();
    private PublishSubject<Boolean> phoneVerificationAborted = PublishSubject.create();
    private PublishSubject<Boolean> phoneVerificationStarted = PublishSubject.create();
    /**
     * The client is created once, on the first phone reset, and reused. The task is kept so that a
     * retriever registration that is still pending is not started a second time.
     */
    SmsRetrieverClient client;
    Task<Void> smsRetrieverTask;


    public LostPasswordViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
    }

    /**
     * Empty tokens become a generic error instead of a reset attempt.
     */
    private void handleSmsVerification(String token) {
        if (!TextUtils.isEmpty(token)) {
            resetPasswordWithToken.onNext(token);
        } else {
            showGenericError.onNext(true);
        }
    }

    private void setUpSmsRetriever() {
        if (client == null)
            client = SmsRetriever.getClient(context);

        // A new retriever starts when none exists or the previous one has finished.
        // Task.isComplete is true for success, failure and cancellation alike, so only a
        // still-pending task blocks a restart.
        if (smsRetrieverTask == null || smsRetrieverTask.isCanceled() || smsRetrieverTask.isComplete() || smsRetrieverTask.isSuccessful()) {
            smsRetrieverTask = client.startSmsRetriever();
            // Success means the retriever is registered and listening; the SMS text itself arrives
            // later through onSmsReceived.
            smsRetrieverTask.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Timber.d("sms receiver registration OK");
                    phoneVerificationStarted.onNext(true);

                }
            });
            // A failed registration is only logged; no output stream fires for it.
            smsRetrieverTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Timber.d("sms receiver registration FAILED");

                }
            });
        }
    }


    @Override
    public void onRequestSending() {
        showLoader.onNext(true);
    }

    /**
     * onResendRequestCompleted and onResetRequestCompleted both emit false on showLoader, so
     * either flow hides the same loader.
     */
    @Override
    public void onResendRequestCompleted() {
        showLoader.onNext(false);
    }

    @Override
    public void onResetRequestSent(String emailId) {
        showVerificationLinkSent.onNext(emailId);
    }

    @Override
    public void onResetRequestCompleted() {
        showLoader.onNext(false);
    }

    /**
     * Both a parse exception and an empty token lead to the generic error, so only a non-empty
     * token reaches handleSmsVerification.
     */
    @Override
    public void onSmsReceived(String message) {
        Timber.d("received sms from broadcast receiver");
        try {
            String token = SmsVerificationUtils.parseResetPasswordLink(message, context);
            if (!TextUtils.isEmpty(token)) {
                handleSmsVerification(token);
            } else {
                showGenericError.onNext(true);
            }
        } catch (Exception e) {
            showGenericError.onNext(true);
        }
    }

    @Override
    public void onPhoneNumberResetSelected() {
        setUpSmsRetriever();
    }

    /**
     * Only emits phoneVerificationAborted; the SMS retriever task is left untouched.
     */
    @Override
    public void onRequestCanceled() {
        phoneVerificationAborted.onNext(true);
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }

    @Override
    public Observable<String> showVerificationLinkSent() {
        return showVerificationLinkSent;
    }

    @Override
    public Observable<Boolean> showRequestResetPassword() {
        return showRequestResetPassword;
    }

    @Override
    public Observable<String> displayTokenReceived() {
        return displayTokenReceived;
    }

    @Override
    public Observable<Boolean> showGenericError() {
        return showGenericError;
    }

    @Override
    public Observable<String> resetPasswordWithToken() {
        return resetPasswordWithToken;
    }

    @Override
    public Observable<Boolean> phoneVerificationStarted() {
        return phoneVerificationStarted;
    }


    @Override
    public Observable<Boolean> phoneVerificationAborted() {
        return phoneVerificationAborted;
    }
}
