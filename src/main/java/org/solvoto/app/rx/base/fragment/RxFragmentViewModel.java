/*
 * Base view model that turns fragment callbacks into Rx streams for arguments, activity results
 * and the current view. onCreate forwards three socket streams from RxPhoenixManager into local
 * subjects, each ended by bindToLifecycle when the current view emits DETACH. The disposables are
 * kept so onDestroy can dispose them. Error outputs are subjects: handleErrors maps a throwable to
 * text through ErrorCodeToMessageMapper, and errorMessages() merges direct messages with debounced
 * throttle errors.
 */
package org.solvoto.app.rx.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.domain.common.outputs.RxErrorHandlingOutputs;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@Deprecated
public abstract class RxFragmentViewModel<ViewType extends FragmentLifeCycleType> implements RxErrorHandlingOutputs {

  /**
   * The subscription list is created here because onCreate appends to it.
   */
  public RxFragmentViewModel(@NonNull final AppEnvironment appEnvironment, @NonNull final ConnectedEnvironment connectedEnvironment) {
    store = appEnvironment.store();
    phxSubscriptions = new ArrayList<>();
    errorCodeToMessageMapper = appEnvironment.errorCodeToMessageMapper();
  }

  /**
   * Null until onCreate runs.
   */
  public Context context;

  private final PublishSubject<ViewType> viewChange = PublishSubject.create();
  /**
   * No replay: subscribers of view() see only views pushed after they subscribe, and null views
   * are dropped.
   */
  private final Observable<ViewType> view = this.viewChange.filter(ObjectUtils::isNotNull);

  private enum Irrelevant {
    CLEAR
  }

  private final PublishSubject<Bundle> arguments = PublishSubject.create();
  private final PublishSubject<ActivityResult> activityResult = PublishSubject.create();

  protected Store store;

  private BehaviorSubject<RxPhoenixManager.SocketState> socketState = BehaviorSubject.create();

  private BehaviorSubject<Boolean> userChannelDisconnected = BehaviorSubject.create();

  private PublishSubject<Long> channelClosed = PublishSubject.create();

  /**
   * Values reach errorMessages() only after 5 seconds with no newer value, so a burst yields just
   * its last message.
   */
  private PublishSubject<String> throttleErrors = PublishSubject.create();

  private List<Disposable> phxSubscriptions;

  protected ErrorCodeToMessageMapper errorCodeToMessageMapper;

  protected void onCreate(@NonNull final Context context, @Nullable final Bundle savedInstanceState) {
    dropView();

    this.context = context;

    // Each call adds three disposables; onDestroy disposes them and empties the list.
    RxPhoenixManager phxService = Injector.getConnectedComponent().provideRxPhoenixManager();

    // Forward socket events into local subjects until the view detaches
    phxSubscriptions.add(phxService.socketState()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this.socketState::onNext));

    phxSubscriptions.add(phxService.userChannelDisconnected()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this.userChannelDisconnected::onNext));

    phxSubscriptions.add(phxService.channelClosed()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this.channelClosed::onNext));
  }

  public void arguments(@NonNull final Bundle bundle) {
    this.arguments.onNext(bundle);
  }

  public void activityResult(final @NonNull ActivityResult result) {
    this.activityResult.onNext(result);
  }

  protected @NonNull Observable<Bundle> arguments() {
    return this.arguments;
  }

  protected @NonNull Observable<ActivityResult> activityResult() {
    return this.activityResult;
  }

  protected final @NonNull Observable<ViewType> view() {
    return this.view;
  }

  /**
   * The passed fragment becomes the current view, and bindToLifecycle then follows its lifecycle
   * events.
   */
  protected void onResume(@NonNull final ViewType view) {
    onTakeView(view);
  }

  protected void onPause() {
    dropView();
  }

  protected void onDestroy() {
    dropView();
    // Null or already disposed entries are skipped. Clearing afterwards stops a later onDestroy
    // from walking stale entries.
    for (Disposable disposable : phxSubscriptions) {
      if (disposable != null && !disposable.isDisposed()) {
        disposable.dispose();
      }
    }
    phxSubscriptions.clear();
  }

  protected void onDetach() {
    // Once completed, further onNext calls are ignored, so onResume no longer pushes views.
    this.viewChange.onComplete();
  }

  private void onTakeView(final @NonNull ViewType view) {
    this.viewChange.onNext(view);
  }

  private void dropView() {
  }

  /**
   * switchMap follows only the latest view's lifecycle. Upstream runs until that view emits
   * DETACH; if no view is ever pushed, it keeps running.
   */
  public <T> ObservableTransformer<T, T> bindToLifecycle() {
    return observable -> {
      return observable
              .takeUntil(this.view.switchMap(view -> view.lifecycle())
                      .filter(lifecycle -> FragmentEvent.DETACH.equals(lifecycle)));
    };
  }


  protected Subject<String> errorMessages = PublishSubject.create();

  protected Subject<Throwable> genericErrors = PublishSubject.create();

  public Subject<ErrorFields> fieldErrors = PublishSubject.create();

  private Subject<org.solvoto.app.model.error.Error> silentErrors = PublishSubject.create();

  @Override
  public Observable<String> errorMessages() {
    // Each call builds a new merge with its own debounce timer.
    return Observable.merge(errorMessages, throttleErrors.debounce(5, TimeUnit.SECONDS));
  }

  @Override
  public Observable<Throwable> genericErrors() {
    return genericErrors;
  }

  @Override
  public Observable<ErrorFields> fieldErrors() {
    return this.fieldErrors;
  }

  @Override
  public Observable<org.solvoto.app.model.error.Error> silentErrors() {
    return null;
  }

  public void handleErrors(@NotNull Throwable throwable) {
    Timber.d(throwable);
    // The throwable is logged, then the mapper's text is pushed to errorMessages subscribers.
    errorMessages.onNext(errorCodeToMessageMapper.getMessageForError(throwable));
  }

  private void displayGenericErrorMessage(Throwable e, Context context) {
    // A throwable with a non-empty message goes to genericErrors; otherwise the generic error
    // string goes to errorMessages.
    if (!TextUtils.isEmpty(e.getMessage())) {
      genericErrors.onNext(e);
    } else {
      errorMessages.onNext(context.getString(R.string.error_generic));
    }
  }

  @Deprecated
  protected void handleAbuseErrors(@NotNull Throwable throwable) {
    String abuseText = GwSocketApiException.getAbuseError(throwable);
    // Falls back to handleErrors when the throwable yields no abuse text.
    if (!TextUtils.isEmpty(abuseText)) {
      errorMessages.onNext(abuseText);
    } else {
      handleErrors(throwable);
    }
  }

  protected CurrentUser getCurrentUser() {
    return Injector.getAppComponent().provideCurrentUser();
  }

  protected final void startActivityWithTransition(final Intent intent,
                                                   final Activity activity,
                                                   final int enterAnimation,
                                                   final int exitAnimation) {
    // Unlike the fragment version, this starts the activity through the passed activity.
    activity.startActivity(intent);
    activity.overridePendingTransition(enterAnimation, exitAnimation);
  }

}
