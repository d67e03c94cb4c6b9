/*
 * Wraps the search endpoints of ApiRxService as RxJava Observables. Each method builds a request
 * body with an ApiHelper formatter and sends it through one of the service's search calls. It then
 * lifts the ClientBase error operator built from the shared Gson, so gateway errors reach
 * subscribers as onError, and subscribes on the io scheduler. The two short search overloads both
 * funnel into the full performSearch with an empty filter map and differ only in the publicOnly
 * flag. The stats and partner-opportunity calls add a final map step that adjusts or unwraps the
 * payload.
 */
package org.solvoto.app.rx.http.clients;

import android.util.ArrayMap;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.module.search.UserStats;

public class SearchClient extends ClientBase implements SearchClientType {
    /**
     * Both fields are set once in the constructor and read by every request; the Gson instance is
     * handed to apiErrorOperator on each call.
     */
    private ApiRxService apiService;
    private Gson gson;

    public SearchClient(ApiRxService service, Gson gson) {
        this.apiService = service;
        this.gson = gson;
    }

    @Override
    public Observable<GwApiSearchResponse<SearchEntriesPayload>> performPublicSearch(final String query, final String type, int limit, int offset, boolean mainTextOnly){
        // Public search passes publicOnly = true and a fresh empty ArrayMap, so no filters are
        // sent; limit, offset and mainTextOnly go through unchanged.
        return performSearch(query, type, limit, offset, new ArrayMap<>(), true, mainTextOnly);
    }

    @Override
    public Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearch(final String query, final String type, int limit, int offset, boolean mainTextOnly ){
        // Same as the public variant but with publicOnly = false; a new empty map is built per
        // call, so callers never share filter state.
        return performSearch(query, type, limit, offset, new ArrayMap<>(), false, mainTextOnly);
    }

    @Override
    public Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearch(final String query, final String type, int limit, int offset, Map<String, Object> filters, boolean publicOnly, boolean mainTextOnly){
        // lift sits directly after searchApi so the error operator sees the raw response, and
        // subscribeOn makes the network call run on the io scheduler whatever thread subscribes.
        return this.apiService.searchApi(ApiHelper.formatSearch(query, type, limit, offset, filters, publicOnly, mainTextOnly)).lift(apiErrorOperator(gson)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchChannel(final String query, final String type, int limit, int offset){
        // Channel search has its own formatter and takes no filters or publicOnly/mainTextOnly
        // flags.
        return this.apiService.searchApi(ApiHelper.formatSearchChannel(query, type, limit, offset)).lift(apiErrorOperator(gson)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchPeople(final String query, final String type, int limit, int offset){
        // People search follows the same shape as channel search, differing only in the formatter
        // used.
        return this.apiService.searchApi(ApiHelper.formatSearchPeople(query, type, limit, offset)).lift(apiErrorOperator(gson)).subscribeOn(Schedulers.io());
    }

    /**
     * Cursor-paginated search.
     *
     * @param query query search term
     * @param type search type
     * @param limit number of items per page
     * @param cursor pagination cursor
     * @param mainTextOnly not used by this request
     */
    @Override
    public Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchAll(String query, String type, int limit, String cursor, boolean mainTextOnly) {
        // The cursor string is passed to the formatter in place of an offset; mainTextOnly is
        // accepted but not forwarded.
        return this.apiService.searchApi(ApiHelper.formatSearchInnerParamsCursor(query, type, limit, cursor)).lift(apiErrorOperator(gson)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiGatewayResponse<GwContentEntries>> performOpportunitySearch(final String type, final String query, GwLocation location, int limit, String cursor){
        // Unlike the other searches this goes to searchContentApi and yields a gateway response of
        // content entries; note the argument order is type, then query, the reverse of the other
        // search methods.
        return this.apiService.searchContentApi(ApiHelper.formOpportunitySearch(type, query, location, limit, cursor)).lift(apiErrorOperator(gson)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<UserStats> getUserStatsById(long personId, String type) {
        // Fetches the stats for one person, then stamps the requested personId onto the returned
        // UserStats, so the result carries the id that was asked for.
        return this.apiService
                .searchPersonStatsById(ApiHelper.formatUserStats(personId, type))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(gwApiSearchData -> {
                    // Reading the payload as UserStats throws if the response holds some other
                    // type, and map turns that into onError.
                    UserStats userStats = gwApiSearchData.payload;
                    userStats.setId(personId);
                    return userStats;
                });
    }

    @Override
    public Observable<GwApiMetaDataEnvelop<List<GwJobCareerOpportunity>>> performSearchOpportunity(String companyName, int limit, int offset) {
        // map drops the gateway wrapper, so subscribers get only the payload: a metadata envelope
        // holding the opportunity list.
        return this.apiService
                .searchPartnerOpportunity(ApiHelper.formatPartnerOpportunitySearch(companyName, limit, offset))
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload);
    }
}
