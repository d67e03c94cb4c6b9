/*
 * Fetches recommended content and uploads the contact book over the gateway websocket, exposing
 * each call as an RxJava Observable. Every method fills a parameter map and wraps it in a
 * GwApiGatewayRequest that names the method, the resource and a version string. It hands that
 * request to the inherited prepareCommandWithResponse along with a parser lambda. Each parser
 * checks the reply envelope, turns payload["response"] into JSON text and reads it with Gson
 * through one of the TypeToken subclasses in this package; if the check fails, it returns an empty
 * container instead. Recommended persons and change makers then pass through follow-status
 * mapping, experience entries through blocked-user filtering, and every chain subscribes on the io
 * scheduler.
 */
package org.solvoto.app.rx.ws

import android.text.TextUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.http.type.RecommendedContentType
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent
import org.solvoto.app.rx.module.contactBook.Contact
import org.solvoto.app.rx.module.contactBook.GwContactEntries
import org.solvoto.app.rx.tools.FollowGatewayHelper
import org.solvoto.app.rx.ws.abuse.AbuseFiltering
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.solvoto.app.tools.dagger.Injector
import org.phoenixframework.channels.Envelope

/**
 * Declares no fields of its own; every call builds a fresh parameter map, so one call's parameters
 * never carry over into another's.
 */
class RecommendationContentWebSocketClient : GatewayRxClientBase(), RecommendedContentType {


    /**
     * Requests a page of 20 items of type "person"; pass the cursor from an earlier page to
     * continue, or null to leave the key out. The parsed page then goes through
     * FollowGatewayHelper.followStatusMapper, which is given the entries getter,
     * UserAbstract::getId as the key and a setter that writes followStatus onto each Person.
     */
    override fun getRecommendedPerson(cursor : String?): Observable<GwRecommendedContent<Person>> {
        val parameters = hashMapOf<String, Any>()
        parameters["size"] = 20
        parameters["type"] = "person"

        // The map's values are typed Any, so a null cursor cannot be stored; it is skipped rather
        // than sent.
        if (cursor != null)
            parameters["cursor"] = cursor


        // Uses "2.1.0" as the version string, unlike the "2.2.0" and "2.4.0" of the other
        // recommended_content calls here. Because subscribeOn is an RxJava operator, putting it at
        // the end of the chain still moves the whole upstream, including sending the command, onto
        // Schedulers.io().
        return prepareCommandWithResponse(
            GwApiGatewayRequest<Any>("GET", "recommended_content", parameters, "2.1.0"),
            { envelope: Envelope, gson: Gson ->
                if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                    // Gson needs the full generic Type from the TypeToken subclass; with only the
                    // raw class, erasure would leave the nested entries as generic maps instead of
                    // Person objects.
                    val listType: Type = GetRecommendedPersonResponseType().type
                    // The response node is turned back into JSON text so that Gson, not the
                    // channel library, does the typed parsing.
                    val data = envelope.payload["response"].toString()
                    val tmpResponse =
                        gson.fromJson<GwApiGatewayResponse<GwRecommendedContent<Person>>>(
                            data,
                            listType
                        )
                    // Only the inner payload is returned; the gateway wrapper is dropped here.
                    tmpResponse.payload
                } else {
                    // A failed envelope check yields an empty container instead of an error, so
                    // subscribers get a normal emission and no onError.
                    GwRecommendedContent()
                }
            })
            .flatMap(
                FollowGatewayHelper.followStatusMapper(GwRecommendedContent<Person>::getEntries,
                    UserAbstract::getId,
                    { followStatus, person -> person.followStatus = followStatus })
            )
            .toObservable()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same flow as getRecommendedPerson, but with type "promoted_person" and no cursor parameter,
     * so this call cannot page past the first request. Follow statuses are set through the same
     * followStatusMapper step.
     */
    override fun getChangeMakers(): Observable<GwRecommendedContent<Person>> {
        val parameters = hashMapOf<String, Any>()
        parameters["size"] = 20
        parameters["type"] = "promoted_person"

        return prepareCommandWithResponse(
            GwApiGatewayRequest<Any>("GET", "recommended_content", parameters, "2.2.0"),
            { envelope: Envelope, gson: Gson ->
                if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                    val listType: Type = GetChangeMakersResponseType().type
                    val data = envelope.payload["response"].toString()
                    val tmpResponse =
                        gson.fromJson<GwApiGatewayResponse<GwRecommendedContent<Person>>>(
                            data,
                            listType
                        )
                    tmpResponse.payload
                } else {
                    GwRecommendedContent()
                }
            })
            .flatMap(
                FollowGatewayHelper.followStatusMapper(GwRecommendedContent<Person>::getEntries,
                    UserAbstract::getId,
                    { followStatus, person -> person.followStatus = followStatus })
            )
            .toObservable()
            .subscribeOn(Schedulers.io())
    }


    /**
     * Channel recommendations for one hashtag, with the page size chosen by the caller. Unlike the
     * person calls, no follow-status mapping is applied to the result.
     */
    override fun getRecommendedChannel(
        hashtag: String?,
        size: Int,
        cursor: String?,
        publicOnly: Boolean
    ):
        Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> {
        // The values are typed Any? so that hashtags can hold null; that key is present in the map
        // even when no hashtag is given.
        val parameters = hashMapOf<String, Any?>()
        // The size sent is the one given in the size argument.
        parameters["size"] = size
        parameters["type"] = "channel"

        parameters["hashtags"] = hashtag

        if (cursor != null)
            parameters["cursor"] = cursor

        // With publicOnly the filters value is a nested map, {"public": true}; when publicOnly is
        // false no filters key is added at all.
        if(publicOnly) {
            parameters["filters"] = hashMapOf("public" to true)
        }

        return prepareCommandWithResponse(
            GwApiGatewayRequest<Any>("GET", "recommended_content", parameters, "2.2.0"),
            { envelope: Envelope, gson: Gson ->
                if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                    val listType: Type = GetRecommendedChannelResponseType().type
                    val data = envelope.payload["response"].toString()
                    val tmpResponse =
                        gson.fromJson<GwApiGatewayResponse<GwRecommendedContent<GwContent<GwChannelExtra>>>>(
                            data,
                            listType
                        )
                    tmpResponse.payload
                } else {
                    GwRecommendedContent()
                }
            })
            .toObservable()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Pages through channels of type "all_channels", 10 at a time, with no hashtag or filter.
     * Parsing matches getRecommendedChannel but uses its own TypeToken subclass for the same
     * generic type.
     */
    override fun getRecommendedChannelPaginated(cursor: String?)
    : Observable<GwRecommendedContent<GwContent<GwChannelExtra>>>{

        val parameters = hashMapOf<String, Any>()
        parameters["size"] = 10
        parameters["type"] = "all_channels"

        if (cursor != null)
            parameters["cursor"] = cursor

        return prepareCommandWithResponse(
                GwApiGatewayRequest<Any>("GET", "recommended_content", parameters, "2.2.0"),
                { envelope: Envelope, gson: Gson ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val listType: Type = GetRecommendedChannelPaginatedResponseType().type
                        val data = envelope.payload["response"].toString()
                        val tmpResponse =
                            gson.fromJson<GwApiGatewayResponse<GwRecommendedContent<GwContent<GwChannelExtra>>>>(
                                    data,
                                    listType
                            )
                        tmpResponse.payload
                    } else {
                        GwRecommendedContent()
                    }
                })
                .toObservable()
                .subscribeOn(Schedulers.io())

    }

    /**
     * Experience entries for a hashtag, 20 per page, sent with the "2.4.0" version string. Here
     * the request's type argument is inferred instead of written as Any, because the map allows
     * null values.
     */
    override fun getExperienceHashtag(
        cursor: String?,
        hashtag: String?,
        mode: Int?
    ): Observable<GwRecommendedContent<GwExperienceEntry>> {
        val parameters = hashMapOf<String, Any?>()
        parameters["size"] = 20
        // let skips the put when the value is null, so an absent cursor or mode never appears as a
        // key, while hashtags below is always set, even to null.
        cursor?.let { parameters["cursor"] = it }
        mode?.let { parameters["mode"] = it }
        parameters["type"] = "experience"
        parameters["hashtags"] = hashtag

        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "recommended_content", parameters, "2.4.0"),
            { envelope: Envelope, gson: Gson ->
                if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                    val listType: Type = GetExperienceHashtagResponseType().type
                    val data = envelope.payload["response"].toString()
                    val tmpResponse =
                        gson.fromJson<GwApiGatewayResponse<GwRecommendedContent<GwExperienceEntry>>>(
                            data,
                            listType
                        )
                    tmpResponse.payload
                } else {
                    GwRecommendedContent()
                }
            })
            .toObservable()
            .map {
                // Drop entries from blocked users and copy each entry's follow status onto its author
                it.entries = AbuseFiltering.filterBlockedByItems(it.entries) as ArrayList<GwExperienceEntry>
                // Only entries with a non-null author are touched; the status is read from the
                // entry and written onto its author, which changes the parsed entries in place.
                it.entries.forEach {entry ->
                    entry.author?.let {
                        entry.author.gwFollowStatus = entry.followStatus
                    }
                }
                // The same container is returned, now holding the filtered list.
                it
            }
            .subscribeOn(Schedulers.io())

    }

    /**
     * Sends only the type "hashtag_pages", with no size or cursor, so the caller has no control
     * over paging or page size.
     */
    override fun fetchRecommendedHashtags(): Observable<GwRecommendedContent<Hashtag>> {

        val parameters = hashMapOf<String, Any>()
        parameters["type"] = "hashtag_pages"

        return prepareCommandWithResponse(
                GwApiGatewayRequest<Any>("GET", "recommended_content", parameters, "2.2.0"),
                { envelope: Envelope, gson: Gson ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val listType: Type = FetchRecommendedHashtagsResponseType().type
                        val data = envelope.payload["response"].toString()
                        val tmpResponse =
                            gson.fromJson<GwApiGatewayResponse<GwRecommendedContent<Hashtag>>>(
                                    data,
                                    listType
                            )
                        tmpResponse.payload
                    } else {
                        GwRecommendedContent()
                    }
                })
                .toObservable()
                .subscribeOn(Schedulers.io())

    }

    /**
     * Uploads the contact list with PUT to contact_book, tagged with the current user's id from
     * Injector. The reply nests its result one level deeper than the recommended_content calls,
     * inside a GwApiMetaDataEnvelop.
     */
    override fun putContactBook(contacts: List<Contact>) : Observable<GwContactEntries> {
        val parameters = hashMapOf<String, Any?>()
        parameters["user_id"] = Injector.getUserId()
        parameters["contact_book"] = contacts

        return prepareCommandWithResponse(
                GwApiGatewayRequest<Any>("PUT", "contact_book", parameters, "2.0.0"),
                { envelope: Envelope, gson: Gson ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val listType: Type = PutContactBookResponseType().type
                        val data = envelope.payload["response"].toString()
                        val tmpResponse =
                            gson.fromJson<GwApiGatewayResponse<GwApiMetaDataEnvelop<GwContactEntries>>>(
                                    data,
                                    listType
                            )
                        // Unwraps twice: the gateway payload is a metadata envelope, and only its
                        // entries are passed on.
                        tmpResponse.payload.entries
                    } else {
                        // A failed check emits an empty GwContactEntries rather than an error.
                        GwContactEntries()
                    }
                })
                .toObservable()
                .subscribeOn(Schedulers.io())
    }

    /**
     * Members of one organization, paged by cursor with a page size chosen by the caller; the
     * resulting persons are not passed through follow-status mapping.
     */
    override fun fetchOrganizationMembers(organizationId: Long?, cursor: String?, size: Int) : Observable<GwRecommendedContent<Person>> {
        val parameters = hashMapOf<String, Any?>()
        // org_id is always set, holding null when no organizationId is given.
        parameters["org_id"] = organizationId
        parameters["type"] = "organization_members"
        // TextUtils.isEmpty treats both null and "" as empty, so an empty cursor is left out here,
        // whereas the other methods would send "" as the cursor.
        if (!TextUtils.isEmpty(cursor)) {
            parameters["cursor"] = cursor
        }
        parameters["size"] = size

        return prepareCommandWithResponse(
                GwApiGatewayRequest<Any>("GET", "recommended_content", parameters, "2.2.0"),
                { envelope: Envelope, gson: Gson ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val listType: Type = FetchOrganizationMembersResponseType().type
                        val data = envelope.payload["response"].toString()
                        val tmpResponse =
                            gson.fromJson<GwApiGatewayResponse<GwRecommendedContent<Person>>>(
                                    data,
                                    listType
                            )
                        tmpResponse.payload
                    } else {
                        GwRecommendedContent()
                    }
                })
                .toObservable()
                .subscribeOn(Schedulers.io())
    }
}
