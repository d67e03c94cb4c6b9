/*
 * Shows the user's saved opportunities page by page and lets each item be saved or unsaved. The
 * paginator is built and subscribed in onCreate, not in the constructor. Each fetched page also
 * asks the server for the statuses of opportunities the global store doesn't yet mark as saved,
 * and dispatches the saved ones. A save toggle reads the store to pick a create or delete request
 * and dispatches an add or remove action once the request succeeds. Clicks on "hs_opportunity"
 * content open an external URL; other content opens the details screen.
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

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunitySavedListActivity;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunitySavedListInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunitySavedListOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunities;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusItem;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityIdsAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityRemovedAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class OpportunitySavedListViewModel extends RxActivityViewModel<OpportunitySavedListActivity>
	implements OpportunitySavedListInputs, OpportunitySavedListOutputs {

	public OpportunitySavedListInputs inputs = this;
	public OpportunitySavedListOutputs outputs = this;

	private static final int SAVED_OPTY_PAGE_SIZE = 20;
	/**
	 * Has no payload, so envelopeToListOfData turns it into an empty list and getNextCursor turns
	 * it into "__END__".
	 */
	private static final GwApiGatewayResponse<GwCareerOpportunities> INBOX_EMPTY = new GwApiGatewayResponse<>();

	// Outputs
	private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.createDefault(false);
	private BehaviorSubject<List<GwUserCareerOpportunity>> savedOpportunities = BehaviorSubject.create();
	/**
	 * PublishSubjects don't replay, so a click emitted while nothing is subscribed is lost.
	 */
	private PublishSubject<GwContent> showOpportunityDetails = PublishSubject.create();
	private PublishSubject<String> openExternalUrl = PublishSubject.create();

	/**
	 * Null until onCreate assigns it.
	 */
	private Paginator<GwUserCareerOpportunity, GwApiGatewayResponse<GwCareerOpportunities>, String> paginator;

	// Inputs
	private PublishSubject<Boolean> _nextPage = PublishSubject.create();
	// Ids whose create request is still in flight.
	private final Set<Long> pendingCreateIds = new HashSet<>();
	private PublishSubject<String> _refresh = PublishSubject.create();

	private OpportunityClientType rxClient;

	public OpportunitySavedListViewModel(AppEnvironment appEnvironment,
										 ConnectedEnvironment connectedEnvironment) {

		super(appEnvironment, connectedEnvironment);
		rxClient = connectedEnvironment.opportunityClient();
	}

	@Override
	protected void onCreate(Context context, Bundle savedInstanceState) {
		super.onCreate(context, savedInstanceState);

		// Until this subscription exists, refresh() and nextPage() emit on PublishSubjects with no
		// paginator listening, so those calls have no effect.
		paginator = Paginator.<GwUserCareerOpportunity, GwApiGatewayResponse<GwCareerOpportunities>, String>builder()
			.fetchNext(_nextPage)
			.startOverWith(_refresh)
			.distinctUntilChanged(false)
			.clearWhenStartingOver(true)
			.envelopeToListOfData(savedInstance ->
				savedInstance.getPayload() != null ? savedInstance.getPayload().getCareerOpportunities() : new ArrayList<>())
			.envelopeToParams(this::getNextCursor)
			.loadWithParams(this::fetchSavedOpportunities)
			.build();

		// Errors reaching the paginated stream go to handleErrors instead of crashing the
		// subscriber.
		paginator.paginatedData()
			.compose(bindToLifecycle())
			.subscribe(data -> savedOpportunities.onNext(data), this::handleErrors);

		paginator.isFetching()
			.compose(bindToLifecycle())
			.subscribe(isFetching -> isRefreshing.onNext(isFetching));

		// Logs the screen view each time onCreate runs.
		Injector.getAppComponent().provideSegmentManager().trackScreen(context, "opportunities_saved", null);
	}

	// Inputs

	@Override
	public void onOpportunityAwardClicked(GwContent opportunity) {
		showOpportunityDetails.onNext(opportunity);
	}

	@Override
	public void onSaveOpportunityAwardClicked(GwContent opportunity) {
		toggleOpportunitySavedStatus(opportunity);
	}

	@Override
	public void onRecommendedContentClicked(GwContent content) {
		// Calling equals on the literal also handles a null type, which then goes to the details
		// branch. Only the external branch logs an analytics event.
		if ("hs_opportunity".equals(content.getType())) {
			// This is an external opportunity
			openExternalUrl.onNext(content.getRelevantUrl());
			Injector.getAppComponent().provideSegmentManager().trackEvent(context,
				"Opportunity Clicked",
				SegmentEventLogger.opportunityClickedEvent(
					"opportunities",
					"clicked",
					content));

		} else {
			showOpportunityDetails.onNext(content);
		}
	}

	@Override
	public void onSaveOpportunityItemClicked(GwContent opportunity) {
		toggleOpportunitySavedStatus(opportunity);
	}

	@Override
	public void refresh() {
		_refresh.onNext("");
	}

	@Override
	public void nextPage() {
		_nextPage.onNext(true);
	}

	// Outputs

	@Override
	public Observable<Boolean> isRefreshing() {
		return isRefreshing;
	}

	@Override
	public Observable<List<GwUserCareerOpportunity>> savedOpportunities() {
		return savedOpportunities;
	}

	@Override
	public Observable<GwContent> showOpportunityDetails() {
		return showOpportunityDetails;
	}

	@Override
	public Observable<String> openExternalUrl() {
		return openExternalUrl.hide();
	}

	// Helpers

	private Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchSavedOpportunities(String cursor) {
		// The order matters: doOnNext sees only real responses, while onErrorReturnItem comes
		// after it. A failed page is therefore logged once by doOnError, becomes INBOX_EMPTY, and
		// triggers no status lookup.
		return rxClient.fetchSavedOpportunities(cursor, SAVED_OPTY_PAGE_SIZE)
			.doOnError(this::handleErrors)
			.doOnNext(response -> {

				// Skips the status lookup when the page carries no list.
				if (response.getPayload() == null || response.getPayload().getCareerOpportunities() == null) return;
				mapSavedOpportunityIds(response.getPayload().getCareerOpportunities());

			}).onErrorReturnItem(INBOX_EMPTY);
	}

	/**
	 * "__END__" marks the last page when the payload or cursor is missing.
	 */
	private String getNextCursor(GwApiGatewayResponse<GwCareerOpportunities> response) {
		return response.getPayload() != null && response.getPayload().getNextCursor() != null
				? response.getPayload().getNextCursor() : "__END__";
	}

	/**
	 * Fetches the user statuses of opportunities not yet known as saved and stores the saved ones in the global store.
	 */
	private void mapSavedOpportunityIds(List<GwUserCareerOpportunity> fetchedOpportunities) {
		// Collects ids without repeats that the store doesn't yet mark as saved. For example, page
		// ids [5, 5, 7] with 7 already saved produce [5].
		List<Long> savedOptyIds = new ArrayList<>();

		for (GwUserCareerOpportunity fetchedOpportunity : fetchedOpportunities) {
			long fetchedOptyId = fetchedOpportunity.getOpportunityId();
			if (!savedOptyIds.contains(fetchedOptyId) && !store.outputs().jobsState().isOpportunitySaved(fetchedOptyId)) {
				savedOptyIds.add(fetchedOptyId);
			}
		}

		// An empty page, or one where every id is already known as saved, sends no request.
		if (!savedOptyIds.isEmpty()) {
			// Results are handled on the main thread and tied to the lifecycle. A null payload or
			// entry list fails inside map, because RxJava rejects null values, and ends in
			// handleErrors.
			rxClient.mapOpportunityUserStatuses(savedOptyIds)
				.compose(bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.map(GwApiGatewayResponse::getPayload)
				.map(GwOpportunityStatusMap::getEntries)
				.subscribe(statusItemList -> {
					List<Long> savedOptyIdsFromServer = new ArrayList<>();
					for (GwOpportunityStatusItem item : statusItemList) {
						if (item.isSaved()) savedOptyIdsFromServer.add(item.getOpportunityId());
					}
					// Dispatches even when no item is saved, in which case the action carries an
					// empty list.
					store.dispatch(new SavedOpportunityIdsAddedAction(savedOptyIdsFromServer));
				}, this::handleErrors);
		}
	}

	/**
	 * Marks an opportunity saved or unsaved on the server and updates the store accordingly
	 */
	private void toggleOpportunitySavedStatus(GwContent opportunity) {
		try {
			// A non-numeric or null id makes parseLong throw NumberFormatException, which the
			// catch below swallows, so nothing happens.
			long opportunityId = Long.parseLong(opportunity.getId());
			// The store decides the direction at click time. It changes only when the success
			// action is dispatched, so a fast second click sees the same state.
			boolean isSaved = store.outputs().jobsState().isOpportunitySaved(opportunityId);

			if (!isSaved) {
				// Set.add returns false if the id is already present, so repeated clicks while a
				// create is in flight send no duplicate request. The id is removed in doFinally on
				// success, error or disposal.
				if (!pendingCreateIds.add(opportunityId)) {
					return;
				}
				rxClient.createUserOpportunity(opportunityId)
					.compose(bindToLifecycle())
					.observeOn(AndroidSchedulers.mainThread())
					.doFinally(() -> pendingCreateIds.remove(opportunityId))
					.subscribe(response -> {
						// The saved opportunity enters the store only when the response carries a
						// payload.
						if (response.getPayload() != null) {
							GwUserCareerOpportunity savedOpportunity = response.getPayload();
							store.dispatch(new SavedOpportunityAddedAction(savedOpportunity));
						}
					}, this::handleErrors);

				// Logged right after subscribing, without waiting for the server; true marks a
				// save.
				Injector.getAppComponent().provideSegmentManager().trackEvent(context,
					"Opportunity Clicked",
					SegmentEventLogger.opportunitySaveButtonClickedEvent(
						"opportunities", true, opportunity));
			} else {
				// andThen turns the completed delete into one item, so the subscriber can dispatch
				// the removal only after the server succeeds.
				rxClient.deleteUserOpportunity(opportunityId)
					.andThen(Observable.just(true))
					.compose(bindToLifecycle())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(ignored -> {
						store.dispatch(new SavedOpportunityRemovedAction(opportunityId));
					}, this::handleErrors);

				// false marks an unsave; like the save event, it is logged without waiting for the
				// result.
				Injector.getAppComponent().provideSegmentManager().trackEvent(context,
					"Opportunity Clicked",
					SegmentEventLogger.opportunitySaveButtonClickedEvent(
						"opportunities", false, opportunity));

			}
		} catch (NumberFormatException e) {
			// Non-numeric ids are ignored
		}
	}
}
