/*
 * Fetches named asset bundles and interest autocomplete suggestions over the gateway socket, with
 * a local shared-preferences copy as a fallback. Each asset method first reads its cached copy. It
 * then sends a GET "asset" request carrying the name, language and an optional version, and parses
 * the reply envelope with Gson. A newly returned payload is saved to preferences before it is
 * returned, and each value that passes through the map step is dispatched to the store. The
 * autocomplete method skips the cache, version and store steps, and all methods subscribe on the
 * io scheduler.
 */
package org.solvoto.app.rx.ws

import androidx.core.util.Pair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.rx.http.helper.ApiHelper
import org.solvoto.app.rx.http.type.AssetClientType
import org.solvoto.app.rx.libs.utils.I18nUtils
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwSearchEntries
import org.solvoto.app.rx.module.assets.AssetsPayload
import org.solvoto.app.rx.module.assets.AssetsPayloadMap
import org.solvoto.app.rx.module.assets.LocationAssetsPayload
import org.solvoto.app.rx.store.action.assets.AssetMapUpdatedAction
import org.solvoto.app.rx.store.action.assets.AssetUpdatedAction
import org.solvoto.app.rx.store.action.assets.AssetsLocationUpdatedAction
import org.solvoto.app.rx.store.action.assets.AssetsVideoUpdatedAction
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import org.solvoto.camera.models.VideoAssetsPayloads
import org.phoenixframework.channels.Envelope

class AssetWebSocketClient : GatewayRxClientBase(), AssetClientType {
    override fun fetchAssetsMap(name: String?, version: Int?): Completable {
        // 0. check version
        val context = Injector.getAppComponent().appContext()
        val cachedAssets = SharedUserPreferencesHelper.getAssetsMap(context, name)
        // A cached version always wins over the caller's version. For example, with version=3 and
        // a cached copy at version 5, the request sends 5. With no cache, the caller's 3 is sent.
        val cachedVersion = if (cachedAssets != null) cachedAssets.version else version

        // 1. prepare request
        val params = HashMap<String, Any?>()
        params["name"] = name
        params["lang"] = I18nUtils.language()
        if (version != null) {
            // The caller's argument only decides whether the key is present at all. With
            // version=null no "version" key is sent, even when a cached copy exists.
            params["version"] = cachedVersion
        }
        val request = GwApiGatewayRequest("GET", "asset", params, "2.0.1")

        // 2. send request to the backend
        val downloadObservable = prepareCommandWithResponse(request) { envelope: Envelope, gson: Gson ->
            val assets = if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // type
                val payloadType = object : TypeToken<GwApiGatewayResponse<AssetsPayloadMap>>() {}.type
                // The "response" entry is turned back into a JSON string and parsed again with the
                // TypeToken. This lets Gson see the full generic type
                // GwApiGatewayResponse<AssetsPayloadMap>, which a plain class argument would lose
                // to erasure.
                val responseJson = envelope.payload["response"].toString()
                val responsePayload = gson.fromJson<GwApiGatewayResponse<AssetsPayloadMap>>(responseJson, payloadType)
                // An EMPTY_CODE status is handled as "nothing new": the cached copy is returned,
                // or an empty map when there is none, and nothing is saved. Any other status
                // overwrites the cache under the payload's own name, not the requested name.
                if (responsePayload.statusCode == ApiHelper.EMPTY_CODE) {
                    if (cachedAssets != null) {
                        cachedAssets
                    } else {
                        AssetsPayloadMap()
                    }
                } else {
                    // if asset is updated
                    SharedUserPreferencesHelper.saveAssetsMap(context, responsePayload.payload.name, responsePayload.payload)
                    responsePayload.payload
                }
            } else {
                // A failed envelope check is not an error. It yields the cache or an empty map, so
                // the value still reaches the store dispatch below and the error fallback is never
                // involved.
                cachedAssets ?: AssetsPayloadMap()
            }

            assets
        }.map {
            // update store
            val store = Injector.getAppComponent().provideStore()
            // This runs for fresh, cached and empty results alike, so the store receives a Pair of
            // the requested name and whichever value was chosen.
            store.dispatch(AssetMapUpdatedAction(Pair(name, it)))
            it
        }
        .onErrorResumeNext { error: Throwable ->
            if (cachedAssets != null) {
                // This fallback sits after the map step, so a cached copy returned here is not
                // dispatched to the store. Without a cache the error is passed on.
                Maybe.just(cachedAssets)
            } else {
                Maybe.error(error)
            }
        }

        // The emitted value is discarded. The Completable completes once the Maybe emits or
        // completes empty, and it fails only when the error fallback above re-emits the error.
        return downloadObservable.flatMapCompletable {
            Completable.complete()
        }.subscribeOn(Schedulers.io())
    }


    /**
     * Follows the same request, cache and store path as fetchAssetsMap, but hands the chosen map
     * to the caller instead of discarding it.
     */
    override fun fetchAssetsMapObservable(name: String?, version: Int?): Observable<AssetsPayloadMap> {
        // 0. check version
        val context = Injector.getAppComponent().appContext()
        val cachedAssets = SharedUserPreferencesHelper.getAssetsMap(context, name)
        val cachedVersion = if (cachedAssets != null) cachedAssets.version else version

        // 1. prepare request
        val params = HashMap<String, Any?>()
        params["name"] = name
        params["lang"] = I18nUtils.language()
        if (version != null) {
            params["version"] = cachedVersion
        }
        val request = GwApiGatewayRequest("GET", "asset", params, "2.0.1")

        // 2. send request to the backend
        val downloadObservable = prepareCommandWithResponse(request) { envelope: Envelope, gson: Gson ->
            val assets = if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // type
                val payloadType = object : TypeToken<GwApiGatewayResponse<AssetsPayloadMap>>() {}.type
                val responseJson = envelope.payload["response"].toString()
                val responsePayload = gson.fromJson<GwApiGatewayResponse<AssetsPayloadMap>>(responseJson, payloadType)
                if (responsePayload.statusCode == ApiHelper.EMPTY_CODE) {
                    if (cachedAssets != null) {
                        cachedAssets
                    } else {
                        AssetsPayloadMap()
                    }
                } else {
                    // if asset is updated
                    SharedUserPreferencesHelper.saveAssetsMap(context, responsePayload.payload.name, responsePayload.payload)
                    responsePayload.payload
                }
            } else {
                cachedAssets ?: AssetsPayloadMap()
            }

            assets
        }.map {
            // update store
            val store = Injector.getAppComponent().provideStore()
            store.dispatch(AssetMapUpdatedAction(Pair(name, it)))
            it
        }
        .onErrorResumeNext { error: Throwable ->
            if (cachedAssets != null) {
                Maybe.just(cachedAssets)
            } else {
                Maybe.error(error)
            }
        }

        // The result is a Maybe turned into an Observable, so it emits at most one value and then
        // completes.
        return downloadObservable.subscribeOn(Schedulers.io()).toObservable()
    }

    override fun fetchAssetsAsObservable(name: String?, version: Int?)  : Observable<AssetsPayload>{
         // 0. check version
        val context = Injector.getAppComponent().appContext()
        // This method reads and writes the list cache rather than the map cache, and it dispatches
        // AssetUpdatedAction.
        val cachedAssets = SharedUserPreferencesHelper.getAssetsList(context, name)
        val cachedVersion = if (cachedAssets != null) cachedAssets.version else version

        // 1. prepare request
        val params = HashMap<String, Any?>()
        params["name"] = name
        params["lang"] = I18nUtils.language()
        if (version != null) {
            params["version"] = cachedVersion
        }
        val request = GwApiGatewayRequest("GET", "asset", params, "2.0.1")

        // 2. send request to the backend
        val downloadObservable = prepareCommandWithResponse(request) { envelope: Envelope, gson: Gson ->
            val assets = if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // type
                val payloadType = object : TypeToken<GwApiGatewayResponse<AssetsPayload>>() {}.type
                val responseJson = envelope.payload["response"].toString()
                val responsePayload = gson.fromJson<GwApiGatewayResponse<AssetsPayload>>(responseJson, payloadType)
                // EMPTY_CODE falls back to the cached list, or to a new empty AssetsPayload when
                // none is stored.
                if (responsePayload.statusCode == ApiHelper.EMPTY_CODE) {

                    if (cachedAssets != null) {
                        cachedAssets
                    } else {
                        AssetsPayload()
                    }
                } else {
                    // if asset is updated
                    SharedUserPreferencesHelper.saveAssetsList(context, responsePayload.payload.name, responsePayload.payload)
                    responsePayload.payload
                }
            } else {
                // Unlike the map methods, a failed envelope check ignores the cache and returns an
                // empty payload. That empty payload is then dispatched to the store.
                AssetsPayload()
            }

            assets
        }.map {
            // update store
            val store = Injector.getAppComponent().provideStore()
            store.dispatch(AssetUpdatedAction(Pair(name, it)))
            it
        }
        .onErrorResumeNext { error: Throwable ->
            if (cachedAssets != null) {
                Maybe.just(cachedAssets)
            } else {
                Maybe.error(error)
            }
        }

        return downloadObservable.subscribeOn(Schedulers.io()).toObservable()
    }

    /**
     * Fetches the asset bundle under the fixed name "settings" through the same versioned request,
     * and dispatches it as AssetsVideoUpdatedAction.
     */
    public override fun fetchVideoAssets(version: Int?) : Observable<VideoAssetsPayloads> {
        // 0. check version
        val context = Injector.getAppComponent().appContext()
        val cachedAssets = SharedUserPreferencesHelper.getVideoAssets(context)
        val cachedVersion = if (cachedAssets != null) cachedAssets.version else version

        // 1. prepare request
        val params = HashMap<String, Any?>()
        params["name"] = "settings"
        params["lang"] = I18nUtils.language()
        if(version != null) {
            params["version"] = cachedVersion
        }
        val request = GwApiGatewayRequest("GET", "asset", params, "2.0.1")

        // 2. send request to the Gateway
        val downloadObservable = prepareCommandWithResponse(request) { envelope: Envelope, gson: Gson ->
            val locationSettings = if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // type
                val payloadType = object : TypeToken<GwApiGatewayResponse<VideoAssetsPayloads>>() {}.type
                val responseJson = envelope.payload["response"].toString()
                val responsePayload = gson.fromJson<GwApiGatewayResponse<VideoAssetsPayloads>>(responseJson, payloadType)

                if (responsePayload.statusCode == ApiHelper.EMPTY_CODE) {
                    // Only the cached copy is returned here, with no empty-object default. The
                    // result is whatever getVideoAssets gave at the start.
                    cachedAssets
                } else {
                    // if asset is updated
                    SharedUserPreferencesHelper.saveLocationAssets(context, responsePayload.payload)
                    responsePayload.payload
                }
            } else {
                cachedAssets
            }

            locationSettings
        }.map {
            // update store
            val store = Injector.getAppComponent().provideStore()
            // The store key is the literal "settings", matching the requested name.
            store.dispatch(AssetsVideoUpdatedAction(Pair("settings", it)))
            it
        }
        .onErrorResumeNext { error: Throwable ->
            if (cachedAssets != null) {
                Maybe.just(cachedAssets)
            } else {
                Maybe.error(error)
            }
        }

        return downloadObservable.subscribeOn(Schedulers.io()).toObservable()
    }

    /**
     * Fetches the asset bundle under the fixed name "location", caching it through
     * getLocationAssets and saveLocationAssets.
     */
    public override fun fetchLocationAssets(version: Int?) : Observable<LocationAssetsPayload> {
        // 0. check version
        val context = Injector.getAppComponent().appContext()
        val cachedAssets = SharedUserPreferencesHelper.getLocationAssets(context)
        val cachedVersion = if (cachedAssets != null) cachedAssets.version else version

        // 1. prepare request
        val params = HashMap<String, Any?>()
        params["name"] = "location"
        params["lang"] = I18nUtils.language()
        if(version != null) {
            params["version"] = cachedVersion
        }
        val request = GwApiGatewayRequest("GET", "asset", params, "2.0.1")

        // 2. send request to the Gateway
        val downloadObservable = prepareCommandWithResponse(request) { envelope: Envelope, gson: Gson ->
            val locationSettings = if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // type
                val payloadType = object : TypeToken<GwApiGatewayResponse<LocationAssetsPayload>>() {}.type
                val responseJson = envelope.payload["response"].toString()
                val responsePayload = gson.fromJson<GwApiGatewayResponse<LocationAssetsPayload>>(responseJson, payloadType)

                // As in fetchVideoAssets, EMPTY_CODE and a failed envelope check both return the
                // cached copy unchanged and build no default.
                if (responsePayload.statusCode == ApiHelper.EMPTY_CODE) {
                    cachedAssets
                } else {
                    // if asset is updated
                    SharedUserPreferencesHelper.saveLocationAssets(context, responsePayload.payload)
                    responsePayload.payload
                }
            } else {
                cachedAssets
            }

            locationSettings
        }.map {
            // update store
            val store = Injector.getAppComponent().provideStore()
            // Dispatched under the literal key "location" before the error fallback, so a cache
            // served after an error is not dispatched.
            store.dispatch(AssetsLocationUpdatedAction(Pair("location", it)))
            it
        }
        .onErrorResumeNext { error: Throwable ->
            if (cachedAssets != null) {
                Maybe.just(cachedAssets)
            } else {
                Maybe.error(error)
            }
        }

        return downloadObservable.subscribeOn(Schedulers.io()).toObservable()
    }

    /**
     * Requests up to size suggestions for searchTerm from the "interests" field of the "person"
     * index. It reads no cache and dispatches nothing to the store.
     */
    override fun fetchInterestsAutocomplete(searchTerm: String?, size: Int): Observable<List<String>> {
        val params = HashMap<String, Any?>()
        params["field"] = "interests"
        params["value"] = searchTerm
        params["index"] = "person"
        params["size"] = size
        // Unlike the asset requests, no fourth argument is passed to GwApiGatewayRequest.
        val request = GwApiGatewayRequest("GET", "autocomplete_suggestions", params)
        // send request to the backend
        val observable = prepareCommandWithResponse(request) { envelope: Envelope, gson: Gson ->
            val entries = if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // type
                val payloadType = object : TypeToken<GwApiGatewayResponse<GwSearchEntries<String>>>() {}.type
                val responseJson = envelope.payload["response"].toString()
                val responsePayload = gson.fromJson<GwApiGatewayResponse<GwSearchEntries<String>>>(responseJson, payloadType)
                // Only the entries list is kept from the parsed GwSearchEntries payload, and the
                // rest of the response is dropped.
                responsePayload.payload.entries
            } else {
                // A failed envelope check gives an empty list rather than an error.
                ArrayList<String>()
            }

            entries
        }.toObservable().subscribeOn(Schedulers.io())

        // There is no onErrorResumeNext here, so any failure in sending or parsing reaches the
        // subscriber as an error.
        return observable
    }

}
