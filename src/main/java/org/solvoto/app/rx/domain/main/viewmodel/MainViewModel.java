/*
 * Coordinates the main screen: the activity calls the input methods, and each one pushes a value
 * onto a private subject that the matching output method returns for the activity to observe. Each
 * new intent first reloads the current user's profile, then routes the intent to a deep link, push
 * payload, tab switch, share flow or stored deep link. Badge counts for messages, follow requests
 * and opportunities are fetched and dispatched to the store, and the messenger fetch waits until
 * the socket's user channel has been joined. The isPersonDataLoaded flag is shared by these paths:
 * it is set by a reload, it skips repeat reloads, and it holds back deep links until the profile
 * is in place.
 */
package org.solvoto.app.rx.domain.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.security.auth.login.LoginException;

import org.solvoto.app.GwLog;
import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo;
import org.solvoto.app.clean.domain.usecase.feature.main.ShowProfileTabBadgeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.verification.UtilsKt;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.exception.log.CheckProfileAndPersonLoadedException;
import org.solvoto.app.exception.log.CrashlyticsLogException;
import org.solvoto.app.exception.log.UserProfileFetchFailedException;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.messenger.GWUnreadChannelIds;
import org.solvoto.app.model.entity.messenger.GWUnreadThreadIds;
import org.solvoto.app.rx.base.RefreshTokenExpiredException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.main.inputs.MainInputs;
import org.solvoto.app.rx.domain.main.outputs.MainOutputs;
import org.solvoto.app.rx.domain.messenger.automessage.util.AutomatedMessageUtils;
import org.solvoto.app.rx.domain.onboarding.guidedtour.activities.HashtagGuidedTourActivity;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateChannelInvitationListAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateConnectionCountAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateFollowRequestCountAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateUnreadChannelListAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateUnreadOpportunityCountAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateUnreadThreadListAction;
import org.solvoto.app.rx.store.action.me.ConsentListUpdateAction;
import org.solvoto.app.rx.store.action.me.StatsUpdateAction;
import org.solvoto.app.rx.store.action.messenger.channel.UserChannelIdsFetchedAction;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.channel.UserChannel;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentToken;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;

import timber.log.Timber;

/**
 * Implements both its own input and output interfaces, so one instance receives activity events
 * and publishes the resulting UI commands.
 */
public class MainViewModel extends RxActivityViewModel<MainActivity> implements MainInputs, MainOutputs {

    private static final String TAG = "MainViewModel";
   /**
    * Both fields point at this same instance, so callers can write viewModel.inputs.x() or
    * viewModel.outputs.y() and see only the methods of that interface.
    */
   public MainInputs inputs = this;
   public MainOutputs outputs = this;

   /**
    * The only assignment in this class sets it to true in onPause, so every resume after the first
    * pause emits continueOnCreate again.
    */
   private boolean shouldResumeCreateOnResume;
   private String userOccupation;

    // Subjects & LiveData
    private PublishSubject<Boolean> continueOnCreate = PublishSubject.create();
    private PublishSubject<Boolean> _onUiFullyDisplayed = PublishSubject.create();
    private PublishSubject<Intent> displayCreateExperienceScreenWithIntent = PublishSubject.create();
    private PublishSubject<Bundle> displayCommunityTab = PublishSubject.create();
    private PublishSubject<Bundle> displayProfileTab = PublishSubject.create();
    private PublishSubject<Boolean> displayCreateExperienceScreen = PublishSubject.create();
    private PublishSubject<Bundle> displayChatTab= PublishSubject.create();
    private PublishSubject<Bundle> displayOpportunitiesTab =  PublishSubject.create();
    private PublishSubject<Bundle> displayNetworkTab = PublishSubject.create();
    private PublishSubject<Bundle> displayGroupsTab = PublishSubject.create();
    private PublishSubject<Bundle> displayDiscoverTab = PublishSubject.create();
    private PublishSubject<Bundle> displayHashtagTab = PublishSubject.create();

    private PublishSubject<Uri> handleVerificationLink = PublishSubject.create();
    private PublishSubject<Bundle> displayInboxTab = PublishSubject.create();
    private PublishSubject<Long> displayVerification = PublishSubject.create();

    private PublishSubject<Boolean> showCreateXpBottomSheet = PublishSubject.create();
    private PublishSubject<Boolean> showRatingDialog = PublishSubject.create();

    private PublishSubject<String> loadUserPicture = PublishSubject.create();

    private PublishSubject<Boolean> submitFeedbackDone = PublishSubject.create();
    private PublishSubject<String> openDeepLink = PublishSubject.create();
    private PublishSubject<String> openIterableDeeplink = PublishSubject.create();

    private PublishSubject<Bundle> openSolvoToPushNotifDeepLink = PublishSubject.create();
    private PublishSubject<Boolean> finish = PublishSubject.create();

    private PublishSubject<Boolean> displayDataLoadingErrorDialog = PublishSubject.create();
    private PublishSubject<GwFollowStatus> displayAutomatedMessage = PublishSubject.create();
    private PublishSubject<Long> displayOpportunityDetails = PublishSubject.create();
    private PublishSubject<Boolean> startFcmTokenService = PublishSubject.create();
    private PublishSubject<Boolean> showMixpanelNotificationIfAvailable = PublishSubject.create();
    private PublishSubject<Boolean> performApiVersionCheck = PublishSubject.create();
    private PublishSubject<Boolean> setFirstXpTooltipVisible = PublishSubject.create();
    private PublishSubject<Boolean> setCompleteProfileTooltipVisible = PublishSubject.create();
    private PublishSubject<String> refreshTabLayout = PublishSubject.create();
    /**
     * A BehaviorSubject keeps its latest value and replays it to new subscribers, so a trigger
     * sent before the onCreate subscription exists still starts a fetch.
     */
    private BehaviorSubject<Boolean> fetchFollowRequest = BehaviorSubject.create();
    private PublishSubject<GwExperienceEntry> showShareActivityForAchievement = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> showShareDialogForPost = PublishSubject.create();
    /**
     * Resolved once when the view model is built; checkUserBadge runs it on every resume.
     */
    private final ShowProfileTabBadgeUseCase showProfileTabBadgeUseCase = Injector.getAppComponent().provideShowProfileTabBadgeUseCase();

    // MESSENGER PROPS
    private BehaviorSubject<Boolean> doFetchUnread = BehaviorSubject.createDefault(false);
    /**
     * Fed once the socket reports Ready and the user channel has joined; it is the other input of
     * the unread-messages combineLatest.
     */
    private PublishSubject<UserChannel> userChannelSubject = PublishSubject.create();

    /**
     * Private mutable badge state exposed read-only through showUserBadge; it is written with
     * postValue, so it can be set from any thread.
     */
    private MutableLiveData<Boolean> _showUserBadge = new MutableLiveData<>(false);
    public LiveData<Boolean> showUserBadge = _showUserBadge;
    /**
     * Set to true when a profile arrives from the backend, recomputed from the injector's person
     * after each reload, and read to gate deep links and to skip reloads that are not needed.
     */
    private boolean isPersonDataLoaded = false;

    /**
     * Every disposable in this list is disposed in onPause, and the list is then cleared.
     */
    private List<Disposable> displayBlockAndReportDialogSubs = new ArrayList<>();

    /**
     * Holds the one follow-status listener; it is replaced on each resume and disposed on pause,
     * so listeners never pile up across resumes.
     */
    private Disposable autoMessageSubscription;

    /**
     * Read by isThereAnyNewPost; it is assigned in the constructor.
     */
    private RetrieveExperienceUseCase retrieveExperienceUseCase;

    /**
     * The user count is compared against these values with == in onContentViewSet, so the rating
     * dialog fires only on exactly the 3rd or 15th count, and with >= after the guided tour.
     */
    private static final int VISIT_COUNT_SHOW_RATING = 3;
    private static final int VISIT_COUNT_SHOW_RATING_SECOND = 15;
    private static final int LOW_RATING = 3;

    /**
     * Hands both environments to the base class, then resolves the experience use case from the
     * app component.
     */
    public MainViewModel(final AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        retrieveExperienceUseCase = Injector.getAppComponent().provideRetrieveExperienceUseCase();
    }

    /**
     * Sets up the long-lived streams: unread messenger fetches, the user channel join,
     * follow-request counts, intent routing and tooltip chaining.
     */
    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceBundle) {
        super.onCreate(context, savedInstanceBundle);

        // Pairs the latest channel with the latest fetch flag. androidx Pair compares both
        // members, so distinctUntilChanged drops a pair equal to the one before it. For example,
        // (ch,true) followed by another (ch,true) is dropped, while (ch,true), (ch,false),
        // (ch,true) passes all three, and the filter then lets through the two true ones.
        Observable.combineLatest(userChannelSubject, doFetchUnread, (userChannel, aBoolean) -> Pair.create(userChannel, aBoolean))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .distinctUntilChanged()
                .filter(b -> b.second)
                .subscribe(created -> {
                    // Runs the thread, invitation and channel-id requests again for the current
                    // user.
                    fetchChannelTabNotifications();
                }, throwable -> {

                });

        // take(1) reacts only to the first Ready state, so the user channel is joined once per
        // subscription. Optional::get throws if the join emits an absent value, and that error
        // goes to handleErrors.
        socketState().filter(socketState -> socketState.equals(RxPhoenixManager.SocketState.Ready))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe((s) -> Injector.getConnectedComponent().provideRxPhoenixManager().userChannelJoined()
                        .map(Optional::get)
                        .subscribe(userChannelSubject::onNext, this::handleErrors), this::handleErrors);


        // throttleFirst keeps the first trigger in each 3-second window. If onContentViewSet
        // triggers at 0 s and onUiFullyDisplayed at 1 s, only one request is made. Each request
        // asks for the first 20 received follow requests and dispatches the envelope's count,
        // skipping a null count.
        fetchFollowRequest.compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(aBoolean ->
                        followRxClient().fetchReceivedFollowerRequests(getCurrentUser().getUserId(), 20, null)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .toObservable()
                                .map(gwApiMetaDataEnvelop -> gwApiMetaDataEnvelop.getCount())
                                .filter(integer -> integer != null)
                                .subscribe(integer -> store.dispatch(new UpdateFollowRequestCountAction(integer)), this::logErrorsToCrashlytics), this::handleErrors);

        // Intent Handling
        intent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    // Every intent the activity emits, whether the launch intent or a later one,
                    // goes through the reload-then-route flow in onIntent.
                    onIntent(intent);
                }, throwable -> {

                });

        // When the first-experience tooltip is dismissed, the complete-profile tooltip is shown
        // next, so the two tooltips appear in sequence.
        store.tooltipState()
                .tooltipDismissed()
                .filter( s -> s.equalsIgnoreCase("ADD_FIRST_EXP_TEXT"))
                .compose(Transformers.neverError())
                .compose(bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    setCompleteProfileTooltipVisible.onNext(true);
                });
    }

    /**
     * Ignored until the profile has loaded. The opportunity-created action opens opportunity
     * details, and any other action is forwarded as a deep link.
     */
    @Override
    public void onDeepLinkIntended(@NonNull String deepLinkAction, @NonNull Bundle deepLinkExtras) {
        if (deepLinkAction != null) {
            if (isPersonDataLoaded) {
                if (deepLinkAction.equals("jobs.user_opportunity.created")) {
                    Object opportunityIdObj = deepLinkExtras.get("opportunity_id");
                    if (opportunityIdObj != null) {
                        try {
                            // The extra is expected to be a numeric string: "42" emits 42, "abc"
                            // hits the NumberFormatException and is ignored, and -1 is treated as
                            // no opportunity.
                            long opportunityId = Long.parseLong((String) opportunityIdObj);
                            if (opportunityId != -1l) {
                                displayOpportunityDetails.onNext(opportunityId);
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                } else {
                    openDeepLink.onNext(deepLinkAction);
                }
            }
        }
    }

    /**
     * Shared content opens the create-experience screen only for a logged-in user; otherwise the
     * intent is dropped.
     */
    @Override
    public void onShareImageToSolvotoIntended(final @NonNull Intent intent) {
        final CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        if (currentUser != null && currentUser.getIsLoggedIn()) {
            displayCreateExperienceScreenWithIntent.onNext(intent);
        }
    }

    /**
     * Only the "university" and "other" occupations jump to the profile tab after onboarding;
     * other occupations stay on the current tab.
     */
    @Override
    public void onPostOnboardingIntended(@NonNull final Intent intent) {
        String occupation = intent.getStringExtra("org.solvoto.onboarding.user.occupation");
        if (occupation.equals("university") || occupation.equals("other")) {
            displayProfileTab.onNext(Bundle.EMPTY);
        }
    }

    /**
     * Starts the user-data reload once the device first reports connectivity, then fires the
     * one-off triggers for notifications, unread counts, follow requests and opportunity badges.
     */
    @Override
    public void onContentViewSet() {
        Timber.d("content view set");
        store.outputs().deviceState().deviceConnectivity()
                .compose(bindToLifecycle())
                .filter(connectivity -> connectivity.isAvailable())
                .take(1)
                .subscribe(connectivity -> forceReloadCurrentUserData(), throwable -> {
                });

        // The token service start is deferred by 5000 ms through a Handler, not emitted right away
        // with the other triggers.
        new Handler().postDelayed(() -> startFcmTokenService.onNext(true), 5000);
        showMixpanelNotificationIfAvailable.onNext(true);
        // Turns on the unread fetch; it runs as soon as a user channel has also been received.
        doFetchUnread.onNext(true);
        fetchFollowRequest.onNext(true);
        fetchJobTabNotifications();

        // Every occupation change is forwarded so the activity can rebuild its tab layout.
        Injector.getConnectedComponent()
                .provideUserRepository()
                .currentOccupationChanged()
                .compose(bindToLifecycle())
                .compose(Transformers.neverError())
                .compose(Transformers.observeForUI())
                .subscribe(occupation -> {
                    refreshTabLayout.onNext(occupation);
                });

        // Runs again for each current-user emission, so the rating check is repeated whenever the
        // person changes.
        Injector.getConnectedComponent()
                .provideUserRepository()
                .currentUser()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .compose(Transformers.neverError())
                .subscribe(person -> {
                    // Handle showing custom rating dialog
                    int userCount = SharedUserPreferencesHelper.getAppUserCount(context);
                    boolean customDialogIsShown = SharedUserPreferencesHelper.fetchCustomRatingDialogShown(context);
                    boolean appScoreRated = false;
                    // The user counts as having rated when an "app_rating_score" flag (key matched
                    // ignoring case) exists and has a non-null value.
                    if (person.getFlags() != null) {
                        Flag appScoreFlag = ListUtil.findFirst(person.getFlags(), flag -> flag.getKey().equalsIgnoreCase("app_rating_score"));
                        appScoreRated = appScoreFlag != null && appScoreFlag.getValue() != null;
                    }

                    // Show the custom rating dialog on the 3rd visit, and again on the 15th if it was already shown,
                    // unless the user has already rated the app
                    if ( (userCount == VISIT_COUNT_SHOW_RATING && !customDialogIsShown && !appScoreRated) || (userCount == VISIT_COUNT_SHOW_RATING_SECOND && customDialogIsShown && !appScoreRated)) {

                        // For example, count 3 with the dialog not yet shown and no rating shows
                        // it; count 15 shows it only if it was shown before; any count with a
                        // rating flag shows nothing.
                        showRatingDialog.onNext(true);
                    }
                });

        // Load user picture
        Injector.getConnectedComponent()
                .provideUserRepository()
                .currentUser()
                .map(person -> person.pictureName != null ? person.pictureName : "")
                .distinctUntilChanged((newVal, oldVal) -> oldVal.equals(newVal))
                .compose(bindToLifecycle())
                .subscribe(loadUserPicture::onNext);
    }

    /**
     * Clears the channel and profile badge counts in the store, then starts fresh fetches so the
     * badges reflect the server again.
     */
    @Override
    public void onUiFullyDisplayed() {
        resetChannelTabNotifications();
        // Sending false before true makes the combined pair differ from the last one, so
        // distinctUntilChanged in onCreate lets the refetch through even when the flag was already
        // true.
        this.doFetchUnread.onNext(false);
        this.doFetchUnread.onNext(true);
        // Sets the follow-request and connection counts to zero before the new follow-request
        // fetch below dispatches its real count.
        resetProfileTabNotifications();
        fetchFollowRequest.onNext(true);
        setFirstXpTooltipVisible.onNext(true);
        _onUiFullyDisplayed.onNext(true);
    }

    /**
     * Runs on each resume: repeats the continue-on-create signal after a pause, checks the login
     * token, refreshes the profile badge, may show verification and re-subscribes to follow-status
     * updates.
     */
    @Override
    public void onResume() {
        // Handle Continue on create logic
        if (shouldResumeCreateOnResume) {
            // Repeats the continue-on-create signal on every resume after a pause, since the flag
            // set in onPause is never cleared.
            continueOnCreate.onNext(true);
        }
        // Runs on each resume, so an invalid token or missing CSRF token is handled before the
        // screen is used again.
        checkLoginStatus();

        checkUserBadge();

        // The previous shown time is emitted first and only then replaced by the current time, so
        // the activity receives the old timestamp.
        if (UtilsKt.shouldShowVerification(getCurrentUser().getPerson(), context)) {
            Timber.d("Showing verification...");
            displayVerification.onNext(lastVerificationMessageShowed());
            SharedUserPreferencesHelper.setVerificationLastShown(System.currentTimeMillis(), context);
        }

        // Drops any earlier listener before creating a new one.
        if(autoMessageSubscription != null) autoMessageSubscription.dispose();
        autoMessageSubscription = store.outputs().userState().followStatusUpdated()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .compose(Transformers.neverError())
                .subscribe(follow -> {
                    // The automated message is shown only when the lookup for an existing thread
                    // emits a result; lookup errors are ignored without showing anything.
                    AutomatedMessageUtils.getExistingThreadId(follow)
                            .subscribeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .subscribe(threadIdResponse -> {
                                this.displayAutomatedMessage.onNext(follow);
                            }, error -> {});
                });
    }

    /**
     * Reads the badge flag through the use case and posts it to the LiveData; a failure posts
     * false, so the badge is hidden, not left in its last state.
     */
    private void checkUserBadge() {
        showProfileTabBadgeUseCase.invokeRx()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> {
                    _showUserBadge.postValue(bool);
                }, throwable -> {
                    _showUserBadge.postValue(false);
                });
    }

    /**
     * Marks that a later resume should continue creation, and disposes the dialog and
     * follow-status subscriptions held by this class.
     */
    @Override
    public void onPause() {
        super.onPause();
        shouldResumeCreateOnResume = true;

        // Each entry is null-checked and disposed only if still active, and the list is cleared
        // afterwards so the next pause starts empty.
        for (Disposable sub : displayBlockAndReportDialogSubs) {
            if (sub != null && !sub.isDisposed()) {
                sub.dispose();
            }
        }
        displayBlockAndReportDialogSubs.clear();

        // Stops follow-status listening while paused; onResume builds a new listener.
        if (autoMessageSubscription != null)
            autoMessageSubscription.dispose();
    }

    /**
     * Runs the same guarded reload as the first connectivity event; it does nothing if the profile
     * is already loaded.
     */
    @Override
    public void onRetryDataLoad() {
        forceReloadCurrentUserData();
    }

    /**
     * Selecting any tab other than index 1 marks the "LIKE_POST_TEXT" tooltip as shown, so leaving
     * that tab hides it for good.
     */
    @Override
    public void onTabSelected(int index) {
        if (index != 1) TooltipSharedPrefsHelper.setTooltipShown(context, "LIKE_POST_TEXT", true);
    }

    /**
     * Uses the same index mapping as intents, so an index outside 0 to 3 throws.
     */
    @Override
    public void onTabSwitchIntentReceived(int tabIndex, Bundle extras) {
        performTabSwitch(tabIndex, extras);
    }

    @Override
    public void onShowCreateXpBottomSheetIntentReceived() {
        showCreateXpBottomSheet.onNext(true);
    }

    @Override
    public Observable<Boolean> continueOnCreate() {
        return continueOnCreate;
    }

    @Override
    public Observable<Intent> displayCreateExperienceScreenWithIntent() {
        return displayCreateExperienceScreenWithIntent;
    }

    /**
     * Returns the displayCommunityTab subject, which performTabSwitch feeds for index 1.
     */
    @Override
    public Observable<Bundle> displayHomeTab() {
        return displayCommunityTab;
    }

    @Override
    public Observable<Bundle> displayProfileTab() {
        return displayProfileTab;
    }

    @Override
    public Observable<Boolean> displayCreateExperienceScreen() {
        return displayCreateExperienceScreen;
    }

    @Override
    public Observable<Bundle> displayChatTab() {return displayChatTab; }

    @Override
    public Observable<Bundle> displayGroupsTab() {
        return displayGroupsTab;
    }

    @Override
    public Observable<Bundle> displayOpportunitiesTab() {return displayOpportunitiesTab;}

    /**
     * Fed by performTabSwitch for index 2.
     */
    @Override
    public Observable<Bundle> displayInboxTab() {return displayInboxTab;}

    @Override
    public Observable<Bundle> displayNetworkTab() {
        return displayNetworkTab;
    }

    @Override
    public Observable<Bundle> displayDiscoverTab() {
        return displayDiscoverTab;
    }

    @Override
    public Observable<Long> displayVerification() {
        return displayVerification;
    }

    @Override
    public Observable<String> openDeepLink() {
        return openDeepLink;
    }

    @Override
    public Observable<Boolean> displayDataLoadingErrorDialog() {
        return displayDataLoadingErrorDialog;
    }

    @Override
    public Observable<GwFollowStatus> displayAutomatedMessage() {
        return displayAutomatedMessage;
    }

    @Override
    public Observable<Long> displayOpportunityDetails() {
        return displayOpportunityDetails;
    }

    @Override
    public Observable<Boolean> startFcmTokenService() {
        return startFcmTokenService;
    }

    @Override
    public Observable<Boolean> showMixpanelNotificationIfAvailable() {
        return showMixpanelNotificationIfAvailable;
    }

    @Override
    public Observable<Boolean> performApiVersionCheck() {
        return performApiVersionCheck;
    }

    @Override
    public Observable<Boolean> setFirstXpTooltipVisible() {
        return setFirstXpTooltipVisible;
    }

    @Override
    public Observable<Boolean> setCompleteProfileTooltipVisible() {
        return setCompleteProfileTooltipVisible;
    }

    @Override
    public Observable<String> refreshTabLayout() { return refreshTabLayout; }

    /**
     * Emits the "uri" extra of ACTION_MAIN intents, routed in onIntent.
     */
    @Override
    public Observable<String> iterableDeepLink() {
        return openIterableDeeplink;
    }

    @Override
    public Observable<Boolean> finish() {
        return finish;
    }

    /**
     * Emits the full extras bundle of intents that isPushNotification recognises.
     */
    @Override
    public Observable<Bundle> solvoToPushNotifDeepLink() {
        return openSolvoToPushNotifDeepLink;
    }

    @Override
    public Observable<Boolean> showCreateXpBottomSheet() {
        return showCreateXpBottomSheet;
    }

    @Override
    public Observable<GwExperienceEntry> showShareActivityForAchievement() {
        return showShareActivityForAchievement;
    }

    @Override
    public Observable<GwExperienceEntry> showShareDialogForPost() {
        return showShareDialogForPost;
    }

    @Override
    public Observable<Boolean> showRatingDialog() {
        return showRatingDialog;
    }

    @Override
    public Observable<String> loadUserPicture() {
        return loadUserPicture;
    }

    @Override
    public Observable<Bundle> displayHashtagTab() {
        return displayHashtagTab;
    }

    @Override
    public Observable<Uri> handleVerificationLink() {
        // Emits intent data that VerificationActivity recognises as a verification link.
        return handleVerificationLink;
    }

    /**
     * Returns a LoginException error when logged out, completes at once when the profile is
     * already loaded, and otherwise reloads the profile, records whether it loaded, and fetches
     * the extra user data in that order.
     */
    private Completable forceReloadCurrentUserDataWithCompletion() {
        final CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        if (currentUser.getIsLoggedIn()) {
            if (!isPersonDataLoaded) {
                // andThen keeps the steps in sequence, so checkCurrentUserDataReload sees the
                // person stored by the reload, and the extra data is fetched only after a reload
                // that succeeded.
                return reloadDataFromBE()
                        .andThen(Completable.fromAction(this::checkCurrentUserDataReload))
                        .andThen(fetchOtherUserData());
            } else {
                return Completable.complete();
            }
        } else {
            // The LoginException type lets callers recognise the logged-out case and skip the
            // error dialog.
            return Completable.error(new LoginException("User is not logged in!"));
        }
    }

    /**
     * Marks the profile as loaded before storing the person in the injector; any error passes
     * through unchanged after being reported, except a RefreshTokenExpiredException, which is not
     * reported.
     */
    private Completable reloadDataFromBE() {
        return UserUtilsKt.reloadCurrentUserFromBE()
                .flatMapCompletable(person -> {
                    isPersonDataLoaded = true;
                    return UserUtilsKt.setPersonToInjector(context, person);
                })
                .doOnError(throwable -> {
                    // Expired refresh tokens are not reported to Crashlytics
                    if (!(throwable instanceof RefreshTokenExpiredException)) {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }
                });
    }

    /**
     * Runs three requests at the same time. Each one ends in onErrorComplete, so a failure in one
     * never fails the merge, and the reload still succeeds.
     */
    private Completable fetchOtherUserData() {
        return Completable.merge(Arrays.asList(
                (getCurrentUser().getIsLoggedIn() && getCurrentUser().getPerson() != null && !getCurrentUser().getPerson().isHighSchooler()) ?
                        opportunitiesRxClient().fetchJobPreferences(getCurrentUser().getUserId())
                        .flatMapCompletable(jobPreferences -> Completable.complete())
                        .onErrorComplete() :
                        Completable.complete(),
                Completable.fromObservable(settingRxClient().getUserConsent()
                        .doOnNext(consentList -> store.dispatch(new ConsentListUpdateAction(consentList))))
                        .onErrorComplete(),
                Completable.fromMaybe(abuseClient().fetchBlockedUsers())
                        .onErrorComplete()
        ));
    }

    /**
     * Reloads the profile off the main thread, then on the main thread checks for a verification
     * link and the login status and routes the intent. Routing stops if the user is logged out or
     * the refresh token has expired.
     */
    private void onIntent(@Nullable final Intent intent) {
        Timber.d("On Intent");
        forceReloadCurrentUserDataWithCompletion()
                .doOnError(throwable -> {
                    // The error dialog appears only for failures other than being logged out or an
                    // expired refresh token; those two are handled in the error branch below.
                    boolean shouldShowRegulatoryErrorDialog =  !(throwable instanceof LoginException) && !(throwable instanceof RefreshTokenExpiredException);
                    if (shouldShowRegulatoryErrorDialog) {
                        Exception loadProfileException = new UserProfileFetchFailedException("Failed to load profile on MainActivity startup", throwable);
                        CrashlyticsLog.log(loadProfileException);
                        displayDataLoadingErrorDialog.onNext(true);
                    }
                    Timber.d("OnError:" + throwable);
                })
                .onErrorResumeNext(throwable -> {
                    // Login and refresh-token errors reach the error consumer; every other error
                    // is turned into completion, so the intent is still routed after the error
                    // dialog is shown.
                    if (throwable instanceof LoginException) {
                        return Completable.error(throwable);
                    } else if (throwable instanceof RefreshTokenExpiredException) {
                        return Completable.error(throwable);
                    } else {
                        return Completable.complete();
                    }
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Timber.d("subscribe()");
                    if (intent != null) {
                        final String action = intent.getAction();
                        Timber.d("IntentAction " + action);
                        // Also called in the error branch, so a verification link is forwarded
                        // whether or not the reload succeeded.
                        checkVerificationLink(intent);

                        // Make sure that the user is still logged in
                        checkLoginStatus();
                        // Only continue the regular launch if we are not receiving a share from outside the app
                        if (!Intent.ACTION_SEND.equals(action) && !Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                            // Regular launch of the app
                            Timber.d("ContinueOnCreate...");

                            // Signals the regular launch before any routing output, so the
                            // activity has finished creating before it receives a tab or deep link
                            // command.
                            continueOnCreate.onNext(true);

                            // Only the first matching case runs: deep-link flag, then push
                            // notification, then ACTION_MAIN with a "uri" extra, then explicit tab
                            // switch, then onboarding origin, then create form, and finally the
                            // stored deep link.
                            if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                                onDeepLinkIntended(intent.getDataString(), intent.getExtras());
                            } else if (isPushNotification(intent)) {
                                if (intent.getExtras() != null) {
                                    openSolvoToPushNotifDeepLink.onNext(intent.getExtras());
                                }
                            } else if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.getExtras() != null && intent.getExtras().get("uri") != null) {
                                String iterableUri = intent.getExtras().get("uri").toString();
                                GwLog.d(this.getClass().getCanonicalName(), "iterableUri: " + iterableUri);
                                openIterableDeeplink.onNext(iterableUri);
                            } else if (intent.hasExtra("org.solvoto.intent_switch_tab")) {
                                // hasExtra has already been checked, so the default of 1 is used
                                // only if the extra is not an int.
                                int tab = intent.getIntExtra("org.solvoto.intent_switch_tab", 1);
                                Bundle extras = intent.getExtras();
                                // The switch key is removed so the tab receives only the remaining
                                // extras.
                                extras.remove("org.solvoto.intent_switch_tab");
                                performTabSwitch(tab, extras);
                            } else if (intent.hasExtra("origin_onboarding")) {
                                // A person with no interests lands on tab 1; anyone else lands on
                                // tab 3, the profile tab.
                                if (getCurrentUser().getPerson().getInterests().isEmpty()) {
                                    performTabSwitch(1, intent.getExtras());
                                } else {
                                    performTabSwitch(3, intent.getExtras());
                                }
                            } else if(intent.hasExtra("org.solvoto.intent_show_create_form")) {
                                showCreateXpBottomSheet.onNext(true);
                            }
                            else {
                                // The last fallback asks the deep-link use case for a stored link
                                // and opens it when one exists.
                                DeeplinkInfo deeplinkInfo = Injector.getAppComponent().provideDeeplinkUseCases().getRetrieveDeeplinkUseCase().invoke();
                                if(deeplinkInfo != null) {
                                    openDeepLink.onNext(deeplinkInfo.getLink());
                                }
                            }
                        } else {
                            // User is sharing content with the app
                            onShareImageToSolvotoIntended(intent);
                        }
                    } else {
                        // A null intent is only reported; nothing is routed.
                        FirebaseCrashlytics.getInstance().recordException(new CrashlyticsLogException("MainActivity: Intent is null on create!"));
                    }
                }, (throwable) -> {
                    Timber.d("throwable=>" + throwable);
                    Timber.d(throwable);

                    // Figure out verification
                    checkVerificationLink(intent);

                    // For a logged-out user nothing more happens here.
                    boolean isLoginException = throwable instanceof LoginException;

                    if (isLoginException) {
                        // Login failed for some reason....
                        return;
                    } else if (throwable instanceof RefreshTokenExpiredException) {
                        // An expired refresh token goes through the token check, which can
                        // disconnect the user.
                        checkLoginStatus();
                    }
                });
        // Runs right after subscribing, without waiting for the reload, because the reload was
        // moved to the io scheduler.
        Timber.d("visit: intent=> %s", intent.toUri(0));
        // A finished guided tour shows the rating dialog when the user count is at least 3, for
        // example at a count of 5, no matter the rating flag.
        if (intent.hasExtra(HashtagGuidedTourActivity.Companion.getINTENT_KEY_TOUR_FINISHED())
                && SharedUserPreferencesHelper.getAppUserCount(context) >= VISIT_COUNT_SHOW_RATING) {
            showRatingDialog.onNext(true);
        }
    }

    /**
     * Forwards the intent's data URI only when VerificationActivity recognises it as a
     * verification link.
     */
    private void checkVerificationLink(Intent intent) {
        // Forward the intent data if it is a verification link
        if (VerificationActivity.Companion.isVerificationLink(context, intent.getData())) {
            handleVerificationLink.onNext(intent.getData());
        }
    }

    /**
     * An intent counts as a push notification when its action is "puno" or its "click_action"
     * extra is "puno"; Objects.equals returns false when the extra is absent.
     */
    private boolean isPushNotification(Intent intent) {
        String action = intent.getAction();
        return (action != null && action.equals("puno")) ||
                (intent.hasExtra("click_action") && Objects.equals(intent.getStringExtra("click_action"), "puno"));

    }

    /**
     * Maps 0 to discover, 1 to community, 2 to inbox and 3 to profile; any other index, such as 4,
     * throws IllegalArgumentException.
     */
    private void performTabSwitch(int tabType, Bundle extras) {
        Timber.d("Performing tab switch: " + tabType);
        switch (tabType) {
            case 0:
                displayDiscoverTab.onNext(extras);
                break;
            case 1:
                displayCommunityTab.onNext(extras);
                break;
            case 2:
                displayInboxTab.onNext(extras);
                break;
            case 3:
                displayProfileTab.onNext(extras);
                break;
            default:
                throw new IllegalArgumentException("Invalid tab index: " + tabType);
        }
    }

    /**
     * Stores the occupation known before the reload, then runs the guarded reload and handles its
     * result on the main thread.
     */
    private void forceReloadCurrentUserData() {
        CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        // Both the person and the occupation must be non-null, or userOccupation keeps its earlier
        // value.
        if ((currentUser.getPerson() != null) && (currentUser.getPerson().getOccupation() != null)) {
            userOccupation = currentUser.getPerson().getOccupation();
        }

        forceReloadCurrentUserDataWithCompletion()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCurrentUserDataReloaded, throwable -> {
                    Timber.d(throwable);
                    // An expired refresh token goes through the token check; a logged-out error is
                    // ignored; any other error is logged and the data-loading dialog is shown.
                    if (throwable instanceof RefreshTokenExpiredException) {
                        checkLoginStatus();
                    } else if (!(throwable instanceof LoginException)) {
                        // Display dialog, user is logged in but this error occurred
                        Exception loadProfileException = new UserProfileFetchFailedException("Failed to load profile on force reload", throwable);
                        CrashlyticsLog.log(loadProfileException);
                        displayDataLoadingErrorDialog.onNext(true);
                    }
                });
    }

    /**
     * Overwrites the flag from the injector's person, so a reload that stored nothing leaves the
     * flag false; this case is logged but does not fail the chain.
     */
    private void checkCurrentUserDataReload() {
        CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        isPersonDataLoaded = currentUser.getPerson() != null;
        // Log exception but don't fail if person data was not loaded.
        if (!isPersonDataLoaded) {
            // A random number from 0 to 1000000 is added to the message so separate occurrences
            // can be told apart in the logs.
            final long token = Math.round(Math.random() * 1000000);
            Exception exception = new CheckProfileAndPersonLoadedException("MainActivity.onResume(): Profile or person not loaded. Random identifier: " + token);
            CrashlyticsLog.log(exception);
        }
    }

    /**
     * Runs after a successful reload: identifies the person for analytics once, then fetches the
     * user's stats and dispatches them to the store.
     */
    private void onCurrentUserDataReloaded() {
        CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        handleBranchInvitationStatus();

        if (currentUser.getPerson() != null) {
            Context context = Injector.getAppComponent().appContext();
            // Identification happens only once; later reloads skip it after the first one
            // succeeds.
            if (!SegmentManager.isIdentified(context))
                SegmentManager.identify(context, currentUser.getPerson());
        }

        // Without a person there is no user type to request stats with, so the method stops here.
        if (currentUser.getPerson() == null) {
            return;
        }

        searchApiRxClient().getUserStatsById(currentUser.getUserId(), currentUser.getPerson().getType())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(userStats -> {
                    // The stats are dispatched together with the user id so the store can key them
                    // by user.
                    store.dispatch(new StatsUpdateAction(new Pair<>(currentUser.getUserId(), userStats)));
                }, throwable -> {
                    Timber.d(throwable);
                });
    }

    private long lastVerificationMessageShowed() {
        return SharedUserPreferencesHelper.fetchVerificationLastShown(context);
    }


    private void handleBranchInvitationStatus() {
        if (isPersonDataLoaded) {
            Context context = this.context.getApplicationContext();
            CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        }
    }

    /**
     * Each action replaces the stored set with an empty one, clearing the unread channel, thread
     * and invitation badges until new data arrives.
     */
    private void resetChannelTabNotifications() {
        store.dispatch(new UpdateUnreadChannelListAction(new HashSet<>()));
        store.dispatch(new UpdateUnreadThreadListAction(new HashSet<>()));
        store.dispatch(new UpdateChannelInvitationListAction(new HashSet<>()));
        store.dispatch(new UpdateUnreadChannelListAction(new HashSet<>()));
    }

    /**
     * Two separate requests for the injector's user id; their results can arrive in either order,
     * and each updates its own part of the store.
     */
    private void fetchChannelTabNotifications() {
        long userId = Injector.getUserId();
        Injector.getConnectedComponent()
                .provideUserChannelRxClient()
                .fetchUnreadThreads(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .filter(collectionApi -> collectionApi != null)
                .subscribe(this::updateMessengerStore,
                        this::logErrorsToCrashlytics);

        Injector.getConnectedComponent()
                .provideUserChannelRxClient()
                .fetchUserChannelIds(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .filter(messengerListCollectionresponse -> messengerListCollectionresponse != null)
                .subscribe(collectionResponse -> {
                            // The channel-ids response replaces the unread channel set and also
                            // stores the full id list.
                            store.dispatch(new UpdateUnreadChannelListAction(new HashSet<>(collectionResponse.getData().getUnreadIds())));
                            store.dispatch(new UserChannelIdsFetchedAction(collectionResponse.getData()));
                        },
                        this::logErrorsToCrashlytics);
    }

    /**
     * The dispatched action depends on the runtime type of the response data: unread channels,
     * unread threads or channel invitations. Any other type dispatches nothing.
     */
    private void updateMessengerStore(CollectionResponseMessengerList threadIds) {
        if (threadIds.data instanceof GWUnreadChannelIds) {
            GWUnreadChannelIds unreadChannelIds = (GWUnreadChannelIds) threadIds.data;
            store.dispatch(new UpdateUnreadChannelListAction(unreadChannelIds.getUnread_channel_ids()));
        } else if (threadIds.data instanceof GWUnreadThreadIds) {
            GWUnreadThreadIds unreadThreadIds = (GWUnreadThreadIds) threadIds.data;
            store.dispatch(new UpdateUnreadThreadListAction(unreadThreadIds.getUnread_thread_ids()));
        } else if ((threadIds.data instanceof GWChannelsDetails)) {
            GWChannelsDetails invitations = (GWChannelsDetails) threadIds.data;
            // Invitation details are reduced to their request ids before being stored as the
            // unread invitation set.
            Set<Long> unreadInvitations = Injector.getAppComponent().provideGwChannelData().extractInvitationRequestId(invitations);
            store.dispatch(new UpdateChannelInvitationListAction(unreadInvitations));
        }
    }

    /**
     * Sets both profile-tab counters to zero; the follow-request fetch then writes the real count.
     */
    private void resetProfileTabNotifications() {
        store.dispatch(new UpdateFollowRequestCountAction(0));
        store.dispatch(new UpdateConnectionCountAction(0));
    }

    /**
     * The unread opportunity count is requested only when a person is present, and the result is
     * dispatched as an int.
     */
    private void fetchJobTabNotifications() {
        CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        if (currentUser != null && currentUser.getPerson() != null) {
            opportunitiesRxClient()
                    .getUnreadCount()
                    .subscribe(unreadCount ->
                            store.dispatch(new UpdateUnreadOpportunityCountAction(unreadCount.intValue())),
                            this::logErrorsToCrashlytics);
        }
    }

    /**
     * Logs only the error's localized message, not the stack trace.
     */
    private void logErrorsToCrashlytics(@NonNull Throwable throwable) {
        CrashlyticsLog crashlog = new CrashlyticsLog();
        crashlog.log("Error " + throwable.getLocalizedMessage());
    }

    /**
     * Checks the current token: disconnects when there is no valid token at all,
     * forces a token refresh when the CSRF token is missing,
     * then triggers the API version check.
     */
    private void checkLoginStatus() {
        // Example: an invalid token with an empty stored auth token disconnects; a valid token
        // without CSRF forces a refresh; an invalid token with a stored auth token and a CSRF
        // token does neither.
        CurrentToken currentToken = Injector.getAppComponent().provideCurrentToken();
        if (!currentToken.isValid() || !currentToken.hasCsrf()) {
            if (!currentToken.isValid() && TextUtils.isEmpty(SharedPreferencesTokenHelper.getAuthToken(context.getApplicationContext()))) {
                Utils.disconnect(context);
            } else if (!currentToken.hasCsrf()) {
                Injector.forceTokenRefresh();
            }
        }
        // The version check is requested on every call, whatever the token state.
        performApiVersionCheck.onNext(true);
    }

    /**
     * Forwards the achievement to the share-activity output as is.
     */
    @Override
    public void onShowShareActivityForAchievement(GwExperienceEntry achievement) {
        showShareActivityForAchievement.onNext(achievement);
    }

    @Override
    public void onShowShareDialogForPost(GwExperienceEntry xp) {
        showShareDialogForPost.onNext(xp);
    }

    /**
     * Ignores an empty key or value, and saves the flag as fire-and-forget: errors are swallowed
     * and nothing reports completion.
     */
    public void updateFlag(String key, String value) {
        if (key.isEmpty() || value.isEmpty()) {
            return;
        }
        Flag flag = new Flag();
        flag.setKey(key);
        flag.setValue(value);
        userRepository().putFlag(flag).onErrorComplete()
                .subscribe();
    }

    /**
     * Each accessor resolves its client from the connected component on every call, not once at
     * construction.
     */
    private OpportunityClientType opportunitiesRxClient() {
        return Injector.getConnectedComponent().provideConnectedEnvironment().opportunityClient();
    }

    private FollowGatewayRxClient followRxClient() {
        return Injector.getConnectedComponent().provideFollowGatewayRxClient();
    }

    private SettingClientType settingRxClient() {
        return Injector.getConnectedComponent().provideConnectedEnvironment().settingClient();
    }

    private AbuseGatewayRxClient abuseClient() {
        return Injector.getConnectedComponent().provideAbuseGatewayRxClient();
    }

    private SearchClientType searchApiRxClient() {
        return Injector.getConnectedComponent().provideConnectedEnvironment().searchClient();
    }

    private UserRepository userRepository () {return Injector.getConnectedComponent().provideConnectedEnvironment().userRepository();}

    /**
     * True when the experience use case returns any entry, false when it returns null.
     */
    public boolean isThereAnyNewPost() {
       return retrieveExperienceUseCase.invoke() != null;
    }
}
