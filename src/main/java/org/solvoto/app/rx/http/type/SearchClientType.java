package org.solvoto.app.rx.http.type;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.module.search.UserStats;

public interface SearchClientType {

    /**
     * This overload leaves out the filter map and the fil flag taken by the next one.
     */
    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearch(String keyword, String type, int page, int limit, boolean strict);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearch(String keyword, String type, int page, int limit, Map<String, Object> filter, boolean fil, boolean strict);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchPeople(String keyword, String type, int page, int limit);

    /**
     * Locations arrive as one string, not a list.
     */
    Observable<GwApiMetaDataEnvelop<List<GwJobCareerOpportunity>>> performSearchOpportunity(String locations, int page, int limit);

    /**
     * Paging here uses both a page number and a cursor.
     */
    Observable<GwApiGatewayResponse<GwContentEntries>> performOpportunitySearch(String keyword, String category, GwLocation gwLocation, int page, String cursor);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performPublicSearch(String s, String type, int page, int count, boolean b);

    /**
     * The user is identified by both a numeric id and a slug.
     */
    Observable<UserStats> getUserStatsById(long userId, String slug);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchChannel(String keyword, String type, int page, int limit);

    /**
     * Limits is a String here, whereas the other search calls take an int limit.
     */
    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchAll(String query, String type, int page, String limits, boolean b);
}
