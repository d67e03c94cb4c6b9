/*
 * Drives a list of opportunities fetched page by page through a Paginator. refresh() and
 * nextPage() push events onto two subjects that the paginator takes as its start-over and
 * next-page triggers. The paginator loads each page through fetchOpportunities, using the cursor
 * that getNextCursor reads from the previous response. The constructor forwards the paginated list
 * to loadedData and the fetching flag to isRefreshing. Click handlers send the organization's slug
 * to a company or university profile stream, and send a call-to-action click to analytics and
 * openLink.
 */
package org.solvoto.app.rx.domain.opportunity.viewmodels;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.viewholders.OpportunityActivityViewHolder;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityListActivity;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunityInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunityOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunities;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwOpportunities;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

@Deprecated
public class OpportunityListViewModel extends RxActivityViewModel<OpportunityListActivity>
	implements OpportunityInputs, OpportunityOutputs {

	public OpportunityInputs inputs = this;
	public OpportunityOutputs outputs = this;

	private static final int PAGE_SIZE = 10;
	/**
	 * A shared response with no payload, so envelopeToListOfData maps it to an empty list and
	 * getNextCursor maps it to "__END__". Any later fetch then short-circuits without a network
	 * call.
	 */
	private static final GwApiGatewayResponse<GwOpportunities> INBOX_EMPTY = new GwApiGatewayResponse<>();

	// Outputs
	private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
	/**
	 * Being BehaviorSubjects, these replay their latest value to each new subscriber, so a
	 * resubscribing screen receives the last slug, link or list again.
	 */
	private BehaviorSubject<String> showCompanyProfile = BehaviorSubject.create();
	private BehaviorSubject<String> showUniversityProfile = BehaviorSubject.create();
	private BehaviorSubject<String> openLink = BehaviorSubject.create();
	private BehaviorSubject<List<GwCareerOpportunity>> loadedData = BehaviorSubject.create();
	public BehaviorSubject<Integer> sourceIntent = BehaviorSubject.create();

	// Inputs
	private PublishSubject<String> refresh = PublishSubject.create();
	/**
	 * Only the event matters; the emitted true is never read here.
	 */
	private PublishSubject<Boolean> nextPage = PublishSubject.create();

	// Paginator
	private Paginator<GwCareerOpportunity, GwApiGatewayResponse<GwOpportunities>, String> paginator
		= Paginator.<GwCareerOpportunity, GwApiGatewayResponse<GwOpportunities>, String>builder()
		.fetchNext(nextPage)
		.startOverWith(refresh)
		.distinctUntilChanged(false)
		.clearWhenStartingOver(true)
		.envelopeToListOfData(it -> it.getPayload() != null ? it.getPayload().getOpportunities() : new ArrayList<>())
		.envelopeToParams(this::getNextCursor)
		.loadWithParams(this::fetchOpportunities)
		.build();

	private OpportunityClientType jobsClient;

	public OpportunityListViewModel(AppEnvironment appEnvironment,
									ConnectedEnvironment connectedEnvironment) {

		super(appEnvironment, connectedEnvironment);
		jobsClient = connectedEnvironment.opportunityClient();

		// The paginator is built in a field initializer, which runs before this constructor body,
		// so it already exists here. Lists that are the GwCareerOpportunities.EMPTY instance,
		// compared by reference, are dropped before reaching loadedData.
		paginator.paginatedData()
			.compose(bindToLifecycle())
			.filter(list -> list != GwCareerOpportunities.EMPTY)
			.subscribe(data -> loadedData.onNext(data));

		// The isRefreshing() output applies distinctUntilChanged, so repeated identical fetching
		// states reach the view once.
		paginator.isFetching()
			.compose(bindToLifecycle())
			.subscribe(isFetching -> isRefreshing.onNext(isFetching));

	}

	// Component lifecycle methods

	@Override
	protected void onCreate(Context context, Bundle savedInstanceState) {
		super.onCreate(context, savedInstanceState);
	}

	// Inputs

	@Override
	public void refresh() {
		// The paginator is configured to clear its accumulated list when it starts over.
		refresh.onNext("");
	}

	@Override
	public void nextPage() {
		nextPage.onNext(true);
	}

	@Override
	public void onOpportunityOrganizationProfileClicked(OpportunityActivityViewHolder holder) {

		// A missing career opportunity or company leaves user null. A null type is also rejected
		// here, because switching on a null String throws.
		UserAbstract user = holder.getCareerOpportunity() != null ? holder.getCareerOpportunity().getCompany() : null;
		if (user != null && user.getType() != null) {
			// Only "company" opens a company profile; "university", "school" and any other type
			// fall through to the university profile.
			switch (user.getType()) {
				case "company":
					showCompanyProfile.onNext(user.getSlug());
					break;
				case "university":
				case "school":
				default:
					showUniversityProfile.onNext(user.getSlug());
					break;
			}
		}
	}

	@Override
	public void onOpportunityCtaClicked(OpportunityActivityViewHolder holder) {

		// The event is logged on every click, before the link check, so a click without an HS
		// opportunity is still tracked but opens nothing.
		segmentManager().trackEvent(context, "Opportunity Clicked",
			SegmentEventLogger.opportunityClickedEvent("discover",
				"clicked", holder.getCareerOpportunity(), null,
				"recommended"));

		if (holder.getHsOpportunity() != null) {
			openLink.onNext(holder.getHsOpportunity().getLink());
		}
	}

	// Outputs

	@Override
	public Observable<Boolean> isRefreshing() {
		// hide() stops callers from casting the result back to the subject and pushing values into
		// it.
		return isRefreshing.distinctUntilChanged().hide();
	}

	@Override
	public Observable<List<GwCareerOpportunity>> loadedData() {
		return loadedData;
	}

	@Override
	public Observable<String> showCompanyProfile() {
		return showCompanyProfile;
	}

	@Override
	public Observable<String> showUniversityProfile() {
		return showUniversityProfile;
	}

	@Override
	public Observable<String> openLink() {
		return openLink;
	}

	// Helpers

	private String getNextCursor(GwApiGatewayResponse<GwOpportunities> response) {
		// "__END__" marks the last page when the payload or its cursor is missing.
		return response.getPayload() != null && response.getPayload().getNextCursor() != null
				? response.getPayload().getNextCursor() : "__END__";
	}

	/**
	 * Fetches opportunities from the client, returns {@link #INBOX_EMPTY} on errors and no more pages
	 */
	private Observable<GwApiGatewayResponse<GwOpportunities>> fetchOpportunities(String cursor) {
		// A non-end cursor hits the client with PAGE_SIZE 10. Errors are passed to handleErrors
		// and then replaced by INBOX_EMPTY, so the paginator's stream does not terminate, and the
		// next cursor becomes "__END__".
		return cursor.equals("__END__")
				? Observable.just(INBOX_EMPTY)
				: jobsClient.fetchHsOpportunities(Injector.getUserId(), cursor, PAGE_SIZE)
					.doOnError(this::handleErrors)
					.onErrorReturnItem(INBOX_EMPTY);
	}

	private SegmentManager segmentManager() {
		// Looked up from the Injector on each call rather than held in a field.
		return Injector.getAppComponent().provideSegmentManager();
	}
}
