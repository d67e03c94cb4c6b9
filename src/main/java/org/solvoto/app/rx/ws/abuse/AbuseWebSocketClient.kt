/*
 * Sends a POST to the gateway's uninterested_user endpoint with the given user id, and returns the
 * Completable built by the inherited prepareCommand.
 */
package org.solvoto.app.rx.ws.abuse

import io.reactivex.Completable
import org.solvoto.app.rx.http.type.AbuseClientType
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.ws.base.GatewayRxClientBase

class AbuseWebSocketClient : GatewayRxClientBase(), AbuseClientType {


    override fun postToUnInterestedList(userId: Long?): Completable {
        // A null userId is put into the map as-is, because the map's value type allows null.
        val params = HashMap<String, Any?>().apply {
            put("user_id", userId)
        }
        return prepareCommand(
            GwApiGatewayRequest("POST", "uninterested_user", params)
        )
    }
}
