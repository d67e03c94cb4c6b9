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
     * This overload leaves out the filter map and the publicOnly flag taken by the next one.
     */
    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearch(String query, String type, int limit, int offset, boolean mainTextOnly);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearch(String query, String type, int limit, int offset, Map<String, Object> filters, boolean publicOnly, boolean mainTextOnly);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchPeople(String query, String type, int limit, int offset);

    /**
     * The company is given by name, as one string.
     */
    Observable<GwApiMetaDataEnvelop<List<GwJobCareerOpportunity>>> performSearchOpportunity(String companyName, int limit, int offset);

    /**
     * Paging here uses both a limit and a cursor.
     */
    Observable<GwApiGatewayResponse<GwContentEntries>> performOpportunitySearch(String type, String query, GwLocation location, int limit, String cursor);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performPublicSearch(String query, String type, int limit, int offset, boolean mainTextOnly);

    /**
     * The user is identified by a numeric id; the type is a string.
     */
    Observable<UserStats> getUserStatsById(long personId, String type);

    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchChannel(String query, String type, int limit, int offset);

    /**
     * Paging here uses a String cursor, whereas the other search calls take an int offset.
     */
    Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearchAll(String query, String type, int limit, String cursor, boolean mainTextOnly);
}
