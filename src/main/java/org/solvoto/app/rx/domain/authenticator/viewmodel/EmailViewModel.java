/*
 * Backs the screen where the user confirms an email address and gives one opt-in for marketing
 * consents. On resume it picks the email to prefill and whether the field is editable, then loads
 * the user's consents, stores them and reduces them to one checkbox value. On submit it validates
 * the address and updates the email only when the field was editable and the value changed. It
 * then posts the opt-in to three consent types and passes the result to the delegate. Gateway
 * errors about the email become specific messages.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.EmailFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.EmailInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.EmailOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationUtils;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.model.entity.user.GwUserConsent;
import org.solvoto.app.rx.store.action.me.ConsentListUpdateAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class EmailViewModel extends RxFragmentViewModel<EmailFragment> implements EmailInputs, EmailOutputs {

    private static final String TAG = EmailViewModel.class.getSimpleName();


    private SettingClientType settingRxClient;

    private Context context;
    private Delegate delegate;
    /**
     * BehaviorSubject, so the prefilled address is replayed to the fragment and is still available
     * to onFormSubmitted when it checks whether the email changed.
     */
    private BehaviorSubject<String> defaultEmail = BehaviorSubject.create();
    private BehaviorSubject<Boolean> emailFieldEnabled = BehaviorSubject.create();
    private PublishSubject<Boolean> setInterfaceLocked = PublishSubject.create();
    private PublishSubject<String> emailError = PublishSubject.create();
    private PublishSubject<Boolean> consentOppty = PublishSubject.create();


    /**
     * Shared placeholder list. Code below compares it by identity (==), so only this instance
     * means "not loaded yet", and any other empty list counts as real data.
     */
    private static final List<GwUserConsent> EMPTY = new ArrayList<>();

    public interface Delegate {
        UserAbstract getPerson();
        void onEmailAndConsentsSaved(boolean emailChanged);
        void onScreenCanceled();
    }

    public EmailInputs inputs = this;
    public EmailOutputs outputs = this;


    public EmailViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.settingRxClient = connectedEnvironment.settingClient();
    }

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        this.context = context;
    }

    @Override
    protected void onResume(final EmailFragment fragment) {
        super.onResume(fragment);

        final CurrentUser user = Injector.getAppComponent().provideCurrentUser();
        String pendingEmail = SharedUserPreferencesHelper.getPendingEmailAddress(context);
        if (!TextUtils.isEmpty(pendingEmail)) {
            defaultEmail.onNext(pendingEmail);
            emailFieldEnabled.onNext(true);
        } else if (this.delegate != null && delegate.getPerson() != null && !TextUtils.isEmpty(this.delegate.getPerson().getEmail())) {
            defaultEmail.onNext(this.delegate.getPerson().getEmail());
            emailFieldEnabled.onNext("phone".equals(this.delegate.getPerson().getSignupType()));
        } else {
            // Fall back to the current user's data
            if (user != null && user.getPerson() != null) {
                String email = Injector.getAppComponent().provideCurrentUser().getPerson().getEmail();
                if (email != null) {
                    defaultEmail.onNext(email);
                }
                if (user.getPerson() != null) {
                    final String signup_type = user.getPerson().getSignupType();
                    emailFieldEnabled.onNext("phone".equals(signup_type));
                }
            }
        }

        // startWith(EMPTY).take(1) keeps only the first list, which is the EMPTY placeholder, so
        // the flatMap below fetches from the server and the consents are bound once per resume.
        this.store.outputs()
                .userState().consentList()
                .startWith(EMPTY).take(1)
                .flatMap((list) -> {
                    if (list == EMPTY) {
                        // bindToLifecycle ties the fetch to the fragment lifecycle, so leaving the
                        // screen disposes it before results arrive.
                        return settingRxClient
                                .getUserConsent()
                                .compose(this.bindToLifecycle())
                                .observeOn(Schedulers.io());
                    }
                    return Observable.just(list);
                })
                .subscribe((list)->{
                    // A fetched list is a new instance, so it is written to the store with
                    // ConsentListUpdateAction before binding; the placeholder itself is never
                    // dispatched.
                    if (list != EMPTY) {
                        this.store.dispatch(new ConsentListUpdateAction(list));
                    }
                    this.bindConsentValue(list);
                }, this::handleErrors);
    }

    @Override
    public void onFormSubmitted(final String email, final boolean optIn) {
        // Invalid input stops here after validate has pushed the message to emailError; nothing is
        // sent.
        if (!this.validate(email)) return;

        if (this.delegate == null) {
            throw new IllegalStateException("EmailViewModel delegate must not be null!");
        }

        final UserAbstract person = this.delegate.getPerson();
        final CurrentUser user = Injector.getAppComponent().provideCurrentUser();
        final String signup_type = user.getPerson().getSignupType();
        // The email may only change when the delegate supplies a person and the current user
        // signed up by phone.
        boolean emailCanBeUpdated = person != null && "phone".equals(signup_type);

        Observable.just(emailCanBeUpdated)
                .withLatestFrom(defaultEmail.startWith(""), (editable, newDefaultEmail) -> editable && newDefaultEmail.equals(email) == false)
                .flatMap((shouldEditEmail) -> {
                    if (shouldEditEmail) {

                        // Locks the interface while the update runs and unlocks it only on error.
                        // After success the address is stored as pending, which onResume prefers
                        // the next time.
                        return this.settingRxClient
                                .updateEmail(email)
                                .observeOn(Schedulers.io())
                                .doOnSubscribe((disposable) -> setInterfaceLocked.onNext(true))
                                .doOnError((e) -> setInterfaceLocked.onNext(false))
                                .doOnComplete(() -> SharedUserPreferencesHelper.setPendingEmailAddress(context, email))
                                .andThen(Observable.just(true));
                    }
                    return Observable.just(false);
                })
                .flatMap((updated) -> this.updateConsents(optIn).andThen(Observable.just(updated)))
                .subscribe((updated) -> {
                    delegate.onEmailAndConsentsSaved(updated);
                }, this::handleErrors);

    }

    @Override
    public void onScreenCanceled(){
        delegate.onScreenCanceled();
    }

    @Override
    public Observable<String> defaultEmail() {
        return defaultEmail;
    }

    @Override
    public Observable<Boolean> emailFieldEnabled() {
        return emailFieldEnabled;
    }

    @Override
    public Observable<Boolean> setInterfaceLocked() {
        return setInterfaceLocked;
    }

    @Override
    public Observable<String> emailError() {
        return emailError;
    }

    @Override
    public Observable<Boolean> consentOppty() {
        return consentOppty;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    private boolean validate(String email) {
        boolean isOk = true;
        // Clearing with an empty string first lets a now-valid address remove a previously shown
        // error.
        emailError.onNext("");

        if (email == null || !AuthenticationUtils.isEmailValid(email)) {
            isOk = false;
            emailError.onNext(context.getString(R.string.error_invalid_email));
        }

        return isOk;
    }

    private Completable updateConsents(boolean optIn) {
        // Each post starts only after the previous one completes, and all three carry the same
        // optIn. The first failure skips the rest and unlocks the interface before the error
        // reaches the subscriber.
        return this.settingRxClient
                .postAuthorization("solvoto_opportunities", optIn, null)
                .andThen(this.settingRxClient
                        .postAuthorization("solvoto_advices", optIn, null))
                .andThen(this.settingRxClient
                        .postAuthorization("partners_opportunities", optIn, null))
                .doOnError(e -> setInterfaceLocked.onNext(false));
    }

    @Override
    public void handleErrors(Throwable e) {

        // A gateway exception without an error body gets the generic message. Two specific codes
        // get their own email messages. All other errors, including other gateway codes, fall
        // through to the base handler.
        if (e instanceof GwApiException) {
            GwGatewayApiError error = ((GwApiException) e).getError();
            if (error == null) {
                errorMessages.onNext(context.getString(R.string.error_generic));
                return;
            } else if (error.getErrorCode() == 4001702) {
                errorMessages.onNext(context.getString(R.string.gw_err_email_taken));
                return;
            } else if (error.getErrorCode() == 4001711) {
                errorMessages.onNext(context.getString(R.string.gw_err_email_banned));
                return;
            }
        }
        super.handleErrors(e);
    }

    private void bindConsentValue(List<GwUserConsent> list) {
        // Reduces the list to one flag: true if any of the three opt-in types is granted, false if
        // none is. Other consent types are ignored. Example: [solvoto_advices not granted,
        // partners_opportunities granted] emits true at the second item and returns.
        boolean generalOppty = false;
        if (list.size() > 0) {
            for (GwUserConsent consent : list) {
                String consentType =  consent.getConsentType();
                switch (consentType) {
                    case "solvoto_opportunities":
                        generalOppty = generalOppty || consent.getGranted();
                        break;
                    case "solvoto_advices":
                        generalOppty = generalOppty || consent.getGranted();
                        break;
                    case "partners_opportunities":
                        generalOppty = generalOppty || consent.getGranted();
                        break;
                }

                // The first granted opt-in consent is enough
                if (generalOppty) {
                    consentOppty.onNext(generalOppty);

                    return;
                }
            }

            // Reached only when the loop found no granted opt-in, so false is emitted once. An
            // empty list skips this block, emits nothing and leaves the checkbox as it was.
            consentOppty.onNext(generalOppty);
        }
    }
}
