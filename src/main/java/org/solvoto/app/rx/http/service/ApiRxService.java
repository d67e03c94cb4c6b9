/*
 * Declares the JSON gateway calls. Every POST goes to the same api path, so the body the caller
 * builds picks the operation, and the declared return type only tells the converter how to parse
 * the reply. Bodies come either as loose maps or as typed gateway request wrappers. The three GET
 * methods read api/{id} with the id placed in the path. Each call emits one Response, so callers
 * read the status code and body themselves, and a non-2xx reply does not error the stream.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwApiResponse;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwInfluencerStatus;
import org.solvoto.app.rx.model.entity.GwLevel;
import org.solvoto.app.rx.model.entity.GwSearchEntries;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntriesFeedList;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.BrowseGroupFeed;
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem;
import org.solvoto.app.rx.model.entity.feed.GwFeedEntries;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.ws.experience.request.GwGatewayExperienceRequest;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayFetchRequest;
import org.solvoto.camera.models.VideoAssetsPayloads;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiRxService {

    /**
     * The reply is parsed as levels inside the plain response wrapper, not the gateway wrapper
     * that most calls below use.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiResponse<GwLevel>>> fetchApi(@Body Map<String, Object> payload);

    /**
     * Takes the same body kind as fetchAssetsMap; only the parsed payload type differs, so one
     * request shape can be read either way.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<AssetsPayload>>> fetchAssets(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<AssetsPayloadMap>>> fetchAssetsMap(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiResponse<GwSearchEntries<String>>>> fetchAutocompleteSuggestions(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<BrowseGroupFeed>>> fetchBrowseFeed(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<DiscoverFeedItem>>> fetchDiscoverFeed(@Body Map<String, Object> payload);

    /**
     * Four methods share this typed experience request body and envelope reply type:
     * fetchExperiencesByUserId, the first fetchRecommendedExperiences,
     * fetchExperiencesTypeWithCursorAndId and fetchPromotedExperiences, so only the body contents
     * set them apart on the server.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>> fetchExperiencesByUserId(@Body GwApiGatewayRequest<GwGatewayExperienceRequest> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>> fetchRecommendedExperiences(@Body GwApiGatewayRequest<GwGatewayExperienceRequest> payload);

    /**
     * Overloads the method above: a map body here gives a reply parsed as a feed list rather than
     * a metadata envelope, and Java picks the overload from the argument's static type.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwExperienceEntriesFeedList<List<GwExperienceEntry>>>>> fetchRecommendedExperiences(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>> fetchExperiencesTypeWithCursorAndId(@Body GwApiGatewayRequest<GwGatewayExperienceRequest> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>> fetchPromotedExperiences(@Body GwApiGatewayRequest<GwGatewayExperienceRequest> payload);

    /**
     * Unlike the envelope calls, this reply uses the plain response wrapper around a feed list.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiResponse<GwExperienceEntriesFeedList<List<GwExperienceEntry>>>>> fetchExpByHashtags(@Body Map<String, Object> payload);

    /**
     * The body is a gateway wrapper around a HashMap, so it can carry any keys; the reply is a
     * metadata envelope of hashtags.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<Hashtag>>>>> fetchHashtagPages(@Body GwApiGatewayRequest<HashMap<String, Object>> payload);

    /**
     * Deprecated; it has the same body and reply types as fetchExpByHashtags.
     */
    @Deprecated
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiResponse<GwExperienceEntriesFeedList<List<GwExperienceEntry>>>>> fetchFeed(@Body Map<String, Object> payload);

    /**
     * Retrofit URL-encodes the id as a path segment, so a slash inside it is escaped and adds no
     * path level; the reply is declared as a String rather than a parsed model.
     */
    @GET("api/{id}")
    Observable<Response<String>> retryAcceptedRequest(@Path("id") String id);

    /**
     * Uses the same path as the other GET calls; the declared type makes the reply parse as
     * levels, as in fetchApi.
     */
    @GET("api/{id}")
    Observable<Response<GwApiResponse<GwLevel>>> retryLevelsWithId(@Path("id") String id);

    /**
     * Reads the same api/{id} path but parses the reply as fetchFeed does.
     */
    @GET("api/{id}")
    Observable<Response<GwApiResponse<GwExperienceEntriesFeedList<List<GwExperienceEntry>>>>> retryFeedWithId(@Path("id") String id);

    /**
     * Search calls use a separate search response wrapper rather than the gateway wrapper.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiSearchResponse<SearchEntriesPayload>>> searchApi(@Body Map<String, Object> payload);

    /**
     * Same wrapper as searchApi, but the payload is parsed as user statistics.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiSearchResponse<UserStats>>> searchPersonStatsById(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwContentEntries>>> searchContentApi(@Body Map<String, Object> payload);

    /**
     * The reply is a metadata envelope holding a list of job opportunities.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwJobCareerOpportunity>>>>> searchPartnerOpportunity(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<LocationAssetsPayload>>> fetchLocationAssets(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwFeedEntries>>> fetchFeedEntries(@Body Map<String, Object> payload);

    /**
     * The reply data is typed Object, so no specific model is parsed from it; submitFeedback below
     * has the same body and reply types.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<Object>>> incrementViewCount(@Body GwApiGatewayRequest<HashMap<String, Object>> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<Object>>> submitFeedback(@Body GwApiGatewayRequest<HashMap<String, Object>> payload);

    /**
     * The reply is parsed as an envelope holding a list of authors.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>>> updateExperienceType(@Body GwApiGatewayRequest<GwGatewayExperienceRequest> payload);

    /**
     * Returns a single hashtag page, where fetchHashtagPages returns an envelope of many.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<Hashtag>>> getHashtagPage(@Body Map<String, Object> payload);

    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>>>> fetchInfluencersStatus(@Body GwApiGatewayRequest<GwGatewayExperienceRequest> payload);

    /**
     * Takes a messenger fetch request wrapper, not the experience request used by the calls
     * nearby.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>> fetchPartnerGroups(@Body GwApiGatewayRequest<GwGatewayFetchRequest> payload);

    /**
     * Takes a map body like fetchAssets, with the reply parsed as video asset payloads.
     */
    @Headers({ "Content-type: application/json" })
    @POST("api")
    Observable<Response<GwApiGatewayResponse<VideoAssetsPayloads>>> fetchVideoAssets(@Body Map<String, Object> payload);
}
