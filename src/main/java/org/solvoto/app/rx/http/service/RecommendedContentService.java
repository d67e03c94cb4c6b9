/*
 * Declares Retrofit calls for recommendations, organization members and contact-book upload.
 * Unlike the other gateway services, each POST body here is a raw map, so the caller builds the
 * whole request rather than just a payload inside GwApiGatewayRequest. Most calls decode a
 * GwApiResponse envelope, but fetchRecommendedHashtags decodes GwApiGatewayResponse, so its result
 * must be read through that type.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Observable;

import java.util.Map;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwApiResponse;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.module.contactBook.GwContactEntries;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RecommendedContentService {

    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiResponse<GwRecommendedContent<GwExperienceEntry>>>> getRecommendedExperienceHashtag(@Body Map<String, Object> body);

    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiResponse<GwRecommendedContent<Person>>>> getRecommendedPersons(@Body Map<String, Object> body);

    /**
     * Stores a contact book and gets the entries back inside a metadata envelope.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiResponse<GwApiMetaDataEnvelop<GwContactEntries>>>> storeContactBook(@Body Map<String, Object> body);

    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiGatewayResponse<GwRecommendedContent<Hashtag>>>> fetchRecommendedHashtags(@Body Map<String, Object> body);

    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiResponse<GwRecommendedContent<Person>>>> fetchOrganizationMembers(@Body Map<String, Object> body);

    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiResponse<GwRecommendedContent<GwContent<GwChannelExtra>>>>> getRecommmendedChannel(@Body Map<String, Object> body);

    /**
     * Same signature as OpportunitiesRxService.retryAcceptedRequest: the id goes into the path and
     * the body comes back as an unparsed String.
     */
    @GET("api/{id}")
    Observable<Response<String>> retryAcceptedRequest(@Path("id") String id);
}
