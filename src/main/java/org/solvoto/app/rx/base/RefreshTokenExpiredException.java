/*
 * Checked exception carrying a gateway API error through GwApiException. Unlike the response-based
 * exceptions, it holds no HTTP response.
 */
package org.solvoto.app.rx.base;

import org.solvoto.app.exception.GwGatewayApiError;

public class RefreshTokenExpiredException extends Exception implements GwApiException{
    GwGatewayApiError error;
    public RefreshTokenExpiredException(GwGatewayApiError error){
        this.error = error;
    }
    @Override
    public GwGatewayApiError getError(){
        return this.error;
    }
}
