/*
 * Deletes the current user's account after the user confirms a dialog, and exposes progress,
 * completion and success as streams for the activity. deleteAccount passes a confirmation flow
 * state to ScreenFlowHandler, and the request starts only when that flow invokes its callback. The
 * outcome then drives the isProcessing, isFinish and accountDeleted subjects.
 */
package org.solvoto.app.rx.domain.setting.viewmodels;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.setting.activities.DeleteAccountActivity;
import org.solvoto.app.rx.domain.setting.outputs.DeleteAccountOutput;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class DeleteAccountViewModel extends RxActivityViewModel<DeleteAccountActivity> implements DeleteAccountOutput {

    private static final String TAG = "DeleteAccountViewModel";

    private UserRepository userRepository;

    public final DeleteAccountOutput output = this;

    private final BehaviorSubject<Boolean> isProcessing;
    private final BehaviorSubject<Boolean> isFinish;
    /**
     * Created without a default, so subscribers see nothing until a deletion succeeds, while
     * isLoading and isFinish start at false.
     */
    private final BehaviorSubject<Boolean> accountDeleted = BehaviorSubject.create();

    public DeleteAccountViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        isProcessing = BehaviorSubject.createDefault(false);
        isFinish = BehaviorSubject.createDefault(false);
        userRepository = connectedEnvironment.userRepository();
    }

    @Override
    public Observable<Boolean> accountDeleted() {
        return accountDeleted;
    }

    @Override
    public Observable<Boolean> isLoading() {
        return isProcessing.hide();
    }

    @Override
    public Observable<Boolean> isFinish() {
        return isFinish.hide();
    }

    @Override
    public void deleteAccount(boolean isCheckedOn) {
        // The deletion is wrapped in the confirmation dialog's callback, so calling deleteAccount
        // alone sends no request. The user id is read from Injector when the callback runs.
        ScreenFlowState onDeleteAccount = new ScreenFlowState.CommonFlow.ShowDualOptionDialog.ShowDeleteConfirmation(() -> {
            // Because of observeOn, the success, error and terminate callbacks run on the main
            // thread, while the request itself runs on the io scheduler.
            userRepository.deleteUser(Injector.getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // Loading turns on when the request is subscribed.
                        isProcessing.onNext(true);
                    })
                    .doOnTerminate(() -> {
                        // Terminate fires on both success and error, so isFinish becomes true
                        // either way. On success isProcessing stays true.
                        isFinish.onNext(true);
                    })
                    .subscribe(() -> {
                        // Being a BehaviorSubject, the true value is replayed to later
                        // subscribers.
                        accountDeleted.onNext(true);
                    }, e -> {
                        // Only the error path resets loading, and it does so before passing the
                        // error to handleErrors.
                        isProcessing.onNext(false);
                        handleErrors(e);
                    });
        });
        new ScreenFlowHandler().handle(this.context, onDeleteAccount);
    }
}
