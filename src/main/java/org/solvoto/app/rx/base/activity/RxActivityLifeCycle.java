/*
 * Base activity that pushes each lifecycle step into a behavior subject so Rx streams can be bound
 * to it. It owns a view model from RxActivityViewModelManager when the subclass carries
 * RequiresActivityViewModel. onCreate fetches or restores that view model, forwards the launching
 * intent and starts a stream that combines network connectivity with the store's throttle flag;
 * each value updates a connectivity dialog and is dispatched to the store. onSaveInstanceState
 * saves the view model under a bundle key that assignViewModel reads back on recreation. onDestroy
 * releases the view model only when finishing, and back navigation goes through a subject consumed
 * between onStart and onStop.
 */
package org.solvoto.app.rx.base.activity;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.extensions.ActivityExtensionKt;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.domain.notificationCenter.service.NotificationCenterHeadsUpService;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.utils.BundleUtils;
import org.solvoto.app.rx.module.connectivity.ConnectivityDialogFragment;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.device.DeviceConnectivityAction;
import org.solvoto.app.rx.store.state.state.DeviceState;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * Base class for an activity that provides useful lifecycle-bound functionality:
 * - Rx Lifecycle subject and transform methods.
 * - Instance of {@link RxActivityViewModel} for a {@link RequiresActivityViewModel}-annotated child class.
 * <p>
 * This class also provides some helper methods for logging lifecycle events and getting runtime access to the
 * {@link RequiresActivityViewModel} annotation.
 */
@Deprecated
public abstract class RxActivityLifeCycle<ViewModelType extends RxActivityViewModel> extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * Bundle key under which the view model envelope is saved and later looked up again on
     * recreation.
     */
    private static final String VIEW_MODEL_KEY = "viewModel";

    // Rx Stuff
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Emissions from back() are consumed only while the subscription made in onStart is alive, up
     * to STOP; a PublishSubject does not replay, so calls outside that window are dropped.
     */
    private final PublishSubject<Object> back = PublishSubject.create();
    protected Subject<String> errorMessages = PublishSubject.create();
    protected Subject<Throwable> genericErrors = PublishSubject.create();
    private Subject<org.solvoto.app.model.error.Error> silentErrors = PublishSubject.create();

    /**
     * Created on the first resume, then enabled on each later resume, disabled on pause and shut
     * down in onDestroy.
     */
    protected NotificationCenterHeadsUpService notificationCenterHeadsUpService;

    private Disposable networkDisposable;

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events without letting callers push their own events into the
        // subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull final ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The closing event depends on the latest event: a stream bound after CREATE ends at
        // DESTROY, and one bound after START ends at STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    protected ViewModelType viewModel;

    public Store store;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results delivered without an intent are not forwarded, so a result with no data never
        // reaches the view model.
        if (this.viewModel != null && intent != null) {
            this.viewModel.activityResult(ActivityResult.create(requestCode, resultCode, intent));
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.d("onCreate %s", this.toString());
        // CREATE is emitted before the network stream is bound, so bindToLifecycle below pairs
        // that stream with DESTROY.
        this.lifecycleSubject.onNext(ActivityEvent.CREATE);
        // The store must be set before combineLatest below reads its device-state output.
        this.store = Injector.getAppComponent().provideStore();

        // Passing savedInstanceState lets a recreated activity get back the view model saved in
        // onSaveInstanceState.
        this.assignViewModel(savedInstanceState);

        if (this.viewModel != null && getIntent() != null) {
            this.viewModel.intent(getIntent());
        }

        // combineLatest emits only once both sources have a value. startWith(false) gives the
        // throttle source an initial value, so connectivity updates flow before the store has
        // emitted anything.
        networkDisposable = Observable.combineLatest(
                ReactiveNetwork.observeNetworkConnectivity(getApplicationContext()),
                store.outputs().deviceState().isThrottled().startWith(false),
                (connectivity, throttle) -> {
                    // While throttled, DeviceState.THROTTLED replaces the real connectivity, so
                    // both the dialog and the store see the throttle state.
                    if (throttle) {
                        return DeviceState.THROTTLED;
                    }
                    return connectivity;}
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(connectivity -> {
            // The dialog is only updated while resumed, but the store receives every value,
            // including those arriving while paused.
            this.handleConnectivityFragment(connectivity);
            this.store.dispatch(new DeviceConnectivityAction(connectivity));
        });
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("onSaveInstanceState %s", this.toString());

        // An empty envelope is saved even without a view model, so VIEW_MODEL_KEY is always
        // present in the saved state.
        final Bundle viewModelEnvelope = new Bundle();
        if (this.viewModel != null) {
            RxActivityViewModelManager.getInstance().save(this.viewModel, viewModelEnvelope);
        }
        outState.putBundle(VIEW_MODEL_KEY, viewModelEnvelope);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an existing activity reach the view model the same way as the
        // launching intent in onCreate.
        if (this.viewModel != null) {
            this.viewModel.intent(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        Timber.d("onStart %s", this.toString());
        this.lifecycleSubject.onNext(ActivityEvent.START);

        // A new subscription is made on each start and ends at STOP, so back requests are only
        // handled while the activity is started.
        back.compose(bindUntilEvent(ActivityEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    goBack();
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume %s", this.toString());
        this.lifecycleSubject.onNext(ActivityEvent.RESUME);
        // Set again in onPause. It starts out true, so handleConnectivityFragment shows nothing
        // before the first resume.
        isPaused = false;

        if(notificationCenterHeadsUpService == null)
            notificationCenterHeadsUpService = new NotificationCenterHeadsUpService(this);
        else
            notificationCenterHeadsUpService.setEnabled(true);
    }

    @Override
    protected void onPause() {
        // PAUSE, STOP and DESTROY are emitted before calling super, so streams bound until these
        // events end before the superclass callback runs.
        this.lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();

        Timber.d("onPause %s", this.toString());
        isPaused = true;

        if(notificationCenterHeadsUpService != null)
            notificationCenterHeadsUpService.setEnabled(false);
    }

    @Override
    protected void onStop() {
        this.lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();

        Timber.d("onStop %s", this.toString());
    }

    @Override
    protected void onDestroy() {
        this.lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();

        Timber.d("onDestroy %s", this.toString());

        // When the destroy comes from a configuration change, the view model stays in the manager
        // so the recreated activity can fetch it again.
        if (isFinishing() && this.viewModel != null) {
            RxActivityViewModelManager.getInstance().destroy(viewModel);
            this.viewModel = null;
        }

        if(notificationCenterHeadsUpService != null)
            notificationCenterHeadsUpService.shutDown();

        // Disposed explicitly even though bindToLifecycle already ends this stream at DESTROY;
        // safelyDispose skips it if it is already disposed.
        safelyDispose(networkDisposable);
    }

    // Different Exit transitions for each acrivity can be intialized through this function
    protected Pair<Integer,Integer> exitTransition(){ return null; }

    // Exposing method for user to go back
    public void back(){
        // Only emits a signal; the subscription made in onStart turns it into goBack on the main
        // thread.
        back.onNext(new Object());
    }

    /**
     * Assigns a {@link #viewModel} for the activity, given the view model envelope and annotated class. If an existing
     * view model exists, do nothing.
     */
    private void assignViewModel(@Nullable final Bundle viewModelEnvelope) {
        // An existing view model is kept, so repeated calls never replace it.
        if (this.viewModel == null) {
            final RequiresActivityViewModel annotation = this.getClass().getAnnotation(RequiresActivityViewModel.class);
            // Activities without the annotation get no view model, and the null checks elsewhere
            // then skip every view-model call.
            final Class viewModelClass = annotation == null ? null : annotation.value();
            if (viewModelClass != null) {
                // The manager receives this activity, the annotated class and the envelope saved
                // under VIEW_MODEL_KEY in onSaveInstanceState.
                this.viewModel = (ViewModelType) RxActivityViewModelManager.getInstance().fetch(this, viewModelClass, BundleUtils.maybeGetBundle(viewModelEnvelope, VIEW_MODEL_KEY));
            }
        }
    }

    /**
     * Start activity with entry and exit transitions
     */
    protected final void startActivityWithTransition(final Intent intent, final int enterAnim, final int exitAnim) {
        startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply to that transition.
        overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * Destroy the activity and process exit transitions.
     */
    public void goBack() {
        // The superclass back handling runs first, then the subclass's exit animations are applied
        // when exitTransition returns a pair.
        super.onBackPressed();

        final Pair<Integer, Integer> exitTransition = exitTransition();
        if (exitTransition != null) {
            overridePendingTransition(exitTransition.first, exitTransition.second);
        }
    }

    /**
     * Display snackbar upon generic errors including no internet error from connectivity dialog
     * TODO: handle other Snackbar styles!
     */
    public Snackbar displaySnackbar(final @Nullable String message) {
        // A null or empty message falls back to the generic error string.
        String displayMessage = (TextUtils.isEmpty(message)) ? getBaseContext().getString(R.string.error_generic) : message;

        // Anchored to the content root, with the text allowed up to five lines; the caller must
        // call show() on the result.
        Snackbar snackbar = Snackbar.make(this.findViewById(android.R.id.content), displayMessage, Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(5);
        return snackbar;
    }

    public void setViewVisibility(final View view, final boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setViewVisibilities(boolean visibility, View... views){
        for (View v: views) setViewVisibility(v, visibility);
    }

    public void handleErrors(final Throwable throwable) {
        // Errors go to the view model; without one they are dropped.
        if (this.viewModel != null) {
            this.viewModel.handleErrors(throwable);
        }
    }
    public void populateField(int count, TextView view){
        // A count of zero hides the view, but the text is still set; for example, 3 shows "3".
        view.setVisibility((count == 0) ? View.GONE : View.VISIBLE);
        view.setText(String.valueOf(count));
    }

    public static CurrentUser getCurrentUser() {
        return Injector.getAppComponent().provideCurrentUser();
    }

    public void genericErrors(final Throwable throwable) {
        // The throwable is ignored; the generic message is always shown.
        displaySnackbar(getString(R.string.error_generic)).show();
    }

    public void showError(String errorMsg){
        // errorMsg must not be null; an empty message shows nothing.
        if(!errorMsg.isEmpty()) displaySnackbar(errorMsg).show();
    }

    /**
     * One dialog instance is reused across disconnections.
     */
    private ConnectivityDialogFragment connectivityFragment = null;
    private boolean isPaused = true;

    private void handleConnectivityFragment(final Connectivity connectivity) {
        if(isPaused) {
            return;
        }

        // Any state other than CONNECTED opens the dialog unless it is already added.
        if(connectivity.getState().equals(NetworkInfo.State.CONNECTED)){
            //Don't do anything but if fragment opened, update the fragments text
            if(!(connectivityFragment == null) && connectivityFragment.isAdded()){
                connectivityFragment.setText(connectivity);
            }
        } else {
            if(connectivityFragment == null) {
                connectivityFragment = ConnectivityDialogFragment.newInstance();
            }
            // isAdded prevents showing the same dialog again while it is still attached.
            if(!connectivityFragment.isAdded()) {
                connectivityFragment.show(getFragmentManager(), "sh");
            }
        }
    }

    public void handleExternalLink(String link, Source source) {
        // Any exception from opening the link turns into the generic error snackbar.
        try {
            ActivityExtensionKt.openDeepLink(this, link, source);
        } catch (Exception e) {
            displaySnackbar(getString(R.string.error_generic)).show();
        }
    }

    private void safelyDispose(@Nullable Disposable... disposables) {
        // Null entries and already disposed subscriptions are skipped.
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }
}
