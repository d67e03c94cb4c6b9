/*
 * Implements the ApiClientType calls as commands sent through the gateway plumbing inherited from
 * GatewayRxClientBase. Each method builds a GwApiGatewayRequest, either from a map or through a
 * helper builder, and passes it to prepareCommandWithResponse together with a lambda that turns
 * the reply envelope into a typed result. The result is then exposed as an Observable. Inside the
 * lambda, gson reads the envelope payload's "response" entry through an anonymous TypeToken, so
 * the nested generic arguments survive erasure. When checkEnvelope rejects the envelope, the
 * lambda returns an empty default object instead. Calls that expect no data use prepareCommand and
 * return a Completable.
 */
package org.solvoto.app.rx.ws

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import org.solvoto.app.model.entity.CollectionResponseMessengerList
import org.solvoto.app.rx.http.builder.FeedParamsBuilder
import org.solvoto.app.rx.http.type.ApiClientType
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.GwApiResponse
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.GwInfluencerStatus
import org.solvoto.app.rx.model.entity.GwLevel
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntriesFeedList
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.feed.BrowseGroupFeed
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem
import org.solvoto.app.rx.model.entity.feed.GwFeedEntries
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils
import org.solvoto.app.rx.ws.abuse.AbuseFiltering
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.solvoto.app.rx.ws.experience.ExperienceApiGatewayUtils
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient
import org.solvoto.app.rx.ws.experience.request.GwGatewayExperienceRequest

/**
 * The injected Gson is the only state this class holds, and every response-parsing lambda below
 * reads JSON through it.
 */
class WebSocketApiClientImpl(val gson: Gson) : GatewayRxClientBase(), ApiClientType {

    /**
     * Sends a "level" GET with an empty parameter map and no fourth request argument. Unlike most
     * methods here, it deserializes the whole "response" object as GwApiResponse<GwLevel> rather
     * than unwrapping a payload field.
     */
    override fun fetchUserLevel(): Observable<GwApiResponse<GwLevel>> {
        val methodName = "level"
        return prepareCommandWithResponse(GwApiGatewayRequest("GET", methodName, HashMap<String, Any?>()), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // The anonymous subclass captures the full generic type, GwApiResponse<GwLevel>.
                // Passing only a Class would lose the GwLevel argument.
                val tokenMeta = object : TypeToken<GwApiResponse<GwLevel>>() {}
                gson.fromJson(envelope.payload.get("response").toString(), tokenMeta.type)
            } else {
                GwApiResponse<GwLevel>()
            }
        }).toObservable()
    }


    /**
     * Forwards the builder's values unchanged. If params is null, every argument becomes null, and
     * fetchFeedPayload then sends an empty payload.
     */
    override fun fetchFeed(params: FeedParamsBuilder?): Observable<GwFeedEntries> =
            fetchFeedPayload(params?.cursor(), params?.forceRegenerate(), params?.keywords(), params?.mode())

    /**
     * Same request as fetchFeed, except forceRegenerate is pinned to true, so "force_generate" is
     * always present in the payload.
     */
    override fun fetchFeedSearch(params: FeedParamsBuilder?): Observable<GwFeedEntries> =
            fetchFeedPayload(params?.cursor(), true, params?.keywords(), params?.mode())


    /**
     * Adds each key only when its value carries information. For example, cursor "",
     * forceRegenerate false, keyword "x" and mode null produce the payload {"keywords": "x"}. The
     * request is a GET on "discover" with the extra "2.3.0" argument.
     */
    private fun fetchFeedPayload(cursor: String?, forceRegenerate: Boolean?, keyword: String?, mode: Int?): Observable<GwFeedEntries> = kotlin.run {
        val payload: MutableMap<String, Any> = HashMap()
        if (cursor != null && cursor.isNotEmpty()) {
            payload.put("cursor", cursor)
        }

        // The comparison with true treats null and false alike, so the key is only ever sent with
        // the value true.
        if (forceRegenerate == true) {
            payload.put("force_generate", forceRegenerate)
        }
        if (keyword != null && keyword.isNotEmpty()) {
            payload.put("keywords", keyword)
        }
        if (mode != null) {
            payload.put("mode", mode)
        }
        prepareCommandWithResponse(GwApiGatewayRequest("GET", "discover", payload, "2.3.0"), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwFeedEntries>>() {}
                // Parses the response as a GwApiGatewayResponse wrapper and returns only its
                // payload, so callers never see the wrapper.
                gson.fromJson<GwApiGatewayResponse<GwFeedEntries>>(envelope.payload.get("response").toString(), tokenMeta.type).payload
            } else {
                GwFeedEntries()
            }
        }).toObservable()
    }

    /**
     * Unlike the feed methods, all three keys are always put into the map, and hashtag is added
     * even when it is null because the map is declared with nullable values.
     */
    override fun fetchExpByHashtag(limit: Int, offset: Int, hashtag: String?): Observable<GwExperienceEntriesFeedList<List<GwExperienceEntry>>> {
        val payload: MutableMap<String, Any?> = HashMap()
        payload.put("limit", limit)
        payload.put("offset", offset)
        payload.put("hashtag", hashtag)
        return prepareCommandWithResponse(GwApiGatewayRequest("GET", "feed", payload, "2.1.0"), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwExperienceEntriesFeedList<List<GwExperienceEntry>>>>() {}
                gson.fromJson<GwApiGatewayResponse<GwExperienceEntriesFeedList<List<GwExperienceEntry>>>>(envelope.payload["response"].toString(), tokenMeta.type).payload
            } else {
                GwExperienceEntriesFeedList<List<GwExperienceEntry>>()
            }
        }).toObservable()
    }


    /**
     * The payload here is a GwGatewayExperienceRequest object rather than a map. The method
     * returns the full GwApiGatewayResponse wrapper instead of unwrapping its payload.
     */
    override fun fetchExperiencesTypeWithCursorAndId(type: Int, size: String?, cursor: String?, id: Long?):
            Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>> {
        val payload = GwGatewayExperienceRequest(type, size, cursor, id)
        return prepareCommandWithResponse(GwApiGatewayRequest("GET", "recommended_experiences", payload), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>() {}
                gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>(envelope.payload["response"].toString(), tokenMeta.type)
            } else {
                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>()
            }
        }).toObservable()
    }

    /**
     * The request comes from ExperienceApiGatewayUtils. The parsed wrapper is unwrapped to its
     * metadata envelope, and an empty envelope is returned when checkEnvelope fails.
     */
    override fun fetchInfluencerStatus(ids: List<Long>?): Observable<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>> {
        return prepareCommandWithResponse(ExperienceApiGatewayUtils.Request.fetchInfluencersStatus(ids), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>>>() {}
                gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>>>(envelope.payload["response"].toString(), tokenMeta.type).payload
            } else {
                GwApiMetaDataEnvelop<List<GwInfluencerStatus>>()
            }
        }).toObservable()
    }

    /**
     * Follows the same unwrap-or-empty pattern as fetchInfluencerStatus, with the request built
     * from limit, cursor and userId.
     */
    override fun fetchExperiencesByUserId(limit: Int, cursor: String?, userId: Long): Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> {
        return prepareCommandWithResponse(ExperienceApiGatewayUtils.Request.fetchExperiencesByUserId(limit, cursor, userId), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>() {}
                gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>(envelope.payload["response"].toString(), tokenMeta.type).payload
            } else {
                GwApiMetaDataEnvelop<List<GwExperienceEntry>>()
            }
        }).toObservable()
    }

    /**
     * Chooses the request by type: TYPE_LIKE and TYPE_BIGGEST send different update requests but
     * parse the same wrapper type and return it whole. Any other value skips both branches, and no
     * command is sent.
     */
    override fun updateExperienceType(type: Int, experienceId: Long, value: Boolean): Observable<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>> {
        when (type) {
            ExperienceGatewayRxClient.TYPE_LIKE -> return prepareCommandWithResponse(ExperienceApiGatewayUtils.Request.updateExperienceLike(experienceId, value), { envelope, request ->
                if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                    val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>>() {}
                    gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>>(envelope.payload["response"].toString(), tokenMeta.type)
                } else {
                    GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>()
                }
            }).toObservable()
            ExperienceGatewayRxClient.TYPE_BIGGEST -> {
                return prepareCommandWithResponse(ExperienceApiGatewayUtils.Request.updateExperienceBiggest(experienceId, value), { envelope, request ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>>() {}
                        gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>>(envelope.payload["response"].toString(), tokenMeta.type)
                    } else {
                        GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>()
                    }
                }).toObservable()
            }
        }

        // Reached only when type matched neither constant. For example, a value other than
        // TYPE_LIKE or TYPE_BIGGEST yields an Observable that fails immediately with "Invalid
        // Experience Type".
        return Observable.error(RuntimeException("Invalid Experience Type"))
    }

    /**
     * Parses the promoted list first, then post-processes each emitted envelope in the map step
     * below.
     */
    override fun fetchPromotedExperiences(limit: Int, categories: List<String>?, random: Boolean): Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> {
        val entries = prepareCommandWithResponse(ExperienceApiGatewayUtils.Request.fetchPromotedExperiences(limit, categories, random), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>() {}
                gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>(envelope.payload["response"].toString(), tokenMeta.type).payload
            } else {
                GwApiMetaDataEnvelop<List<GwExperienceEntry>>()
            }
        }).toObservable()
        return entries.map {
            // Filtering runs before the follow-status loop, so only entries kept by AbuseFiltering
            // are touched. The envelope object itself is mutated and re-emitted.
            it.entries = AbuseFiltering.filterBlockedByItems(it.entries)
            it.entries.forEach {
                // copy the entry's follow status onto its author
                if (it.getAuthor() != null) {
                    val gwFollowStatus = it.followStatus
                    // getAuthor() is a call rather than a stable property, so the null check above
                    // cannot smart-cast it, and the safe call is needed again here.
                    it.getAuthor()?.setGwFollowStatus(gwFollowStatus)
                }
            }
            it
        }
    }

    /**
     * Sends the page name as the only payload key and unwraps the Hashtag from the response
     * payload.
     */
    override fun fetchHashtagPage(name: String?): Observable<Hashtag> {

        val payload = HashMap<String, Any?>()
        payload.put("name", name)
        return prepareCommandWithResponse(
                GwApiGatewayRequest("GET", "hashtag_page", payload),
                { envelope, request ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val tokenMeta = object : TypeToken<GwApiGatewayResponse<Hashtag>>() {}
                        gson.fromJson<GwApiGatewayResponse<Hashtag>>(envelope.payload["response"].toString(), tokenMeta.type).payload
                    } else {
                        // This placeholder falls back to an empty name when name is null, because
                        // the Hashtag constructor is given a non-null String.
                        Hashtag(name ?: "")
                    }
                }).onErrorReturn { Hashtag(name ?: "") }.toObservable()

    }

    /**
     * Always sends "type": "discover". Mode and size are nested in a separate "params" map under
     * the keys "mode" and "xp_size".
     */
    override fun fetchDiscoverFeed(cursor: String?, mode: Int?, size: Int?): Observable<DiscoverFeedItem> {
        val payload: MutableMap<String, Any?> = HashMap()
        payload.put("type", "discover")
        if (cursor != null && cursor.isNotEmpty()) {
            payload.put("cursor", cursor)
        }
        val params = HashMap<String, Any>()
        if (mode != null) {
            params.put("mode", mode)
        }
        if (size != null) {
            params.put("xp_size", size)

        }
        // The nested map is omitted when both mode and size are null. For example, mode 1 with
        // size null gives {"type": "discover", "params": {"mode": 1}}, while both null gives just
        // {"type": "discover"}.
        if (params.isNotEmpty()) {
            payload.put("params", params)
        }
        return prepareCommandWithResponse(GwApiGatewayRequest("GET", "feed", payload, "2.4.1"), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<DiscoverFeedItem>>() {}
                gson.fromJson<GwApiGatewayResponse<DiscoverFeedItem>>(envelope.payload["response"].toString(), tokenMeta.type).payload
            } else {
                DiscoverFeedItem()
            }
        }).toObservable()
    }

    /**
     * Uses the same "feed" command as fetchDiscoverFeed, but with a fixed "group" type, no paging
     * keys and the "2.4.0" argument.
     */
    override fun fetchBrowseGroups(): Observable<BrowseGroupFeed> {
        val payload = HashMap<String, Any?>()
        payload.put("type", "group")
        return prepareCommandWithResponse(GwApiGatewayRequest("GET", "feed", payload, "2.4.0"), { envelope, request ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val tokenMeta = object : TypeToken<GwApiGatewayResponse<BrowseGroupFeed>>() {}
                gson.fromJson<GwApiGatewayResponse<BrowseGroupFeed>>(envelope.payload["response"].toString(), tokenMeta.type).payload
            } else {
                BrowseGroupFeed()
            }
        }).toObservable()
    }

    /**
     * Uses prepareCommand, so no response is parsed. The Completable only signals whether the
     * command finished.
     */
    override fun submitFeedback(rating: Int, comment: String?): Completable = prepareCommand(GwApiGatewayRequestUtils.submitFeedbackRequest(rating, comment))

    /**
     * The request is assembled by GwApiGatewayRequestUtils. The result is unwrapped to the
     * metadata envelope, or an empty envelope when checkEnvelope fails.
     */
    override fun fetchHashtagPages(ownerId: Long?, promoted: Boolean?, cursor: String?, limit: Int): Observable<GwApiMetaDataEnvelop<List<Hashtag>>> {

        return prepareCommandWithResponse(
                GwApiGatewayRequestUtils.buildFetchHashtagPagesRequest(ownerId, promoted, cursor, limit),
                { envelope, request ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val tokenMeta = object : TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<Hashtag>>>>() {}
                        gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<Hashtag>>>>(
                                envelope.payload["response"].toString(),
                                tokenMeta.type)
                                .payload
                    } else {
                        GwApiMetaDataEnvelop<List<Hashtag>>()
                    }
                }).toObservable()
    }

    /**
     * The builder takes limit before offset, the reverse of this method's parameter order, so the
     * arguments are swapped deliberately in the call below.
     */
    override fun fetchPartnerGroups(orgId: Long, offset: Int, limit: Int): Observable<CollectionResponseMessengerList<GWChannelsDetails>> {
        return prepareCommandWithResponse(
                GwApiGatewayRequestUtils.buildFetchPartnerGroupsRequest(orgId, limit, offset),
                { envelope, request ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val tokenMeta = object : TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>() {}
                         gson.fromJson<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>(
                                envelope.payload["response"].toString(),
                                tokenMeta.type)
                                .payload
                    } else {
                        CollectionResponseMessengerList<GWChannelsDetails>()
                    }
                }).toObservable()
    }

    /**
     * Only xp.id is sent, together with the optional context. The rest of the entry is ignored,
     * and no response is parsed.
     */
    override fun incrementViewCount(xp: GwExperienceEntry, context: String?): Completable {
        return prepareCommand(GwApiGatewayRequestUtils.buildIncrementViewCountRequest(xp.id, context))
    }
}
