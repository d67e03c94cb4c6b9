/*
 * Posts a JSON map to the api path; the Completable only signals completion or failure and ignores
 * any response body.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AbuseService {

    @POST("api")
    @Headers({ "Content-type: application/json" })
    Completable postToUnInterestedList(@Body Map<String, Object> payload);
}
