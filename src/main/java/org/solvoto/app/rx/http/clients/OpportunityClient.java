/*
 * Builds gateway requests for opportunity, job-preference, place and recommended-content endpoints
 * and returns each call as an RxJava stream. Most methods follow one path: fill a request payload,
 * wrap it through GwApiGatewayRequestUtils, call the matching OpportunitiesRxService endpoint,
 * lift the base class's apiErrorOperator and subscribe on the io scheduler. Many list and content
 * fetches also compose gatewayAcceptedTransformer with a Gson type token, while fetchJobInbox
 * polls for a pending result inline instead. The job-preference fetch and update share the
 * injected Store, dispatching each received preference object into it. Several methods take the
 * current user from Injector.getUserId() instead of a parameter.
 */
package org.solvoto.app.rx.http.clients;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.places.ParsedPlaceDetails;
import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.libs.utils.I18nUtils;
import org.solvoto.app.rx.metrics.appFlyers.AppFlyersManager;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunities;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunitiesFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwOpportunitiesByCompanyFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMapFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.model.entity.content.GwContentFetchRequest;
import org.solvoto.app.rx.model.entity.content.GwContentPref;
import org.solvoto.app.rx.model.entity.content.GwContentRes;
import org.solvoto.app.rx.model.entity.content.GwRecommendedContentPref;
import org.solvoto.app.rx.model.entity.opportunity.GwOpportunities;
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayFetchRequest;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Client that handles all communications for opportunities (Jobs, Hs opportunities, scholarships)
 */
public class OpportunityClient extends ClientBase implements OpportunityClientType {

    /**
     * Key read from the raw map payload in getUnreadCount.
     */
    private static final String PAYLOAD_UNREAD_COUNT = "unread_count";

    /**
     * Injected collaborators, set once in the constructor and shared by every request method; gson
     * is handed to the error operator and transformers on each call.
     */
    OpportunitiesRxService apiService;
    LocationRxService locationRxService;
    Gson gson;
    Store store;

    public OpportunityClient(OpportunitiesRxService apiService, LocationRxService locationRxService, Gson gson, Store store) {
        this.apiService = apiService;
        this.locationRxService = locationRxService;
        this.gson = gson;
        this.store = store;
    }

    /**
     * Runs the fetch on the io scheduler, unwraps the gateway payload and drops null payloads, so
     * an empty response completes without emitting and without touching the store. Each non-null
     * payload is dispatched as JobPreferencesUpdatedAction before being re-emitted, so store
     * listeners see it before the caller does.
     */
    @Override
    public Observable<GwJobPreferences> fetchJobPreferences(long userId)  {
        GwApiGatewayRequest<GwGatewayFetchRequest> request = GwApiGatewayRequestUtils.fetchJobPreferences(new GwGatewayFetchRequest(userId));
        return apiService.fetchJobPreferences(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload)
                .filter(prefs -> prefs != null)
                .flatMap(prefs -> {
                    store.dispatch(new JobPreferencesUpdatedAction(prefs));
                    return Observable.just(prefs);
                });
    }

    /**
     * Mutates the passed preferences in place before sending: each non-null list is replaced by
     * the value getBeValueFromStore returns for its category key, so the caller's object holds the
     * converted values afterwards. Null lists are left as null.
     */
    @Override
    public Observable<GwJobPreferences> updateJobPreferences(GwJobPreferences gwJobPreferences) {
        if (gwJobPreferences.getFieldsOfWork() != null) {
            gwJobPreferences.setFieldsOfWork(AssetsHelper.INSTANCE.getBeValueFromStore(gwJobPreferences.getFieldsOfWork(), "field"));
        }

        if (gwJobPreferences.getIndustries() != null) {
            gwJobPreferences.setIndustries(AssetsHelper.INSTANCE.getBeValueFromStore(gwJobPreferences.getIndustries(), "industry"));
        }

        if (gwJobPreferences.getSubjects() != null) {
            gwJobPreferences.setSubjects(AssetsHelper.INSTANCE.getBeValueFromStore(gwJobPreferences.getSubjects(), "subject"));
        }

        GwApiGatewayRequest<GwJobPreferences> request = GwApiGatewayRequestUtils.updateJobPreferences(gwJobPreferences);

        return apiService.updateJobPreferences(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload)
                .flatMap(prefs -> {
                    store.dispatch(new JobPreferencesUpdatedAction(prefs));
                    return Observable.just(prefs);
                });

    }

    /**
     * Language and region are fixed to "en" and "US" whatever the caller's locale; the raw details
     * are wrapped in ParsedPlaceDetails and then converted to GwLocation.
     */
    @Override
    public Observable<GwLocation> fetchPlaceDetails(String placeId, String key) {
        return locationRxService.fetchPlaceDetails(placeId, key, "en", "US")
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(placeDetails -> new GwLocation(new ParsedPlaceDetails(placeDetails)));
    }

    /**
     * Looks up a single opportunity by numeric id; the slug overload below shares the same
     * endpoint and only the request builder differs.
     */
    @Override
    public Observable<GwCareerOpportunity> fetchOpportunityDetails(long opportunityId) {
        GwApiGatewayRequest<Map<String, Object>> request = GwApiGatewayRequestUtils.fetchOpportunityDetails(opportunityId);
        return apiService.fetchJobDetails(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(result -> result.getPayload());
    }

    @Override
    public Observable<GwCareerOpportunity> fetchOpportunityDetails(String slug) {
        GwApiGatewayRequest<Map<String, Object>> request = GwApiGatewayRequestUtils.fetchOpportunityDetails(slug);
        return apiService.fetchJobDetails(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(result -> result.getPayload());
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic response type, which erasure would
     * otherwise lose, so gatewayAcceptedTransformer can be given it with gson.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchOpportunityInbox(long userId, String cursorId, int limit) {
        Type getAppsType = new TypeToken<GwApiGatewayResponse<GwCareerOpportunities>>() {
        }.getType();

        GwCareerOpportunitiesFetchRequest requestPayload = new GwCareerOpportunitiesFetchRequest();
        requestPayload.setUserId(userId);
        requestPayload.setCursor(cursorId);
        requestPayload.setLimit(limit);
        // Requests the total count as well, and covers the active user statuses across all five
        // content types.
        requestPayload.setSortOrder("created");
        requestPayload.setReturnTotal(true);
        requestPayload.setUserStatus(new String[]{"new", "opened", "clicked", "applied"});
        requestPayload.setType(new String[]{"job", "scholarship", "article", "event", "hs_opportunity"});

        GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request = GwApiGatewayRequestUtils.fetchCareerOpportunities(requestPayload);

        return apiService.fetchJobApplications(request)
                .compose(gatewayAcceptedTransformer(getAppsType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Always queries the current user from Injector, not a parameter, and only opportunities whose
     * user status is "saved".
     */
    @Override
    public Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchSavedOpportunities(String cursorId, int limit) {
        Type getAppsType = new TypeToken<GwApiGatewayResponse<GwCareerOpportunities>>() {
        }.getType();

        GwCareerOpportunitiesFetchRequest requestPayload = new GwCareerOpportunitiesFetchRequest();
        requestPayload.setUserId(Injector.getUserId());
        requestPayload.setCursor(cursorId);
        requestPayload.setLimit(limit);
        requestPayload.setSortOrder("created");
        requestPayload.setReturnTotal(true);
        requestPayload.setUserStatus(new String[]{"saved"});
        requestPayload.setType(new String[]{"job", "hs_opportunity", "scholarship"});

        GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request = GwApiGatewayRequestUtils.fetchCareerOpportunities(requestPayload);

        return apiService.fetchJobApplications(request)
                .compose(gatewayAcceptedTransformer(getAppsType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the given ids with the current user's id; the response is parsed against the
     * status-map type through the same transformer path as the list fetches.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwOpportunityStatusMap>> mapOpportunityUserStatuses(List<Long> opportunityIds) {
        Type getMapStatusType = new TypeToken<GwApiGatewayResponse<GwOpportunityStatusMap>>() {
        }.getType();

        GwOpportunityStatusMapFetchRequest requestPayload = new GwOpportunityStatusMapFetchRequest();
        requestPayload.setOpportunityIds(opportunityIds);
        requestPayload.setUserId(Injector.getUserId());

        GwApiGatewayRequest<GwOpportunityStatusMapFetchRequest> request = GwApiGatewayRequestUtils.mapOpportunityStatuses(requestPayload);

        return apiService.mapOpportunityUserStatuses(request)
                .compose(gatewayAcceptedTransformer(getMapStatusType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Registers the opportunity against a user through its own endpoint and returns the parsed
     * user-opportunity record.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwUserCareerOpportunity>> createUserOpportunity(long opportunityId) {
        Type createUserOppType = new TypeToken<GwApiGatewayResponse<GwUserCareerOpportunity>>() {
        }.getType();

        GwApiGatewayRequest request = GwApiGatewayRequestUtils.createUserOpportunity(opportunityId);
        return apiService.createUserOpportunity(request)
                .compose(gatewayAcceptedTransformer(createUserOppType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());

    }

    /**
     * Unlike the other list fetches this does not compose gatewayAcceptedTransformer; the 202
     * handling is done inline below and no total is requested.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchJobInbox(long userId, String cursorId, int limit) {
        GwCareerOpportunitiesFetchRequest requestPayload = new GwCareerOpportunitiesFetchRequest();
        requestPayload.setUserId(userId);
        requestPayload.setCursor(cursorId);
        requestPayload.setLimit(limit);
        requestPayload.setSortOrder("created");
        requestPayload.setUserStatus(new String[]{"new", "opened", "clicked", "applied"});
        requestPayload.setType(new String[]{"event", "job", "article"});

        GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request = GwApiGatewayRequestUtils.fetchCareerOpportunities(requestPayload);

        return apiService.fetchJobApplications(request)
                .flatMap(result -> {
                    // 202 means the result is not ready yet: poll by id until it is, or time out after 10 seconds
                    if (result.code() == ApiHelper.ACCEPTED) {
                        // Trace: polls start at subscription and repeat 2500 ms after each
                        // completes, so around 0, 2.5, 5 and 7.5 s; takeUntil stops at the first
                        // non-202 reply and filter hides the 202s. ambWith keeps whichever source
                        // emits first, so a ready reply before 10 s wins and disposes the timer,
                        // otherwise the timer emits a TimeoutException error.
                        return apiService.retryFetchJobAppsWithId(result.body().getPayload().getId())
                                .subscribeOn(Schedulers.io())
                                .repeatWhen(completed -> completed.delay(2500, TimeUnit.MILLISECONDS))
                                .takeUntil(res -> res.code() != ApiHelper.ACCEPTED)
                                .filter(res -> res.code() != ApiHelper.ACCEPTED)
                                .ambWith(Observable.timer(10, TimeUnit.SECONDS).flatMap(err -> Observable.error(new TimeoutException())));
                    } else {
                        // A non-202 first reply is passed straight through with no polling.
                        return Observable.just(result);
                    }
                })
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }


    /**
     * The literal "job & scholarship" routes to fetchOpportunityInbox, which covers all five
     * types; any other value builds a single-type request. type must not be null, since equals and
     * switch are called on it.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchOpportunityListFromType(long userId, String cursorId, int limit, String type) {
        boolean isCareerOpportunitiesFetchRequired = type.equals("job & scholarship");
        if (isCareerOpportunitiesFetchRequired) {
            return fetchOpportunityInbox(userId, cursorId, limit);
        } else {
            GwCareerOpportunitiesFetchRequest requestPayload = new GwCareerOpportunitiesFetchRequest();
            requestPayload.setUserId(userId);
            requestPayload.setCursor(cursorId);
            requestPayload.setLimit(limit);
            requestPayload.setSortOrder("created");
            requestPayload.setUserStatus(new String[]{"new", "opened", "clicked", "applied"});

            // "internship" and "job" both become type "job" with a fixed source value, internship
            // also adding a text query; any other value, such as "scholarship", is sent unchanged
            // as the type with no source set.
            switch (type) {
                case "internship":
                    requestPayload.setSource("appcast");
                    type = "job";
                    requestPayload.setQuery("internship");
                    break;
                case "job":
                    requestPayload.setSource("appcast");
                    type = "job";
                    break;
            }

            requestPayload.setType(new String[]{type});
            Type getAppsType = new TypeToken<GwApiGatewayResponse<GwCareerOpportunities>>() {
            }.getType();

            GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request = GwApiGatewayRequestUtils.fetchCareerOpportunities(requestPayload);


            return apiService.fetchJobApplications(request)
                    .compose(gatewayAcceptedTransformer(getAppsType, gson))
                    .lift(apiErrorOperator(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Delegates with fetchPictures false; the four-argument overload never reads that flag, so
     * both behave the same.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContentWithoutCursor(long userId, int limit, String opportunityType) {
        return fetchRecommendedContentWithoutCursor(userId, limit, opportunityType, false);
    }

    @Override
    public Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContentWithoutCursor(long userId, int limit, String opportunityType, boolean fetchPictures) {

        GwContentFetchRequest contentFetchRequest = new GwContentFetchRequest();
        contentFetchRequest.setPersonId(userId);
        contentFetchRequest.setLimit(limit);

        // Maps the caller's category to a backend type: "zip_recruiter" sets its own source,
        // "internship" and "job" set a shared source, internship adding a query, and all three
        // become "job"; other values pass through as the type.
        switch (opportunityType) {
            case "zip_recruiter":
                contentFetchRequest.setSource("zip_recruiter");
                opportunityType = "job";
                break;
            case "internship":
                contentFetchRequest.setSource("appcast");
                opportunityType = "job";
                contentFetchRequest.setQuery("internship");
                break;
            case "job":
                contentFetchRequest.setSource("appcast");
                opportunityType = "job";
                break;
        }

        contentFetchRequest.setType(new String[]{opportunityType});


        GwApiGatewayRequest<GwContentFetchRequest> request = GwApiGatewayRequestUtils.fetchRecommendedContent(contentFetchRequest);

        Type contentJobAppsType = new TypeToken<GwApiGatewayResponse<GwContentEntries>>() {
        }.getType();

        return apiService.fetchRecommendedContent(request)
                .compose(gatewayAcceptedTransformer(contentJobAppsType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());

    }

    /**
     * Builds a scholarship-only, promoted, open-access preference request keyed on the person's
     * occupation, with the exists and strict constants from GwContentRes, and sends it to the
     * preference-based content endpoint.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwContentEntries>> fetchAwards(Person person) {

        GwContentPref contentPref = new GwContentPref();
        GwRecommendedContentPref preferences = new GwRecommendedContentPref();
        preferences.setOccupations(person.getOccupation());
        preferences.setPromoted(1);
        preferences.setType("scholarship");
        preferences.setAccess("open");


        contentPref.setExists(GwContentRes.EXISTS_FIELD_PICTURE);
        contentPref.setStrict(GwContentRes.STRICT_FIELD_SCHOLARSHIP);
        contentPref.setPreferences(preferences);

        GwApiGatewayRequest<GwContentPref> request = GwApiGatewayRequestUtils.fetchRecommendedContent(contentPref);


        Type contentJobAppsType = new TypeToken<GwApiGatewayResponse<GwContentEntries>>() {
        }.getType();

        return apiService.fetchRecommendedContentPref(request)
                .compose(gatewayAcceptedTransformer(contentJobAppsType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());

    }

    /**
     * cursorId must not be null, since isEmpty is called on it; an empty cursor is sent as null,
     * which the request treats as the first page.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContent(long userId, int limit, String cursorId, String opportunityType) {

        GwContentFetchRequest contentFetchRequest = new GwContentFetchRequest();
        contentFetchRequest.setPersonId(userId);
        contentFetchRequest.setLimit(limit);
        if (cursorId.isEmpty()) {
            contentFetchRequest.setCursor(null);
        } else {
            contentFetchRequest.setCursor(cursorId);
        }

        // Same category mapping as fetchRecommendedContentWithoutCursor, so "internship" ends up
        // as type "job" with a source and the "internship" query.
        switch (opportunityType) {
            case "zip_recruiter":
                contentFetchRequest.setSource("zip_recruiter");
                opportunityType = "job";
                break;
            case "internship":
                contentFetchRequest.setSource("appcast");
                opportunityType = "job";
                contentFetchRequest.setQuery("internship");
                break;
            case "job":
                contentFetchRequest.setSource("appcast");
                opportunityType = "job";
                break;
        }

        contentFetchRequest.setType(new String[]{opportunityType});
        GwApiGatewayRequest<GwContentFetchRequest> request = GwApiGatewayRequestUtils.fetchRecommendedContent(contentFetchRequest);

        Type contentJobAppsType = new TypeToken<GwApiGatewayResponse<GwContentEntries>>() {
        }.getType();

        return apiService.fetchRecommendedContent(request)
                .compose(gatewayAcceptedTransformer(contentJobAppsType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the version-two content endpoint with a map-based request; "zip_job" is swapped for the
     * Spanish variant type when I18nUtils reports Spanish, and any other type is passed unchanged.
     * opportunityType must not be null.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwContentEntries>> fetchRecommendedContent(int limit, String cursorId, String opportunityType) {

        if (opportunityType.equals("zip_job") && I18nUtils.INSTANCE.isEs()) {
            opportunityType = "universia_job";
        } else if (opportunityType.equals("zip_job")) {
            opportunityType = "zip_job";
        }

        GwApiGatewayRequest<Map<String, Object>> request = GwApiGatewayRequestUtils.fetchRecommendedContent(cursorId, limit, opportunityType);

        Type contentJobAppsType = new TypeToken<GwApiGatewayResponse<GwContentEntries>>() {
        }.getType();

        return apiService.fetchRecommendedContentV2(request)
                .compose(gatewayAcceptedTransformer(contentJobAppsType, gson))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sorted by last update rather than creation, filtered to applied jobs only, and sent without
     * gatewayAcceptedTransformer, so the response is only passed through the error operator.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwCareerOpportunities>> fetchAppliedJobs(long userId, String cursorId, int limit) {
        GwCareerOpportunitiesFetchRequest requestPayload = new GwCareerOpportunitiesFetchRequest();
        requestPayload.setUserId(userId);
        requestPayload.setCursor(cursorId);
        requestPayload.setLimit(limit);
        requestPayload.setSortOrder("updated");
        requestPayload.setUserStatus(new String[]{"applied"});
        requestPayload.setType(new String[]{"job"});

        GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request = GwApiGatewayRequestUtils.fetchCareerOpportunities(requestPayload);

        return apiService.fetchJobApplications(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The cursor is only set when non-empty, so an empty string leaves the payload's default;
     * cursorId must not be null. The request holds only cursor and limit.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwOpportunities>> fetchHsOpportunities(long userId, String cursorId, int limit) {
        GwCareerOpportunitiesFetchRequest requestPayload = new GwCareerOpportunitiesFetchRequest();
        if (!cursorId.isEmpty()) requestPayload.setCursor(cursorId);
        requestPayload.setLimit(limit);

        GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> request = GwApiGatewayRequestUtils.fetchRecommendedHsOpportunities(requestPayload);

        return apiService.fetchOpportunities(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Delegates with isHsOpportunity false.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwOpportunities>> fetchOpportunitiesByOrganization(long orgId, String cursorId) {
        return fetchOpportunitiesByOrganization(orgId, cursorId, false);

    }


    /**
     * "".equals is null-tolerant, so both a null and an empty cursor are sent as null.
     */
    @Override
    public Observable<GwApiGatewayResponse<GwOpportunities>> fetchOpportunitiesByOrganization(long orgId, String cursorId, boolean isHsOpportunity) {
        GwApiGatewayRequest<GwOpportunitiesByCompanyFetchRequest> request =
                GwApiGatewayRequestUtils.fetchOpportunitiesByCompany(orgId, "".equals(cursorId) ? null : cursorId, isHsOpportunity);

        return apiService.fetchOpportunitiesByOrganization(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills in the current user from Injector and delegates.
     */
    @Override
    public Completable updateOpportunity(long opportunityId, String status, Context context) {
        return updateOpportunity(opportunityId, Injector.getUserId(), status, context);
    }

    /**
     * The tracking call for "applied" runs immediately when this method is called, before and
     * regardless of whether the returned Completable is subscribed or succeeds. status must not be
     * null.
     */
    @Override
    public Completable updateOpportunity(long opportunityId, long userId, String status, Context context) {
        if (status.equals("applied")) {
            AppFlyersManager.trackJobId(context, opportunityId);
        }

        return apiService.updateOpportunity(GwApiGatewayRequestUtils.updateOpportunity(opportunityId, userId, status))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the given status with a reason code through the same update endpoint used by
     * updateOpportunity.
     */
    @Override
    public Completable deleteOpportunity(long opportunityId, long userId, String status, String reasonCode) {
        return apiService.updateOpportunity(GwApiGatewayRequestUtils.updateOpportunity(opportunityId, userId, status, reasonCode))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Removes the current user's link by sending status "deleted" with reason "unsave" through the
     * update endpoint.
     */
    @Override
    public Completable deleteUserOpportunity(long opportunityId) {
        GwApiGatewayRequest<GwUserCareerOpportunity> requestPayload = GwApiGatewayRequestUtils.updateOpportunity(opportunityId, Injector.getUserId(), "deleted", "unsave");
        return apiService.updateOpportunity(requestPayload)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The payload is read as an untyped map and the unread_count value cast to Double; a null
     * payload emits -1 as a sentinel.
     */
    @Override
    public Observable<Double> getUnreadCount() {
        return apiService.getUnreadCount(GwApiGatewayRequestUtils.getUnreadOpportunityCountRequest())
                .lift(apiErrorOperator(gson))
                .flatMap(result -> {
                    Map payload = (Map) result.getPayload();
                    if (payload != null) {
                        return Observable.just((Double) payload.get(PAYLOAD_UNREAD_COUNT));
                    } else {
                        return Observable.just((double) -1);
                    }
                })
                .subscribeOn(Schedulers.io());

    }


}
