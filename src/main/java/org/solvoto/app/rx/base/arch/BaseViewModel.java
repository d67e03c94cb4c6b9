package org.solvoto.app.rx.base.arch;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

import timber.log.Timber;

/**
 * Base of the architecture-component view models. Built by {@link ViewModelFactory} with the two
 * environments; the screen hands over its intent ({@link BaseActivity}) or arguments
 * ({@link BaseFragment}), and error messages posted here are shown by the screen.
 */
public abstract class BaseViewModel extends ViewModel {

    public final AppEnvironment appEnvironment;
    public final ConnectedEnvironment connectedEnvironment;

    /**
     * Cleared with the view model.
     */
    protected final CompositeDisposable disposable = new CompositeDisposable();

    protected final ErrorCodeToMessageMapper errorCodeToMessageMapper;

    /**
     * Observed by the owning screen, which shows each message in a snackbar.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * These do not replay: only what the screen pushes after a subscription is seen.
     */
    private final PublishSubject<Intent> intent = PublishSubject.create();
    private final PublishSubject<Bundle> arguments = PublishSubject.create();

    public BaseViewModel(final AppEnvironment appEnvironment, final ConnectedEnvironment connectedEnvironment) {
        this.appEnvironment = appEnvironment;
        this.connectedEnvironment = connectedEnvironment;
        this.errorCodeToMessageMapper = appEnvironment.errorCodeToMessageMapper();
    }

    public void intent(final Intent intent) {
        // RxJava 2 subjects do not accept null.
        if (intent != null) {
            this.intent.onNext(intent);
        }
    }

    public void arguments(final Bundle bundle) {
        if (bundle != null) {
            this.arguments.onNext(bundle);
        }
    }

    protected Observable<Intent> intent() {
        return this.intent;
    }

    protected Observable<Bundle> arguments() {
        return this.arguments;
    }

    protected void trackItem(final TrackItem item) {
        appEnvironment.segmentManager().trackItem(item);
    }

    /**
     * Maps the error to a user message; a null error gives the generic message.
     */
    public void handleError(@Nullable final Throwable throwable) {
        Timber.d(throwable);
        errorMessage.postValue(errorCodeToMessageMapper.getMessageForError(throwable));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
