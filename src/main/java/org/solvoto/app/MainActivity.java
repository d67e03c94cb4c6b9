/*
 * Runs the app's main screen: a bottom navigation bar that switches a ViewPager2 of four fragment
 * pages, plus dialogs and other screens opened on the view model's request. onCreate subscribes to
 * the view model's outputs and the store, but the layout is only inflated and bound once the view
 * model emits continueOnCreate. From then on, displayFragmentForTab is the single path for
 * changing pages; it creates the pager adapter lazily and keeps currentTab, previousTabPosition
 * and the profile icon's layers in step with the selected page. Receivers are registered and
 * unregistered in pairs (onCreate/onDestroy and onResume/onPause), and a static reference exposes
 * the live activity.
 */
package org.solvoto.app;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.InstallReferrerReceiver;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.skyfishjy.library.RippleBackground;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.PostJustCreated;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import org.solvoto.app.clean.presentation.feature.authentication.AuthenticationActivity;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.main.FragmentVisibilityHandler;
import org.solvoto.app.clean.presentation.feature.main.ScrollableFragment;
import org.solvoto.app.clean.presentation.feature.notification.SilentNotificationHandler;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog;
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel;
import org.solvoto.app.clean.presentation.util.extension.ViewExtensionKt;
import org.solvoto.app.clean.presentation.util.permission.LocationPermissionManager;
import org.solvoto.app.clean.presentation.util.permission.NotificationPermissionManager;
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
import org.solvoto.app.rx.domain.main.utils.BundleUtils;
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
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.fcm.utils.PushNotificationUtils;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.ui.widget.toolbar.GwToolbar;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.app.utils.PixelUtils;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;

import timber.log.Timber;

@RequiresActivityViewModel(MainViewModel.class)
public class MainActivity extends RxActivityLifeCycle<MainViewModel> implements AppRatingFragment.Delegate, FeedbackBottomSheetFragment.Delegate {

    public static final String INTENT_ACTION_PUNO = "puno";
    public static final String ORIGIN_ONBOARDING = "origin_onboarding";
    private static final String TAG = "MainActivity";
    private static final String TAG_DARK = "dark";
    private static final String TAG_LIGHT = "light";
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null when no MainActivity
     * is alive; with two instances, the latest one created is held and the first one destroyed
     * clears it.
     */
    private static MainActivity instance;

    /**
     * Static factory that overloads Activity.getIntent() by signature; with relaunch the activity
     * starts in a new task and every activity of the existing task is cleared.
     */
    public static Intent getIntent(Context context, boolean relaunch) {
        Intent intent = new Intent(context, MainActivity.class);
        if (relaunch) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static MainActivity getInstance() {
        return instance;
    }

    /** A readable dump of the bundle for the logs (see BundleUtils). */
    public static String bundleToString(Bundle bundle) {
        return BundleUtils.bundleToString(bundle);
    }

    /**
     * All bound views stay null until ButterKnife.bind runs in continueOnCreateWhenApplicable,
     * which is why tabLayout, viewPager and toolbar are null-checked in callbacks that can fire
     * earlier.
     */
    @BindView(R.id.main_view_pager) ViewPager2 viewPager;
    @BindView(R.id.app_bar) View appBar;
    @BindView(R.id.toolbar) GwToolbar toolbar;
    @BindView(R.id.main_tab_layout) public BottomNavigationView tabLayout;
    @BindView(R.id.main_container) CoordinatorLayout mainCoordinator;
    @BindView(R.id.tv_home_guided_tour_tooltip) TextView guidedTourTooltip;
    @BindView(R.id.cl_guided_tour_overlay_home) ConstraintLayout constraintLayoutGuidedTour;
    @BindView(R.id.ripplEfect1) RippleBackground rippleBg1;
    @BindView(R.id.ripplEfect3) RippleBackground rippleBg3;

    @BindView(R.id.handEmoji1) TextView handEmoji1;
    @BindView(R.id.handEmoji3) TextView handEmoji3;

    @BindView(R.id.fakeClicker) TextView fakeClicker;
    @BindView(R.id.fakeClicker3) TextView fakeClicker3;
    @BindView(R.id.llPopupMsg) LinearLayout linearLayoutPopupMessage;

    /**
     * Pager position of the page on screen, written by the pager's page callback; it starts at 1,
     * the page shown first. Page 3 is the profile page, which loadUserPicture uses to redraw the
     * checked ring.
     */
    public int currentTab = 1;
    public MenuItem createMenuItem;
    @Inject ViewModelFactory viewModelFactory;
    /**
     * Taken from the connected environment in onCreate and used only by the policy consent dialog
     * to post the accepted policy version.
     */
    SettingClientType settingClientType;
    VerificationViewModel verificationViewModel;
    Animation bounce;

    private MainContentFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Kept so that a second loading error dismisses the dialog already on screen instead of
     * stacking another one.
     */
    private AlertDialog wifiSettingsDialog;
    private GwTooltip completeProfileTooltip;
    private GwTooltip addFirstXpTooltip;
    /**
     * Armed by the first back press and disarmed by a delayed task after 3000 ms; see
     * confirmApplicationExit.
     */
    private boolean isApplicationExitConfirmed;
    /**
     * Pager position last chosen through the bottom bar (0 feed, 1 discover, 2 channels, 3
     * profile). onResume uses it to re-check the matching menu item, and uncheckPreviousTab to
     * clear it.
     */
    private int previousTabPosition;
    /**
     * True until onResumeFragments and again from onPause; while true, a rating request is stored
     * in showRatingDialogOnResume instead of being shown.
     */
    private boolean isPaused = true;
    private boolean showRatingDialogOnResume = false;
    /**
     * Guards the one-time layout setup, so a repeated continueOnCreate emission does not inflate
     * the layout, rebind views or rerun the policy check.
     */
    private boolean isContentViewDisplayed;
    /**
     * Captured once from the bottom bar's CoordinatorLayout params the first time
     * setToolbarVisibilityIfNeeded runs.
     */
    private CoordinatorLayout.Behavior bottomNavigationBehavior = null;

    private LocationPermissionManager locationPermissionManager;
    private NotificationPermissionManager notificationPermissionManager;
    /**
     * Kept because the layout and pager adapter are built later, when continueOnCreate fires, and
     * the adapter restores its saved state from this bundle.
     */
    private Bundle savedInstanceState;
    private MainActivityNavigationBroadcastReceiver navigationBroadcastReceiver;
    private SharePostBroadcastReceiver sharePostBroadcastReceiver;
    private SilentNotificationHandler silentNotificationHandler;
    private VerificationDialog verificationDialog;
    /**
     * Not bound to the lifecycle, so it is disposed by hand in initializeTabLayout before
     * resubscribing and again in onDestroy.
     */
    private Disposable channelsBadgeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG).d("MainActivity.onCreate()");
        // Must run before the next line, because viewModelFactory is an @Inject field that is
        // still null until injection fills it.
        AndroidInjection.inject(this);
        verificationViewModel = new ViewModelProvider(this, viewModelFactory).get(VerificationViewModel.class);
        locationPermissionManager = new LocationPermissionManager(this);
        notificationPermissionManager = new NotificationPermissionManager(this);
        verificationDialog = VerificationDialog.Companion.newInstance();
        this.settingClientType = Injector.getConnectedComponent().provideConnectedEnvironment().settingClient();
        this.savedInstanceState = savedInstanceState;
        instance = this;
        // Hands any deeplink info found on this activity to the save-deeplink use case so it can
        // be read later.
        ViewExtensionKt.checkDeeplink(this, deeplinkInfo -> Injector.getAppComponent().provideDeeplinkUseCases().getSaveDeeplinkUseCase().invoke(deeplinkInfo));
        // Layout inflation and binding happen only here, not in onCreate; errors on this stream
        // are swallowed so the subscription does not crash the activity.
        viewModel.outputs.continueOnCreate()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> continueOnCreateWhenApplicable(), e -> {});

        viewModel.outputs.displayCreateExperienceScreenWithIntent()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::displayCreateExperienceScreen);

        // Emissions without an intent open the create-post screen through the null branch of
        // displayCreateExperienceScreen.
        viewModel.outputs.displayCreateExperienceScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> displayCreateExperienceScreen(null));

        // A timestamp of 0 opens the verification activity; any other value shows the verification
        // dialog (see showVerification).
        viewModel.outputs.displayVerification()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeStamp -> showVerification(timeStamp));

        viewModel.outputs.openDeepLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> ActivityExtensionKt.openDeepLink(this, s, Source.Home.INSTANCE));

        // The filter drops errors that arrive while the activity is finishing, so no dialog is
        // built for a closing window.
        viewModel.outputs.displayDataLoadingErrorDialog()
                .compose(bindToLifecycle())
                .filter(__ -> !isFinishing())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> displayDataLoadingErrorDialog(), e -> {});

        // Only "following" messages pass. The user lookup runs on the io scheduler and the result
        // is handled on the main thread; the bottom sheet is skipped when the followed slug is the
        // current user's own slug, and a failed lookup shows the generic error snackbar.
        viewModel.outputs.displayAutomatedMessage()
                .compose(bindToLifecycle())
                .filter(it -> it.getStatus().equals("following"))
                .observeOn(Schedulers.io())
                .flatMap(it -> Injector.getConnectedComponent().provideUserRepository().getUserInformation(it.getSlug()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (!Injector.getUserSlug().equals(user.getSlug())) {
                        UserFollowedBottomSheetFragment.Companion.displayFollowBottomSheet(getSupportFragmentManager(), user);
                    }
                }, error -> displaySnackbar(getString(R.string.error_generic)));

        // Each opportunity is delayed by 100 ms before the details screen is started.
        viewModel.outputs.displayOpportunityDetails()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribe(opportunity -> GwActivityStarter.activityRecommendedOpportunityDetailsWithId(this, opportunity, 6));

        // Switches to the feed page without updating previousTabPosition; only the bottom bar
        // listener changes that value.
        viewModel.outputs.displayHomeTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((args) -> {
                    this.uncheckPreviousTab();
                    this.displayFragmentForTab(0,args);
                });

      // Pager page 1 and menu item 1 share the same index, so the discover item is checked
      // directly.
      viewModel.outputs.displayDiscoverTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((args) -> {
                    this.uncheckPreviousTab();
                    this.displayFragmentForTab(1,args);
                    this.tabLayout.getMenu().getItem(1).setChecked(true);
                });

        // Opens a separate screen; the pager page and the checked tab stay as they are.
        viewModel.outputs.displayNetworkTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((args) -> {
                    GwActivityStarter.activityPeople(this);
                });

        // Reuses pager page 1, then removeCheckedTab leaves none of the four page items shown as
        // checked.
        viewModel.outputs.displayHashtagTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((args) -> {
                    this.displayFragmentForTab(1,args);
                    removeCheckedTab();
                });

        viewModel.outputs.handleVerificationLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    handleVerificationLink(uri);
                });
       // Pager page 2 maps to menu item 3, because menu item 2 is the create action, which has no
       // page.
       viewModel.outputs.displayInboxTab()
               .compose(bindToLifecycle())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe((args) ->  {
                   Timber.d("Displaying channels tab");
                   this.displayFragmentForTab(2,args);
                   this.tabLayout.getMenu().getItem(3).setChecked(true);
               }) ;
        viewModel.outputs.displayOpportunitiesTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((args) -> {
                    GwActivityStarter.activityOpportunity(this);
                });
        viewModel.outputs.displayChatTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((args) ->  GwActivityStarter.activityThreadList(this));
        // The profile badge is cleared before the page is shown; the page is 3 while the profile
        // menu item is 4.
        viewModel.outputs.displayProfileTab()
                .compose(bindToLifecycle())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe((args) -> {
                    setProfileBadgeVisible(false);
                    this.displayFragmentForTab(3, args);
                    removeCheckedTab();
                });

        viewModel.outputs.displayGroupsTab()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((args) -> GwActivityStarter.activityGroupList(this));

        viewModel.outputs.showCreateXpBottomSheet()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> showCreateXpBottomSheet());

        viewModel.outputs.showShareActivityForAchievement()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xpEntry -> showShareActivityForAchievement(xpEntry));

        viewModel.outputs.showShareDialogForPost()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xpEntry -> showShareDialogForPost(xpEntry));

       // The worker is started from the computation scheduler, and failures are recorded to
       // Crashlytics rather than thrown.
       viewModel.outputs.startFcmTokenService()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(__ -> ContextExtensionsKt.startFcmTokenWorker(this), e -> FirebaseCrashlytics.getInstance().recordException(e));

        viewModel.outputs.showMixpanelNotificationIfAvailable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> showMixpanelNotificationIfAvailable(), e -> {});

        // take(1) limits the store version check to the first emission for this activity instance.
        viewModel.outputs.performApiVersionCheck()
                .compose(bindToLifecycle())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> initAppVersionCheck());

        // The first emission is skipped; each later one rebuilds the channels badge subscription
        // through initializeTabLayout.
        viewModel.outputs.refreshTabLayout()
                .skip(1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshTabLayout);

        viewModel.outputs.iterableDeepLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.neverError())
                .subscribe(deepLink -> handleIterableDp(deepLink, Source.Home.INSTANCE));

        viewModel.outputs.showRatingDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.neverError())
                .subscribe(this::showRatingDialog);

        // Each bundle is turned into a push-notification deep link by
        // handleActionIntentWhenApplicable; neverError plus the empty error handler keep the
        // stream from terminating the activity.
        viewModel.outputs.solvoToPushNotifDeepLink()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.neverError())
                .subscribe(__ -> handleActionIntentWhenApplicable(__), e -> {});

        viewModel.outputs.loadUserPicture()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadUserPicture);

        viewModel.outputs.finish()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ ->  {
                    finish();
                });

        // Any change of the user's level hides the profile badge; the toolbar check skips
        // emissions that arrive before the layout is bound.
        this.store.outputs().userState()
                .level()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> {
                    if(toolbar == null) {
                        return;
                    }
                    setProfileBadgeVisible(false);
                });

        // Registered as not exported, so only broadcasts from this app reach it; onDestroy
        // unregisters it, matching this registration.
        navigationBroadcastReceiver = new MainActivityNavigationBroadcastReceiver(viewModel);
        IntentFilter navigationIntent = new IntentFilter("org.solvoto.app.intent.filter.change_main_activity_navigation");

        ContextCompat.registerReceiver(this, navigationBroadcastReceiver, navigationIntent, ContextCompat.RECEIVER_NOT_EXPORTED);

        this.bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        silentNotificationHandler = new SilentNotificationHandler(this);

        // The token request only logs success; failures are ignored here.
        getFirebaseToken();
    }

    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.d("FCM token obtained");
            }
        });
    }

    /**
     * The profile icon (menu item 4) must be a LayerDrawable with at least three layers, or the
     * cast and setDrawable fail. Layer 0 holds the checked ring, layer 1 the picture and layer 2
     * the badge dot. Hiding the badge also records in preferences that it was shown.
     */
    private void setProfileBadgeVisible(boolean visible) {
        if (this.tabLayout == null) { return; }

        LayerDrawable menuItemDrawable = (LayerDrawable) this.tabLayout.getMenu().getItem(4).getIcon();
        if (menuItemDrawable == null) { return; }

        Timber.d("visible = " + visible);
        // Layer 2 is cleared first so both branches start from an empty badge slot.
        menuItemDrawable.setDrawable(2, null);

        if (visible) {
            menuItemDrawable.setDrawable(2, ContextCompat.getDrawable(this, R.drawable.solvoto_dark_grey_circle));
        } else {
            BadgesSharedPrefHelper.setProfileBadgeShown(this, true);
        }

        // The icon is set to null and then back to the same LayerDrawable so the menu item
        // re-applies the changed layers.
        this.tabLayout.getMenu().getItem(4).setIcon(null);
        this.tabLayout.getMenu().getItem(4).setIcon(menuItemDrawable);
    }

    /**
     * Profile (position 3) shows its checked state through layer 0 of its icon, so it is cleared
     * through setProfileTabIconChecked; other positions uncheck the menu item with the same index.
     */
    private void uncheckPreviousTab() {
        if (this.previousTabPosition == 3) {
            this.setProfileTabIconChecked(false);
        } else {
            this.tabLayout.getMenu().getItem(previousTabPosition).setChecked(false);
        }
    }

    // Hide the statusbar in Activity
    private void hideStatusBar() {
        // The window's decor view is configured by setDecor and the status bar is made
        // transparent, so content draws behind it.
        ViewExtensionKt.setDecor(getWindow().getDecorView());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Loads the user's picture into layer 1 of the profile tab icon, using the bundled placeholder
     * when the name is null or empty. The bitmap is circle-cropped to a 40 dp square; at a density
     * of 3 that is 120 by 120 px.
     */
    private void loadUserPicture(String pictureName) {
        // Stops before starting a Glide load for an activity that is already finishing.
        if (isFinishing()) { return; }

        final int size = PixelUtils.dpToPixel(this, 40);

        if (!TextUtils.isEmpty(pictureName)) {
            String imageUrl = PictureUtils.buildPictureUrl(pictureName, "profile", "medium");
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.profile_placeholder))
                    .into(new CustomTarget<Bitmap>(size, size) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // The Glide callback can arrive before binding has run, so a null
                            // tabLayout ends it quietly.
                            if (tabLayout == null) {
                                return;
                            }
                            // The picture layer is inset by 2 dp on every side, leaving room for
                            // the ring in layer 0 to show around it.
                            int pad = PixelUtils.dpToPixel(MainActivity.this, 2);
                            Drawable resizedProfilePic = new BitmapDrawable(getResources(), resource);
                            LayerDrawable menuItemDrawable = (LayerDrawable) tabLayout.getMenu().getItem(4).getIcon();
                            menuItemDrawable.setDrawable(1, resizedProfilePic);
                            menuItemDrawable.setLayerInset(1, pad, pad, pad, pad);
                            // Re-applies the checked ring when the profile page (pager position 3)
                            // is on screen, since the icon was just changed.
                            setProfileTabIconChecked(currentTab == 3);
                            tabLayout.getMenu().getItem(4).setIcon(null);
                            tabLayout.getMenu().getItem(4).setIcon(menuItemDrawable);
                        }

                        // Nothing is done on clear, so the icon keeps the last bitmap it received.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {}

                    });
        } else {
            // With no picture name, the placeholder resource goes through the same crop and layer
            // update as a remote picture.
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.profile_placeholder)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.profile_placeholder))
                    .into(new CustomTarget<Bitmap>(size, size) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            if (tabLayout == null) {
                                return;
                            }
                            int pad = PixelUtils.dpToPixel(MainActivity.this, 2);
                            Drawable resizedProfilePic = new BitmapDrawable(getResources(), resource);
                            LayerDrawable menuItemDrawable = (LayerDrawable) tabLayout.getMenu().getItem(4).getIcon();
                            menuItemDrawable.setDrawable(1, resizedProfilePic);
                            menuItemDrawable.setLayerInset(1, pad, pad, pad, pad);
                            setProfileTabIconChecked(currentTab == 3);
                            tabLayout.getMenu().getItem(4).setIcon(null);
                            tabLayout.getMenu().getItem(4).setIcon(menuItemDrawable);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {}

                    });
        }
    }


    /**
     * Draws or removes the dark grey ring in layer 0 of the profile icon; it does nothing before
     * binding or when the icon is missing.
     */
    private void setProfileTabIconChecked(Boolean checked) {
        if (this.tabLayout == null) { return; }

        LayerDrawable layerDrawable = (LayerDrawable) this.tabLayout.getMenu().getItem(4).getIcon();
        if (layerDrawable == null) { return; }

        Timber.d("checked = " + checked);
        layerDrawable.setDrawable(0, null);
        if (checked) {
            layerDrawable.setDrawable(0, ContextCompat.getDrawable(this, R.drawable.solvoto_dark_grey_circle));
        }

        this.tabLayout.getMenu().getItem(4).setIcon(null);
        this.tabLayout.getMenu().getItem(4).setIcon(layerDrawable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The user's location is refreshed only when the permission manager says an update is due.
        if (this.locationPermissionManager.shouldUpdateUserLocation()) {
            this.locationPermissionManager.updateUserLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        // Pairs with the registration in onCreate; the badge subscription is disposed here because
        // it is not tied to bindToLifecycle.
        unregisterReceiver(navigationBroadcastReceiver);
        navigationBroadcastReceiver = null;
        if (this.channelsBadgeDisposable != null) {
            this.channelsBadgeDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            // The view model may be absent if creation did not complete, so the resume input is
            // only sent when it exists.
            viewModel.inputs.onResume();
        }
        // Refreshes the remote config values that showMixpanelNotificationIfAvailable reads.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // A person with missing required data is sent to the data completion flow, and this
        // activity finishes.
        if (areThereMissingUserData()) { requestMissingUserData(); }
        // Asks for notification permission, passing 5000 to the permission manager.
        notificationPermissionManager.requestPermission(5000);

        // Restores the checked bottom bar item after returning, for example from the create
        // screen, which had selected the create item.
        if (this.tabLayout != null && this.previousTabPosition != -1) {
            Timber.d("Setting previous index to true : %s", this.previousTabPosition);
            // The flag is set when the create item is tapped; if a new post exists, the feed page
            // is shown and the flag is cleared so this happens once.
            if (this.viewModel.isThereAnyNewPost() && PostJustCreated.INSTANCE.getValue()) {
                PostJustCreated.INSTANCE.setValue(false);
                this.displayFragmentForTab(0);
            } else if (previousTabPosition != 2&&previousTabPosition != 3) {
                this.tabLayout.getMenu().getItem(previousTabPosition).setChecked(true);
            } else {
                // Positions 2 and 3 map to menu items 3 and 4 because menu item 2 is the create
                // action; for example, channels at position 2 re-checks item 3.
                this.tabLayout.getMenu().getItem(previousTabPosition +1).setChecked(true);
            }
        }

        // The null check keeps a single registration; onPause unregisters the receiver and nulls
        // the field so the next resume registers again.
        if(sharePostBroadcastReceiver == null) {
            sharePostBroadcastReceiver = new SharePostBroadcastReceiver(this.viewModel);
            IntentFilter sharePostUiIntent = new IntentFilter("org.solvoto.app.intent.filter.show_share_post_ui");
            ContextCompat.registerReceiver(this, sharePostBroadcastReceiver, sharePostUiIntent, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    private void requestMissingUserData() {
        // A new task is started for the completion flow and this activity finishes, so back does
        // not return to the main screen.
        startActivity(AuthenticationActivity.getIntentCompleteUserData(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    /**
     * True only for a non-null, non-empty person who lacks required data; a null or empty person
     * never triggers the completion flow.
     */
    private boolean areThereMissingUserData() {
        Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
        return person != null && !PersonExtensionsKt.isEmpty(person) && PersonExtensionsKt.missingRequiredData(person);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.viewModel.inputs.onPause();
        // Relies on onResume having registered this receiver; the field is then nulled so onResume
        // creates a fresh one.
        unregisterReceiver(sharePostBroadcastReceiver);
        sharePostBroadcastReceiver = null;
        isPaused = true;
    }

    @Override
    public void onBackPressed() {
        // Back never navigates between pages here; it only goes through the double-press exit
        // check.
        confirmApplicationExit();
    }

    /**
     * Both blocks depend on isContentViewDisplayed still being false, so they run together once.
     * The order matters: onboarding input uses the launch intent, setContentView must precede
     * ButterKnife.bind, and initializeTabLayout and displayFragmentForTab need the bound views.
     */
    private void continueOnCreateWhenApplicable() {
            if (!this.isContentViewDisplayed) {
                // The visit count grows only on a fresh launch, not when the activity is recreated
                // from saved state.
                if (savedInstanceState == null) {
                    SharedUserPreferencesHelper.incrementAppUserCount(this);
                    Timber.d("incremented visit count = " + SharedUserPreferencesHelper.getAppUserCount(this));
                }
                this.handlePostOnboardingWhenApplicable();
                setContentView(R.layout.activity_main);
                this.hideStatusBar();
                setTheme(R.style.AppTheme);
                this.viewModel.inputs.onContentViewSet();
                ButterKnife.bind(this);
                this.tabLayout.setTag(TAG_LIGHT);
                this.initializeTabLayout();
                // Discover (position 1) is the starting page, matching the initial currentTab.
                this.previousTabPosition = 1;
                this.displayFragmentForTab(1);
            }

            if (!this.isContentViewDisplayed) {
                this.isContentViewDisplayed = true;

                if (getCurrentUser().getPerson() != null) {
                    Person person = getCurrentUser().getPerson();

                    // When both versions are present and differ, the local user policy is updated
                    // at once and the consent dialog appears after 3000 ms if the activity is not
                    // finishing; install tracking then waits for the user to accept. Otherwise
                    // tracking starts immediately, and nothing runs when there is no person.
                    if (person.getPolicyVersion() != null && person.getUserPolicy() != null) {
                        if (!person.getPolicyVersion().equals(person.getUserPolicy())) {
                            person.setUserPolicy(person.getPolicyVersion());

                            new Handler().postDelayed(() -> {
                                if (!isFinishing()) {
                                    createDialog(this, person).show();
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
     * Builds the non-cancellable policy consent dialog whose text contains a link to the privacy
     * policy. Accepting starts install tracking and posts the policy version, for example 4 as
     * "4", dispatching PersonUpdatedAction on success and ignoring errors; refusing disconnects
     * the user.
     */
    public AlertDialog createDialog(Context context, Person person) {
        View view = LayoutInflater.from(this).inflate(R.layout.viewholder_single_textline, null);
        TextView textView = view.findViewById(R.id.stringText);
        String linkText = context.getText(R.string.profile_clickable_link_here).toString();
        String linkCheckText = context.getText(R.string.profile_clickable_link_check).toString();
        String text = context.getText(R.string.profile_policy_consent_text).toString();

        Spannable spannableString = Spannable.Factory.getInstance().newSpannable(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                handleExternalLink(GwConfig.getPrivacyPolicyUrl(), Source.Home.INSTANCE);
            }
        };

        // The link text has to occur inside the consent text, or indexOf gives -1 and setSpan
        // throws.
        spannableString.setSpan(clickableSpan, text.indexOf(linkText), text.indexOf(linkText) + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap flash, and LinkMovementMethod is needed for the
        // ClickableSpan to receive clicks.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return new AlertDialog.Builder(context)
                .setTitle(R.string.profile_policy_consent_title)
                .setCancelable(false)
                .setPositiveButton(R.string.check, (dialog, wich) -> {
                    dialog.dismiss();
                    setupInstallTracking();
                    settingClientType.postAuthorization(Integer.toString(person.getPolicyVersion())).compose(bindToLifecycle())
                            .observeOn(Schedulers.io())
                            .subscribe(() -> {store.dispatch(new PersonUpdatedAction(person));}, e -> {});
                })
                .setNegativeButton(R.string.logout, (dialog, wich) -> Utils.disconnect(this))
                .setView(view)
                .create();
    }

    /**
     * Shows the rating dialog only while resumed; otherwise the request is stored and
     * onResumeFragments replays it.
     */
    private void showRatingDialog(Boolean show) {
        if (!isPaused) {
            AppRatingFragment.newInstance(Source.Home.INSTANCE).show(getSupportFragmentManager(), "AppRatingFragment");
            showRatingDialogOnResume = false;
        } else {
            showRatingDialogOnResume = true;
        }
    }

    /**
     * Forwards the launch intent to the view model only when it carries the onboarding flag; a
     * missing intent is recorded to Crashlytics instead.
     */
    private void handlePostOnboardingWhenApplicable() {
        Intent intent = this.getIntent();
        if (intent != null) {
           if(intent.getBooleanExtra("org.solvoto.onboarding.from_onboarding", false)) {
                this.viewModel.inputs.onPostOnboardingIntended(intent);
           }
        } else {
            FirebaseCrashlytics.getInstance().recordException(new CrashlyticsLogException("Main Activity intent is null : on create"));
    }
}

    /**
     * After the deep link opens, the activity's intent is replaced by a plain ACTION_MAIN intent,
     * so later reads of getIntent no longer carry that link.
     */
    private void handleIterableDp(String deepLink, Source source){
        ActivityExtensionKt.openDeepLink(this, deepLink, source);
        this.setIntent(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * With an intent, the create-experience screen receives it; with null, the create-post screen
     * opens with the navigation source.
     */
    private void displayCreateExperienceScreen(Intent intent) {
        if (intent != null) {
            GwActivityStarter.activityCreateExperienceWithIntent(this, intent);
        } else {
            startActivity(CreatePostActivity.Companion.newInstance(this, null, Source.Navigation.INSTANCE));
        }
    }

    /**
     * When a dialog is already added it is dismissed, and a new instance is always shown, so at
     * most one verification dialog is on screen.
     */
    private void showVerification(long timeStamp) {
        if (timeStamp == 0) {
            startActivity(VerificationActivity.newInstance(this));
        } else {
            if(verificationDialog.isAdded()) {
                verificationDialog.dismiss();
            }
            verificationDialog = VerificationDialog.Companion.newInstance();
            verificationDialog.show(getSupportFragmentManager(), "verificationDialog");
        }
    }

    /**
     * Passes the link to VerificationActivity, which handles it.
     */
    private void handleVerificationLink(Uri link) {
            VerificationActivity.startHandleVerificationLink(this, link);
    }

    /**
     * A non-cancellable dialog: the neutral button opens the system Wi-Fi settings and the
     * negative button asks the view model to retry loading.
     */
    private void displayDataLoadingErrorDialog() {

        if (this.wifiSettingsDialog != null && this.wifiSettingsDialog.isShowing()) {
            this.wifiSettingsDialog.dismiss();
        }
        this.wifiSettingsDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.error_loading_data)
                .setMessage(R.string.error_generic_check_internet)
                .setNeutralButton(R.string.wifi_settings, (dialog, which) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .setNegativeButton(R.string.retry, (dialog, which) -> this.viewModel.inputs.onRetryDataLoad())
                .setCancelable(false)
                .show();
    }

    /**
     * Skips the Mixpanel notification while the hashtag tour config equals 1 and the user lacks
     * the "guidedtourfirsttime" flag; in every other case any pending notification is shown.
     */
    private void showMixpanelNotificationIfAvailable() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (mFirebaseRemoteConfig.getValue("hashtagfeedtour_version").asLong() == 1
                    && !Injector.getAppComponent().provideCurrentUser().getPerson().hasFlag("guidedtourfirsttime")) {
            return;
        }
        MixpanelAPI mMixpanel = MixpanelAPI.getInstance(this, GwConfig.mixpanelToken());
        mMixpanel.getPeople().showNotificationIfAvailable(this);
    }

    // Sets up the channels badge and refreshes the tabs when job preferences change
    private void initializeTabLayout() {
        setHomeTabDrawable();

        // Badge count is unread channels plus pending invites when present, e.g. 2 unread and 1
        // invite give 3. distinctUntilChanged skips redrawing the same number, and a count of 0
        // hides the badge. A refresh replaces the previous subscription, and onDestroy ends it.
        if (this.channelsBadgeDisposable != null) {
            this.channelsBadgeDisposable.dispose();
        }
        this.channelsBadgeDisposable = Observable.combineLatest(Injector.getAppComponent().provideStore().outputs().userState().unreadChannelListObservable(),
                Injector.getAppComponent().provideStore().outputs().channelsState().pendingInviteChannels(),
                (integers, pendingInvites) -> pendingInvites.isPresent() ? integers.size() + pendingInvites.get().size(): integers.size())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .distinctUntilChanged()
                .subscribe(count -> {
                    // The badge belongs to the channels menu item and is created on first use.
                    BadgeDrawable drawable = this.tabLayout.getOrCreateBadge(R.id.navigation_channels);
                    if (count > 0) {
                        drawable.setBackgroundColor(this.getResources().getColor(R.color.gw_red));
                        drawable.setVisible(count > 0);
                        drawable.setNumber(count);
                    } else {
                        drawable.setVisible(false);
                    }
                }, e -> {});

        // Each job preference change rebuilds the pager's pages if the adapter already exists;
        // this stream is bound to the lifecycle, unlike the badge stream.
        this.store.outputs().jobsState().jobPreferences()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(jobPreferences -> {
                    if (this.fragmentPagerAdapter != null) {
                        this.fragmentPagerAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void setHomeTabDrawable() {
        // Gives the feed item a selector drawable, which presumably changes with the checked
        // state.
        this.tabLayout.getMenu().getItem(0).setIcon(R.drawable.tab_home_selector_black);
    }

    /**
     * Unchecks feed, discover, channels and the profile ring, then checks menu item 2 (create), so
     * none of the four page items appears selected.
     */
    public void removeCheckedTab() {
        this.tabLayout.getMenu().getItem(0).setChecked(false);
        this.tabLayout.getMenu().getItem(1).setChecked(false);
        this.tabLayout.getMenu().getItem(3).setChecked(false);
        this.setProfileTabIconChecked(false);
        this.tabLayout.getMenu().getItem(2).setChecked(true);
    }

    /**
     * Enlarges the create item's icon view to 40 by 40 dp; child 0 of the navigation view is the
     * menu view and its child 2 is the create item. At a density of 2.625, 40 dp becomes 105 px
     * after the int cast.
     */
    private void updateBottomNavigationCreateIcon() {
        final BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) this.tabLayout.getChildAt(0);
        final View v = bottomNavigationMenuView.getChildAt(2);
        final View icon = v.findViewById(R.id.navigation_bar_item_icon_view);

        final ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        layoutParams.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        layoutParams.width = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        icon.setLayoutParams(layoutParams);
    }

    /**
     * Same resizing for child 4, the profile item, whose LayerDrawable icon then has 40 dp to draw
     * the picture and ring.
     */
    private void updateBottomNavigationProfileIcon() {
        final BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) this.tabLayout.getChildAt(0);
        final View v = bottomNavigationMenuView.getChildAt(4);
        final View icon = v.findViewById(R.id.navigation_bar_item_icon_view);

        final ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        layoutParams.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        layoutParams.width = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        icon.setLayoutParams(layoutParams);
    }


    /**
     * Uses Bundle.EMPTY, which the position 0 case compares by identity to know that no arguments
     * were passed.
     */
    public void displayFragmentForTab(int tabId) {
        this.displayFragmentForTab(tabId, Bundle.EMPTY);
    }

    /**
     * Maps bottom bar items to pager positions and records the choice in previousTabPosition.
     * Leaving profile first clears its ring. Create opens the create-post screen and returns true
     * without changing previousTabPosition, so onResume later re-checks the earlier item; unknown
     * items return false and are not selected.
     */
    private final NavigationBarView.OnItemSelectedListener onNavigationItemSelectedListener = item -> {
        Timber.d("click:%s", item.getItemId());
        if (this.previousTabPosition == 3 && item.getItemId() != R.id.navigation_profile) {
            setProfileTabIconChecked(false);
        }
        switch (item.getItemId()) {

            case R.id.navigation_feed:
                this.displayFragmentForTab(0);
                this.previousTabPosition = 0;
                break;
            case R.id.navigation_discover:
                this.displayFragmentForTab(1);
                this.previousTabPosition = 1;
                break;
            case R.id.navigation_create:
                PostJustCreated.INSTANCE.setValue(true);
                startActivity(CreatePostActivity.Companion.newInstance(this, Source.Navigation.INSTANCE));
                return true;
            case R.id.navigation_channels:

                this.displayFragmentForTab(2);
                this.previousTabPosition = 2;
                break;
            case R.id.navigation_profile:
                setProfileBadgeVisible(false);
                this.displayFragmentForTab(3);
                this.previousTabPosition = 3;
                setProfileTabIconChecked(true);
                break;
            default:
                return false;
        }
        return true;
    };


    /**
     * Does nothing before the layout is bound. Otherwise it reports the tab to the view model,
     * scrolls to the top when the page is already shown, adjusts the toolbar, builds the adapter
     * on first use and switches pages without animation. For position 0 with real arguments, the
     * "xp" entry is posted as the feed's highlighted entry.
     */
    public void displayFragmentForTab(int position, final Bundle args) {
        if (this.viewPager == null) {
            return;
        }
        this.viewModel.inputs.onTabSelected(position);

        if (this.viewPager.getCurrentItem() == position) {
            this.scrollToTop();
        }

        this.setToolbarVisibilityIfNeeded(position);

        // The adapter and the bar listener are set up only once; adapter state saved in
        // onSaveInstanceState is restored from the bundle kept in onCreate.
        if (this.fragmentPagerAdapter == null) {
            this.fragmentPagerAdapter = new MainContentFragmentPagerAdapter(this);
            if (this.savedInstanceState != null) {
                Parcelable parcelable = this.savedInstanceState.getParcelable("org.solvoto.intent.tab_adapter_state");
                this.fragmentPagerAdapter.restoreState(parcelable);
            }
            this.viewPager.setAdapter(this.fragmentPagerAdapter);
            this.viewPager.setOffscreenPageLimit(1);
            // A null tint list shows icons in their own colours, so the profile picture layers are
            // not tinted.
            this.tabLayout.setItemIconTintList(null);
            this.updateBottomNavigationCreateIcon();
            this.updateBottomNavigationProfileIcon();
            this.tabLayout.setOnItemSelectedListener(onNavigationItemSelectedListener);
            // Swiping is disabled, so pages change only through setCurrentItem from this method.
            this.viewPager.setUserInputEnabled(false);
            this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                int prevPosition = -1;
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // Leaving page 1 clears the ExoPlayer pool, so players from that page are not
                    // carried to other pages.
                    if (prevPosition == 1) {
                        ExoPlayerPool.Companion.clearPool();
                    }
                    prevPosition = position;
                    currentTab = position;
                    if (position != 4) {
                        tabLayout.getMenu().getItem(position).setChecked(true);
                    } else {
                        setProfileTabIconChecked(true);
                    }
                    // Every page change is dispatched to the store as TabSwitchedAction with the
                    // new position.
                    store.dispatchAction(new TabSwitchedAction(currentTab));

                    notifyFragmentVisibilityChanged(position);
                }
            });
        }
        this.viewPager.setCurrentItem(position,false);

        // When currentTab already equals the target, it is resynced with the pager's actual
        // current item.
        if (this.currentTab == position) {
            this.currentTab = this.viewPager.getCurrentItem();
        }
        switch (position) {
            case 0: {
                if(args != Bundle.EMPTY){
                    // The HomeArchViewModel comes from this activity's ViewModelStore, built with
                    // the connected component's factory.
                    ViewModel viewModel = new ViewModelProvider(this,
                            ((SolvotoApp)this.getApplication())
                            .connectedComponent().provideViewModelFactory()).get(HomeArchViewModel.class);
                    if(viewModel != null && viewModel instanceof HomeArchViewModel) {
                        ((HomeArchViewModel) viewModel).getHighlightEntry()
                                .postValue((GwExperienceEntry)args.getSerializable("xp"));
                    }
                }
                break;
            }
        }
    }

    /**
     * Tells every created page fragment that implements FragmentVisibilityHandler whether it is
     * now the visible one: true only at newPosition. Pages not yet created return null and are
     * skipped.
     */
    private void notifyFragmentVisibilityChanged(int newPosition) {
        for (int i = 0; i < this.fragmentPagerAdapter.getItemCount(); i++) {
            Fragment fragment = this.fragmentPagerAdapter.getFragment(i);
            if (fragment != null && fragment instanceof FragmentVisibilityHandler) {
                ((FragmentVisibilityHandler) fragment).onVisibilityChanged(i == newPosition);
            }

        }
    }

    /**
     * Sends a local "GoToTopIntent" broadcast and also calls scrollToTop directly on the current
     * page's fragment when it implements ScrollableFragment; instanceof is false for null, so a
     * missing fragment is skipped.
     */
    private void scrollToTop() {
        Intent intent = new Intent("GoToTopIntent");

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        Fragment fragment = this.fragmentPagerAdapter.getFragment(this.currentTab);

        if (fragment instanceof ScrollableFragment && fragment != null) {
            ((ScrollableFragment) fragment).scrollToTop();
        }
    }

    /**
     * Page 0 shows and expands the app bar and lets the pager scroll beneath it; pages 1 to 3 hide
     * the app bar and drop the pager's behavior. Any other position leaves the layout as it is,
     * and the relayout requests apply the change.
     */
    private void setToolbarVisibilityIfNeeded(int position) {

        CoordinatorLayout.LayoutParams viewPagerParams = (CoordinatorLayout.LayoutParams) this.viewPager.getLayoutParams();
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) this.tabLayout.getLayoutParams();
        if (this.bottomNavigationBehavior == null) {
            this.bottomNavigationBehavior = coordinatorParams.getBehavior();
        }
        switch (position) {
            case 0:
                this.appBar.setVisibility(View.VISIBLE);
                ((AppBarLayout) this.appBar).setExpanded(true);
                viewPagerParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                ViewExtensionKt.setToolbarScrollBehavior(this.toolbar, false);
                break;
            case 1:
            case 2:
            case 3:
                this.appBar.setVisibility(View.GONE);
                viewPagerParams.setBehavior(null);
                break;
        }
        this.viewPager.requestLayout();
        this.mainCoordinator.requestLayout();
    }

    /**
     * Routes to show or hide for the complete-profile tooltip.
     */
    private void setCompleteProfileTooltipVisible(boolean visible) {
        if (visible) {
            this.showCompleteProfileTooltip();
        } else {
            this.hideCompleteProfileTooltip();
        }
    }

    /**
     * Dismisses the first-experience tooltip when one is held and forgets it.
     */
    private void hideFirstXpTooltip() {
        if (this.addFirstXpTooltip != null) {
            this.addFirstXpTooltip.dismiss();
            this.addFirstXpTooltip = null;
        }
    }

    /**
     * Shows the complete-profile tooltip at most once per install. It returns when a tooltip is
     * already held, the user is logged out, the activity is finishing, the bar or its child 4 is
     * missing, or preferences mark it as shown. The flag is written right after showing, and
     * dismissal is reported to the tooltip state.
     */
    private void showCompleteProfileTooltip() {
        CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        if (this.completeProfileTooltip != null || !currentUser.getIsLoggedIn() || this.isFinishing()) {
            return;
        }
        if (this.tabLayout == null || this.tabLayout.getChildAt(4) == null) {
            return;
        }
        final View tab = this.tabLayout.getChildAt(4);

        if (TooltipSharedPrefsHelper.isTooltipPreviouslyShown(this, "COMPLETE_PROFILE")
                                || tab == null){
            return;
        }
        this.completeProfileTooltip = new GwTooltip.Builder(this)
                .anchorToView(tab, GwTooltip.AnchorLocation.Bottom)
                .gravitateToDirection(GwTooltip.TooltipGravity.Down)
                .tailLocation(GwBubbleContainerLayout.TailLocation.TopLeft)
                .content("COMPLETE_PROFILE")
                .dismissOnTouchOut(true)
                .build();
        this.completeProfileTooltip.show(gwTooltip -> store.tooltipState().onTooltipDismissed(this, "COMPLETE_PROFILE"));
        TooltipSharedPrefsHelper.setTooltipShown(this, "COMPLETE_PROFILE", true);
    }

    /**
     * Dismisses the held tooltip and clears the field, so showCompleteProfileTooltip can build a
     * new one.
     */
    private void hideCompleteProfileTooltip() {
        if (this.completeProfileTooltip != null) {
            this.completeProfileTooltip.dismiss();
            this.completeProfileTooltip = null;
        }
    }

    /**
     * Rebuilds the home icon and the channels badge subscription; the string is only logged.
     */
    private void refreshTabLayout(String s) {
        this.initializeTabLayout();
        Timber.d("refreshTabLayout: %s", s);
    }

    /**
     * The first press shows a toast and arms exit for 3000 ms; a second press inside that window
     * finishes. For example, presses at 0 s and 2 s exit, while presses at 0 s and 4 s show the
     * toast again.
     */
    public void confirmApplicationExit() {
        if (this.isApplicationExitConfirmed) {
            finish();
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            this.isApplicationExitConfirmed = true;

            new Handler().postDelayed(() -> isApplicationExitConfirmed = false, 3000);
        }
    }

    /**
     * Builds a push notification model and its deep link from the bundle. A click is tracked with
     * Segment only when the notification has an event, and the deep link reaches the view model
     * only when it is non-null and non-empty. A null bundle does nothing.
     */
    private void handleActionIntentWhenApplicable(Bundle bundle) {
        if (bundle != null) {
            FCMPunoModel notification = PushNotificationUtils.bindPunoFromBundle(bundle);

            String deepLink = PushNotificationUtils.buildDeeplink(notification, this.getApplicationContext(), this, Source.Home.INSTANCE);
            if (notification.getEvent() != null) {
                Injector.getAppComponent().provideSegmentManager().trackEvent(this, "Notification clicked", SegmentEventLogger.notificationClicked(notification.getEvent(),
                        "punos",
                        notification.getCtaLink()));
            }
            if (deepLink != null && !deepLink.isEmpty()) {
                this.viewModel.inputs.onDeepLinkIntended(deepLink, bundle);
            }
        }
    }

    /**
     * Reads the Play install referrer once and forwards it to Mixpanel's InstallReferrerReceiver
     * under the "referrer" extra. The preference flag is set only on an OK response, so
     * unsupported or unavailable responses try again on a later call.
     */
    private void setupInstallTracking() {
        if(!SharedUserPreferencesHelper.isInstallTrackingSetup(this)) {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        Intent intent = new Intent();
                        ReferrerDetails response = null;
                        // If reading the referrer throws, the error is logged and the intent is
                        // still forwarded without the extra, and the flag is set anyway.
                        try {

                            response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            GwLog.d(TAG, "referrer obtained = " + referrerUrl);
                            intent.putExtra("referrer", referrerUrl);
                        } catch (RemoteException e) {
                            CrashlyticsLog.log(e);
                            e.printStackTrace();
                        }

                        new InstallReferrerReceiver().onReceive(MainActivity.this, intent);
                        SharedUserPreferencesHelper.setKeyInstallTrackingSetup(MainActivity.this);

                        referrerClient.endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
        }
    }

    /**
     * Major, minor and patch updates force the user to update, while a revision update is
     * optional; the check runs immediately against the URL in R.string.siren.
     */
    private void initAppVersionCheck() {
        Siren siren = Siren.getInstance(getApplicationContext());
        siren.setMajorUpdateAlertType(SirenAlertType.FORCE);
        siren.setMinorUpdateAlertType(SirenAlertType.FORCE);
        siren.setPatchUpdateAlertType(SirenAlertType.FORCE);
        siren.setRevisionUpdateAlertType(SirenAlertType.OPTION);
        siren.checkVersion(this, SirenVersionCheckType.IMMEDIATELY,getString(R.string.siren));
    }
    /**
     * Opens the create-post screen with the navigation source.
     */
    private void showCreateXpBottomSheet() {
            startActivity(CreatePostActivity.Companion.newInstance(this, Source.Navigation.INSTANCE));
    }

    /**
     * Shows the congrats dialog in post mode; it shares the "congrats" tag with the achievement
     * variant below.
     */
    private void showShareDialogForPost(GwExperienceEntry entry) {
            CreatePostCongratsFragment.Companion
                    .newInstance(CreatePostCongratsFragment.Companion.getMODAL_TYPE_POST(), entry)
                    .show(getSupportFragmentManager(), "congrats");
    }

    private void showShareActivityForAchievement(GwExperienceEntry entry) {
        CreatePostCongratsFragment.Companion
                .newInstance(CreatePostCongratsFragment.Companion.getMODAL_TYPE_ACHIEVEMENT(), entry)
                .show(getSupportFragmentManager(), "congrats");
    }

    /**
     * Returns the bar's measured height, which is 0 before the first measure pass.
     */
    public int getCalculatedNavigationHeight() {
        return tabLayout.getMeasuredHeight();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Written under the key that displayFragmentForTab reads back, so pages can restore after
        // the activity is recreated.
        if(this.fragmentPagerAdapter != null) {
            outState.putParcelable("org.solvoto.intent.tab_adapter_state", this.fragmentPagerAdapter.saveState());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRatingSubmitted() {
    }

    /**
     * isPaused turns false only once fragments have resumed, so a deferred rating DialogFragment
     * is shown at a point where fragment transactions are allowed.
     */
    @Override
    protected void onResumeFragments() {
        Timber.d("onResumeFragments");
        super.onResumeFragments();
        isPaused = false;
        if (showRatingDialogOnResume) {
            showRatingDialog(true);
        }
    }

    /**
     * Both onboarding results are only logged; no other request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GwRequestCode.RQ_PEOPLE_ONBOARDING && resultCode == RESULT_OK) {
            Timber.d("PEOPLE ONBOARDING FINISHED");

        } else if (requestCode == GwRequestCode.RQ_OPPTY_ONBOARDING && resultCode == RESULT_OK) {
            Timber.d("OPPORTUNITY ONBOARDING FINISHED");
        }
    }

}
