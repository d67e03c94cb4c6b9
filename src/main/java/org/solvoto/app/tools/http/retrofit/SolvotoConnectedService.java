/*
 * Retrofit endpoints: the user information and school lookups both post a JSON map to the same api
 * path and differ only in the response type they decode. The rest are a paged top-students GET and
 * a logout POST with no body.
 */
package org.solvoto.app.tools.http.retrofit;

import java.util.Map;

import org.solvoto.app.model.entity.CollectionResponse;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.School;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolvotoConnectedService {

    @Headers("Content-type: application/json")
    @POST("api")
    Call<GwApiGatewayResponse<Person>> getUserInformation(@Body Map<String, Object> request);

    @Headers("Content-type: application/json")
    @POST("api")
    Call<GwApiGatewayResponse<School>> getSchool(@Body Map<String, Object> request);

    /**
     * The path id comes from the clientChapterId argument; offset and limit are sent as query
     * parameters.
     */
    @GET("schools/{schoolId}/topstudents")
    Call<CollectionResponse<Person>> getSchoolTopStudents(
            @Path("schoolId") long clientChapterId,
            @Query(value = "offset") int offset,
            @Query(value = "limit") int limit);

    @POST("api/logout")
    Call<Void> logout();

}
