/*
 * Starts a messenger thread by posting a new thread, holding one message and both participants, to
 * the gateway's thread endpoint. The request is built by the inherited prepareCommand and
 * subscribed on the IO scheduler.
 */
package org.solvoto.app.rx.ws.messenger.models

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.rx.http.type.ThreadClientType
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.messenger.GwMessengerMessage
import org.solvoto.app.rx.model.entity.messenger.GwMessengerParticipant
import org.solvoto.app.rx.model.entity.messenger.GwNewThread
import org.solvoto.app.rx.ws.base.GatewayRxClientBase

class ThreadWebSocketClient : GatewayRxClientBase(), ThreadClientType {

    override fun postThreadMessage(
        userId: Long?,
        receiverId: Long?,
        message: String?
    ): Completable {
        // The sender is added first and the receiver second, and null ids are passed through
        // unchecked.
        val participants = arrayListOf<GwMessengerParticipant>().apply {
            add(GwMessengerParticipant(userId))
            add(GwMessengerParticipant(receiverId))
        }

        val messages = arrayListOf<GwMessengerMessage>().apply {
            add(GwMessengerMessage(userId, message))
        }
        val thread = GwNewThread(userId, messages, participants)
        // The sender id is sent twice, inside the thread object and again at the top level of the
        // params.
        val params = HashMap<String, Any?>()
        params.put("thread", thread)
        params.put("user_id", userId)

        return prepareCommand(GwApiGatewayRequest("POST", "thread", params))
            .subscribeOn(Schedulers.io())
    }
}
