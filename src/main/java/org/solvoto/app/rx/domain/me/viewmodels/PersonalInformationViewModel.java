/*
 * Backs the personal-information settings screen with Rx subjects: click methods push into input
 * subjects, and the screen observes the output subjects. onCreate wires everything. It subscribes
 * to the current user from the repository and fans that person out into the email, verification,
 * phone and birthday outputs. It also routes the add/update clicks to navigation outputs, sends a
 * verification request for the latest email on each resend click, and loads the consent list. The
 * newsletter switch and birthday selection call the server directly and lock the interface while
 * the request runs.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.me.activities.PersonalInformationActivity;
import org.solvoto.app.rx.domain.me.inputs.PersonalInformationInputs;
import org.solvoto.app.rx.domain.me.outputs.PersonalInformationOutputs;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.DateUtils;
import org.solvoto.app.rx.model.entity.user.GwUserConsent;
import org.solvoto.app.rx.store.action.me.ConsentListUpdateAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class PersonalInformationViewModel extends RxActivityViewModel<PersonalInformationActivity> implements
        PersonalInformationInputs, PersonalInformationOutputs {

    /** Inputs */
    private PublishSubject<Boolean> resendLinkClicked = PublishSubject.create();
    /**
     * Each input subject receives true on a click and is relayed unchanged to the matching
     * show-screen output in onCreate.
     */
    private PublishSubject<Boolean> addOrUpdateEmailAddressClicked = PublishSubject.create();
    private PublishSubject<Boolean> addOrUpdatePhoneClicked = PublishSubject.create();
    public PersonalInformationInputs inputs = this;

    /** Outputs */
    private BehaviorSubject<String> emailAddress = BehaviorSubject.create();
    private BehaviorSubject<String> phoneNumber = BehaviorSubject.create();
    private BehaviorSubject<String> birthday = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isVerified = BehaviorSubject.create();
    private PublishSubject<Boolean> showUpdateEmailAddressScreen = PublishSubject.create();
    private PublishSubject<Boolean> showUpdatePhoneScreen = PublishSubject.create();
    /**
     * Sentinel instance that checkConsents compares by identity (==), not by contents, to decide
     * whether the consent list must be fetched.
     */
    private static final List<GwUserConsent> EMPTY = new ArrayList<>();
    private PublishSubject<Boolean> showEmailVerificationDialog = PublishSubject.create();
    private PublishSubject<Boolean> showLoading = PublishSubject.create();
    /**
     * Starts at false so the newsletter switch has a value even when bindConsentValue never emits,
     * as with an empty consent list.
     */
    private BehaviorSubject<Boolean> consentOppty = BehaviorSubject.createDefault(false);
    private PublishSubject<Boolean> setInterfaceLocked = PublishSubject.create();
    public PersonalInformationOutputs outputs = this;

    private SettingClientType settingRxClient;
    /**
     * Raw birthday and occupation kept from the last person processed, for callers of the getters
     * below.
     */
    private Date birthdayDate = null;
    private String birthdayOccupation = null;

    private Disposable storeSubscription;

    public PersonalInformationViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        this.settingRxClient = connectedEnvironment.settingClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        Injector.getConnectedComponent().provideSettingRxService();
        Injector.getConnectedComponent().provideProfileRxBaseService();
        Injector.getConnectedComponent().provideLocationService();
        Injector.getAppComponent().provideSegmentManager()
                .trackItem(TrackScreen.SettingsPersonalInfo.INSTANCE);
        // dispose any previous store subscription before subscribing again
        if (this.storeSubscription != null && !this.storeSubscription.isDisposed()) {
            this.storeSubscription.dispose();
            this.storeSubscription = null;
        }
        this.storeSubscription = Injector.getConnectedComponent().provideUserRepository()
                .currentUser().compose(bindToLifecycle())
                .subscribe(this::processPersonFromStore);

        addOrUpdateEmailAddressClicked.compose(this.bindToLifecycle())
                .subscribe(v -> this.showUpdateEmailAddressScreen.onNext(v));
        addOrUpdatePhoneClicked.compose(this.bindToLifecycle())
                .subscribe(v -> this.showUpdatePhoneScreen.onNext(v));
        // Combined with resendLinkClicked through Transformers.takeWhen, so a resend click sends
        // the current email value to requestEmailVerification.
        emailAddress.compose(Transformers.takeWhen(this.resendLinkClicked))
                .compose(this.bindToLifecycle())
                .subscribe(this::requestEmailVerification);
        this.checkConsents();
    }

    private void checkConsents() {
        // startWith places EMPTY first and take(1) keeps only that first item, so the flatMap
        // receives the sentinel and the list is requested from getUserConsent.
        this.store.outputs().userState().consentList().startWith(EMPTY)
                .take(1)
                .flatMap(expoList -> {
                    if (expoList == EMPTY) {
                        return this.settingRxClient.getUserConsent()
                                .compose(bindToLifecycle())
                                .observeOn(Schedulers.io());
                    } else {
                        return Observable.just(expoList);
                    }
                })
                .subscribe(expoList -> {
                    // Only a list that did not come from the sentinel is written back to the
                    // store, so the store is never updated with the shared EMPTY instance.
                    if (expoList != EMPTY) {
                        this.store.dispatch(new ConsentListUpdateAction(expoList));
                    }
                    this.bindConsentValue(expoList);
                }, this::handleErrors);
    }

    /**
     * Emits true if any of solvoto_advices, solvoto_opportunities or partners_opportunities is
     * granted, otherwise false. Because the flag stays true once set, the loop returns at the
     * first granted entry. Entries of other types leave the flag unchanged. Example:
     * [advices=false, partners=true] emits true on the second entry, and [advices=false] emits
     * false after the loop. An empty list emits nothing.
     */
    private void bindConsentValue(List<GwUserConsent> expoList) {
        if (expoList.size() > 0) {
            boolean hasDefinedOnce = false;

            for (GwUserConsent expo : expoList) {
                switch (expo.getConsentType()) {
                    case "solvoto_advices":
                        if (hasDefinedOnce || expo.getGranted()) {
                            hasDefinedOnce = true;
                        } else {
                            hasDefinedOnce = false;
                        }
                        break;
                    case "solvoto_opportunities":
                        if (hasDefinedOnce || expo.getGranted()) {
                            hasDefinedOnce = true;
                        } else {
                            hasDefinedOnce = false;
                        }
                        break;
                    case "partners_opportunities":
                        if (hasDefinedOnce || expo.getGranted()) {
                            hasDefinedOnce = true;
                        } else {
                            hasDefinedOnce = false;
                        }
                        break;
                }

                if (hasDefinedOnce) {
                    this.consentOppty.onNext(hasDefinedOnce);
                    return;
                }
            }
            this.consentOppty.onNext(hasDefinedOnce);
        }
    }

    /**
     * Shows the loading indicator while the server call runs and hides it on both success and
     * error. On success it opens the verification dialog and stores the email as pending, which
     * makes processPersonFromStore show it as unverified.
     */
    private void requestEmailVerification(final String email) {
        this.settingRxClient.updateEmail(email)
        .observeOn(Schedulers.io())
        .doOnSubscribe(v -> this.showLoading.onNext(true))
        .doOnError(v -> this.showLoading.onNext(false))
        .doOnComplete(() -> this.showLoading.onNext(false))
        .subscribe(() -> {
            this.showEmailVerificationDialog.onNext(true);
            SharedUserPreferencesHelper.setPendingEmailAddress(context, email);
        }, this::handleErrors);
    }

    /**
     * A pending email saved by requestEmailVerification takes precedence over the account email
     * and is reported as unverified. Only the account email is reported as verified. With neither,
     * an empty string is emitted and isVerified keeps its previous value.
     */
    private void processPersonFromStore(final Person me) {
        String emailNotValidated = SharedUserPreferencesHelper.getPendingEmailAddress(context);

        if (!TextUtils.isEmpty(emailNotValidated)) {
            this.emailAddress.onNext(emailNotValidated);
            this.isVerified.onNext(false);
        } else if (!TextUtils.isEmpty(me.getEmail())) {
            this.emailAddress.onNext(me.getEmail());
            this.isVerified.onNext(true);
            if (!TextUtils.isEmpty(emailNotValidated)) {
                SharedUserPreferencesHelper.setPendingEmailAddress(context, "");
            }
        } else {
            this.emailAddress.onNext("");
        }

        if (!TextUtils.isEmpty(me.getPhone())) {
            this.phoneNumber.onNext(me.getPhone());
        } else {
            this.phoneNumber.onNext("");
        }

        // Stored before the formatted string is emitted so getBirthdayDate and
        // getBirthdayOccupation reflect this person even if formatting throws.
        this.birthdayDate = me.birthday;
        this.birthdayOccupation = me.occupation;
        if (me.getBirthday() != null) {
            // The birthday is shown using DateUtils.SLASH_FORMAT, and a missing date becomes an
            // empty string rather than no emission.
            this.birthday.onNext(DateUtils.SLASH_FORMAT.format(me.getBirthday()));
        } else {
            this.birthday.onNext("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also disposed here because the subscription field is released explicitly, alongside the
        // lifecycle binding applied in onCreate.
        if (this.storeSubscription != null && !this.storeSubscription.isDisposed()) {
            this.storeSubscription.dispose();
            this.storeSubscription = null;
        }
    }

    @Override
    public void onEmailDialogDismissed() {

    }

    @Override
    public void resendLinkClicked() {
        this.resendLinkClicked.onNext(true);
    }

    @Override
    public void addOrUpdateEmailAddressClicked() {
        this.addOrUpdateEmailAddressClicked.onNext(true);
    }

    @Override
    public void addOrUpdatePhoneClicked() {
        this.addOrUpdatePhoneClicked.onNext(true);
    }

    /**
     * Manage the Newsletter consent.
     * @param consent
     */
    @Override
    public void onNewsletterSwitched(boolean consent) {
        // The three consents are posted one after another through andThen. A failure stops the
        // remaining posts and goes to the error callback. Both callbacks unlock the interface and
        // re-run checkConsents so the switch reflects the server state, whether one, two or all
        // posts succeeded.
        this.settingRxClient.postAuthorization("solvoto_opportunities", consent, null)
                .andThen(this.settingRxClient.postAuthorization("solvoto_advices", consent, null))
                .andThen(this.settingRxClient.postAuthorization("partners_opportunities", consent, null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> this.setInterfaceLocked.onNext(true))
                .doOnError(v -> this.setInterfaceLocked.onNext(false))
                .subscribe(() -> {
                    this.setInterfaceLocked.onNext(false);
                    this.checkConsents();
                }, v -> {
                    this.handleErrors(v);
                    this.setInterfaceLocked.onNext(false);
                    this.checkConsents();
                });
    }

    @Override
    public void onBirthdaySelected(String birthdayDate) {
        // Only the birthday key is sent, so updateUser receives a single-field parameter map.
        HashMap<String, Object> userParams = new HashMap<>();
        userParams.put("birthday", birthdayDate);

        Observable.just(userParams)
                .switchMap(params -> Injector.getConnectedComponent()
                            .provideUserRepository()
                            .updateUser(null, params, null)
                            .toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> this.setInterfaceLocked.onNext(true))
                .doOnError(v -> this.setInterfaceLocked.onNext(false))
                .subscribe(person -> {
                    this.setInterfaceLocked.onNext(false);
                    // The output receives the string passed in, not the date from the returned
                    // person, so it shows exactly the format the caller supplied.
                    this.birthday.onNext(birthdayDate);
                }, v -> {
                    this.handleErrors(v);
                    this.setInterfaceLocked.onNext(false);
                });
    }

    @Override
    public Observable<Boolean> setInterfaceLocked() {
        return this.setInterfaceLocked;
    }

    @Override
    public Observable<String> emailAddress() {
        return emailAddress;
    }

    @Override
    public Observable<String> phoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public Observable<Boolean> consentOppty() {
        return this.consentOppty;
    }

    @Override
    public Observable<String> birthday() {
        return this.birthday;
    }

    @Override
    public Observable<Boolean> isVerified() {
        return isVerified;
    }

    @Override
    public Observable<Boolean> showUpdateEmailAddressScreen() {
        return showUpdateEmailAddressScreen;
    }

    @Override
    public Observable<Boolean> showUpdatePhoneScreen() {
        return this.showUpdatePhoneScreen;
    }

    @Override
    public Observable<Boolean> showEmailVerificationDialog() {
        return showEmailVerificationDialog;
    }

    @Override
    public Observable<Boolean> showLoading() {
        return this.showLoading;
    }

    public Date getBirthdayDate() {
        return this.birthdayDate;
    }

    public String getBirthdayOccupation() {
        Injector.getConnectedComponent().provideUserRepository();
        return this.birthdayOccupation;
    }
}
