/*
 * Declares one Retrofit call that posts a new thread as a raw JSON map and reports only completion
 * or an error.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ThreadHttpRxService {
    @POST("api")
    @Headers("Content-Type: application/json")
    Completable postNewThread(@Body Map<String, Object> bodyMap);
}
