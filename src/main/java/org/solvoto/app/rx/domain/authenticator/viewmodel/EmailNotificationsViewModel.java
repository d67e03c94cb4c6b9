/*
 * Drives the onboarding screen where the user opts in or out of email notifications. The fragment
 * pushes checkbox changes and Next/Skip clicks through the inputs. On each Next click the latest
 * opt-in value is posted as the same flag for three consent types in turn, and the delegate is
 * told once all three posts complete. Skip goes straight to the delegate without posting anything.
 * setDelegate must be called before Skip is clicked or a save completes, because the delegate is
 * used without a null check.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.authenticator.fragment.EmailNotificationsFragment;
import org.solvoto.app.rx.domain.authenticator.inputs.EmailNotificationsInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.EmailNotificationsOutputs;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class EmailNotificationsViewModel extends RxFragmentViewModel<EmailNotificationsFragment> implements EmailNotificationsInputs, EmailNotificationsOutputs {

    private SettingClientType settingRxClient;

    private PublishSubject<Boolean> nextClicked = PublishSubject.create();
    /**
     * Starts at false, so a Next click before any checkbox change still posts an opt-out instead
     * of waiting for a value.
     */
    private BehaviorSubject<Boolean> emailOptInPermissionChanged = BehaviorSubject.createDefault(false);
    private PublishSubject<Boolean> setInterfaceLocked = PublishSubject.create();

    private Delegate delegate;

    public EmailNotificationsInputs inputs = this;
    public EmailNotificationsOutputs outputs = this;
    private UserRepository userRepository;

    public interface Delegate {
        void onEmailOptInSkipped();
        void onEmailOptInSaved();
    }

    public EmailNotificationsViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        this.userRepository = connectedEnvironment.userRepository();
        this.settingRxClient = connectedEnvironment.settingClient();
    }

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        final EmailNotificationsViewModel model = this;
        // The opt-in stream is gated by nextClicked through Transformers.takeWhen, so
        // handleNextClicked receives the choice held when Next was pressed. Errors in this chain
        // go to the inherited handleErrors.
        this.emailOptInPermissionChanged
            .compose(Transformers.takeWhen(this.nextClicked))
            .subscribeOn(Schedulers.io()).subscribe(model::handleNextClicked, model::handleErrors);
    }

    private void handleNextClicked(Boolean emailOptInPermission) {
        // Runs the three consent posts on the io scheduler and calls onEmailOptInSaved only after
        // the last one completes; any failure goes to handleErrors instead.
        this.updateConsents(emailOptInPermission)
            .subscribeOn(Schedulers.io())
            .subscribe(() -> delegate.onEmailOptInSaved(), this::handleErrors);
    }

    public void setDelegate(final Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSkipClicked(){
        delegate.onEmailOptInSkipped();
    }

    @Override
    public void onNextClicked(){
        nextClicked.onNext(true);
    }

    @Override
    public void onEmailOptInPermissionChanged(boolean permitted) {
        emailOptInPermissionChanged.onNext(permitted);
    }

    @Override
    public Observable<Boolean> setInterfaceLocked() {
        return setInterfaceLocked;
    }

    private Completable updateConsents(boolean optIn){
        // andThen chains the posts, so each starts only after the previous one completes and the
        // first failure skips the rest; on error the interface is unlocked.
        return this.settingRxClient
                .postAuthorization("solvoto_opportunities", optIn, null)
                .andThen(this.settingRxClient
                        .postAuthorization("solvoto_advices", optIn, null))
                .andThen(this.settingRxClient
                        .postAuthorization("partners_opportunities", optIn, null))
                .doOnError(e -> setInterfaceLocked.onNext(false));
    }

    /**
     * Writes an onboarding_step flag holding stepName through the user repository. The interface
     * is locked on subscribe and unlocked when the call completes or fails, and nothing is sent
     * until the caller subscribes.
     */
    public Completable updateFlag(String stepName) {
        final Flag flag = new Flag();
        flag.setKey("onboarding_step");
        flag.setValue(stepName);

        return this.userRepository.putFlag(flag)
                .observeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> setInterfaceLocked.onNext(true))
                .doOnTerminate(() -> setInterfaceLocked.onNext(false));
    }
}
