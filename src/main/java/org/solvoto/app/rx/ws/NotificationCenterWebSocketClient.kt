/*
 * Runs notification-center operations over a gateway connection. Each method builds a request with
 * GwApiGatewayRequestUtils and passes it to the base class: prepareCommand for commands that
 * return nothing, or prepareCommandWithResponse with a lambda that checks the envelope and parses
 * its "response" JSON. Notification lists then go through parseOpportunityNotifs, which uses the
 * injected Gson to retype opportunity entries. All methods except deleteNotification subscribe on
 * the io scheduler.
 */
package org.solvoto.app.rx.ws

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.rx.http.type.NotificationCenterType
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.lonos.GwNotification
import org.solvoto.app.rx.model.entity.lonos.GwOpportunityNotification
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase

class NotificationCenterWebSocketClient constructor(val gson: Gson) : GatewayRxClientBase(), NotificationCenterType {

    private val PAYLOAD_UNREAD_COUNT = "unread_count"

    /**
     * A null notification hands null to prepareCommand instead of a request, and no scheduler is
     * set here.
     */
    override fun deleteNotification(notification: GwNotification?): Completable {
        return prepareCommand(
                notification?.let { GwApiGatewayRequestUtils.deleteNotificationRequest(it.id) }
        )
    }

    override fun getNotifications(maxId: Long?, limit: Int): Observable<GwApiGatewayResponse<List<GwNotification>>> {
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.getNotificationsRequest(maxId, limit)) { envelope, gson ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // The TypeToken keeps the generic list type, so Gson builds GwNotification
                // elements instead of maps.
                val type = object : TypeToken<GwApiGatewayResponse<List<GwNotification>>>() {}.type
                gson.fromJson<GwApiGatewayResponse<List<GwNotification>>>(envelope.payload["response"].toString(), type)
            } else {
                // A failed envelope gives an empty response rather than an error, so subscribers
                // still get one value.
                GwApiGatewayResponse<List<GwNotification>>()
            }
        }
                .map(this::parseOpportunityNotifs)
                .toObservable()
                .subscribeOn(Schedulers.io())
    }

    override fun parseOpportunityNotifs(listGwApiGatewayResponse: GwApiGatewayResponse<List<GwNotification>>?): GwApiGatewayResponse<List<GwNotification>> {
        // A null response throws here. The cast below needs the payload to be a mutable list at
        // runtime.
        val payload = listGwApiGatewayResponse!!.payload
        // Replace opportunity notifications in place with their typed counterpart
        val iterator = (payload as MutableList<GwNotification>).listIterator()
        while (iterator.hasNext()) {
            val notification = iterator.next()
            if ("opportunity" == notification.targetType && notification.extraData != null) {
                // extraData is turned into JSON and read back to convert its generic form into
                // GwCareerOpportunity.
                val opportunity = gson.fromJson<GwCareerOpportunity>(gson.toJson(notification.extraData), GwCareerOpportunity::class.java)
                // Removing and then adding keeps the entry's position. In [A, O, B], O is replaced
                // at index 1 and the iterator goes on to B without revisiting the new element.
                iterator.remove()
                iterator.add(GwOpportunityNotification(notification, opportunity))
            }
        }
        listGwApiGatewayResponse.payload = payload
        return listGwApiGatewayResponse
    }

    override fun getUnreadCount(): Observable<Double> {
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.getUnreadCountRequest()) { envelope, gson ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val type = object : TypeToken<GwApiGatewayResponse<Map<String, Double>>>() {}.type
                val response = gson.fromJson<GwApiGatewayResponse<Map<String, Double>>>(envelope.payload["response"].toString(), type)
                // -1.0 means the count is missing, null or unreadable. For example,
                // {"unread_count": 3.0} emits 3.0, while {} emits -1.0.
                if (response.payload.containsKey(PAYLOAD_UNREAD_COUNT))
                    response.payload[PAYLOAD_UNREAD_COUNT] ?: -1.0
                else
                    -1.0
            } else {
                -1.0
            }
        }.toObservable().subscribeOn(Schedulers.io())
    }

    override fun markNotificationAsRead(notification: GwNotification): Completable {
        return prepareCommand(GwApiGatewayRequestUtils.markNotificationAsReadRequest(notification.id))
                .subscribeOn(Schedulers.io())
    }

    override fun markAllNotificationsAsRead(): Completable {
        return prepareCommand(GwApiGatewayRequestUtils.markAllNotificationsAsReadRequest())
                .subscribeOn(Schedulers.io())
    }

}
