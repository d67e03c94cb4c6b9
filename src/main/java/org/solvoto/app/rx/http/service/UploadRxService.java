/*
 * Declares Retrofit PUT uploads to a full URL given on each call through @Url, which replaces the
 * base URL, with extra headers taken from a map.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadRxService {
    /**
     * Sends the file as one multipart part, whereas uploadFile and uploadFileSingle send a raw
     * RequestBody; the Single variants hand back the unconverted response body.
     */
    @Multipart
    @PUT
    Single<ResponseBody> putFile(@Part MultipartBody.Part file,
                                 @Url String url,
                                 @HeaderMap Map<String, String> header);

    @PUT
    Completable uploadFile(@Url String url,
                           @Body RequestBody body,
                           @HeaderMap Map<String, String> header);

    @PUT
    Single<ResponseBody> uploadFileSingle(@Url String url,
                                          @Body RequestBody body,
                                          @HeaderMap Map<String, String> header);
}
