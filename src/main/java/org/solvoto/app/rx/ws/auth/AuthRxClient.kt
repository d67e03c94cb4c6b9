/*
 * Builds PUT requests to the gateway's user_password endpoint to start a password reset, by email
 * or by phone. Each request is handed to the inherited prepareCommand.
 */
package org.solvoto.app.rx.ws.auth

import io.reactivex.Completable
import org.solvoto.app.rx.http.request.user.GwRequestResetPassword
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.ws.base.GatewayRxClientBase

class AuthRxClient : GatewayRxClientBase() {

    fun requestResetPasswordWithEmail(email: String): Completable {
        return prepareCommand(
            GwApiGatewayRequest("PUT","user_password",
          GwRequestResetPassword.createWithEmail(email))
        )
    }

    /**
     * Differs from the email variant only in the GwRequestResetPassword factory used to build the
     * payload.
     */
    fun requestResetPasswordWithPhone(phone: String): Completable {
        return prepareCommand(
            GwApiGatewayRequest("PUT","user_password",
          GwRequestResetPassword.createWithPhone(phone))
        )
    }
}
