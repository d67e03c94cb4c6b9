/*
 * Sends search, opportunity and user-stats requests over a gateway socket client and turns the
 * replies into typed models with Gson. Each socket-backed method builds a GwApiGatewayRequest from
 * an HTTP-style verb, a gateway method name and parameters formatted by ApiHelper. It passes that
 * request, with a decoding lambda, to prepareCommandWithResponse from GatewayRxClientBase. The
 * resulting Flowable is returned as an Observable subscribed on the io scheduler. When
 * checkEnvelope rejects a reply, the decoder emits an empty default object instead of raising an
 * error, so subscribers must treat an empty result as a possible failure.
 */
package org.solvoto.app.rx.ws

import android.util.ArrayMap

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.rx.http.helper.ApiHelper
import org.solvoto.app.rx.http.type.SearchClientType
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.GwApiSearchResponse
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity
import org.solvoto.app.rx.model.entity.content.GwContentEntries
import org.solvoto.app.rx.module.search.SearchEntriesPayload
import org.solvoto.app.rx.module.search.UserStats
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase

/**
 * The constructor Gson is used only by the decoders in performOpportunitySearch and
 * getUserStatsById. The search decoders use the Gson instance that prepareCommandWithResponse
 * passes into their lambda.
 */
class SearchWebSocketClient(val gson: Gson) : GatewayRxClientBase(), SearchClientType {
    override fun performPublicSearch(
        query: String?,
        type: String?,
        limit: Int,
        offset: Int,
        mainTextOnly: Boolean,
    ): Observable<GwApiSearchResponse<SearchEntriesPayload>> {
        // Public search is the full overload with an empty ArrayMap of filters and publicOnly set
        // to true.
        return performSearch(query, type, limit, offset, ArrayMap(), true, mainTextOnly)
    }

    override fun performSearch(
        query: String?,
        type: String?,
        limit: Int,
        offset: Int,
        mainTextOnly: Boolean,
    ): Observable<GwApiSearchResponse<SearchEntriesPayload>> {
        // This is identical to performPublicSearch except that publicOnly is false, so both paths
        // share one request builder.
        return performSearch(query, type, limit, offset, ArrayMap(), false, mainTextOnly)
    }

    override fun performSearch(
        query: String?,
        type: String?,
        limit: Int,
        offset: Int,
        filters: Map<String, Any?>?,
        publicOnly: Boolean,
        mainTextOnly: Boolean,
    ): Observable<GwApiSearchResponse<SearchEntriesPayload>> {
        // Only the exact string "all" selects the suggestions method. Any other type, including
        // null, goes to content_index, so "people" becomes a content_index request.
        val method = if (type == "all") "suggestions" else "content_index"
        val request = GwApiGatewayRequest(
            "GET", method, ApiHelper.formatSearchInnerParams(query, type, limit, offset, filters, publicOnly, mainTextOnly)
        )

        // The lambda runs on each envelope that comes back for this request and receives both the
        // envelope and a Gson instance.
        val flowable = prepareCommandWithResponse(request) { env, gson ->
            if (GatewayApiUtilsBase.checkEnvelope(env)) {
                // The anonymous TypeToken subclass keeps the nested generic arguments at runtime.
                // Without it, Gson would see only the raw GwApiSearchResponse and could not build
                // SearchEntriesPayload objects.
                val type = object : TypeToken<GwApiSearchResponse<SearchEntriesPayload>>() {}.type
                // The response entry of the payload is turned back into text with toString and
                // then parsed a second time into the typed model.
                val data = env.payload["response"].toString()
                gson.fromJson<GwApiSearchResponse<SearchEntriesPayload>>(data, type)
            } else GwApiSearchResponse()
        }

        // subscribeOn moves the subscription and request work onto the io scheduler. Callers that
        // touch views must add their own observeOn.
        return flowable.toObservable().subscribeOn(Schedulers.io())
    }

    override fun performSearchAll(
        query: String?,
        type: String?,
        limit: Int,
        cursor: String?,
        mainTextOnly: Boolean,
    ): Observable<GwApiSearchResponse<SearchEntriesPayload>> {
        // Unlike performSearch, this always calls suggestions and pages with an opaque cursor
        // rather than an offset. Only query, type, limit and cursor reach the parameter formatter.
        val method = "suggestions"
        val request = GwApiGatewayRequest(
            "GET", method, ApiHelper.formatSearchInnerParamsCursor(query, type, limit, cursor)
        )

        val flowable = prepareCommandWithResponse(request) { env, gson ->
            if (GatewayApiUtilsBase.checkEnvelope(env)) {
                val type = object : TypeToken<GwApiSearchResponse<SearchEntriesPayload>>() {}.type
                val data = env.payload["response"].toString()
                gson.fromJson<GwApiSearchResponse<SearchEntriesPayload>>(data, type)
            } else GwApiSearchResponse()
        }

        return flowable.toObservable().subscribeOn(Schedulers.io())
    }

    override fun performSearchChannel(
        query: String?,
        type: String?,
        limit: Int,
        offset: Int,
    ): Observable<GwApiSearchResponse<SearchEntriesPayload>> {
        // Channel and people searches share one formatter and method name, so the type argument is
        // the only thing that separates them on the wire.
        val method = "content_index"
        val request = GwApiGatewayRequest(
            "GET", method, ApiHelper.formatSearchChannelInnerParams(query, type, limit, offset)
        )

        val flowable = prepareCommandWithResponse(request) { env, gson ->
            if (GatewayApiUtilsBase.checkEnvelope(env)) {
                val type = object : TypeToken<GwApiSearchResponse<SearchEntriesPayload>>() {}.type
                val data = env.payload["response"].toString()
                gson.fromJson<GwApiSearchResponse<SearchEntriesPayload>>(data, type)
            } else GwApiSearchResponse()
        }

        return flowable.toObservable().subscribeOn(Schedulers.io())
    }

    override fun performSearchPeople(
        query: String?,
        type: String?,
        limit: Int,
        offset: Int,
    ): Observable<GwApiSearchResponse<SearchEntriesPayload>> {
        // This is the same request shape as performSearchChannel, and the decoder is identical.
        val method = "content_index"
        val request = GwApiGatewayRequest(
            "GET", method, ApiHelper.formatSearchChannelInnerParams(query, type, limit, offset)
        )

        val flowable = prepareCommandWithResponse(request) { env, gson ->
            if (GatewayApiUtilsBase.checkEnvelope(env)) {
                val type = object : TypeToken<GwApiSearchResponse<SearchEntriesPayload>>() {}.type
                val data = env.payload["response"].toString()
                gson.fromJson<GwApiSearchResponse<SearchEntriesPayload>>(data, type)
            } else GwApiSearchResponse()
        }

        return flowable.toObservable().subscribeOn(Schedulers.io())
    }

    override fun performSearchOpportunity(
        companyName: String?,
        limit: Int,
        offset: Int,
    ): Observable<GwApiMetaDataEnvelop<List<GwJobCareerOpportunity>>> {
        // Not implemented over the socket; emits an empty envelope.

        return Observable.just(GwApiMetaDataEnvelop())
    }

    override fun performOpportunitySearch(
        type: String?,
        query: String?,
        location: GwLocation?,
        limit: Int,
        cursor: String?,
    ): Observable<GwApiGatewayResponse<GwContentEntries>> {
        // The fourth constructor argument, "2.1.0", is sent with this request. The user-stats call
        // sends "2.2.0" in the same position.
        val method = "recommended_content"
        val request = GwApiGatewayRequest(
            "GET", method, ApiHelper.formatInnerOpportunitySearchParams(type, query, location, limit, cursor), "2.1.0"
        )

        val flowable = prepareCommandWithResponse(request) { env, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(env)) {
                val type = object : TypeToken<GwApiGatewayResponse<GwContentEntries>>() {}.type
                val data = env.payload["response"].toString()
                // The reply is decoded into the whole GwApiGatewayResponse wrapper, so subscribers
                // unwrap GwContentEntries themselves.
                gson.fromJson<GwApiGatewayResponse<GwContentEntries>>(data, type)
            } else GwApiGatewayResponse()
        }

        return flowable.toObservable().subscribeOn(Schedulers.io())
    }

    override fun getUserStatsById(
        personId: Long,
        type: String?,
    ): Observable<UserStats> {
        val method = "user_stats"
        val request = GwApiGatewayRequest(
            "GET", method, ApiHelper.formatUserStatsForWebSocket(personId, type), "2.2.0"
        )

        val flowable = prepareCommandWithResponse(request) { env, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(env)) {
                val type = object : TypeToken<GwApiGatewayResponse<UserStats>>() {}.type
                val data = env.payload["response"].toString()
                // The decoder parses the wrapper and then returns only its payload, so subscribers
                // get UserStats directly. A failed envelope check yields a default UserStats.
                gson.fromJson<GwApiGatewayResponse<UserStats>>(data, type).payload
            } else UserStats()
        }

        return flowable.toObservable().subscribeOn(Schedulers.io())
    }
}
