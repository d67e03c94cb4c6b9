/*
 * Fetches place details by place id, sending the key, language and region as query parameters.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Observable;

import org.solvoto.app.model.places.PlaceDetails;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationRxService {

    /**
     * Fields in an interface are implicitly public static final, so this is a shared constant.
     */
    String BaseUrl = "https://maps.googleapis.com";

    @GET("maps/api/place/details/json")
    Observable<Response<PlaceDetails>>  fetchPlaceDetails(@Query("placeid") String placeid,
                                                          @Query("key") String key,
                                                          @Query("language") String forLocale,
                                                          @Query("region") String country);

}
