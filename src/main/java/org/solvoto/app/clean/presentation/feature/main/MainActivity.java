/*
 * Hosts the app's main screen. It is a ViewPager2 of tab fragments driven by a bottom navigation
 * bar, whose create item opens a separate screen instead of a page. onCreate inflates the layout,
 * builds the pager, injects dependencies and subscribes to MainViewModel outputs, each bound to
 * the activity lifecycle. Each output switches a tab, starts another activity or shows a dialog.
 * Tab changes go through displayFragmentForTab, which updates the view model, app bar, pager and
 * checked menu item. The page-change callback records currentTab, dispatches TabSwitchedAction to
 * the store and tells fragments whether they are visible. When the view model emits
 * continueOnCreate, a one-time step restores the last tab and checks privacy-policy consent before
 * install-referrer tracking starts.
 */
package org.solvoto.app.clean.presentation.feature.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eggheadgames.siren.Siren;
import com.eggheadgames.siren.SirenAlertType;
import com.eggheadgames.siren.SirenVersionCheckType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.InstallReferrerReceiver;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.GwLog;
import org.solvoto.app.MainActivityNavigationBroadcastReceiver;
import org.solvoto.app.R;
import org.solvoto.app.SharePostBroadcastReceiver;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.PostJustCreated;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import org.solvoto.app.clean.presentation.feature.notification.SilentNotificationHandler;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog;
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel;
import org.solvoto.app.clean.presentation.util.extension.ViewExtensionKt;
import org.solvoto.app.clean.presentation.util.permission.LocationPermissionManager;
import org.solvoto.app.clean.presentation.util.permission.NotificationPermissionManager;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.databinding.ActivityMainBinding;
import org.solvoto.app.exception.log.CrashlyticsLogException;
import org.solvoto.app.extensions.ActivityExtensionKt;
import org.solvoto.app.extensions.ContextExtensionsKt;
import org.solvoto.app.extensions.PersonExtensionsKt;
import org.solvoto.app.model.entity.fcm.FCMPunoModel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.challenge.ExoPlayerPool;
import org.solvoto.app.rx.domain.discover.viewmodel.HomeArchViewModel;
import org.solvoto.app.rx.domain.main.utils.BadgesSharedPrefHelper;
import org.solvoto.app.rx.domain.main.utils.MainContentFragmentPagerAdapter;
import org.solvoto.app.rx.domain.main.viewmodel.MainViewModel;
import org.solvoto.app.rx.domain.posts.fragments.CreatePostCongratsFragment;
import org.solvoto.app.rx.domain.rating.AppRatingFragment;
import org.solvoto.app.rx.domain.rating.FeedbackBottomSheetFragment;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.action.actionState.TabSwitchedAction;
import org.solvoto.app.rx.store.action.me.PersonUpdatedAction;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.fcm.utils.PushNotificationUtils;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.app.utils.PixelUtils;

import static org.solvoto.app.rx.domain.main.utils.MainContentFragmentPagerAdapter.INDEX_DISCOVER;
import static org.solvoto.app.rx.domain.main.utils.MainContentFragmentPagerAdapter.INDEX_FEED;
import static org.solvoto.app.rx.domain.main.utils.MainContentFragmentPagerAdapter.INDEX_INBOX;
import static org.solvoto.app.rx.domain.main.utils.MainContentFragmentPagerAdapter.INDEX_PROFILE;

import timber.log.Timber;

/**
 * The view model type comes from the annotation, and viewModel and store are inherited from
 * RxActivityLifeCycle. The class also acts as delegate for the rating and feedback fragments,
 * though it does nothing when a rating is submitted.
 */
@RequiresActivityViewModel(MainViewModel.class)
public class MainActivity extends RxActivityLifeCycle<MainViewModel> implements AppRatingFragment.Delegate, FeedbackBottomSheetFragment.Delegate {
    public static final String INTENT_ACTION_PUNO = "puno";

    public static final String ORIGIN_ONBOARDING = "origin_onboarding";

    private final static String TAG_LIGHT = "light";
    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy, so getInstance
     * returns null outside that window.
     */
    private static MainActivity sm_instance;

    /**
     * Pager index of the visible page, written by the page-change callback and by
     * displayFragmentForTab; it is a pager index, not a bottom-menu index.
     */
    public int currentTab = 0;
    /**
     * Last tab requested through displayFragmentForTab, starting at 0;
     * continueOnCreateWhenApplicable reopens it and onResumeFragments re-checks its menu item.
     */
    private int previousTabPosition = 0;

    private ActivityMainBinding binding;
    /**
     * Kept so a new data-loading error dialog can dismiss a still-showing earlier one instead of
     * stacking a second.
     */
    private AlertDialog wifiSettingsDialog;
    /**
     * Held for initViewPager, which restores adapter state from it, and for
     * continueOnCreateWhenApplicable, where null marks a fresh start rather than a recreation.
     */
    private Bundle savedInstanceState;

    private MainContentFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Starts true and becomes false only in onResumeFragments; while true, showRatingDialog defers
     * the dialog instead of showing it.
     */
    private boolean isPaused = true;
    private boolean showRatingDialogOnResume = false;
    /**
     * Set by the first back press and cleared 3 seconds later; a second press while it is set
     * finishes the activity.
     */
    private boolean isApplicationExitConfirmed;
    /**
     * Guards the one-time setup in continueOnCreateWhenApplicable; it becomes true after the first
     * run and never resets in this class.
     */
    private boolean isContentViewDisplayed;
    /**
     * Set when the verification dialog is shown and cleared by the dialog's dismiss listener, so
     * only one dialog is shown at a time.
     */
    private boolean isVerificationDialogShowing = false;

    /**
     * Filled by AndroidInjection.inject in onCreate, so it is null before that call.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    VerificationViewModel verificationViewModel;

    /**
     * Taken from the connected component in onCreate and used by the consent dialog to post the
     * accepted policy version.
     */
    SettingClientType settingClientType;

    private CoordinatorLayout.Behavior bottomNavigationBehavior = null;
    /**
     * Registered in onCreate and unregistered in onDestroy, matching the activity's whole
     * lifetime.
     */
    private MainActivityNavigationBroadcastReceiver navigationBroadcastReceiver;
    /**
     * Registered in onResume only when null and unregistered and nulled in onPause, so at most one
     * instance is registered at a time.
     */
    private SharePostBroadcastReceiver sharePostBroadcastReceiver;

    private SilentNotificationHandler silentNotificationHandler;

    private static final String TAG = "MainActivity";
    Animation bounce;
    /**
     * Disposed and replaced on every initializeTabLayout call, so repeated tab-layout refreshes
     * keep a single inbox-badge subscription.
     */
    private Disposable inboxBadgeDisposable;
    private LocationPermissionManager locationPermissionManager;
    private NotificationPermissionManager notificationPermissionManager;

    /**
     * With relaunch true, NEW_TASK plus CLEAR_TASK removes every activity in the task, so this
     * screen starts as the only one.
     */
    public static Intent getIntent(Context context, boolean relaunch) {
        Intent intent = new Intent(context, MainActivity.class);
        if (relaunch) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Maps bottom-menu ids to pager indexes. The create item opens the create screen without
     * changing the page. Returning true lets the bar mark the tapped item selected, and unknown
     * ids return false so the selection stays as it was.
     */
    private final NavigationBarView.OnItemSelectedListener onNavigationItemSelectedListener = item -> {
        Timber.d("click:%s", item.getItemId());
        switch (item.getItemId()) {
            case R.id.navigation_discover:
                displayFragmentForTab(INDEX_DISCOVER);
                return true;
            case R.id.navigation_feed:
                displayFragmentForTab(INDEX_FEED);
                return true;
            case R.id.navigation_create:
                // Flags that a post may be created, so onResume can jump to the feed once the view
                // model reports a new post.
                PostJustCreated.INSTANCE.setValue(true);
                showCreateXpBottomSheet();
                return true;
            case R.id.navigation_inbox:
                displayFragmentForTab(INDEX_INBOX);
                return true;

            case R.id.navigation_profile:
                displayFragmentForTab(INDEX_PROFILE);
                return true;
        }

        return false;
    };

    public static MainActivity getInstance() {
        return sm_instance;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.tag(TAG).d("MainActivity.onCreate()");
        // The theme is applied before the binding is inflated so the layout uses AppTheme's
        // attributes.
        setTheme(R.style.AppTheme);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Notifies the view model that the layout exists; continueOnCreateWhenApplicable sends
        // this input again during its one-time setup.
        viewModel.inputs.onContentViewSet();

        hideStatusBar();

        // Starts the inbox badge subscription early; it is rebuilt later by
        // continueOnCreateWhenApplicable and by refreshTabLayout.
        initializeTabLayout();

        // Must be stored before initViewPager, which reads this field to restore the adapter's
        // saved state.
        this.savedInstanceState = savedInstanceState;
        initViewPager();

        // Injection runs only after the view setup above, so viewModelFactory is usable from the
        // next statement on and not earlier.
        AndroidInjection.inject(this);

        verificationViewModel = new ViewModelProvider(this, viewModelFactory).get(VerificationViewModel.class);
        locationPermissionManager = new LocationPermissionManager(this);
        notificationPermissionManager = new NotificationPermissionManager(this);

        settingClientType = Injector.getConnectedComponent().provideConnectedEnvironment().settingClient();

        sm_instance = this;

        // Any deep link found on launch is passed to the save-deeplink use case for later
        // handling.
        ViewExtensionKt.checkDeeplink(this, (deeplinkInfo) -> {
            Injector.getAppComponent().provideDeeplinkUseCases().getSaveDeeplinkUseCase().invoke(deeplinkInfo);
        });

        // The main container stays hidden until this emission; continueOnCreateWhenApplicable
        // makes it visible and runs the one-time setup.
        viewModel.outputs.continueOnCreate()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> continueOnCreateWhenApplicable(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayCreateExperienceScreenWithIntent()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(solvotoIntent -> showCreateXpBottomSheet(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayCreateExperienceScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> showCreateXpBottomSheet(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayVerification()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVerification, e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.openDeepLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    org.solvoto.app.extensions.ActivityExtensionKt.openDeepLink(this, url, Source.Home.INSTANCE);
                }, e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayDataLoadingErrorDialog()
                .compose(bindToLifecycle())
                .filter(__ -> !isFinishing())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> displayDataLoadingErrorDialog(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        // Only automated messages with status "following" pass. For each, the user profile is
        // fetched on the IO scheduler and a follow bottom sheet is shown on the main thread unless
        // the slug is the current user's own. Any error shows a generic snackbar and, per RxJava
        // rules, ends this subscription.
        viewModel.outputs.displayAutomatedMessage()
                .compose(bindToLifecycle())
                .filter(message -> message.getStatus().equals("following"))
                .observeOn(Schedulers.io())
                .flatMap(message ->
                        Injector.getConnectedComponent().provideUserRepository()
                                .getUserInformation(message.getSlug())
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gwPerson -> {
                    if (!Injector.getUserSlug().equals(gwPerson.getSlug())) {
                        UserFollowedBottomSheetFragment.Companion.displayFollowBottomSheet(getSupportFragmentManager(), gwPerson);
                    }
                }, error -> {
                    String message = getString(R.string.error_generic);
                    displaySnackbar(message);
                });

        // Each opportunity id is held back 100 ms before the recommended-opportunity details
        // screen is started with it.
        viewModel.outputs.displayOpportunityDetails()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribe(opportunityId -> GwActivityStarter.activityRecommendedOpportunityDetailsWithId(this, opportunityId, 6), e -> FirebaseCrashlytics.getInstance().recordException(e));

        // The home output opens the feed page and passes its bundle on, so displayFragmentForTab
        // can highlight a post named in it.
        viewModel.outputs.displayHomeTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> displayFragmentForTab(INDEX_FEED, bundle), e ->
                        FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayDiscoverTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> displayFragmentForTab(INDEX_DISCOVER, bundle), e ->
                        FirebaseCrashlytics.getInstance().recordException(e));

        // The network, opportunities and groups outputs start separate activities instead of
        // switching a pager page, so their bundles are not used.
        viewModel.outputs.displayNetworkTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> GwActivityStarter.activityPeople(this), e ->
                        FirebaseCrashlytics.getInstance().recordException(e));

        // Hashtag requests reuse the discover page, forwarding the bundle unchanged.
        viewModel.outputs.displayHashtagTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> displayFragmentForTab(INDEX_DISCOVER, bundle), e ->
                        FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.handleVerificationLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleVerificationLink, e -> FirebaseCrashlytics.getInstance().recordException(e));

        // LiveData drives the profile-tab badge; setProfileBadgeVisible also saves the shown state
        // in preferences.
        viewModel.showUserBadge.observe(this, this::setProfileBadgeVisible);

        viewModel.outputs.displayInboxTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {
                    Timber.d("Displaying inbox tab");
                    displayFragmentForTab(INDEX_INBOX, bundle);
                }, e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayOpportunitiesTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> GwActivityStarter.activityOpportunity(this), e -> FirebaseCrashlytics.getInstance().recordException(e));

        // Chat-tab requests are consumed with no action here.
        viewModel.outputs.displayChatTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {
                }, e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayProfileTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> displayFragmentForTab(INDEX_PROFILE, bundle), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.displayGroupsTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> GwActivityStarter.activityGroupList(this), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.showCreateXpBottomSheet()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onPage -> showCreateXpBottomSheet(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.showShareActivityForAchievement()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showShareActivityForAchievement, e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.showShareDialogForPost()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showShareDialogForPost, e -> FirebaseCrashlytics.getInstance().recordException(e));

        // Emissions start the FCM token worker; subscribeOn moves the upstream subscription to the
        // computation scheduler.
        viewModel.outputs.startFcmTokenService()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(__ -> ContextExtensionsKt.startFcmTokenWorker(this), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.showMixpanelNotificationIfAvailable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> showMixpanelNotificationIfAvailable(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        // take(1) limits the app-version check to the first emission of this subscription.
        viewModel.outputs.performApiVersionCheck()
                .compose(bindToLifecycle())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> initAppVersionCheck(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        // onCreate has already built the tab layout, so only values after the first rebuild it
        // through initializeTabLayout.
        viewModel.outputs.refreshTabLayout()
                .skip(1) // skip the first emission
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshTabLayout, e -> FirebaseCrashlytics.getInstance().recordException(e));

        // Each deep link is opened with Home as the source, and the activity intent is then
        // replaced with a plain MAIN intent.
        viewModel.outputs.iterableDeepLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.neverError())
                .subscribe(link -> this.handleIterableDp(link, Source.Home.INSTANCE), e -> FirebaseCrashlytics.getInstance().recordException(e));

        // Rating requests go through showRatingDialog, which waits for the resumed state if the
        // activity is paused.
        viewModel.outputs.showRatingDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.neverError())
                .subscribe(this::showRatingDialog, e -> FirebaseCrashlytics.getInstance().recordException(e));

        // Emits push-notification extras; handleActionIntentWhenApplicable turns them into a
        // tracked event and a deep link.
        viewModel.outputs.solvoToPushNotifDeepLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.neverError())
                .subscribe(this::handleActionIntentWhenApplicable, e -> FirebaseCrashlytics.getInstance().recordException(e));

        // Each picture URL, or an empty value, is loaded into the profile tab icon by
        // loadUserPicture.
        viewModel.outputs.loadUserPicture()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadUserPicture, e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.finish()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> finish(), e -> FirebaseCrashlytics.getInstance().recordException(e));

        store.outputs().userState().level()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(level -> {
                }, e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                });

        // The receiver forwards navigation requests to the view model. Registering it as not
        // exported limits delivery to broadcasts from inside the app.
        navigationBroadcastReceiver = new MainActivityNavigationBroadcastReceiver(viewModel);
        IntentFilter intf = new IntentFilter("org.solvoto.app.intent.filter.change_main_activity_navigation");
        ContextCompat.registerReceiver(this, navigationBroadcastReceiver, intf, ContextCompat.RECEIVER_NOT_EXPORTED);

        bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);

        silentNotificationHandler = new SilentNotificationHandler(this);

        // Requests the FCM token; the result is only logged.
        getFirebaseToken();
    }

    /**
     * Builds the tab pager. Adapter state saved by onSaveInstanceState under the same key is
     * restored before the adapter is attached. Only one neighbouring page on each side is kept
     * alive off screen. Swiping is disabled, so pages change only through code and the bottom bar.
     */
    private void initViewPager() {
        fragmentPagerAdapter = new MainContentFragmentPagerAdapter(this);
        if (savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable("org.solvoto.intent.tab_adapter_state");
            fragmentPagerAdapter.restoreState(state);
        }
        binding.mainViewPager.setAdapter(fragmentPagerAdapter);
        binding.mainViewPager.setOffscreenPageLimit(1);

        // A null tint list lets menu icons draw in their own colours, which the layered profile
        // picture needs.
        binding.mainTabLayout.setItemIconTintList(null);
        updateBottomNavigationCreateIcon();
        updateBottomNavigationProfileIcon();
        binding.mainTabLayout.setOnItemSelectedListener(onNavigationItemSelectedListener);

        binding.mainViewPager.setUserInputEnabled(false);
        binding.mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Starts at -1 so the first selection cannot match the discover index and clear the
            // player pool.
            int prevPosition = -1;

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The pool is cleared only when the page being left is discover.
                if (prevPosition == INDEX_DISCOVER) {
                    // Discover tab was previously active
                    ExoPlayerPool.Companion.clearPool();
                }
                prevPosition = position;
                currentTab = position;
                updateBottomNavigationSelectedIcon(position);
                // Every page change is published to the store with the new index, after currentTab
                // and the checked menu item are updated.
                store.dispatchAction(new TabSwitchedAction(currentTab));
                // Runs last so fragments learn their visibility after the tab state above is
                // updated.
                notifyFragmentVisibilityChanged(position);
            }
        });
    }

    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token request returns silently with nothing retried here.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    Timber.d("FCM token obtained");
                });
    }

    private void hideStatusBar() {
        // hide statusbar
        View decor = getWindow().getDecorView();
        ViewExtensionKt.setDecor(decor);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * An empty or null URL loads the placeholder drawable; otherwise the medium profile picture
     * URL is built. Glide crops it to a circle and decodes it as a 40 dp square bitmap, which
     * paintUserImage draws into the profile tab icon. Clearing the load leaves the painted bitmap
     * in place.
     */
    private void loadUserPicture(final String pictureUrl) {
        // Skips loading once the activity is finishing, so no Glide request is started for a
        // screen that is going away.
        if (isFinishing()) {
            return;
        }

        Object profileUrl = TextUtils.isEmpty(pictureUrl) ? R.drawable.profile_placeholder : PictureUtils.buildPictureUrl(pictureUrl, "profile", "medium");
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.profile_placeholder);
        int size = PixelUtils.dpToPixel(this, 40);
        Glide.with(this)
                .asBitmap()
                .load(profileUrl)
                .apply(options)
                .into(new CustomTarget<Bitmap>(size, size) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        paintUserImage(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Child 0 of the bar is its menu view, and child 4 is the fifth item, the profile tab. Its
     * icon view is resized to a 27 dp square; at a density of 2.0 that gives 54 px on each side.
     */
    private void updateBottomNavigationProfileIcon() {
        View viewNavigationProfileItem = ((BottomNavigationMenuView) binding.mainTabLayout.getChildAt(0)).getChildAt(4);
        View iconView = viewNavigationProfileItem.findViewById(R.id.navigation_bar_item_icon_view);
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int avatarSize = 27;

        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, avatarSize, displayMetrics);
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, avatarSize, displayMetrics);
        iconView.setLayoutParams(layoutParams);
    }

    /**
     * The profile item's icon must be a LayerDrawable with at least two layers. Layer 1 is
     * replaced by the picture and inset 3 dp on every side, leaving layer 0 visible around it.
     * Setting the icon to null first and then back to the same drawable forces the item to redraw.
     */
    private void paintUserImage(Bitmap image) {
        MenuItem tabItem = binding.mainTabLayout.getMenu().getItem(4);
        int padding = PixelUtils.dpToPixel(this, 3); // applied internally to outside and inside of profile picture
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), image);
        LayerDrawable iconDrawable = (LayerDrawable) tabItem.getIcon();
        iconDrawable.setDrawable(1, bitmapDrawable);  // 0 : circle background, 1 : profile picture
        iconDrawable.setLayerInset(1, padding, padding, padding, padding);
        tabItem.setIcon(null);
        tabItem.setIcon(iconDrawable);
    }

    /**
     * The badge uses the app's red, sits 4 dp off its default place, and its visibility is stored
     * in shared preferences.
     */
    private void setProfileBadgeVisible(boolean badgeVisible) {
        BadgeDrawable profileBadge = binding.mainTabLayout.getOrCreateBadge(R.id.navigation_profile);
        profileBadge.setBackgroundColor(getResources().getColor(R.color.gw_red));
        profileBadge.setVisible(badgeVisible);
        profileBadge.setHorizontalOffset(PixelUtils.dpToPixel(this, 4));
        profileBadge.setVerticalOffset(PixelUtils.dpToPixel(this, 4));
        BadgesSharedPrefHelper.setProfileBadgeShown(this, badgeVisible);
    }

    /**
     * A checked profile tab gets a dark grey circle in layer 0, and an unchecked one gets an empty
     * layer 0. If the item has no icon yet, nothing changes. The badge is then re-applied from the
     * view model's current value.
     */
    private void setProfileTabIconChecked(Boolean isChecked) {
        MenuItem tabItem = binding.mainTabLayout.getMenu().getItem(4);
        binding.mainTabLayout.getOrCreateBadge(R.id.navigation_profile);
        LayerDrawable iconDrawable = (LayerDrawable) tabItem.getIcon();

        if (iconDrawable == null) {
            return;
        }

        iconDrawable.setDrawable(0, null);

        if (isChecked) {
            iconDrawable.setDrawable(0, ContextCompat.getDrawable(this, R.drawable.solvoto_dark_grey_circle));
        }

        tabItem.setIcon(null);
        tabItem.setIcon(iconDrawable);
        setProfileBadgeVisible(viewModel.showUserBadge.getValue());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On each start the user's location is refreshed when the permission manager says an
        // update is due.
        if (locationPermissionManager.shouldUpdateUserLocation()) {
            locationPermissionManager.updateUserLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The static handle and navigation receiver are cleared here, pairing with their setup in
        // onCreate.
        sm_instance = null;
        unregisterReceiver(navigationBroadcastReceiver);
        navigationBroadcastReceiver = null;

        silentNotificationHandler.removeObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model is null-checked before onResume is forwarded to it.
        if (viewModel != null) {
            viewModel.inputs.onResume();
        }

        // Remote config is fetched and activated on every resume so flags read later, such as the
        // tour version, can change.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();

        // A user with incomplete required data leaves for the complete-data screen, and this
        // activity finishes.
        if (areThereMissingUserData()) {
            requestMissingUserData();
        }

        // Asks the notification permission manager to request permission, passing 5000L.
        notificationPermissionManager.requestPermission(5000L);

        if (previousTabPosition != -1) {
            Timber.d("Setting previous index to true : %s", previousTabPosition);
            // The feed opens only if the view model reports a new post and the create flag is set.
            // Clearing the flag first keeps this to once per creation.
            if (viewModel.isThereAnyNewPost() && PostJustCreated.INSTANCE.getValue()) {
                PostJustCreated.INSTANCE.setValue(false);
                displayFragmentForTab(INDEX_FEED);
            }
        }

        // Registered on resume and unregistered in onPause, so share-post broadcasts reach the
        // view model only while this screen is in the foreground.
        if (sharePostBroadcastReceiver == null) {
            sharePostBroadcastReceiver = new SharePostBroadcastReceiver(viewModel);
            IntentFilter intf = new IntentFilter("org.solvoto.app.intent.filter.show_share_post_ui");
            ContextCompat.registerReceiver(this, sharePostBroadcastReceiver, intf, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    private void requestMissingUserData() {
        startActivity(AuthenticationActivity.getIntentCompleteUserData(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }


    /**
     * Returns false for a null or empty current user, so only a user with data who lacks required
     * fields is redirected.
     */
    private boolean areThereMissingUserData() {
        Person currentUser = Injector.getAppComponent().provideCurrentUser().getPerson();
        return currentUser != null && !org.solvoto.app.extensions.PersonExtensionsKt.isEmpty(currentUser) && org.solvoto.app.extensions.PersonExtensionsKt.missingRequiredData(currentUser);
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.inputs.onPause();

        // Unregisters the receiver registered in onResume; the field is nulled so the next resume
        // registers a fresh one.
        unregisterReceiver(sharePostBroadcastReceiver);
        sharePostBroadcastReceiver = null;
        isPaused = true;
    }

    /**
     * Back presses do not close the screen directly; confirmApplicationExit needs two presses
     * within 3 seconds.
     */
    @Override
    public void onBackPressed() {
        confirmApplicationExit();
    }

    /**
     * The container is made visible on every emission, but the rest runs only on the first. On a
     * fresh start, without saved state, the visit count goes up. Onboarding extras are handled,
     * the tab layout is rebuilt with a new badge subscription, and the last tab is shown. Then the
     * user's policy version is compared with the accepted one. If they differ, a consent dialog
     * appears after 3 seconds; otherwise install tracking is set up. With no current person,
     * neither happens.
     */
    private void continueOnCreateWhenApplicable() {
        binding.mainContainer.setVisibility(View.VISIBLE);

        if (!isContentViewDisplayed) {
            if (savedInstanceState == null) {
                // count a visit only on a fresh start
                SharedUserPreferencesHelper.incrementAppUserCount(this);
                Timber.d("incremented visit count = " + SharedUserPreferencesHelper.getAppUserCount(this));
            }

            handlePostOnboardingWhenApplicable();

            viewModel.inputs.onContentViewSet();

            binding.mainTabLayout.setTag(TAG_LIGHT);
            initializeTabLayout();

            displayFragmentForTab(previousTabPosition);
        }

        // The first block leaves the flag false, so this block also runs on that same first call
        // and then sets it.
        if (!isContentViewDisplayed) {
            isContentViewDisplayed = true;

            if (getCurrentUser().getPerson() != null) {
                final Person person = getCurrentUser().getPerson();

                if (person.getPolicyVersion() != null && person.getUserPolicy() != null) {

                    if (!person.getPolicyVersion().equals(person.getUserPolicy())) {
                        // the privacy policy changed: ask for consent after a short delay
                        person.setUserPolicy(person.getPolicyVersion());
                        Handler handler = new Handler();

                        handler.postDelayed(() -> {
                            // After the 3-second delay the dialog is shown only if the activity is
                            // neither finishing nor destroyed.
                            if (!isFinishing() && !this.isDestroyed()) {
                                createDialog(this, person)
                                        .show();
                            }
                        }, 3000);
                    } else {
                        setupInstallTracking();
                    }
                } else {
                    setupInstallTracking();
                }
            }
        }
    }

    /**
     * Builds the non-cancelable policy-consent dialog. The localized link text must appear inside
     * the consent text: indexOf gives -1 otherwise, and setSpan then throws. Accepting starts
     * install tracking and posts the policy version as a string; on success a PersonUpdatedAction
     * is dispatched to the store, and errors are ignored. Declining logs the user out.
     */
    public AlertDialog createDialog(Context context, Person gwPerson) {
        LayoutInflater li = LayoutInflater.from(this);
        View viewWithMessage = li.inflate(R.layout.viewholder_single_textline, null);

        TextView stringText = viewWithMessage.findViewById(R.id.stringText);
        String clickableLinkText = context.getText(R.string.profile_clickable_link_here).toString();
        String policyConsentEn = context.getText(R.string.profile_policy_consent_text).toString();
        Spannable messageSpannable = Spannable.Factory.getInstance().newSpannable(policyConsentEn);

        messageSpannable.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        handleExternalLink(GwConfig.getPrivacyPolicyUrl(), Source.Home.INSTANCE);
                    }
                },
                policyConsentEn.indexOf(clickableLinkText),
                policyConsentEn.indexOf(clickableLinkText) + clickableLinkText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight keeps the link from tinting when tapped. LinkMovementMethod is
        // what lets the ClickableSpan receive clicks at all.
        stringText.setHighlightColor(Color.TRANSPARENT);
        stringText.setText(messageSpannable);
        stringText.setMovementMethod(LinkMovementMethod.getInstance());
        return new AlertDialog.Builder(context)
                .setTitle(R.string.profile_policy_consent_title)
                .setCancelable(false)
                .setPositiveButton(R.string.check, (dialog, id) -> {
                    dialog.dismiss();

                    setupInstallTracking();

                    settingClientType.postAuthorization(Integer.toString(gwPerson.getPolicyVersion()))
                            .compose(bindToLifecycle())
                            .observeOn(Schedulers.io())
                            .subscribe(() -> {
                                store.dispatch(new PersonUpdatedAction(gwPerson));
                            }, e -> {
                            });
                })
                .setNegativeButton(R.string.logout, (dialog, id) -> Utils.disconnect(this))
                .setView(viewWithMessage)
                .create();
    }

    /**
     * While paused, the request is only remembered and is shown again from onResumeFragments. When
     * resumed, a dialog is added only if none with the tag exists, or the existing one is hidden
     * and the activity is still alive. In both resumed cases the pending flag is cleared.
     */
    private void showRatingDialog(Boolean __) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment ratingFragment = fm.findFragmentByTag("AppRatingFragment");
        if (isPaused) {
            showRatingDialogOnResume = true;
        } else {
            if (ratingFragment == null || (!ratingFragment.isVisible() && !this.isFinishing() && !this.isDestroyed())) {
                // Prevent double dialog with this check
                AppRatingFragment.newInstance(Source.Home.INSTANCE).show(fm, "AppRatingFragment");
            }

            showRatingDialogOnResume = false;
        }
    }

    /**
     * Only an intent carrying the onboarding extra set to true is passed to the view model. A null
     * intent is reported to Crashlytics instead.
     */
    private void handlePostOnboardingWhenApplicable() {
        final Intent intent = getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra("org.solvoto.onboarding.from_onboarding", false)) {
                viewModel.inputs.onPostOnboardingIntended(intent);
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(new CrashlyticsLogException("Main Activity intent is null : on create"));
        }
    }

    private void handleIterableDp(String deeplink, Source source) {
        ActivityExtensionKt.openDeepLink(MainActivity.this, deeplink, source);
        // Replaces the launch intent so later getIntent calls see a plain MAIN intent rather than
        // the handled link.
        setIntent(new Intent(Intent.ACTION_MAIN)); // replace the handled intent
    }

    /**
     * A value of 0 opens the full verification activity. Any other value shows the dialog, but
     * only if none is already showing and the activity is alive. executePendingTransactions
     * commits the dialog fragment at once instead of on the next frame.
     */
    private void showVerification(final long timeSinceLastDialog) {
        if (timeSinceLastDialog == 0) {
            startActivity(VerificationActivity.newInstance(this));
        } else {
            if (!isVerificationDialogShowing && !isFinishing() && !this.isDestroyed()) {

                isVerificationDialogShowing =  true;
                VerificationDialog dialog = VerificationDialog.Companion.newInstance();
                dialog.setOnDismissListener(() -> {
                    isVerificationDialogShowing = false;
                });
                dialog.show(getSupportFragmentManager(), "verificationDialog");
                getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    private void handleVerificationLink(Uri uri) {
        VerificationActivity.startHandleVerificationLink(this, uri);
    }

    /**
     * Returns early on a finishing or destroyed activity and dismisses any earlier error dialog
     * first. The non-cancelable dialog offers Wi-Fi settings and a retry, which goes back to the
     * view model.
     */
    private void displayDataLoadingErrorDialog() {

        if (isFinishing() || this.isDestroyed()) {
            return;
        }

        if (wifiSettingsDialog != null && wifiSettingsDialog.isShowing()) {
            wifiSettingsDialog.dismiss();
        }

        wifiSettingsDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.error_loading_data)
                .setMessage(R.string.error_generic_check_internet)
                .setNeutralButton(R.string.wifi_settings, (dialog, id) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .setNegativeButton(R.string.retry, (dialog, id) -> viewModel.inputs.onRetryDataLoad())
                .setCancelable(false)
                .show();
    }

    private void showMixpanelNotificationIfAvailable() {

        // When the remote tour version is 1, the Mixpanel notification is skipped for users
        // without the first-time tour flag.
        if (FirebaseRemoteConfig.getInstance().getValue("hashtagfeedtour_version").asLong() == 1) {
            if (!Injector.getAppComponent().provideCurrentUser().getPerson().hasFlag("guidedtourfirsttime")) {
                return;
            }
        }

        // Show notification Modal when the app opens
        MixpanelAPI.getInstance(this, GwConfig.mixpanelToken()).getPeople().showNotificationIfAvailable(this);
    }

    /**
     * Builds the inbox badge count. The unread channels are combined with the optional pending
     * invites, and the unread threads are added to that total. For example, 2 unread channels, 1
     * pending invite and 3 unread threads give a badge of 6. distinctUntilChanged updates the
     * badge only when the total changes, a total of 0 hides it, and errors are ignored.
     */
    private void initializeTabLayout() {
        // Inbox tab
        if (inboxBadgeDisposable != null) {
            inboxBadgeDisposable.dispose();
        }
        inboxBadgeDisposable = Observable.combineLatest(
                Injector.getAppComponent().provideStore().outputs().userState().unreadChannelListObservable(),
                Injector.getAppComponent().provideStore().outputs().channelsState().pendingInviteChannels(),
                (normalChannels, pendingChannels) -> {
                    int pendingCount = 0;
                    // An empty Optional counts as zero pending invites.
                    if(pendingChannels.isPresent()) {
                        pendingCount += pendingChannels.get().size();
                    }

                    return normalChannels.size() + pendingCount;
                }
        ).flatMap(count ->
                Injector.getAppComponent().provideStore().outputs().userState().unreadThreadListObservable()
                        .map(unreadMessages -> unreadMessages.size() + count)
        )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .distinctUntilChanged()
                .subscribe(totalUnreadCount -> {
                    BadgeDrawable inboxBadge = binding.mainTabLayout.getOrCreateBadge(R.id.navigation_inbox);
                    if (totalUnreadCount > 0) {
                        inboxBadge.setBackgroundColor(getResources().getColor(R.color.gw_red));
                        inboxBadge.setVisible(true);
                        inboxBadge.setNumber(totalUnreadCount);
                    } else {
                        inboxBadge.setVisible(false);
                    }
                }, throwable -> {
                });


        // Refresh the pager when the job preferences change
        store.outputs().jobsState().jobPreferences().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(menu -> {
                    if (fragmentPagerAdapter != null) {
                        fragmentPagerAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Child 2 of the menu view is the middle create item, and its icon view is resized to a 40 dp
     * square.
     */
    private void updateBottomNavigationCreateIcon() {
        View viewNavigationCreateItem = ((BottomNavigationMenuView) binding.mainTabLayout.getChildAt(0)).getChildAt(2);
        View iconView = viewNavigationCreateItem.findViewById(R.id.navigation_bar_item_icon_view);
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int avatarSize = 40;

        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, avatarSize, displayMetrics);
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, avatarSize, displayMetrics);
        iconView.setLayoutParams(layoutParams);
    }

    /**
     * Bundle.EMPTY marks "no arguments"; the feed highlight below checks for this exact instance
     * by reference.
     */
    public void displayFragmentForTab(int tabPosition) {
        displayFragmentForTab(tabPosition, Bundle.EMPTY);
    }

    /**
     * Tells the view model, sets the app bar for the tab, scrolls to top on a repeated tap, then
     * switches the page without animation. For the feed, a non-empty bundle's "xp" entry is posted
     * to the activity-scoped HomeArchViewModel as the entry to highlight. The requested tab is
     * then recorded and its menu item checked.
     */
    public void displayFragmentForTab(int tabPosition, final Bundle args) {
        viewModel.inputs.onTabSelected(tabPosition);

        setToolbarVisibilityIfNeeded(tabPosition);

        // If you select the same tab again, scroll to top
        if (binding.mainViewPager.getCurrentItem() == tabPosition) {
            scrollToTop();
        }

        binding.mainViewPager.setCurrentItem(tabPosition, false);

        if (currentTab == tabPosition) {
            // viewpager's onPageSelected will not get triggered when tab switch requested while already in the tab
            // updating here so it can reset its internal state
            currentTab = binding.mainViewPager.getCurrentItem();
        }

        if (tabPosition == INDEX_FEED) {
            if (args != Bundle.EMPTY) {
                // Uses the application's connected-component factory, which gives the same
                // HomeArchViewModel instance for this activity that other users of the same
                // factory get.
                ViewModelProvider viewModelProvider = new ViewModelProvider(this, ((SolvotoApp) getApplication()).connectedComponent().provideViewModelFactory());
                HomeArchViewModel viewModel = viewModelProvider.get(HomeArchViewModel.class);
                if (viewModel != null && viewModel instanceof HomeArchViewModel) {
                    GwExperienceEntry xp = (GwExperienceEntry) args.getSerializable("xp");
                    // postValue delivers the entry asynchronously on the main thread.
                    viewModel.getHighlightEntry().postValue(xp);
                }
            }
        }

        previousTabPosition = tabPosition;
        updateBottomNavigationSelectedIcon(tabPosition);
    }

    private void updateBottomNavigationSelectedIcon(int tabPosition) {
        // The create item takes menu slot 2 without having a page, so pager indexes from 2 upward
        // move one slot right. Pager index 1 stays at slot 1, and pager index 2 becomes slot 3.
        int bottomNavBtnPosition = tabPosition >= 2 ? tabPosition + 1 : tabPosition;
        boolean isProfileTab = tabPosition == INDEX_PROFILE;

        // Any failure updating the icon or checked item is printed and swallowed, so tab switching
        // continues.
        try {
            setProfileTabIconChecked(isProfileTab);
            binding.mainTabLayout.getMenu().getItem(bottomNavBtnPosition).setChecked(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every fragment the adapter has created and that implements FragmentVisibilityHandler is told
     * whether its index is the selected one. Pages not yet created return null and are skipped.
     */
    private void notifyFragmentVisibilityChanged(int position) {
        for (int i = 0; i < fragmentPagerAdapter.getItemCount(); i++) {
            Fragment fragment = fragmentPagerAdapter.getFragment(i);
            if (fragment != null && fragment instanceof FragmentVisibilityHandler) {
                FragmentVisibilityHandler handler = (FragmentVisibilityHandler) fragment;
                handler.onVisibilityChanged(i == position);
            }
        }
    }

    private void scrollToTop() {
        // trigger the scroll to top on all fragments if possible
        Intent intent = new Intent("GoToTopIntent");
        // The local broadcast reaches any fragment listening for "GoToTopIntent", whichever page
        // it is on.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // scroll the current fragment only as well just in case we didn't hit all valid scrollable fragments
        try {
            // The current page is also scrolled directly in case it does not listen for the
            // broadcast; failures are printed and swallowed.
            Fragment fragment = fragmentPagerAdapter.getFragment(currentTab);
            if (fragment instanceof ScrollableFragment) {
                ScrollableFragment scrollableFragment = (ScrollableFragment) fragment;
                scrollableFragment.scrollToTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discover, inbox and profile hide the app bar and drop the pager's scrolling behavior. The
     * feed shows the app bar expanded and gives the pager ScrollingViewBehavior so it lays out
     * under it. Other indexes leave both unchanged. The bottom bar's original behavior is captured
     * on the first call.
     */
    private void setToolbarVisibilityIfNeeded(int tabPosition) {
        final CoordinatorLayout.LayoutParams viewPagerLayoutParams = (CoordinatorLayout.LayoutParams) binding.mainViewPager.getLayoutParams();
        final CoordinatorLayout.LayoutParams mainTabsLayoutParams = (CoordinatorLayout.LayoutParams) binding.mainTabLayout.getLayoutParams();

        if (bottomNavigationBehavior == null) {
            bottomNavigationBehavior = mainTabsLayoutParams.getBehavior();
        }

        switch (tabPosition) {
            case INDEX_DISCOVER:
                binding.appBar.setVisibility(View.GONE);
                viewPagerLayoutParams.setBehavior(null);
                break;

            case INDEX_FEED:
                binding.appBar.setVisibility(View.VISIBLE);
                binding.appBar.setExpanded(true);
                viewPagerLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                ViewExtensionKt.setToolbarScrollBehavior(binding.toolbar, false);
                break;

            case INDEX_INBOX:
            case INDEX_PROFILE:
                binding.appBar.setVisibility(View.GONE);
                viewPagerLayoutParams.setBehavior(null);
                break;
        }

        // Layout is requested on both the pager and its container so the changed CoordinatorLayout
        // behavior takes effect.
        binding.mainViewPager.requestLayout();
        binding.mainContainer.requestLayout();
    }

    /**
     * Called for every refresh value after the first; the string is only logged.
     */
    private void refreshTabLayout(String __) {
        initializeTabLayout();
        Timber.d("refreshTabLayout: %s", __);
    }

    public void confirmApplicationExit() {
        if (isApplicationExitConfirmed) {
            finish();
        } else {
            // The first press shows a toast and arms the flag for 3 seconds; a second press in
            // that window finishes the activity.
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            isApplicationExitConfirmed = true;
            new Handler().postDelayed(() -> isApplicationExitConfirmed = false, 3000);
        }
    }

    private void handleActionIntentWhenApplicable(Bundle intentExtras) {
        // A null bundle is ignored. Otherwise the push payload is parsed and a click event is
        // tracked when it names an event. The deep link goes to the view model only when it is
        // non-null and non-empty.
        if (intentExtras != null) {
            FCMPunoModel puno = PushNotificationUtils.bindPunoFromBundle(intentExtras);
            String deepLink = PushNotificationUtils.buildDeeplink(puno, getApplicationContext(), this, Source.Home.INSTANCE);

            if (puno.getEvent() != null) {
                Injector.getAppComponent().provideSegmentManager().trackEvent(this, "Notification clicked", SegmentEventLogger.notificationClicked(puno.getEvent(), "punos", puno.getCtaLink()));
            }

            if (deepLink != null && !deepLink.isEmpty()) {
                viewModel.inputs.onDeepLinkIntended(deepLink, intentExtras);
            }
        }
    }

    /**
     * Runs once per install, guarded by a shared-preferences flag. On an OK response the referrer
     * string is put in an intent's "referrer" extra and handed to Mixpanel's receiver, then the
     * flag is set. Any other response only ends the connection, leaving the flag unset so a later
     * call tries again.
     */
    private void setupInstallTracking() {
        if (!SharedUserPreferencesHelper.isInstallTrackingSetup(this)) {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // Connection established.
                            Intent responseIntent = new Intent();
                            try {
                                String referrerString = referrerClient.getInstallReferrer().getInstallReferrer();
                                GwLog.d(TAG, "referrer obtained = " + referrerString);
                                responseIntent.putExtra("referrer", referrerString);
                            } catch (RemoteException e) {
                                CrashlyticsLog.log(e);
                                e.printStackTrace();
                            }
                            new InstallReferrerReceiver().onReceive(MainActivity.this, responseIntent);
                            SharedUserPreferencesHelper.setKeyInstallTrackingSetup(MainActivity.this);
                            referrerClient.endConnection();
                            break;
                        default:
                            referrerClient.endConnection();
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        }
    }

    private void initAppVersionCheck() {
        Siren siren = Siren.getInstance(getApplicationContext());
        // Major, minor and patch updates force an update, while revision updates only offer one.
        // The check runs immediately using the string resource passed to Siren.
        siren.setMajorUpdateAlertType(SirenAlertType.FORCE);
        siren.setMinorUpdateAlertType(SirenAlertType.FORCE);
        siren.setPatchUpdateAlertType(SirenAlertType.FORCE);
        siren.setRevisionUpdateAlertType(SirenAlertType.OPTION);
        siren.checkVersion(this, SirenVersionCheckType.IMMEDIATELY, getString(R.string.siren));
    }

    private void showCreateXpBottomSheet() {
        // Opens the create-experience screen with a null intent.
        GwActivityStarter.activityCreateExperienceWithIntent(this, null);
    }

    private void showShareDialogForPost(GwExperienceEntry postEntry) {
        // Both share dialogs use the same "congrats" fragment tag.
        CreatePostCongratsFragment.newInstance(CreatePostCongratsFragment.Companion.getMODAL_TYPE_POST(), postEntry).show(getSupportFragmentManager(), "congrats");
    }

    private void showShareActivityForAchievement(GwExperienceEntry postEntry) {
        CreatePostCongratsFragment.newInstance(CreatePostCongratsFragment.Companion.getMODAL_TYPE_ACHIEVEMENT(), postEntry).show(getSupportFragmentManager(), "congrats");
    }

    @Override
    public void onRatingSubmitted() {
    }

    public int getCalculatedNavigationHeight() {
        // Returns the bar's last measured height, which is 0 before the first measure pass.
        return binding.mainTabLayout.getMeasuredHeight();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (fragmentPagerAdapter != null) {
            Parcelable parcelable = fragmentPagerAdapter.saveState();
            // Saved under the same key initViewPager reads, so the pager's fragments come back
            // after recreation.
            outState.putParcelable("org.solvoto.intent.tab_adapter_state", parcelable);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResumeFragments() {
        Timber.d("onResumeFragments");
        // The paused flag is cleared here, after fragments resume, so a deferred rating dialog can
        // be added as a fragment.
        super.onResumeFragments();

        isPaused = false;

        if (showRatingDialogOnResume) {
            showRatingDialog(true);
        }

        // Re-syncs the checked menu item and profile icon with the last requested tab when
        // returning to the screen.
        updateBottomNavigationSelectedIcon(previousTabPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results of the people and opportunity onboarding screens are only logged.
        if (requestCode == GwRequestCode.RQ_PEOPLE_ONBOARDING && resultCode == Activity.RESULT_OK) {
            Timber.d("PEOPLE ONBOARDING FINISHED");
        } else if (requestCode == GwRequestCode.RQ_OPPTY_ONBOARDING && resultCode == Activity.RESULT_OK) {
            Timber.d("OPPORTUNITY ONBOARDING FINISHED");
        }
    }
}
