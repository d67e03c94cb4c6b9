/*
 * Response exception that pairs the failed Retrofit response with a parsed gateway API error,
 * which getError returns as required by GwApiException.
 */
package org.solvoto.app.rx.base;

import org.solvoto.app.exception.GwGatewayApiError;

import retrofit2.Response;

public class GwHttpApiException extends ResponseException implements GwApiException {
    GwGatewayApiError error;
    public <T> GwHttpApiException(GwGatewayApiError error, Response<T>response){
        super(response);
        this.error = error;
    }
    @Override
    public GwGatewayApiError getError(){
        return this.error;
    }
}
