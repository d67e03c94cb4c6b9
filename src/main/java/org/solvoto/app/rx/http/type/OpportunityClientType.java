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
    /**
     * Returns GwOpportunities, while the saved, inbox and type-list fetches return
     * GwCareerOpportunities, so the two result shapes are not interchangeable.
     */
    Observable<GwApiGatewayResponse<GwOpportunities>> fetchHsOpportunities(long userId, String scope, int pageSize);

    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchSavedOpportunities(String scope, int pageSize);

    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchOpportunityInbox(long ownerId, String scope, int pageSize);

    @Deprecated
    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchJobInbox(long ownerId, String scope, int pageSize);

    @Deprecated
    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchAppliedJobs(long ownerId, String scope, int pageSize);

    Observable<GwApiGatewayResponse<GwOpportunities>> fetchOpportunitiesByOrganization(long ownerId, String scope, boolean isPartner);

    /**
     * Same as the three-argument overload but without the isPartner flag.
     */
    Observable<GwApiGatewayResponse<GwOpportunities>> fetchOpportunitiesByOrganization(long ownerId, String scope);

    Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchOpportunityListFromType(long ownerId, String type, int pageSize, String scope);

    Observable<GwJobPreferences> fetchJobPreferences(long userId);

    /**
     * Overloaded by id type: both a numeric and a String id yield one opportunity.
     */
    Observable<GwCareerOpportunity> fetchOpportunityDetails(long id);

    Observable<GwCareerOpportunity> fetchOpportunityDetails(String id);

    Observable<GwApiGatewayResponse<GwContentEntries>> fetchAwards(Person owner);

    Observable<GwJobPreferences> updateJobPreferences(GwJobPreferences jobPreferences);

    /**
     * One overload takes an explicit userId and the other takes none, and both need a Context.
     */
    Completable updateOpportunity(long id, long userId, String scope, Context context);

    Completable updateOpportunity(long id, String scope, Context context);

    @Deprecated
    Completable deleteOpportunity(long id, long userId, String scope, String collection);

    /**
     * The API key is supplied by the caller on each call rather than held by the client.
     */
    Observable<GwLocation> fetchPlaceDetails(String id, String apiKey);

    /**
     * Maps statuses for a batch of ids in one request.
     */
    Observable<GwApiGatewayResponse<GwOpportunityStatusMap>> mapOpportunityUserStatuses(List<Long> ids);

    Observable<GwApiGatewayResponse<GwUserCareerOpportunity>> createUserOpportunity(long postId);

    Completable deleteUserOpportunity(long id);

    /**
     * The count arrives as a Double, so convert it before using it as an integer.
     */
    Observable<Double> getUnreadCount();

    @Deprecated
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContent(long personId, int pagesize, String scope, String filters);

    @Deprecated
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContentWithoutCursor(long personId,
                                                                                                    int pagesize,
                                                                                                    String id);

    @Deprecated
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContentWithoutCursor(long personId, int pagesize, String type, boolean includeCompensation);

    /**
     * This is the non-deprecated recommended-content fetch, and unlike the deprecated ones it
     * takes no personId.
     */
    Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContent(int pageSize, String scope, String filters);
}
