/*
 * Drives a paginated list of opportunities of one type, where the type comes from the launching
 * intent. When the intent carries the type, onIntent builds a Paginator that is driven by the
 * nextPage and refresh input subjects. Each page is loaded by cursor, and the paginator's data and
 * fetching state are pushed into the list and isRefreshing subjects that the activity observes.
 * Preloaded entries from a second intent extra are relayed through initialDataIfAny. Fetched pages
 * with entries trigger a status lookup that dispatches saved ids to the store, and save clicks
 * dispatch to the store only after the server call succeeds.
 */
package org.solvoto.app.rx.domain.opportunity.viewmodels;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.clean_feature.opportunities.presentation.old.OpportunityTypedListActivity;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunityTypedListInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunityTypedListOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusItem;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.AppCastGwContentExtra;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityIdsAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityRemovedAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class OpportunityTypedListViewModel extends RxActivityViewModel<OpportunityTypedListActivity>
        implements OpportunityTypedListInputs, OpportunityTypedListOutputs {
    /**
     * Sent as the page size on every call to fetchRecommendedContent.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One shared response, returned both for the end-of-list cursor and in place of a failed
     * fetch, so the paginator receives an item rather than an error.
     */
    private static final GwApiGatewayResponse<GwContentEntries> INBOX_EMPTY = new GwApiGatewayResponse<>();

    private OpportunityClientType rxClient;
    /**
     * Stays null until onIntent runs, and onIntent runs only for an intent that carries a non-null
     * type extra.
     */
    private Paginator<GwContent, GwApiGatewayResponse<GwContentEntries>, String> paginator;

    // Outputs
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.createDefault(false);
    private BehaviorSubject<List<GwContent>> list = BehaviorSubject.create();
    /**
     * Being a BehaviorSubject, it replays the preloaded entries to an observer that subscribes
     * after they were emitted.
     */
    private BehaviorSubject<List<GwContent>> initialDataIfAny = BehaviorSubject.create();
    private PublishSubject<GwContent> showOpportunityDetails = PublishSubject.create();
    private PublishSubject<String> openExternalUrl = PublishSubject.create();

    // Inputs
    private PublishSubject<Boolean> _nextPage = PublishSubject.create();
    /**
     * Pushed by refresh() with an empty string, and wired into the paginator as its start-over
     * trigger.
     */
    private PublishSubject<String> _refresh = PublishSubject.create();

    // Ids whose create request is still in flight.
    private final Set<Long> pendingCreateIds = new HashSet<>();

    /**
     * Both fields point at this same object and expose it through its two interfaces.
     */
    public OpportunityTypedListInputs inputs = this;
    public OpportunityTypedListOutputs outputs = this;


    public OpportunityTypedListViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        rxClient = connectedEnvironment.opportunityClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Intents without the type extra are filtered out, so no paginator is built for them. Each
        // intent that passes builds a new paginator and new subscriptions.
        this.intent()
            .filter(intent -> intent.getStringExtra("org.solvoto.opportunity.list.type") != null)
            .map(intent -> intent.getStringExtra("org.solvoto.opportunity.list.type"))
            .compose(bindToLifecycle())
            .subscribe(this::onIntent, this::handleErrors);

        // The cast fails for an extra that is not GwContentEntries, and that error goes to
        // handleErrors.
        this.intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.opportunity.list.type.items") != null)
                .map(intent -> intent.getSerializableExtra("org.solvoto.opportunity.list.type.items"))
                .cast(GwContentEntries.class)
                .compose(bindToLifecycle())
                .subscribe(entries -> initialDataIfAny.onNext(entries.getEntries()), this::handleErrors);

    }


    @Override
    public void refresh() {
        _refresh.onNext("");
    }

    @Override
    public void nextPage() {
        _nextPage.onNext(true);
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @Override
    public Observable<List<GwContent>> list() {
        return list;
    }

    @Override
    public Observable<GwContent> showOpportunityDetails() {
        return showOpportunityDetails;
    }

    @Override
    public Observable<String> openExternalUrl() {
        return openExternalUrl;
    }

    @Override
    public Observable<List<GwContent>> initialDataIfAny() {
        return initialDataIfAny;
    }

    private void onIntent(String opportunityType) {

        // Every load after the first uses the cursor that getNextCursor takes from the previous
        // response. A response with a null payload maps to an empty list of items.
        paginator = Paginator.<GwContent, GwApiGatewayResponse<GwContentEntries>, String>builder()
                .fetchNext(_nextPage)
                .startOverWith(_refresh)
                .distinctUntilChanged(false)
                .clearWhenStartingOver(true)
                .envelopeToListOfData(response -> response.getPayload() != null ? response.getPayload().getEntries() : new ArrayList<>())
                .envelopeToParams(this::getNextCursor)
                .loadWithParams(cursor -> fetchData(cursor, opportunityType))
                .build();

        // Bound to the lifecycle, so forwarding into list stops when the activity's lifecycle
        // ends.
        paginator.paginatedData()
                .compose(bindToLifecycle())
                .subscribe(list::onNext, this::handleErrors);

        // The activity's refreshing indicator follows the paginator's fetching state.
        paginator.isFetching()
                .compose(bindToLifecycle())
                .subscribe(isRefreshing::onNext);

        // The screen is tracked once for each intent that reaches onIntent, and the opportunity
        // type is attached to it.
        Injector.getAppComponent()
                .provideSegmentManager()
                .trackScreen(context, "opportunities_see_all", SegmentScreenLogger.screenWithOppType(opportunityType));
    }



    /**
     * A response with no payload or no cursor yields the marker "__END__". For example, a last
     * page whose cursor is null gives "__END__", and fetchData then returns INBOX_EMPTY without
     * calling the client.
     */
    private String getNextCursor(GwApiGatewayResponse<GwContentEntries> response) {
        if (response.getPayload() == null || response.getPayload().getCursor() == null) {
            return "__END__";
        }
        return response.getPayload().getCursor();
    }


    private Observable<GwApiGatewayResponse<GwContentEntries>> fetchData(String cursor, String opportunityType) {

        if (cursor.equals("__END__")) {
            return Observable.just(INBOX_EMPTY);
        }

        // doOnError reports the failure first, and onErrorReturnItem then swaps it for INBOX_EMPTY
        // so the paginator's stream does not terminate.
        return rxClient.fetchRecommendedContent(PAGE_SIZE, cursor, opportunityType)
                .doOnError(this::handleErrors)
                .doOnNext(response -> {
                    if (response.getPayload() != null && response.getPayload().getEntries() != null) {
                        // This runs as a side effect before the page reaches the paginator. The
                        // saved statuses arrive later, in a separate request.
                        mapSavedOpportunityIds(response.getPayload().getEntries());
                    }
                })
                .onErrorReturnItem(INBOX_EMPTY);
    }

    /**
     * Collects each distinct numeric id once and silently skips ids that do not parse. For
     * example, ids "12", "12" and "abc" give the list [12].
     */
    private void mapSavedOpportunityIds(List<GwContent> fetchedOpportunities) {
        List<Long> oppIds = new ArrayList<>();
        for (GwContent content :  fetchedOpportunities) {
            try {
                Long oppId = Long.parseLong(content.getId());
                if (!oppIds.contains(oppId))
                    oppIds.add(oppId);
            } catch (NumberFormatException ignored) {
            }
        }
        // Results are handled on the main thread, and the request is dropped with the lifecycle.
        // The saved ids go to the store, not into the list.
        rxClient.mapOpportunityUserStatuses(oppIds)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GwApiGatewayResponse::getPayload)
                .map(GwOpportunityStatusMap::getEntries)
                .subscribe(statuses -> {
                    List<Long> savedIds = new ArrayList<>();
                    for (GwOpportunityStatusItem item : statuses) {
                        if (item.isSaved()) {
                            savedIds.add(item.getOpportunityId());
                        }
                    }
                    // This is dispatched even when no status is saved, in which case it carries an
                    // empty list.
                    store.dispatch(new SavedOpportunityIdsAddedAction(savedIds));
                }, this::handleErrors);
    }

    private void toggleOpportunitySavedStatus(GwContent content) {
        try {
            // A non-numeric id throws here and is caught below, so neither a server call nor an
            // analytics event happens.
            long oppId = Long.parseLong(content.getId());
            // Decides from the store's state at click time. The store changes only after the
            // server call succeeds, so clicks on an id whose create is still in flight are ignored.
            boolean isOpportunitySaved = store.outputs().jobsState().isOpportunitySaved(oppId);
            if (!isOpportunitySaved) {
                if (!pendingCreateIds.add(oppId)) {
                    return;
                }
                // The store is updated only from this success callback, and only when the response
                // carries a payload.
                rxClient.createUserOpportunity(oppId)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> pendingCreateIds.remove(oppId))
                        .subscribe(response -> {
                            if (response.getPayload() != null) {
                                GwUserCareerOpportunity opportunity = response.getPayload();
                                store.dispatch(new SavedOpportunityAddedAction(opportunity));
                            }
                        }, this::handleErrors);

                // The save event is sent as soon as the request starts, without waiting for it to
                // succeed.
                Injector.getAppComponent()
                        .provideSegmentManager()
                        .trackEvent(context,
                                "Opportunity Clicked",
                                SegmentEventLogger.opportunitySaveButtonClickedEvent("opportunities", true, content));
            } else {
                // andThen turns the completion of the delete into one emitted item, so the
                // subscribe callback can dispatch the removal.
                rxClient.deleteUserOpportunity(oppId)
                        .andThen(Observable.just(true))
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            store.dispatch(new SavedOpportunityRemovedAction(oppId));
                        }, this::handleErrors);


                // The unsave event is sent right away, before the delete finishes.
                Injector.getAppComponent()
                        .provideSegmentManager()
                        .trackEvent(context,
                                "Opportunity Clicked",
                                SegmentEventLogger.opportunitySaveButtonClickedEvent("opportunities", false, content));
            }
        } catch (NumberFormatException e) {
            // Do nothing
        }
    }



    // CLICKS
    // ------

    public void onOpportunityAwardClicked(GwContent content) {
        Injector.getAppComponent().provideSegmentManager();

        // Only "solvoto" content opens details. Other sources are ignored.
        if ("solvoto".equals(content.getSource())) {
            showOpportunityDetails.onNext(content);
        }
    }

    public void onRecommendedContentClicked(GwContent content) {

        // The manager is fetched before any source check, so it is obtained even for clicks that
        // end up ignored.
        SegmentManager segmentManager = Injector.getAppComponent().provideSegmentManager();

        // Only "solvoto" content and AppCast-backed universia or zip_recruiter content react.
        // Other sources are ignored.
        if ("solvoto".equals(content.getSource())) {
            // Of solvoto content, only hs_opportunity opens a URL and logs an event. Every other
            // solvoto type shows details and logs no event.
            if ("hs_opportunity".equals(content.getType())) {
                openExternalUrl.onNext(content.getRelevantUrl());
                segmentManager.trackEvent(this.context,
                        "Opportunity Clicked",
                        SegmentEventLogger.opportunityClickedEvent("opportunities", "clicked", content));
            } else {
                showOpportunityDetails.onNext(content);
            }
        }
        else if (("universia".equals(content.getSource()) || "zip_recruiter".equals(content.getSource()))
                && content.getExtras() instanceof AppCastGwContentExtra) {
            // The instanceof check above makes this cast succeed.
            AppCastGwContentExtra extra = (AppCastGwContentExtra) content.getExtras();
            // With a null URL, nothing is emitted and nothing is tracked.
            if (extra.getUrl() != null) {
                openExternalUrl.onNext(extra.getUrl());
                // zip_recruiter gets its own event name, and universia takes the other branch.
                String eventName = "zip_recruiter".equals(content.getSource()) ? "Zip Job Clicked" : "Universia Job Clicked";
                segmentManager.trackEvent(this.context,
                        eventName,
                        SegmentEventLogger.opportunityClickedEvent("opportunities", "opened", content));
            }
        }
    }

    public void onSaveOpportunityItemClicked(GwContent content) {
        // Save and unsave share this single entry point, and the store's current state decides
        // which one happens.
        this.toggleOpportunitySavedStatus(content);
    }

    public void trackItem(TrackItem item) {
        // Forwards the item unchanged to the segment manager.
        Injector.getAppComponent()
                .provideSegmentManager()
                .trackItem(item);
    }

}
