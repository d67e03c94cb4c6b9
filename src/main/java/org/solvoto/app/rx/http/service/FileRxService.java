/*
 * Uploads a file request wrapped in the gateway envelope and parses the upload reply.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.file.GwFileUploadRequest;
import org.solvoto.app.rx.model.entity.file.GwFileUploadResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileRxService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/api")
    Observable<Response<GwApiGatewayResponse<GwFileUploadResponse>>> putFile(@Body GwApiGatewayRequest<GwFileUploadRequest> request);

}
