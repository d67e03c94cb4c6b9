/*
 * Runs an opportunity search screen whose RecyclerView shows one of two adapters: a preference
 * list of saved searches and current parameters, or a ConcatAdapter with a search header, tabs and
 * a result section. onCreate subscribes to the view model's outputs. Each new set of search
 * parameters resets the result section to a loading row. Each results stream (jobs, opportunities,
 * scholarships) then replaces that row with an empty marker or a results list, and starts or stops
 * the paginator through the shared previouslyEmpty flag. A place picked in autocomplete is
 * geocoded and fed back to the view model as the search location.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.util.extension.ViewExtensionKt;
import org.solvoto.app.clean_feature.opportunities.domain.model.MapperKt;
import org.solvoto.app.clean_feature.opportunities.domain.model.Opportunity;
import org.solvoto.app.clean_feature.opportunities.presentation.YomaOpportunityPopUp;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.EmptyAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.LoadingAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.SearchAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.SearchTabsAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.common.SearchOpportunities;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunitySearchPrefAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunitySearchViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.content.AppCastGwContentExtra;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.rx.tools.sharedPrefs.PrefSearchModels;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

@RequiresActivityViewModel(OpportunitySearchViewModel.class)
public class OpportunitySearchActivity extends RxActivityLifeCycle<OpportunitySearchViewModel>
        implements SearchAdapter.Delegate,
        OpportunitiesAdapter.Delegate,
        SearchTabsAdapter.Delegate {

    /**
     * Selector values for switchAdapter, not positions in any adapter: ADAPTER_PREF attaches
     * prefAdapter and ADAPTER_SEARCH attaches concatAdapter.
     */
    private static final int ADAPTER_PREF = 0;
    private static final int ADAPTER_SEARCH = 1;

    /**
     * Search-mode sections in order: search header at index 0, then tabs, then whichever loading,
     * empty or results sections are current; takeSearchParams and addOpportunities add and remove
     * sections in place.
     */
    private final ConcatAdapter concatAdapter = new ConcatAdapter();

    /**
     * Its query is fixed at construction, so a new search term means a new instance (see
     * takeSearchParams) rather than an update.
     */
    private SearchAdapter searchAdapter = new SearchAdapter("", this);
    /**
     * Recreated for every non-empty results emission, so it refers only to the most recently added
     * results section.
     */
    private OpportunitiesAdapter opportunitiesAdapter;
    /**
     * Single shared instances, added to and removed from concatAdapter by reference or by type.
     */
    private final EmptyAdapter emptyAdapter = new EmptyAdapter();
    private final LoadingAdapter loadingAdapter = new LoadingAdapter();
    private final SearchTabsAdapter searchTabsAdapter = new SearchTabsAdapter(this);
    /**
     * Built in onCreate because it needs the view model inputs and the high-school flag.
     */
    private OpportunitySearchPrefAdapter prefAdapter;
    private ReactiveLocationProvider locationProvider;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private RecyclerViewPaginator rvPaginator;
    /**
     * True when the last results emission was empty. It starts true so the first non-empty page
     * starts the paginator. All three results subscriptions read it through withLatestFrom and
     * write it back.
     */
    private BehaviorSubject<Boolean> previouslyEmpty = BehaviorSubject.createDefault(true);

    /**
     * This and the two strings below are filled from resources by
     * OpportunitySearchActivity_ViewBinding during ButterKnife.bind.
     */
    @BindString(R.string.search)
    String stringSearch;

    @BindString(R.string.cancel)
    String stringCancel;

    @BindString(R.string.lbl_opportunities_total)
    String stringTotal;

    /**
     * Carries no extras; the screen's starting state comes from the view model.
     */
    public static Intent newInstance(final @NonNull Context context) {
        return new Intent(context, OpportunitySearchActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_opportunity);
        // Must run before any use of recyclerView, because the binding assigns it.
        ButterKnife.bind(this);
        // Read once at creation and passed into prefAdapter.
        final boolean isHighSchool = Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler();

        // Header and tabs are added once and stay; later sections are appended after them.
        concatAdapter.addAdapter(searchAdapter);
        concatAdapter.addAdapter(searchTabsAdapter);

        prefAdapter = new OpportunitySearchPrefAdapter(
                viewModel.inputs, getApplicationContext(), isHighSchool);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The screen starts in preference mode; concatAdapter is attached only by
        // switchAdapter(ADAPTER_SEARCH).
        recyclerView.setAdapter(prefAdapter);

        rvPaginator = new RecyclerViewPaginator(recyclerView,
                () -> {
                    // Reaching the end of the list requests a page only while search results are
                    // attached, so scrolling the preference list never loads results.
                    if (recyclerView.getAdapter() instanceof ConcatAdapter) {
                        viewModel.inputs.nextPage();
                    }
                }, true);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // Falls back to the generic error text when the exception carries no message.
                    displaySnackbar(e.getMessage() != null ? e.getMessage() : getString(R.string.error_generic))
                            .show();
                });


        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    displaySnackbar(s).show();
                });

        // Retries when the location service connection is suspended; onPlaceResult uses it for
        // geocoding.
        this.locationProvider = new ReactiveLocationProvider(this,
                ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true)
                        .build());


        viewModel.outputs.savedPrefSearchItems()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(PrefSearchModels::getPrefSearchModels)
                .subscribe(
                        list -> prefAdapter.takePrefItem(list)
                );

        viewModel.outputs.opportunityClicked()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(
                        this::routeGwContent
                );

        viewModel.outputs.openExternalUrl()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> handleExternalLink(s, Source.Opportunity.INSTANCE));

        // The order matters: keyword (first) and location (second) are pushed into the view model,
        // the list switches to search mode, and only then does search() run, so the search sees
        // the chosen preference's values.
        viewModel.outputs.prefItemClicked()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(i -> {
                    viewModel.inputs.onKeywordsChanged(i.first);
                })
                .doOnNext(i ->{
                    viewModel.inputs.onLocationChanged(i.second);
                })
                .doOnNext(i ->{
                    switchAdapter(ADAPTER_SEARCH);
                })
                .subscribe(
                        i -> {
                            viewModel.inputs.search();
                        }
                );

        viewModel.outputs.showEmptyMessage()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(show -> show)
                .subscribe();

        // An empty page stops the paginator and marks the list empty. A non-empty page restarts
        // the paginator only if the previous page was empty. For example, page one with 10 jobs
        // starts it and sets the flag false, page two with 10 only adds rows, and an empty page
        // three stops it again. Each page, empty or not, then goes to addOpportunities.
        viewModel.outputs.jobs()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(previouslyEmpty, Pair::create)
                .subscribe(
                        pair -> {
                            if (pair.first.isEmpty()) {
                                rvPaginator.stop();
                                previouslyEmpty.onNext(true);
                            } else {
                                if (pair.second) {
                                    rvPaginator.start();
                                }
                                previouslyEmpty.onNext(false);
                            }
                            addOpportunities(OpportunityType.Job.INSTANCE, pair.first);
                        }
                );


        // Same paging rules as jobs, with the HSOpportunity card type.
        viewModel.outputs.opportunities()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(previouslyEmpty, Pair::create)
                .subscribe(
                        pair -> {
                            if (pair.first.isEmpty()) {
                                rvPaginator.stop();
                                previouslyEmpty.onNext(true);
                            } else {
                                if (pair.second) {
                                    rvPaginator.start();
                                }
                                previouslyEmpty.onNext(false);

                            }
                            addOpportunities(OpportunityType.HSOpportunity.INSTANCE, pair.first);
                        }
                );

        // Same paging rules as jobs, with the Award card type.
        viewModel.outputs.scholarships()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(previouslyEmpty, Pair::create)
                .subscribe(
                        pair -> {
                            if (pair.first.isEmpty()) {
                                rvPaginator.stop();
                                previouslyEmpty.onNext(true);
                            } else {
                                if (pair.second) {
                                    rvPaginator.start();
                                }
                                previouslyEmpty.onNext(false);
                            }
                            addOpportunities(OpportunityType.Award.INSTANCE, pair.first);
                        }
                );
        // distinctUntilChanged runs before the UI thread hop, so repeated equal flags never reach
        // showLoadingMore.
        viewModel.outputs.isRefreshing()
                .distinctUntilChanged()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showLoadingMore);

        viewModel.outputs.showLocationSearch()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(i -> showLocationSearch());

        // The signal's own value is dropped and the latest search parameters are used instead; a
        // signal that arrives before searchParams has emitted is dropped entirely.
        viewModel.outputs.showSearchOngoing()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.searchParams(), (f, y) -> y)
                .subscribe(
                        i -> {
                            switchAdapter(ADAPTER_SEARCH);
                            takeSearchParams(i);
                        }
                );

        // Returning to preference mode hands the current parameters to prefAdapter so it shows
        // them.
        viewModel.outputs.showSearchStart()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.searchParams(), (f, y) -> y)
                .subscribe(
                        i -> {
                            switchAdapter(ADAPTER_PREF);
                            prefAdapter.takeSearchParams(i);
                        }
                );


        // Cancelling a search leaves the screen through the normal back handling.
        viewModel.outputs.onSearchCanceled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(
                        i ->
                                onBackPressed()
                );

        // Every emission resets the result section through takeSearchParams. Only emissions whose
        // location is not the START_LOCATION instance (a reference comparison) reach prefAdapter.
        // Of those, one counts as a repeat only when both it and the previous one have a location
        // with equal locality display text; if either location is null, it always passes.
        viewModel.outputs.searchParams()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(this::takeSearchParams)
                .filter(i -> i.location() != OpportunitySearchViewModel.START_LOCATION)
                .distinctUntilChanged((o1, o2) -> o1.location() != null && o2.location() != null && o1.location().getLocalityDisplay().equals(o2.location().getLocalityDisplay()))
                .subscribe(
                        prefAdapter::takeSearchParams
                );


    }

    /**
     * Resets the search-mode sections for new parameters. The header is rebuilt at index 0 only
     * when it is present and shows a different query. Every empty and results section is removed,
     * and one loading row is appended if none exists.
     */
    private void takeSearchParams(@NonNull SearchOpportunities params) {
        if (ViewExtensionKt.containsAdapterOfType(concatAdapter, SearchAdapter.class) &&
                !Objects.equals(searchAdapter.getQuery(), params.searchTerm())) {

            ViewExtensionKt.removeAllAdaptersOfType(concatAdapter, SearchAdapter.class);
            searchAdapter = new SearchAdapter(params.searchTerm(), this);
            concatAdapter.addAdapter(0, searchAdapter);

        }

        if (ViewExtensionKt.containsAdapterOfType(concatAdapter, EmptyAdapter.class)) {
            ViewExtensionKt.removeAllAdaptersOfType(concatAdapter, EmptyAdapter.class);
        }

        if (ViewExtensionKt.containsAdapterOfType(concatAdapter, OpportunitiesAdapter.class)) {
            ViewExtensionKt.removeAllAdaptersOfType(concatAdapter, OpportunitiesAdapter.class);
        }

        if (!ViewExtensionKt.containsAdapterOfType(concatAdapter, LoadingAdapter.class)) {
            concatAdapter.addAdapter(loadingAdapter);
        }
    }

    /**
     * Replaces the loading row with either the empty marker or a new results section. Earlier
     * results sections are not removed here, so successive pages pile up as separate sections
     * until takeSearchParams clears them.
     */
    private void addOpportunities(@NonNull final OpportunityType type, List<GwContent> jobs) {
        if (ViewExtensionKt.containsAdapterOfType(concatAdapter, LoadingAdapter.class)) {
            ViewExtensionKt.removeAllAdaptersOfType(concatAdapter, LoadingAdapter.class);
        }

        if (jobs.isEmpty()) {
            concatAdapter.addAdapter(emptyAdapter);
        } else {
            if (concatAdapter.getAdapters().contains(emptyAdapter)) {
                concatAdapter.removeAdapter(emptyAdapter);
            }
            // The first item decides the layout for the whole page: if it is Yoma content, every
            // card in this section uses the YomaOpportunity type, whatever type the caller passed.
            final OpportunityType cardType =
                    jobs.get(0).isYomaContent() ? OpportunityType.YomaOpportunity.INSTANCE : type;

            opportunitiesAdapter = new OpportunitiesAdapter(cardType ,false, false, this);
            concatAdapter.addAdapter(opportunitiesAdapter);
            opportunitiesAdapter.submitList(getOpportunities(jobs));
        }
    }

    /**
     * Maps each item through toOpportunity, keeping the list order.
     */
    private static List<Opportunity> getOpportunities(final List<GwContent> jobs) {
        return jobs.stream().map(MapperKt::toOpportunity).collect(Collectors.toList());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only autocomplete results with RESULT_OK go on; a cancelled pick leaves the location
        // unchanged.
        if (requestCode == GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                onPlaceResult(resultCode, data);
            }
        }
    }

    /**
     * Geocodes the picked place's address into at most one result, limited to the place's reduced
     * bounds and using English. The first address is converted to a location on an IO thread. The
     * keyboard is hidden and the location is set on the main thread. If the lookup fails, or
     * returns an empty list so that get(0) throws, genericErrors gets an exception and the stream
     * ends with no location update.
     */
    private void onPlaceResult(final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            final Place place = Autocomplete.getPlaceFromIntent(data);
            this.locationProvider
                    .getGeocodeObservable(place.getAddress().toString(), 1, PlaceExtensionsKt.getReducedLatLngBounds(place), Locale.ENGLISH)
                    .map(list -> list.get(0))
                    .doOnError(e -> genericErrors.onNext(new Exception()))
                    .onErrorResumeNext(Observable.empty())
                    .map(new AddressToGwLocationFunc())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(__ -> KeyboardUtils.hideKeyboard(this))
                    .subscribe(location -> {
                        viewModel.inputs.onLocationChanged(location);
                    }, e ->{});
        }
    }

    /**
     * "solvoto" items open in-app. Zip items with AppCast extras and other items with AppCast
     * extras open their external URL. Anything else is ignored. The zip check must come before the
     * generic AppCast branch, or zip clicks would be tracked as "Appcast Job Clicked".
     */
    private void routeGwContent(final GwContent content) {
        // Checks the source string before the extras type, so a matching source opens in-app even
        // when its extras are AppCast extras; the id string is parsed as a long.
        if (content.getSource() != null && content.getSource().equals("solvoto")) {
            GwActivityStarter.activityRecommendedOpportunityDetailsWithId(
                    this,
                    Long.valueOf(content.getId()),
                    13);
        } else if (content.getSource() != null && content.getSource().equals("zip_recruiter") && content.getExtras() instanceof AppCastGwContentExtra) {
            handleExternalLink(((AppCastGwContentExtra) content.getExtras()).getUrl(), Source.Opportunity.INSTANCE);
            segmentManager().trackEvent(getApplicationContext(), "Zip Job Clicked",
                    SegmentEventLogger.opportunityClickedEvent("opportunities_search", "opened", content));
        } else if (content.getExtras() != null && content.getExtras() instanceof AppCastGwContentExtra) {
            handleExternalLink(((AppCastGwContentExtra) content.getExtras()).getUrl(), Source.Opportunity.INSTANCE);
            segmentManager().trackEvent(getApplicationContext(), "Appcast Job Clicked",
                    SegmentEventLogger.contentClickedEvent(content));
        }
    }

    /**
     * Switches only when the other mode is attached, so repeated calls do nothing. Returning to
     * preferences asks the view model to re-check saved preferences only on an actual switch.
     * Search mode hides the keyboard on every call.
     */
    private void switchAdapter(final int adapterIndex) {
        if (adapterIndex == ADAPTER_PREF) {
            if (recyclerView.getAdapter() instanceof ConcatAdapter) {
                recyclerView.setAdapter(prefAdapter);
                viewModel.inputs.checkAndUpdateFromPref();
            }
        } else if (adapterIndex == ADAPTER_SEARCH) {
            if (recyclerView.getAdapter() instanceof OpportunitySearchPrefAdapter) {
                recyclerView.setAdapter(concatAdapter);
            }
            KeyboardUtils.hideKeyboard(this);
        }
    }

    /**
     * onActivityResult acts only on results carrying PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    private void showLocationSearch() {
        PlaceExtensionsKt.startAutocompletePlacesActivity(this, AutocompleteActivityMode.OVERLAY, null);
    }


    /**
     * Looked up from the app component on each call rather than held in a field.
     */
    private SegmentManager segmentManager() {
        return Injector.getAppComponent().provideSegmentManager();
    }


    private void showLoadingMore(final Boolean loading) {
    }

    @Override
    public void onSearch() {
        viewModel.onSearchFinished();
    }

    @Override
    public void onViewAllClicked(OpportunityType type) {

    }

    /**
     * Adapter callbacks convert the Opportunity back to GwContent before handing it to the view
     * model.
     */
    @Override
    public void onRecommendedItemClicked(Opportunity queryParam) {
        viewModel.onRecommendedContentClicked(MapperKt.toGwContent(queryParam));
    }

    @Override
    public void onAwardItemClicked(Opportunity queryParam) {
        viewModel.onOpportunityAwardClicked(MapperKt.toGwContent(queryParam));
    }

    @Override
    public void onItemSaveClicked(Opportunity queryParam) {
        viewModel.onSaveOpportunityItemClicked(MapperKt.toGwContent(queryParam));
    }

    @Override
    public void onParticipateClicked(Opportunity queryParam) {
        // isYomaContent is compared with Boolean.TRUE, so a null value counts as false. A Yoma
        // item whose owner has a reward shows a pop-up first, and the URL opens only from its
        // confirm callback. Other items open directly. A null owner throws NullPointerException on
        // either path.
        if(Boolean.TRUE.equals(queryParam.isYomaContent()) && Objects.requireNonNull(queryParam.getOwner()).getZltoReward() != null){
            new YomaOpportunityPopUp(this,()->{
                openExternalUrl(Objects.requireNonNull(queryParam.getOwner()).getUrl());
                return Unit.INSTANCE;
            }).show();
        }else
            openExternalUrl(Objects.requireNonNull(queryParam.getOwner()).getUrl());
    }

    /**
     * Any exception while parsing or opening the URL shows the generic error snackbar instead of
     * reaching the caller.
     */
    private void openExternalUrl(String url) {
        try {
            ContentUtil.openExternalContent(Uri.parse(url), this, getTheme());
        } catch (Exception e) {
            displaySnackbar(getString(R.string.error_generic)).show();
        }
    }

    @Override
    public void onTrackItem(TrackItem queryParam) {
        viewModel.trackEvent(queryParam);
    }

    @Override
    public void onTabSelected(int position) {
        // Forwards the tab position unchanged.
        viewModel.onTabSelected(position);
    }
}
