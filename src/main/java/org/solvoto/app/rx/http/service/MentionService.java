/*
 * Declares the mention and tagging calls, and each of them posts a JSON map to the api path. The
 * three suggestion calls parse a metadata envelope, holding strings for autocomplete and user
 * summaries for name and tagging suggestions, while removal returns only completion or an error.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwApiResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MentionService {

    //Suggestions
    @POST("api")
    @Headers({ "Content-type: application/json" })
    Observable<Response<GwApiResponse<GwApiMetaDataEnvelop<List<String>>>>> fetchAutoComplete(@Body Map<String, Object> payload);

    @POST("api")
    @Headers({ "Content-type: application/json" })
    Observable<Response<GwApiResponse<GwApiMetaDataEnvelop<List<UserAbstract>>>>> fetchNameSuggestion(@Body Map<String, Object> payload);

    /**
     * Has the same types as fetchNameSuggestion, so only the payload decides which list comes
     * back.
     */
    @POST("api")
    @Headers({ "Content-type: application/json" })
    Observable<Response<GwApiResponse<GwApiMetaDataEnvelop<List<UserAbstract>>>>> fetchTaggingSuggestion(@Body Map<String, Object> payload);

    @POST("api")
    @Headers({ "Content-type: application/json" })
    Completable removeTaggedUserFromPost(@Body Map<String, Object> payload);
}
