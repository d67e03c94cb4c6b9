/*
 * Builds gateway requests for autocomplete, tagging suggestions and removal of a tagged user, each
 * a map payload wrapped in GwApiGatewayRequest with a method and a resource name, and sends them
 * through the base class. Suggestion replies are checked with checkEnvelope, and then the JSON
 * under the response key is parsed into a metadata envelope whose entries form the result. A
 * failed check yields an empty list instead of an error. Removal goes through prepareCommand and
 * reports only completion.
 */
package org.solvoto.app.rx.ws

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.http.type.MentionClientType
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.phoenixframework.channels.Envelope

import timber.log.Timber

class MentionWebSocketClient : GatewayRxClientBase(), MentionClientType {


    /**
     * The three arguments go into the payload without checks, so null arguments become null
     * entries in the map.
     */
    override fun fetchAutoComplete(searchTerm: String?, index: String?, field: String?): Observable<List<String>> {
        val payload = HashMap<String, Any?>()
        payload["field"] = field
        payload["value"] = searchTerm
        payload["index"] = index

        val apiRequest: GwApiGatewayRequest<Map<String, Any?>> =
            GwApiGatewayRequest(
                "GET",
                "autocomplete_suggestions",
                payload
            )

        return prepareCommandWithResponse(
            apiRequest
        ) { envelope: Envelope, gson: Gson ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // The TypeToken keeps the nested generic type for Gson, so the entries deserialize
                // as strings.
                val typeToken: Type =
                    object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<String>>>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<String>>>>(
                    envelope.payload["response"].toString(), typeToken
                ).payload.entries

            } else {
                ArrayList()
            }
        }.toObservable().subscribeOn(Schedulers.io())

    }

    /**
     * Makes no gateway call: it emits one empty list and completes, whatever the arguments.
     */
    override fun fetchNameSuggestion(searchTerm: String?, type: String?): Observable<List<UserAbstract>> {
        return Observable.just(ArrayList())
    }

    override fun fetchTaggingSuggestion(
        searchTerm: String?,
        type: String?,
        contentId: Long?
    ): Observable<List<UserAbstract>> {
        // Tagging parameters sit under a nested params map, and type names the suggestion kind as
        // tagging.
        val payload = HashMap<String, Any?>()
        payload["type"] = "tagging"

            val extraParams = HashMap<String, Any?>()
            extraParams["content_type"] = type
            extraParams["value"] = searchTerm
            // content_id is added only when given, so a null contentId leaves the key out rather
            // than setting it to null.
            if (contentId != null) {
                extraParams["content_id"] = contentId
            }
            payload["params"] = extraParams
        Timber.d("$payload $extraParams")


        val apiRequest: GwApiGatewayRequest<Map<String, Any?>> =
            GwApiGatewayRequest(
                "GET",
                "suggestions",
                payload
            )

        return prepareCommandWithResponse(
            apiRequest
        ) { envelope: Envelope, gson: Gson ->
            Timber.d("$envelope")
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // Entries deserialize as UserAbstract, matching the declared result type.
                val typeToken: Type =
                    object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<UserAbstract>>>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<UserAbstract>>>>(
                    envelope.payload["response"].toString(), typeToken
                ).payload.entries

            } else {
                ArrayList()
            }
        }.toObservable().subscribeOn(Schedulers.io())
    }

    override fun removeTaggedUserFromPost(
        taggedUserId: Long?,
        postId: Long?
    ): Completable {
        val payload = HashMap<String, Any?>()
        payload["tagged_user_id"] = taggedUserId
        payload["experience_id"] = postId

  // Unlike the suggestion requests, this request passes the extra "2.2.0" argument to
  // GwApiGatewayRequest.
  val apiRequest: GwApiGatewayRequest<Map<String, Any?>> =
            GwApiGatewayRequest(
                "DELETE",
                "experience_tagged_user",
                payload

                ,
                "2.2.0"
            )

        // Only completion or failure is reported, and no reply body is parsed.
        return prepareCommand(
            apiRequest
        ).subscribeOn(Schedulers.io())
    }


}
