/*
 * Wraps an activity's lifetime for a view model: onCreate stores the context and forwards
 * notification and socket streams from the connected managers into local subjects that the screen
 * subscribes to. Each forwarded stream is bound to the view's lifecycle through bindToLifecycle,
 * which follows the view passed in by onResume. onDestroy completes the view stream and disposes
 * every forwarded subscription. Errors reach the screen as message strings, throwables or field
 * errors through the output subjects, and analytics calls go to the segment manager.
 */
package org.solvoto.app.rx.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.R;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.domain.common.outputs.RxErrorHandlingOutputs;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@Deprecated
public class RxActivityViewModel<ViewType extends RxActivityLifeCycle> implements RxErrorHandlingOutputs {

    /**
     * A plain subject with no replay, so bindToLifecycle only sees views taken after it
     * subscribes; the view from the first onResume arrives after the onCreate bindings are made.
     */
    private final PublishSubject<ViewType> viewChange = PublishSubject.create();
    /**
     * Null views are dropped here so that switchMap in bindToLifecycle always has a view whose
     * lifecycle() it can call.
     */
    private final Observable<ViewType> view = viewChange.filter(cycle -> cycle != null);
    private final PublishSubject<ActivityResult> activityResult = PublishSubject.create();
    private final PublishSubject<Intent> intent = PublishSubject.create();

    public Subject<String> errorMessages;
    protected Subject<Throwable> genericErrors;
    protected Subject<ErrorFields> fieldErrors;
    private Subject<org.solvoto.app.model.error.Error> silentErrors;
    private PublishSubject<GwNotification> newNotifications;
    private PublishSubject<GwNotification> readNotifications;
    private PublishSubject<GwNotification> deletedNotifications;
    /**
     * Behavior subjects keep their latest value, so a screen that subscribes after the manager has
     * reported a socket state still gets that state at once; the publish subjects above only pass
     * on later events.
     */
    private BehaviorSubject<RxPhoenixManager.SocketState> socketState;
    private BehaviorSubject<Boolean> userChannelDisconnected;
    private PublishSubject<Long> channelClosed;
    private PublishSubject<String> throttleErrors;

    protected ErrorCodeToMessageMapper errorCodeToMessageMapper;
    protected Store store;
    protected SegmentManager segmentManager;

    public Context context;
    /**
     * Holds the disposables made in onCreate so onDestroy can end them, in addition to the DESTROY
     * binding.
     */
    private List<Disposable> lonosSubscriptions;
    private List<Disposable> phxSubscriptions;

    public RxActivityViewModel(final AppEnvironment appEnvironment, final ConnectedEnvironment connectedEnvironment) {
        this.store = appEnvironment.store();
        this.errorMessages = PublishSubject.create();
        this.genericErrors = PublishSubject.create();
        this.fieldErrors = PublishSubject.create();
        this.silentErrors = PublishSubject.create();
        this.newNotifications = PublishSubject.create();
        this.readNotifications = PublishSubject.create();
        this.deletedNotifications = PublishSubject.create();
        this.socketState = BehaviorSubject.create();
        this.userChannelDisconnected = BehaviorSubject.create();
        this.channelClosed = PublishSubject.create();
        this.throttleErrors = PublishSubject.create();

        this.lonosSubscriptions = new ArrayList<>();
        this.phxSubscriptions = new ArrayList<>();
        this.errorCodeToMessageMapper = appEnvironment.errorCodeToMessageMapper();
        this.segmentManager = appEnvironment.segmentManager();
    }

    public static CurrentUser getCurrentUser() {
        return Injector.getAppComponent().provideCurrentUser();
    }

    /**
     * A null result is ignored rather than passed to the subject, so subscribers never get null.
     */
    public void activityResult(final ActivityResult activityResult) {
        if (activityResult != null) {
            this.activityResult.onNext(activityResult);
        }
    }

    public void intent(final Intent intent) {
        if (intent != null) {
            this.intent.onNext(intent);
        }
    }

    /**
     * Must run before any path that reads context, such as the generic error fallback. Each
     * manager stream is bound to the lifecycle, moved to the UI thread by observeForUI and then
     * relayed into the matching subject, so subscribers of this class never touch the managers
     * directly.
     */
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        this.context = context;

        final RxPhoenixManager phoenixManager = Injector.getConnectedComponent().provideRxPhoenixManager();
        final RxLonosManager lonosManager = Injector.getConnectedComponent().provideRxLonosManager();
        lonosSubscriptions.add (
                lonosManager.newNotifications()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(newNotifications::onNext)
        );
        lonosSubscriptions.add (
                lonosManager.deletedNotifications()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(deletedNotifications::onNext)
        );
        lonosSubscriptions.add (
                lonosManager.readNotifications()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(readNotifications::onNext)
        );

        phxSubscriptions.add (
                phoenixManager.socketState()
                        .compose(bindToLifecycle())
                        .compose(Transformers.observeForUI())
                        .subscribe(socketState::onNext)
        );
        phxSubscriptions.add (
                phoenixManager.userChannelDisconnected()
                        .compose(bindToLifecycle())
                        .compose(Transformers.observeForUI())
                        .subscribe(userChannelDisconnected::onNext)
        );
        phxSubscriptions.add (
                phoenixManager.channelClosed()
                        .compose(bindToLifecycle())
                        .compose(Transformers.observeForUI())
                        .subscribe(channelClosed::onNext)
        );
    }

    protected void onPause() {
    }

    /**
     * Each resume sends the view again, and switchMap in bindToLifecycle changes to that view's
     * lifecycle events.
     */
    protected void onResume(final ViewType view) {
        onTakeView(view);
    }

    protected void onDestroy() {
        // Completing the view stream ends the lifecycle source used by bindToLifecycle, so calls
        // made after this get no further view.
        viewChange.onComplete();

        for (Disposable sub: lonosSubscriptions) {
            if (sub != null && !sub.isDisposed())
                sub.dispose();
        }
        // Clearing the list means a second onDestroy call loops over nothing.
        lonosSubscriptions.clear();

        for (Disposable sub: phxSubscriptions) {
            if (sub != null && !sub.isDisposed())
                sub.dispose();
        }
        phxSubscriptions.clear();
    }

    private void onTakeView(final ViewType view) {
        viewChange.onNext(view);
    }

    protected Observable<ActivityResult> activityResult() {
        return activityResult;
    }

    protected Observable<Intent> intent() {
        return intent;
    }

    /**
     * The method's type parameter is separate from the class's ViewType and only stands for the
     * stream type being bound. bindUntilEvent ends the stream when the current view's lifecycle
     * emits DESTROY.
     */
    public <ViewType> LifecycleTransformer<ViewType> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(view.switchMap(v -> v.lifecycle()), ActivityEvent.DESTROY);
    }

    // output streams

    @Override public Observable<String> errorMessages() {
        return this.errorMessages;
    }

    @Override public Observable<Throwable> genericErrors() {
        return this.genericErrors;
    }

    @Override public Observable<org.solvoto.app.model.error.Error> silentErrors() {
        return this.silentErrors;
    }

    @Override public Observable<ErrorFields> fieldErrors() {
        return this.fieldErrors;
    }

    public Observable<GwNotification> readNotifications() {
        return this.readNotifications;
    }

    public Observable<GwNotification> deletedNotifications() {
        return this.deletedNotifications;
    }

    public Observable<GwNotification> newNotifications() {
        return this.newNotifications;
    }

    protected void trackItem(final TrackItem item) {
        segmentManager.trackItem(item);
    }

    /**
     * The exception is logged, then turned into a user-facing string by the mapper and sent on
     * errorMessages.
     */
    public void handleErrors(final Throwable e) {
        Timber.d(e);
        errorMessages.onNext(errorCodeToMessageMapper.getMessageForError(e));
    }

    /**
     * A throwable that has a message goes on genericErrors as it is. A throwable with a null
     * message is replaced by the localized generic error string on errorMessages. That path reads
     * context, so onCreate must have run first.
     */
    private void displayGenericErrorMessage(final Throwable t) {
        if(t.getMessage() != null) {
            genericErrors.onNext(t);
        } else {
            errorMessages.onNext(context.getString(R.string.error_generic));
        }
    }

    /**
     * The return value of getAbuseError is not used, so the throwable always goes on through
     * handleErrors.
     */
    protected void handleAbuseErrors(final Throwable throwable) {
        GwSocketApiException.getAbuseError(throwable);
        handleErrors(throwable);
    }

    /**
     * Reads from the behavior subject, so a new subscriber gets the last relayed state first and
     * then later changes.
     */
    public Observable<RxPhoenixManager.SocketState> socketState() {
        return socketState;
    }

    public Observable<Boolean> userChannelDisconnected() {
        return userChannelDisconnected;
    }

    /**
     * Publish subject: only channel-closed values relayed after subscription are delivered.
     */
    public Observable<Long> channelClosed() {
        return channelClosed;
    }
}
