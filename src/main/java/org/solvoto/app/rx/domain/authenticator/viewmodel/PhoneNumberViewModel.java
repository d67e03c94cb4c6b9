/*
 * Handles entry of a new phone number. On resume it pre-fills the field with the delegate's
 * temporary number. On submit it strips plus signs, validates the number against the country code
 * with libphonenumber and sends it to the settings client, locking the interface while the update
 * runs. On success the delegate is told, and the number and send time are stored in shared
 * preferences; LostPasswordCodeSentViewModel reads that same time for its resend lock. Server
 * errors are mapped either to a field error on phoneNumberError or to a general message on
 * errorMessages.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;

import org.solvoto.app.R;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.PhoneNumberFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.PhoneNumberInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.PhoneNumberOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationUtils;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class PhoneNumberViewModel extends RxFragmentViewModel<PhoneNumberFragment> implements PhoneNumberInputs, PhoneNumberOutputs {
    private static final String TAG = PhoneNumberViewModel.class.getSimpleName();
    public PhoneNumberInputs inputs = this;
    public PhoneNumberOutputs outputs = this;
    private PhoneNumberUtil phoneNumberUtil;
    private Context context;
    private SettingClientType settingRxClient;
    /**
     * Set by the host through setDelegate. Without it, onResume skips pre-filling and submitting a
     * valid number throws.
     */
    private Delegate delegate;

    /**
     * A BehaviorSubject, so the pre-filled number reaches the view even if the view subscribes
     * after onResume.
     */
    private BehaviorSubject<String> defaultPhoneNumber = BehaviorSubject.create();
    private PublishSubject<Boolean> setInterfaceLocked = PublishSubject.create();
    private PublishSubject<String> phoneNumberError = PublishSubject.create();


    public interface Delegate {
        String provideTempPhoneNumber();

        UserAbstract getPerson();

        void onPhoneNumberSaved(String phoneNumber);

        void onScreenCanceled();
    }

    public PhoneNumberViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        settingRxClient = connectedEnvironment.settingClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // Both are assigned here, so validate and handleErrors depend on onCreate having run
        // first.
        this.context = context;
        phoneNumberUtil = PhoneNumberUtil.getInstance();
    }


    @Override
    protected void onResume(PhoneNumberFragment contextualizedView) {
        super.onResume(contextualizedView);
        // Pre-filling needs a person and a non-empty temporary number; otherwise
        // defaultPhoneNumber keeps any value it already had.
        if (delegate == null) return;

        if (delegate.getPerson() != null && !TextUtils.isEmpty(delegate.provideTempPhoneNumber())) {
            defaultPhoneNumber.onNext(delegate.provideTempPhoneNumber());
        }
    }
    // region Inputs

    @Override
    public void onPhoneNumberSubmitted(String phoneNumber, String phoneCountryCode) {

        // Every plus sign is removed, so "+1 555 0100" reaches validation and the server as "1 555
        // 0100". The country code is used only for validation and is not sent.
        phoneNumber = (phoneNumber.replace("+", ""));
        if (validate(phoneNumber, phoneCountryCode)) {
            // The delegate is checked only after validation, so an invalid number reports a field
            // error even when no delegate is set.
            if (this.delegate == null) throw new IllegalStateException("PhoneNumberViewModel delegate must not be null!");
            delegate.getPerson();
            String finalPhoneNumber = phoneNumber;
            // The interface is unlocked here only on error. On success it is not unlocked here:
            // the delegate is notified first, and then the number and the current time are saved
            // as pending SMS-verification data.
            settingRxClient.updatePhone(finalPhoneNumber)
                    .doOnSubscribe(__ -> setInterfaceLocked.onNext(true))
                    .doOnError(__ -> setInterfaceLocked.onNext(false))
                    .subscribe(() -> {
                        delegate.onPhoneNumberSaved(finalPhoneNumber);
                        SharedUserPreferencesHelper.setPendingSmsUpdatePhoneInfo(context, finalPhoneNumber);
                        SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, new Date().getTime());


                    }, this::handleErrors);

        }
    }

    // endregion

    // region Outputs

    @Override
    public Observable<String> defaultPhoneNumber() {
        return defaultPhoneNumber;
    }


    @Override
    public Observable<Boolean> setInterfaceLocked() {
        return setInterfaceLocked;
    }

    @Override
    public Observable<String> phoneNumberError() {
        return phoneNumberError;
    }
    // endregion

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Emits at most one message, on phoneNumberError, and returns false when the number does not
     * fit the given country code.
     */
    private boolean validate(String phoneNumber, String phoneCountryCode) {
        boolean valid = true;
        if (!AuthenticationUtils.isPhoneNumberValid(phoneNumberUtil, phoneNumber, phoneCountryCode)) {
            phoneNumberError.onNext(context.getString(R.string.error_invalid_phone_number));
            valid = false;
        }
        return valid;
    }

    @Override
    public void handleErrors(Throwable error) {
        // A recognised code emits one message and returns. An unrecognised code or a missing error
        // body emits the generic message and then also reaches super.handleErrors, as every
        // non-GwApiException error does.
        if (error instanceof GwApiException) {
            GwGatewayApiError apiError = ((GwApiException) error).getError();
            if(apiError!= null) {
                int statusCode = apiError.getStatusCode();
                // The status code is checked before the error code, so a status of 5031701 takes
                // precedence even when the error code would also match.
                if (statusCode == 5031701) {
                    errorMessages.onNext(context.getString(R.string.gw_err_number_unsupported));
                    return;
                }

                int errorCode = apiError.getErrorCode();
                if (errorCode == 4001709) {
                    errorMessages.onNext(context.getString(R.string.gw_err_phone_taken));
                    return;
                }
                // Banned and invalid numbers go to the field-level phoneNumberError stream, while
                // a taken number goes to the general errorMessages stream.
                if (errorCode == 4001712) {
                    phoneNumberError.onNext(context.getString(R.string.gw_err_phone_banned));
                    return;
                }
                if (errorCode == 4001713) {
                    phoneNumberError.onNext(context.getString(R.string.error_invalid_phone_number));
                    return;
                }

                errorMessages.onNext(context.getString(R.string.error_generic));
            }else{
                errorMessages.onNext(context.getString(R.string.error_generic));
            }
        }
        super.handleErrors(error);
    }

}
