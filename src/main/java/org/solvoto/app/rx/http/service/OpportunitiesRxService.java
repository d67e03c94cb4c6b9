/*
 * Declares Retrofit calls, bound to RxJava 2 types, for career opportunities, job preferences and
 * recommended content. Every POST goes to the same relative path api with a JSON
 * GwApiGatewayRequest, so the payload inside the envelope, not the URL, selects the operation.
 * Calls returning an Observable of Response emit the HTTP response whatever its status and leave
 * the status check to the caller. Completable calls complete on a 2xx status and signal an error
 * otherwise.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwJobUserStatus;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunities;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunitiesFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwOpportunitiesByCompanyFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMapFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwUnreadOpportunityCountFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.model.entity.content.GwContentFetchRequest;
import org.solvoto.app.rx.model.entity.content.GwContentPref;
import org.solvoto.app.rx.model.entity.opportunity.GwOpportunities;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayFetchRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OpportunitiesRxService {
    /**
     * fetchJobApplications and fetchOpportunities send the same GwCareerOpportunitiesFetchRequest
     * payload type but decode into different response types, GwCareerOpportunities here and
     * GwOpportunities there, so each caller must read the result through the matching type.
     */
    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwCareerOpportunities>>> fetchJobApplications(@Body GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request);

    /**
     * The payload is an untyped map, so the caller sets its keys and nothing here checks them.
     */
    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwCareerOpportunity>>> fetchJobDetails(@Body GwApiGatewayRequest<Map<String, Object>> requestBody);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwJobPreferences>>> fetchJobPreferences(@Body GwApiGatewayRequest<GwGatewayFetchRequest> requestBody);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwOpportunities>>> fetchOpportunities(@Body GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request);

    /**
     * Deprecated; fetchRecommendedContentV2 and fetchRecommendedContentPref decode into the same
     * GwContentEntries type but send a map or a GwContentPref payload rather than a
     * GwContentFetchRequest.
     */
    @Deprecated
    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwContentEntries>>> fetchRecommendedContent(@Body GwApiGatewayRequest<GwContentFetchRequest> requestBody);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwContentEntries>>> fetchRecommendedContentV2(@Body GwApiGatewayRequest<Map<String, Object>> requestBody);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwContentEntries>>> fetchRecommendedContentPref(@Body GwApiGatewayRequest<GwContentPref> request);

    /**
     * Returns the raw body as a String rather than a gateway envelope, so the caller parses it;
     * the id is placed in the path, where Retrofit URL-encodes it.
     */
    @GET("api/{id}")
    Observable<Response<String>> retryAcceptedRequest(@Path("id") String id);

    @GET("api/{id}")
    Observable<Response<GwApiGatewayResponse<GwCareerOpportunities>>> retryFetchJobAppsWithId(@Path("id") String id);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<Object>>> getUnreadCount(@Body GwApiGatewayRequest<GwUnreadOpportunityCountFetchRequest> request);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwOpportunityStatusMap>>> mapOpportunityUserStatuses(@Body GwApiGatewayRequest<GwOpportunityStatusMapFetchRequest> requestBody);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwJobPreferences>>> updateJobPreferences(@Body GwApiGatewayRequest<GwJobPreferences> request);

    /**
     * updateOpportunity, openJob and applyToJob return Completable, so the response body is
     * discarded and only success or an error reaches the subscriber; openJob and applyToJob share
     * the GwJobUserStatus payload type.
     */
    @POST("api")
    @Headers("Content-Type: application/json")
    Completable updateOpportunity(@Body GwApiGatewayRequest<GwUserCareerOpportunity> body);

    @POST("api")
    @Headers("Content-Type: application/json")
    Completable openJob(@Body GwApiGatewayRequest<GwJobUserStatus> body);

    @POST("api")
    @Headers("Content-Type: application/json")
    Completable applyToJob(@Body GwApiGatewayRequest<GwJobUserStatus> body);

    /**
     * Sends the same GwUserCareerOpportunity type as updateOpportunity but, unlike it, returns the
     * created entity in the response.
     */
    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwUserCareerOpportunity>>> createUserOpportunity(@Body GwApiGatewayRequest<GwUserCareerOpportunity> body);

    @POST("api")
    @Headers("Content-Type: application/json")
    Observable<Response<GwApiGatewayResponse<GwOpportunities>>> fetchOpportunitiesByOrganization(@Body GwApiGatewayRequest<GwOpportunitiesByCompanyFetchRequest> request);
}
