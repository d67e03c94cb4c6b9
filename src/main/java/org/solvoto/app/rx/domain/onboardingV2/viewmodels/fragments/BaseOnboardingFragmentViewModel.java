/*
 * A base view model for onboarding fragments. On creation it reads a version and a type from the
 * fragment arguments into behavior subjects, and picks a metrics context from the type. It then
 * reads the screen ID and the metrics ID from the RequiresOnboardingScreenId annotation on the
 * concrete subclass. The metrics ID feeds a debounced subject that sends one screen-tracking event
 * unless a subclass turns that off. On resume it dispatches the screen ID to the store, and
 * updateFlag saves that ID as the user's progress flag. Subscriptions registered through
 * addSubscription are disposed on destroy.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.segment.analytics.Properties;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.store.action.onboarding.OnboardingDataSavedAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingMoveBackAction;
import org.solvoto.app.rx.store.action.onboarding.OnboardingSelectedScreenAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

public class BaseOnboardingFragmentViewModel<ViewType extends BaseOnboardingFragment> extends RxFragmentViewModel<ViewType> {

    protected UserRepository userRepository;
    protected SettingClientType settingRxClient;
    /**
     * Created in onCreate, so addSubscription and onDestroy both depend on onCreate having run
     * first.
     */
    private List<Disposable> allSubscriptions;
    protected String screenId; // assign in onCreate
    private BehaviorSubject<String> screenIdSubject = BehaviorSubject.create();
    private BehaviorSubject<String> metricsIdSubject = BehaviorSubject.create();
    protected BehaviorSubject<Boolean> fragmentVisible = BehaviorSubject.createDefault(false);
    /**
     * Starts at "1" and stays "1" when the arguments carry no version key.
     */
    protected BehaviorSubject<String> onboardingVersion = BehaviorSubject.createDefault("1");
    /**
     * Starts as an empty string, so take(1) in updateFlag always finds a value.
     */
    protected BehaviorSubject<String> onboardingType = BehaviorSubject.createDefault("");

    /**
     * Replaced from the arguments' type value in onCreate.
     */
    protected String metricsContext = "onboarding"; // default context for metrics, override in onCreate

    public BaseOnboardingFragmentViewModel(@NonNull AppEnvironment appEnvironment, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        //noinspection ConstantConditions
        userRepository = connectedEnvironment.userRepository();

        //noinspection ConstantConditions
        settingRxClient = connectedEnvironment.settingClient();
    }

    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        allSubscriptions = new ArrayList<>();

        super.onCreate(context, savedInstanceState);

        arguments()
            .compose(bindToLifecycle())
            .map(args -> {
                // A missing key gives "1", the same value as the subject's default.
                if (args.containsKey("org.solvoto.onboarding.user.tabOnboarding.version")) {
                        return args.getString("org.solvoto.onboarding.user.tabOnboarding.version");
                } else {
                    return "1";
                }
            })
            .subscribe(onboardingVersion::onNext);

        arguments()
                .compose(bindToLifecycle())
                .map(args -> {
                    if (args.containsKey("org.solvoto.onboarding.user.tabOnboarding.type")) {
                        return args.getString("org.solvoto.onboarding.user.tabOnboarding.type");
                    } else {
                        return "";
                    }
                })
                .subscribe(tabletType ->  {
                     onboardingType.onNext(tabletType);
                     // Maps "people" to "people", "person" to "profile" and "opportunities" to
                     // "opportunities". Any other type, including the empty default, gives
                     // "onboarding".
                     switch (tabletType) {
                         case "people":
                             metricsContext = "people";
                             break;
                         case "person":
                             metricsContext = "profile";
                             break;
                         case "opportunities":
                             metricsContext = "opportunities";
                             break;
                         default:
                             metricsContext = "onboarding";
                     }
                });

        // Throws if the subclass lacks the annotation or its flagValue is empty, so creation fails
        // at this point.
        assignScreenId();

        // assignScreenId has already pushed the ID, but this is a BehaviorSubject, so the new
        // subscriber still receives that latest value. With debounce, the event fires 500 ms after
        // the last distinct ID, and a newer ID inside that window replaces the pending one.
        // debounce with a time unit emits on RxJava's computation scheduler, so trackScreen runs
        // there.
        metricsIdSubject
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe(metricsId -> {
                if(shouldAutomaticallySendScreenMetric()) {
                    trackScreen(metricsId);
                }
            });
    }

    protected void addSubscription(Disposable subscription) {
        allSubscriptions.add(subscription);
    }

    protected void trackScreen(@NonNull String screenName) {
        // The comparison ignores case, so "INVITE_LANDING" also sends nothing.
        if (screenName.equalsIgnoreCase("invite_landing")) {
            return;
        }

        Injector.getAppComponent().provideSegmentManager().trackScreen(
            context,
            screenName,
            getScreenProperties()
        );
    }

    @Override
    protected void onResume(@Nullable ViewType view) {
        super.onResume(view);

        // Runs on every resume, so coming back to this screen marks it as the selected one again.
        store.dispatch(new OnboardingSelectedScreenAction(screenId));
    }

    /**
     * Overriding this function allows to specify the properties sent with the screen metric.
     * By default it's the annotation metricsId which is sent, without properties.
     */
    protected Properties getScreenProperties() {
        return null;
    }

    /**
     * Subclasses return false to skip the automatic event from onCreate and call trackScreen
     * themselves.
     */
    protected boolean shouldAutomaticallySendScreenMetric() {
        return true;
    }

    private void assignScreenId() {
        RequiresOnboardingScreenId screenIdAnnotation = getClass().getAnnotation(RequiresOnboardingScreenId.class);
        // A present annotation with an empty flagValue still falls through to the exception below.
        if (screenIdAnnotation != null && !TextUtils.isEmpty(screenIdAnnotation.flagValue())) {

            String screen_id = screenIdAnnotation.flagValue();
            String screen_id_v2 = screenIdAnnotation.flagValueV2();

            // The version comes from OnboardingUtils, not from the onboardingVersion subject. For
            // example, version "2" with flagValueV2 "intro_v2" gives "intro_v2". Version "1", or
            // an empty flagValueV2, gives flagValue.
            if (OnboardingUtils.getOnboardingVersion().equals("1") || TextUtils.isEmpty(screen_id_v2)) {
                screenId =  screen_id;
            } else {
                screenId = screen_id_v2;
            }
            screenIdSubject.onNext(screenId);

            // The fallback order is metricsIdV2 (on non-"1" versions), then metricsId, then
            // screenId. For example, version "1" with an empty metricsId sends the screen ID
            // itself.
            String metrics_id = screenIdAnnotation.metricsId();
            String metrics_id_v2 = screenIdAnnotation.metricsIdV2();

            // If we're on v2 and we have a specific metrics screen ID, use that for metrics.
            if (!OnboardingUtils.getOnboardingVersion().equals("1") && !TextUtils.isEmpty(metrics_id_v2)) {
                metrics_id = metrics_id_v2;
            }
            // Default to screen name if it is not specified
            if (TextUtils.isEmpty(metrics_id)) {
                metrics_id = screenId;
            }
            metricsIdSubject.onNext(metrics_id);

            return;
        }
        throw new RuntimeException("Onboarding ViewModel must annotate  @RequiresOnboardingScreenId");
    }

    protected Completable updateFlag() {
        // After onCreate screenId is either set or creation has thrown, so null here means
        // onCreate has not run. That case is logged without crashing.
        if (screenId != null) {
            return onboardingType.take(1)
                .flatMapCompletable(s -> {
                    // The "invite" and "me" types complete without writing any flag.
                    if(!s.equals("invite") && !s.equals("me")) {
                        String flagKey = determineFlagKey(s);
                        // The flag value is the screen ID chosen in assignScreenId. For the
                        // "people" type the key is "people_onboarding_step".
                        String flagValue = screenId;

                        Flag newFlag = new Flag();
                        newFlag.setKey(flagKey);
                        newFlag.setValue(flagValue);
                        return Observable.just(newFlag)
                            .flatMapCompletable(flag -> userRepository.putFlag(flag).onErrorComplete());
                    }
                    return Completable.complete();
            });
        } else {
            CrashlyticsLog.log(new IllegalArgumentException(this.getClass().getSimpleName() + " screenId is null"));
            return Completable.complete();
        }
    }

    public Observable<String> onboardingVersion() { return this.onboardingVersion; }

    public Observable<String> onboardingType() { return this.onboardingType; }

    private String determineFlagKey(String onboardingType) {
        if(onboardingType.equals("people")) {
            return "people_onboarding_step";
        } else if(onboardingType.equals("opportunities")) {
            return "opportunity_onboarding_step";
        } else {
            return "onboarding_step";
        }
    }

    public void dispatchDataSavedStoreAction() {
        // Does nothing before onCreate, while screenId is still null, or when no store is
        // available.
        if (screenId != null && store != null) {
            store.dispatch(new OnboardingDataSavedAction(new Pair<>(screenId, true)));
        }
    }

    public void moveBack(Throwable exception) {
        // blockingFirst holds the calling thread until the store emits the current screen.
        String screen = store
            .outputs()
            .onboardingState()
            .onboardingCurrentScreen()
            .blockingFirst();
        store.dispatch(new OnboardingMoveBackAction(new Pair<>(screen, true),
            exception));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Live subscriptions are disposed and the list is emptied, so a repeated onDestroy finds
        // nothing left to dispose.
        if (!allSubscriptions.isEmpty()) {
            for (Disposable subscription : allSubscriptions) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
            }
            allSubscriptions.clear();
        }
    }
}
