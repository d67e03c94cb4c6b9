/*
 * Declares REST-style calls for diplomas and a person's grades, where the URL path rather than the
 * body names the resource and the HTTP method gives the action. Grades sit under a user id, and
 * updates and deletes also need the grade id.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

import org.solvoto.app.model.entity.DiplomaList;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DiplomaRxService {

    //DiplomaList
    @GET("diplomas")
    Observable<Response<DiplomaList>> fetchDiplomas();

    @GET("persons/{userId}/grades")
    Observable<Response<GradeList>> fetchGrades(@Path("userId") long userId);

    /**
     * Each map value is turned into a string for the form body, and Retrofit rejects a null key or
     * value in the map with an error.
     */
    @POST("persons/{userId}/grades")
    @FormUrlEncoded
    Observable<Response<Grade>> addGrade(@Path("userId") long userId,
                                         @FieldMap Map<String, Object> fields);

    @PUT("persons/{userId}/grades/{gradeId}")
    @FormUrlEncoded
    Observable<Response<Grade>> updateGrade(@Path("userId") long userId,
                                            @Path("gradeId") long gradeId,
                                            @FieldMap Map<String, Object> fields);

    @DELETE("persons/{userId}/grades/{gradeId}")
    Completable deleteGrade(@Path("userId") long userId,
                            @Path("gradeId") long gradeId);
}
