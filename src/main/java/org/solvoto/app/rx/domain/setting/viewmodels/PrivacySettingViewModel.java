/*
 * Saves the user's privacy choice through UserRepository and reports progress and success as
 * streams, while handleErrors maps API errors to user-facing messages. setNewPrivacy sends an
 * update keyed "privacy" with that single field. It discards the returned person and emits true on
 * privacySaved once the update completes.
 */
package org.solvoto.app.rx.domain.setting.viewmodels;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.setting.activities.PrivacySettingActivity;
import org.solvoto.app.rx.domain.setting.outputs.PrivacyOutput;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class PrivacySettingViewModel extends RxActivityViewModel<PrivacySettingActivity> implements PrivacyOutput {

    private static final String TAG = "PrivacySettingViewModel";

    private UserRepository userRepository;

    public final PrivacyOutput output = this;

    private final BehaviorSubject<Boolean> isProcessing;
    /**
     * Has no default value, so privacySaved emits only after a save succeeds and then replays true
     * to later subscribers.
     */
    private final BehaviorSubject<Boolean> privacySaved = BehaviorSubject.create();

    public PrivacySettingViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        isProcessing = BehaviorSubject.createDefault(false);
        userRepository = connectedEnvironment.userRepository();
    }

    @Override
    public Observable<Boolean> privacySaved() {
        return privacySaved;
    }

    @Override
    public Observable<Boolean> isLoading() {
        // Starts at false and is returned without hide.
        return isProcessing;
    }

    @Override
    public void setNewPrivacy(String privacyPublic) {
        HashMap fields = new HashMap();
        fields.put("privacy", privacyPublic);

        // flatMapCompletable reduces the updated person to a plain completion, and andThen then
        // emits a single true.
        userRepository.updateUser("privacy", fields, null)
                .flatMapCompletable(person -> Completable.complete())
                .andThen(Observable.just(true))
                .observeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    isProcessing.onNext(true);
                })
                .subscribe(status -> {
                    // Because observeOn uses the io scheduler, this callback and the error
                    // callback run on an io thread, so both subjects emit off the main thread.
                    // privacySaved is emitted before loading turns off.
                    privacySaved.onNext(true);
                    isProcessing.onNext(false);
                }, e -> {
                    isProcessing.onNext(false);
                    handleErrors(e);
                });
    }

    @Override
    public void handleErrors(Throwable error) {
        // Every GwApiException ends here with one of two messages, and only other errors reach the
        // base handler.
        if (error instanceof GwApiException) {
            final GwApiException apiException = (GwApiException) error;
            // The email-taken code gets its own message, and every other API error code gets the
            // generic one.
            if(apiException.getError().getErrorCode() == 4001702) { // EMAIL TAKEN
                errorMessages.onNext(context.getString(R.string.gw_err_email_taken));
                return;
            } else {
                errorMessages.onNext(context.getString(R.string.error_generic));
                return;
            }
        }

        super.handleErrors(error);
    }
}
