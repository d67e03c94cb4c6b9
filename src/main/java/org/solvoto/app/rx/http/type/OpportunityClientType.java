/*
 * Declares the client-side contract for opportunities, job preferences and recommended content.
 * Most list calls page with a cursorId string plus a limit and return GwApiGatewayResponse without
 * the Retrofit Response wrapper, while the detail and preference calls emit the bare entity.
 * Writes such as updateOpportunity and deleteUserOpportunity are Completable, so callers see only
 * completion or an error.
 */
package org.solvoto.app.rx.http.type;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunities;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.model.entity.opportunity.GwOpportunities;

/**
 * Client provides send and receive data from Network
 *
 */

public interface OpportunityClientType {
    Observable<GwApiGatewayResponse<GwOpportunities>> fetchHsOpportunities(long userId, String cursorId, int limit);

    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchSavedOpportunities(String cursorId, int limit);

    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchOpportunityInbox(long userId, String cursorId, int limit);

    @Deprecated
    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchJobInbox(long userId, String cursorId, int limit);

    @Deprecated
    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchAppliedJobs(long userId, String cursorId, int limit);

    /**
     * Takes no limit, unlike the other paged list calls, so the caller does not choose the page
     * size.
     */
    Observable<GwApiGatewayResponse<GwOpportunities>> fetchOpportunitiesByOrganization(long orgId, String cursorId, boolean isHsOpportunity);

    /**
     * Same as the three-argument overload but without the isHsOpportunity flag.
     */
    Observable<GwApiGatewayResponse<GwOpportunities>> fetchOpportunitiesByOrganization(long orgId, String cursorId);

    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchOpportunityListFromType(long userId, String cursorId, int limit, String type);

    Observable<GwJobPreferences> fetchJobPreferences(long userId);

    /**
     * Overloaded by key type: this one looks up by numeric id and the next by slug string, so
     * passing a String selects the slug form at compile time.
     */
    Observable<GwCareerOpportunity> fetchOpportunityDetails(long opportunityId);

    Observable<GwCareerOpportunity> fetchOpportunityDetails(String slug);

    Observable<GwApiGatewayResponse<GwContentEntries>> fetchAwards(Person owner);

    Observable<GwJobPreferences> updateJobPreferences(GwJobPreferences jobPreferences);

    /**
     * There are two overloads: this one names the user explicitly and the next omits userId; both
     * take a Context and a status string.
     */
    Completable updateOpportunity(long opportunityId, long userId, String status, Context context);

    Completable updateOpportunity(long opportunityId, String status, Context context);

    @Deprecated
    Completable deleteOpportunity(long opportunityId, long userId, String status, String reasonCode);

    /**
     * The caller supplies the API key on each call.
     */
    Observable<GwLocation> fetchPlaceDetails(String placeId, String apiKey);

    /**
     * Takes a list of opportunity ids and returns their user statuses in one
     * GwOpportunityStatusMap.
     */
    Observable<GwApiGatewayResponse<GwOpportunityStatusMap>> mapOpportunityUserStatuses(List<Long> ids);

    /**
     * Creates by opportunity id and returns the new GwUserCareerOpportunity, whereas
     * deleteUserOpportunity takes a long id and only completes.
     */
    Observable<GwApiGatewayResponse<GwUserCareerOpportunity>> createUserOpportunity(long opportunityId);

    Completable deleteUserOpportunity(long id);

    /**
     * Emits a Double, as NotificationCenterType.getUnreadCount does, so a caller that needs a
     * whole count converts it.
     */
    Observable<Double> getUnreadCount();

    @Deprecated
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContent(long userId, int limit, String cursorId, String opportunityType);

    /**
     * Deprecated like its neighbours; it omits the cursor, and the overload below adds a
     * fetchPictures flag.
     */
    @Deprecated
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContentWithoutCursor(long userId,
                                                                                                    int limit,
                                                                                                    String opportunityType);

    @Deprecated
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContentWithoutCursor(long userId, int limit, String opportunityType, boolean fetchPictures);

    /**
     * This is the non-deprecated recommended-content fetch, and unlike the deprecated ones it
     * takes no userId.
     */
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContent(int limit, String cursorId, String opportunityType);
}
