/*
 * Shows the home discover feed: onCreateView wires a paginated RecyclerView and pull-to-refresh to
 * the view model's inputs, and viewModelListener routes the view model's LiveData outputs to the
 * adapter, to screen launches and to a guided-tour popup. Several LiveData values are copied into
 * BehaviorSubjects so that the iotd list, its count and the tutorial flag can be joined with
 * combineLatest before they reach the adapter. Experience deletions and updates from the app store
 * are matched by id against the adapter's feed section and applied in place. onStart handles the
 * location permission and consent, then asks for one low-power fix, reverse-geocodes it and hands
 * the result to the view model.
 */
package org.solvoto.app.rx.domain.discover.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.skyfishjy.library.RippleBackground;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.MainActivity;
import org.solvoto.app.R;
import org.solvoto.app.exception.log.LocationConsentUpdateException;
import org.solvoto.app.rx.base.arch.BaseFragment;
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.discover.adapters.HomeAdapter;
import org.solvoto.app.rx.domain.discover.viewmodel.HomeArchViewModel;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.tools.location.LocationToGwLocationFunc;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.app.utils.PixelUtils;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import timber.log.Timber;

@RequiresArchFragmentViewModel(HomeArchViewModel.class)
public class HomeArchFragment extends BaseFragment<HomeArchViewModel> {

    /**
     * Created in onCreateView and holding the feed and iotd sections; the determinedIf methods
     * below edit its feed section list directly and then rely on notifyDataSetChanged.
     */
    private HomeAdapter homeAdapter;

    @BindView(R.id.discover_feed_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.discover_feed_rv_feed)
    VideoAutoPlayRecyclerView rvFeed;


    @BindView(R.id.cl_guided_tour_overlay) ConstraintLayout constraintLayoutGuidedTourOverlay;
    @BindView(R.id.ll_popup_message) LinearLayout llpopupMessage;


    /**
     * Replaced each time tour part two is shown; it stays null until then, which dismissGuidedTour
     * allows for.
     */
    PopupWindow guidedTourPw;
    /**
     * Loaded once in onCreate so the popup can start it on its fake text view without reloading.
     */
    Animation bounce;

    private RecyclerViewPaginator rvPaginator;

    private ReactiveLocationProvider locationProvider;

    /**
     * Only step 2 triggers UI here; the steps are boxed Integers, so the step observer compares
     * them with equals rather than ==.
     */
    public static final Integer HOME_GUIDED_TOUR_STEP_1 = 1;
    public static final Integer HOME_GUIDED_TOUR_STEP_2 = 2;
    public static final Integer HOME_GUIDED_TOUR_STEP_3 = 3;

    public static HomeArchFragment newInstance() {
        return new HomeArchFragment();
    }

    private SwipeRefresher swipeRefresher;

    /**
     * Screen names pushed from onResume; the debounce below sends a single trackScreen call 500 ms
     * after the last name in a burst.
     */
    private BehaviorSubject<String> track = BehaviorSubject.create();
    /**
     * Each subject keeps its latest value, so combineLatest stays silent until all three have
     * emitted at least once.
     */
    private BehaviorSubject<List<Object>> iotd = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showIOTDTutorialText = BehaviorSubject.create();
    private BehaviorSubject<Integer> totalIotdCount = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bounce = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LayoutInflater layoutInflater = this.setTheme(inflater, R.style.AppTheme);
        View view = layoutInflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        // Bound to the fragment lifecycle, so the subscription is made once per view creation and
        // is dropped when the lifecycle ends.
        track.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(item -> {
                    viewModel.appEnvironment.segmentManager().trackScreen(getContext(), item, null);
                });

        fetchProfanityAssets();

        // Seeds the view model from shared preferences before viewModelListener attaches
        // observers; the tutorial text is wanted only while its completion flag is unset.
        viewModel.getIotdLastFetchedDate().setValue(SharedUserPreferencesHelper.getIOTDFirstFetchDate(getContext()));
        viewModel.getIotdDone().setValue(SharedUserPreferencesHelper.isIOTDDone(getContext()));
        viewModel.getShowIOTDTutorialText().setValue(!SharedUserPreferencesHelper.hasDiscoverIOTDTutorialBeenCompleted(getContext()));

        // Pull to refresh restarts the feed paginator.
        swipeRefreshLayout.setEnabled(true);
        // The refresh action stops video playback before restarting the paginator; isFetching is
        // passed so the refresher can tell when loading is in progress.
        swipeRefresher = new SwipeRefresher(
                this,
                swipeRefreshLayout,
                () -> {
                    rvFeed.stopVideoPlayer();
                    viewModel.inputs.startPaginator();
                },
                viewModel.outputs::isFetching
        );


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvFeed.setLayoutManager(linearLayoutManager);
        rvFeed.enableSound(true);
        homeAdapter = new HomeAdapter(viewModel.inputs, getActivity());
        rvFeed.setAdapter(homeAdapter);

        // Set up paginator for RecyclerView.
        rvPaginator = new RecyclerViewPaginator(
                rvFeed,
                () -> viewModel.inputs.nextPage(),
                true
        );
        // The paginator's callback asks the view model for the next page; the explicit
        // startPaginator call loads the first page.
        rvPaginator.start();
        viewModel.inputs.startPaginator();

        viewModelListener();

        return view;
    }

    private void viewModelListener() {
        // Every PAUSE event stops video playback; errors from the lifecycle stream are ignored.
        lifecycle()
                .filter(fragmentEvent -> fragmentEvent == FragmentEvent.PAUSE)
                .compose(bindToLifecycle())
                .subscribe(
                        fragmentEvent -> rvFeed.stopVideoPlayer(),
                        s -> {
                        });

        // Works only the first time: it stores the completion flag and pushes false, after which
        // the check fails and later signals do nothing.
        viewModel.getHideIotdTutorialText().observe(getViewLifecycleOwner(), aBoolean -> {
            if (!SharedUserPreferencesHelper.hasDiscoverIOTDTutorialBeenCompleted(getContext())) {
                SharedUserPreferencesHelper.setDiscoverIOTDTutorialCompleted(getContext());
                showIOTDTutorialText.onNext(false);
            }
        });

        // The emitted value is ignored; visibility is recomputed from the stored completion flag
        // on each change.
        viewModel.getShowIOTDTutorialText().observe(getViewLifecycleOwner(), aBoolean -> showIOTDTutorialText.onNext(!SharedUserPreferencesHelper.hasDiscoverIOTDTutorialBeenCompleted(getContext())));
        viewModel.getIotd().observe(getViewLifecycleOwner(), iotd::onNext);
        viewModel.getTotalIotdCount().observe(getViewLifecycleOwner(), aLong -> totalIotdCount.onNext(aLong));
        viewModel.getCurrentInterests().observe(getViewLifecycleOwner(), s -> homeAdapter.setInterests(s));

        // Handle loading changes
        viewModel.getIsFetching().observe(getViewLifecycleOwner(), aBoolean -> {
            // Maps fetching to the adapter's loader status: true gives 0, false gives 1.
            int loaderStatus = !aBoolean ? 1 : 0;
            homeAdapter.onLoading(loaderStatus);
        });

        viewModel.getInterestView().observe(getViewLifecycleOwner(), this::launchMyInterestsScreen);
        viewModel.getLaunchDiscoverSearchScreenWithKeyword().observe(getViewLifecycleOwner(), this::showSearchWithKeyword);
        // Besides replacing the feed, a pending highlight entry scrolls the list to that entry,
        // inserting it first when the loaded feed lacks it.
        viewModel.getFeedEntries().observe(getViewLifecycleOwner(), feedEntries -> {

            Timber.d("FEED:"+feedEntries);
            homeAdapter.takeFeed(feedEntries);

            // The scan runs only for a non-empty feed while a highlight entry is pending, so a
            // cleared highlight does nothing.
            if (!feedEntries.isEmpty() && viewModel.getHighlightEntry().getValue() != null) {
                final GwExperienceEntry entry = viewModel.getHighlightEntry().getValue();
                int lastPos = -1;
                int start = -1;
                // Items whose extras are not experience entries are skipped; the first entry with
                // the same id as the highlight wins.
                for (GwFeedItem item : feedEntries) {

                    if (!(item.getExtras() instanceof GwExperienceEntry)) {
                        continue;
                    }
                    if (start < 0) {
                        start = feedEntries.indexOf(item);
                    }

                    GwExperienceEntry gwExperienceEntry = (GwExperienceEntry) item.getExtras();
                    if (gwExperienceEntry.getId().equals(entry.getId())) {
                        lastPos =  feedEntries.indexOf(item);
                        // Turns the index inside the feed section into an adapter-wide position,
                        // since the adapter puts other sections ahead of the feed.
                        final int position = homeAdapter.determineActualItemPosition(HomeAdapter.SECTION_FEED, lastPos);
                        // The 1.5 s delay gives the adapter time to lay out the new feed before
                        // scrolling.
                        rvFeed.postDelayed(() -> {
                            rvFeed.smoothScrollToPosition(position);
                        }, 1500L);
                        // Clearing the highlight keeps later feed emissions from scrolling again;
                        // the highlight observer ignores null.
                        viewModel.getHighlightEntry().postValue(null);
                        break;
                    }
                }

                // When no entry matched, a synthetic "experience" item wrapping the highlight is
                // put at index 0 of the emitted list, the adapter is refed and the list scrolls to
                // that item's adapter position.
                if (lastPos < 0) {
                    GwFeedItem item = new GwFeedItem();
                    item.setDiscoverType("experience");
                    item.setExtras(entry);
                    feedEntries.add(0, item);
                    homeAdapter.takeFeed(feedEntries);
                    lastPos = 0;
                    final int position = homeAdapter.determineActualItemPosition(HomeAdapter.SECTION_FEED, lastPos);
                    rvFeed.postDelayed(() -> {
                        rvFeed.smoothScrollToPosition(position);
                    }, 1500L);
                    viewModel.getHighlightEntry().postValue(null);
                } else {
                    Timber.w("Something has gone horribly wrong!");
                }
            }

        });

        // A new highlight reloads the feed only when the adapter already shows items; the feed
        // observer above then finds or inserts the entry.
        viewModel.getHighlightEntry().observe(getViewLifecycleOwner(), gwExperienceEntry -> {
            // reload
            if (gwExperienceEntry != null) {
                Timber.d(gwExperienceEntry.toString());
                if (homeAdapter.getItemCount() > 0) {
                    rvFeed.stopVideoPlayer();
                    viewModel.inputs.startPaginator();
                    viewModel.outputs.isFetching();
                }
            }
        });

        viewModel.getAward().observe(getViewLifecycleOwner(), content -> {
            try {
                // Only numeric ids open the details screen; any other id is dropped by the catch
                // below.
                long id = Long.parseLong(content.getId());
                GwActivityStarter.activityRecommendedOpportunityDetailsWithId(getActivity(), id, 9);
            } catch (NumberFormatException ex) {
                // Ignore non-numeric ids.
            }
        });

        // Restarts only the scroll paginator; the view model is not asked for a page here.
        viewModel.getClearRegenerated().observe(getViewLifecycleOwner(), aBoolean -> {
            rvPaginator.start();
        });
        viewModel.getOpenIotdList().observe(getViewLifecycleOwner(), aBoolean -> openIotdActivity());
        // Emits a triple of (iotd list, total count, tutorial flag) whenever any of them changes
        // once all have values; distinctUntilChanged drops repeated tutorial flags.
        Observable.<List<Object>, Integer, Boolean, ImmutableTriple<List<Object>, Integer, Boolean>>combineLatest(
                iotd,
                totalIotdCount,
                showIOTDTutorialText.distinctUntilChanged(),
                ImmutableTriple::new
        )
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> homeAdapter.takeIotd(result));

        // A deleted experience is removed from the feed section and, if it was there, playback
        // stops and the adapter is fully refreshed; an error ends this subscription silently.
        Injector.getAppComponent().provideStore().outputs().experienceState().deleteExperienceObservable()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribeOn(Schedulers.io())
                .map(this::determinedIfItemIsFromFeed)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        rvFeed.stopVideoPlayer();
                        homeAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                });

        // The updated experience replaces the matching item's data in place. Playback is then
        // stopped and the whole adapter is refreshed. An error ends this subscription.
        Injector.getAppComponent().provideStore().outputs().experienceState().updatedExternalExperience()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribeOn(Schedulers.io())
                .map(this::determinedIfItemIsFromFeedAndChangeIt)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        rvFeed.stopVideoPlayer();
                        homeAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                });

        // Reacts only to step 2; other steps are just logged.
        viewModel.getHomeFeedStep().observe(getViewLifecycleOwner(), step -> {
            Timber.d("Inside MutableLiveData listener %s", step);
            if (step.equals(HOME_GUIDED_TOUR_STEP_2)) {
                showHomeFeedGuidedTourPartTwo();
            }
        });
    }

    /**
     * Subscribed only for its side effect; emitted values are discarded and the subscription ends
     * with the lifecycle.
     */
    private void fetchProfanityAssets() {
        ProfanityChecker.profanityList(getContext())
                .compose(bindToLifecycle())
                .subscribe();
    }

    /**
     * True opens the add-hashtag screen and false the edit-hashtag screen, both with the same
     * request code.
     */
    private void launchMyInterestsScreen(Boolean editInterests) {
        if (editInterests) {
            GwActivityStarter.addMyHashtagActivity(getActivity(), 9);
        } else {
            GwActivityStarter.editMyHashtagActivity(getActivity(), 9);
        }
    }

    private void showSearchWithKeyword(String s) {
        GwActivityStarter.startHashtagPage(getActivity(), s);
    }


    private void openIotdActivity() {
        GwActivityStarter.activityIotd(getActivity());
    }

    /**
     * Scans the feed section for the first experience entry with the same id and swaps in the new
     * entry as that item's extras; returns whether any match was found.
     */
    private boolean determinedIfItemIsFromFeedAndChangeIt(GwExperienceEntry entry) {
        List<Object> items = (List<Object>) homeAdapter.sections().get(HomeAdapter.SECTION_FEED);
        boolean found = false;
        for (Object item : items) {
            if (item instanceof GwFeedItem) {

                GwFeedItem gwFeedItem = (GwFeedItem) item;

                if (!(gwFeedItem.getExtras() instanceof GwExperienceEntry)) {
                    continue;
                }
                GwExperienceEntry gwExperienceEntry = (GwExperienceEntry) gwFeedItem.getExtras();
                if (gwExperienceEntry.getId().equals(entry.getId())) {
                    found = true;
                    int position = items.indexOf(item);
                    gwFeedItem.setExtras(entry);
                    ((List<Object>) homeAdapter.sections().get(HomeAdapter.SECTION_FEED)).set(position, item);
                    // Stops at the first match, so duplicate ids further down keep their old data.
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Removes the first feed item whose experience entry has the same id and returns whether one
     * was removed.
     */
    private boolean determinedIfItemIsFromFeed(GwExperienceEntry entry) {
        List<Object> items = (List<Object>) homeAdapter.sections().get(HomeAdapter.SECTION_FEED);
        boolean found = false;
        for (Object item : items) {
            if (item instanceof GwFeedItem) {

                GwFeedItem gwFeedItem = (GwFeedItem) item;

                if (!(gwFeedItem.getExtras() instanceof GwExperienceEntry)) {
                    continue;
                }
                GwExperienceEntry gwExperienceEntry = (GwExperienceEntry) gwFeedItem.getExtras();
                if (gwExperienceEntry.getId().equals(entry.getId())) {
                    found = true;
                    ((List<Object>) homeAdapter.sections().get(HomeAdapter.SECTION_FEED)).remove(item);
                    // Needed because removing from the list while the for-each loop continues
                    // would throw ConcurrentModificationException on the next step.
                    break;
                }
            }
        }
        return found;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the tour popup so the window is not left showing while the fragment is paused.
        dismissGuidedTour();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is sent only for logged-in users.
        if (Injector.getAppComponent().provideCurrentUser().getIsLoggedIn()) {
            track.onNext("discover_main");
        }

        // The first tooltip is shown only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).showFirstXpTooltip();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Posting to the main looper runs the player cleanup on the UI thread after onDetach
        // returns.
        if (rvFeed != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                rvFeed.cleanup();
            });
        }
    }

    private void showHomeFeedGuidedTourPartTwo() {
        // Makes the dimming overlay visible and dismisses any earlier popup, so only one tour
        // popup is on screen at a time.
        constraintLayoutGuidedTourOverlay.setVisibility(View.VISIBLE);

        dismissGuidedTour();
        guidedTourPw = new PopupWindow(getActivity());

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popupWindowView = layoutInflater.inflate(R.layout.popup_home_tour_2, null);

        final RippleBackground rippleBackground = popupWindowView.findViewById(R.id.ripplEfect2);
        TextView textViewFake = popupWindowView.findViewById(R.id.tv_fake);
        ConstraintLayout clFake = popupWindowView.findViewById(R.id.discover_feed_tv_fake);

        rippleBackground.startRippleAnimation();
        textViewFake.startAnimation(bounce);

        // Tapping the fake chip ends the tour here, opens the add-interests screen, stores the
        // tour flag and logs a guided-tour event when a segment manager exists.
        clFake.setOnClickListener(v -> {
            hideHomeFeedGuidedTourPartTwo();
            launchMyInterestsScreen(true);
            viewModel.updateFlag("home_opportunities");

            SegmentManager segmentManager = Injector.getAppComponent().provideSegmentManager();
            if (segmentManager != null) {
                segmentManager.trackEvent(getContext(), "Guided Tour",
                        SegmentEventLogger.homeTourEvent(SegmentContext.SegmentContextHomeGuidedTour.home_hashtag));
            }
        });

        // Tapping the overlay instead moves on to tour part three in MainActivity and stores the
        // same flag.
        constraintLayoutGuidedTourOverlay.setOnClickListener((v) -> {
            hideHomeFeedGuidedTourPartTwo();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).showHomeGuidedTourPartThree();
            }
            viewModel.updateFlag("home_opportunities");
        });

        guidedTourPw.setContentView(popupWindowView);
        // Shifts the popup content 28 dp left; it is shown 56 dp below the top of the window.
        popupWindowView.setTranslationX(PixelUtils.dpToPixel(getContext(), 28) * -1);
        guidedTourPw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // which view you pass in doesn't matter, it is only used for the window token
        guidedTourPw.showAtLocation(getView(), Gravity.TOP|Gravity.LEFT, 0, PixelUtils.dpToPixel(getContext(), 56));
    }

    private void dismissGuidedTour() {
        if (guidedTourPw != null) {
            if (guidedTourPw.isShowing()) {
                guidedTourPw.dismiss();
            }
        }
    }

    private void hideHomeFeedGuidedTourPartTwo() {
        constraintLayoutGuidedTourOverlay.setVisibility(View.GONE);
        dismissGuidedTour();
    }

    @NonNull
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Inside MainActivity the view model is scoped to the activity and shared with it;
        // elsewhere it is scoped to this fragment.
        if (requireActivity() instanceof MainActivity) {
            return requireActivity();
        }
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Counts as granted only when both coarse and fine location are granted.
        boolean isPermissionGranted = (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);

        // Rebuilt on every onStart and reconnects if the Play services connection is suspended.
        locationProvider = new ReactiveLocationProvider(
                getContext(), ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build()
        );

        boolean locationAuthorizationShown =
                SharedUserPreferencesHelper.getAuthorizationForLocationShown(requireContext());
        // If the location consent has been shown previously in this installation, no need to consent again – we already know whether
        // the user has consented or not.
        if (!locationAuthorizationShown && !isPermissionGranted) {
            // The prompt runs at most once per installation: each answer is posted as location
            // consent, with failures logged and swallowed, and a grant starts location updates.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.setLogging(true);
            rxPermissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .doOnNext(accept -> Injector.getConnectedComponent().provideConnectedEnvironment().settingClient()
                            .postAuthorization("location", accept, null)
                            .doOnError(throwable -> {
                                LocationConsentUpdateException locationException = new LocationConsentUpdateException(throwable);
                                CrashlyticsLog.log(locationException);
                            })
                            .onErrorComplete()
                            .subscribe())
                    .subscribe(permissionResponse -> {
                        Timber.d("Permission: granted" + permissionResponse);
                        if (permissionResponse) {
                            subscribeToLocationUpdates();
                        }
                    });
            // The flag is set as soon as the request is made, before the user answers, so a
            // dismissed prompt is not shown again.
            SharedUserPreferencesHelper.setAuthorizationForLocationShown(true, requireContext());
        } else {
            // Already granted, or prompt shown before: updates start only when granted, and the
            // consent is posted either way.
            if (isPermissionGranted) {
                subscribeToLocationUpdates();
            }
            // Update location consent to match the current permission status
            Injector.getConnectedComponent().provideConnectedEnvironment().settingClient()
                    .postAuthorization("location", isPermissionGranted, null)
                    .doOnError(throwable -> {
                        LocationConsentUpdateException locationException = new LocationConsentUpdateException(throwable);
                        CrashlyticsLog.log(locationException);
                    })
                    .onErrorComplete()
                    .subscribe();
        }
    }

    private void subscribeToLocationUpdates() {
        // Location is attempted once per installation; the flag is stored before the settings
        // check, so a failed check is not retried.
        final boolean checkedLocation = SharedUserPreferencesHelper.getLocationAttempted(requireContext());

        if (!checkedLocation) {
            SharedUserPreferencesHelper.setLocationAttempted(true, requireContext());

            // One low-power update at a 1 s interval; setAlwaysShow makes the settings dialog show
            // without a "never" option.
            LocationRequest locationRequest = new LocationRequest()
                    .setNumUpdates(1)
                    .setInterval(1000)
                    .setPriority(LocationRequest.PRIORITY_LOW_POWER);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true);

            locationProvider.checkLocationSettings(
                    builder.build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(locationSettingsResult -> {
                        final Status status = locationSettingsResult.getStatus();
                        // If settings need changing, the resolution dialog is shown at most once,
                        // tracked by a stored flag; any other status goes straight to fetching the
                        // address.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                if(!SharedUserPreferencesHelper.getLocationResolutionRequested(requireContext())) {
                                    // Show the dialog by calling startResolutionForResult().
                                    status.startResolutionForResult(getActivity(), GwRequestCode.REQUEST_CHECK_SETTINGS);
                                    SharedUserPreferencesHelper.setLocationResolutionRequested(true, requireContext());
                                }
                            } catch (IntentSender.SendIntentException e) {
                                Timber.d("Error opening settings activity. " + e);
                            }
                        } else {
                            subscribeToAddressUpdates();
                        }
                    }, throwable -> {
                    });
        }
    }

    private void subscribeToAddressUpdates() {
        LocationRequest request = new LocationRequest().setNumUpdates(1).setInterval(1000)
                .setPriority(LocationRequest.PRIORITY_LOW_POWER);

        // Waits up to 60 s for one fix, reverse-geocodes it to at most one address in English,
        // keeps its first address or null, converts it and passes it to the view model on the main
        // thread; errors are ignored.
        locationProvider.getUpdatedLocation(request)
                .timeout(60, TimeUnit.SECONDS)
                .take(1)
                .flatMap(location -> locationProvider.getReverseGeocodeObservable(Locale.ENGLISH,
                        location.getLatitude(),
                        location.getLongitude(),
                        1))
                .map(address -> (address != null && !address.isEmpty()) ? address.get(0) : null)
                .map(new LocationToGwLocationFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::onLocationSet, throwable -> {
                });
    }
}
