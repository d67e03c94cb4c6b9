package org.solvoto.app.rx.ws.experience

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.places.ParsedPlaceDetails
import org.solvoto.app.model.places.PlaceDetails
import org.solvoto.app.rx.http.service.LocationRxService
import org.solvoto.app.rx.http.type.OpportunityClientType
import org.solvoto.app.rx.libs.helpers.AssetsHelper
import org.solvoto.app.rx.libs.operators.Operators
import org.solvoto.app.rx.libs.utils.I18nUtils
import org.solvoto.app.rx.metrics.appFlyers.AppFlyersManager
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwJobPreferences
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunities
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunitiesFetchRequest
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMapFetchRequest
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity
import org.solvoto.app.rx.model.entity.content.GwContentEntries
import org.solvoto.app.rx.model.entity.opportunity.GwOpportunities
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.solvoto.app.rx.ws.messenger.models.GwGatewayFetchRequest
import org.solvoto.app.tools.dagger.Injector

class OpportunityWebSocketClient(val store: Store,
                                 val locationRxService: LocationRxService,
                                 val gson: Gson):
        GatewayRxClientBase(), OpportunityClientType {

    override fun fetchJobPreferences(userId: Long): Observable<GwJobPreferences> {
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchJobPreferences(GwGatewayFetchRequest(userId)), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime. A plain
                // class literal would lose the GwJobPreferences argument to erasure. The
                // "response" entry is turned back into a JSON string and parsed again. Only its
                // payload is returned.
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwJobPreferences>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwJobPreferences>>(envelope.payload["response"].toString(), typeOfT).payload
            } else {
                // A failed envelope still emits an empty GwJobPreferences. The map below then
                // dispatches it to the store like a real response.
                GwJobPreferences()
            }
        }).filter { r -> true }.map { jobPreferencesResponse -> store.dispatch(JobPreferencesUpdatedAction(jobPreferencesResponse)); jobPreferencesResponse }.toObservable().subscribeOn(Schedulers.io())
    }

    override fun updateJobPreferences(prefs: GwJobPreferences?): Observable<GwJobPreferences> {
        // Convert field, industry and subject ids to their backend values
        if (null != prefs && null != prefs.fieldsOfWork) {
            prefs.setFieldsOfWork(AssetsHelper.getBeValueFromStore(prefs.fieldsOfWork, "field")?: ArrayList())
        }

        if (null != prefs && null != prefs.industries) {
            prefs.setIndustries(AssetsHelper.getBeValueFromStore(prefs.industries, "industry")?: ArrayList())
        }
        if (null != prefs && null != prefs.subjects) {
            prefs.setSubjects(AssetsHelper.getBeValueFromStore(prefs.subjects, "subject")?: ArrayList())
        }

        // The request is built only after the conversions above, so the backend values are what
        // gets sent. A null prefs skips every conversion and is passed on as is.
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.updateJobPreferences(prefs), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwJobPreferences>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwJobPreferences>>(envelope.payload["response"].toString(), typeOfT).payload
            } else {
                GwJobPreferences()
            }
        }).map { jobPreferencesResponse -> store.dispatch(JobPreferencesUpdatedAction(jobPreferencesResponse)); jobPreferencesResponse }.toObservable().subscribeOn(Schedulers.io())
    }

    override fun fetchPlaceDetails(placeId: String?, key: String?): Observable<GwLocation> {
        // Language "en" and region "US" are fixed here and do not follow the device locale.
        // Parsing happens after apiError, so failed calls never reach the mapping.
        return locationRxService.fetchPlaceDetails(placeId, key, "en", "US")
                .lift(Operators.apiError<PlaceDetails>(gson))
                .subscribeOn(Schedulers.io())
                .map { placeDetails -> GwLocation(ParsedPlaceDetails(placeDetails)) }
    }

    override fun fetchOpportunityDetails(jobId: Long): Observable<GwCareerOpportunity> {
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchOpportunityDetails(jobId)
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwCareerOpportunity>>() {

                }.type

                // Only the inner payload is returned. A failed envelope gives an empty
                // GwCareerOpportunity instead of an error.
                return@prepareCommandWithResponse gson.fromJson<GwApiGatewayResponse<GwCareerOpportunity>>(envelope.payload["response"].toString(), typeOfT).payload
            } else {
                return@prepareCommandWithResponse GwCareerOpportunity()
            }
        }.toObservable().subscribeOn(Schedulers.io())
    }

    override fun fetchOpportunityDetails(slug: String?): Observable<GwCareerOpportunity> {
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchOpportunityDetails(slug)
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwCareerOpportunity>>() {

                }.type

                return@prepareCommandWithResponse gson.fromJson<GwApiGatewayResponse<GwCareerOpportunity>>(envelope.payload["response"].toString(), typeOfT).payload
            } else {
                return@prepareCommandWithResponse GwCareerOpportunity()
            }
        }.toObservable().subscribeOn(Schedulers.io())
    }

    override fun fetchOpportunityInbox(userId: Long, cursor: String?, limit: Int): Observable<GwApiGatewayResponse<GwCareerOpportunities>> {
        val gwCareerOpportunitiesFetchRequest = GwCareerOpportunitiesFetchRequest()
        gwCareerOpportunitiesFetchRequest.userId = userId
        gwCareerOpportunitiesFetchRequest.cursor = cursor
        gwCareerOpportunitiesFetchRequest.limit = limit
        gwCareerOpportunitiesFetchRequest.sortOrder = "created"
        gwCareerOpportunitiesFetchRequest.returnTotal = true
        // Only these four user statuses are requested, so items marked "saved" do not appear in
        // this inbox. returnTotal asks for a total count alongside the page.
        gwCareerOpportunitiesFetchRequest.userStatus = arrayOf("new", "opened", "clicked", "applied")
        gwCareerOpportunitiesFetchRequest.type = arrayOf("job", "scholarship", "article", "event", "hs_opportunity")
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchCareerOpportunities(gwCareerOpportunitiesFetchRequest),
                ResponseTransformer { envelope, _ ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val typeOfT = object : TypeToken<GwApiGatewayResponse<GwCareerOpportunities>>() {}.type
                        // The whole response wrapper is returned, not just its payload, so callers
                        // keep whatever else the wrapper carries beyond the list.
                        return@ResponseTransformer gson.fromJson<GwApiGatewayResponse<GwCareerOpportunities>>(envelope.payload["response"].toString(), typeOfT)
                    } else {
                        return@ResponseTransformer GwApiGatewayResponse<GwCareerOpportunities>()
                    }
                }).toObservable().subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the inbox fetches, the user id comes from Injector rather than a parameter. Only
     * "saved" items of three types are requested.
     */
    override fun fetchSavedOpportunities(cursor: String?, limit: Int): Observable<GwApiGatewayResponse<GwCareerOpportunities>> {
        val gwCareerOpportunitiesFetchRequest = GwCareerOpportunitiesFetchRequest()
        gwCareerOpportunitiesFetchRequest.userId = Injector.getUserId()
        gwCareerOpportunitiesFetchRequest.cursor = cursor
        gwCareerOpportunitiesFetchRequest.limit = limit
        gwCareerOpportunitiesFetchRequest.sortOrder = "created"
        gwCareerOpportunitiesFetchRequest.returnTotal = true
        gwCareerOpportunitiesFetchRequest.userStatus = arrayOf("saved")
        gwCareerOpportunitiesFetchRequest.type = arrayOf("job", "hs_opportunity", "scholarship")
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchCareerOpportunities(gwCareerOpportunitiesFetchRequest),
                ResponseTransformer { envelope, _ ->
                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                        val typeOfT = object : TypeToken<GwApiGatewayResponse<GwCareerOpportunities>>() {}.type
                        return@ResponseTransformer gson.fromJson<GwApiGatewayResponse<GwCareerOpportunities>>(envelope.payload["response"].toString(), typeOfT)
                    } else {
                        return@ResponseTransformer GwApiGatewayResponse<GwCareerOpportunities>()
                    }
                }).toObservable().subscribeOn(Schedulers.io())
    }

    override fun mapOpportunityUserStatuses(ids: List<Long>): Observable<GwApiGatewayResponse<GwOpportunityStatusMap>> {
        val gwOpportunityStatusMapFetchRequest = GwOpportunityStatusMapFetchRequest()
        gwOpportunityStatusMapFetchRequest.opportunityIds = ids
        gwOpportunityStatusMapFetchRequest.userId = Injector.getUserId()
        return this.prepareCommandWithResponse(GwApiGatewayRequestUtils.mapOpportunityStatuses(gwOpportunityStatusMapFetchRequest), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwOpportunityStatusMap>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwOpportunityStatusMap>>(envelope.payload["response"].toString(), typeOfT)
            } else {
                GwApiGatewayResponse<GwOpportunityStatusMap>()
            }
        }).toObservable().subscribeOn(Schedulers.io())
    }

    override fun createUserOpportunity(opportunityId: Long): Observable<GwApiGatewayResponse<GwUserCareerOpportunity>> {
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.createUserOpportunity(opportunityId)
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwUserCareerOpportunity>>() {

                }.type
                return@prepareCommandWithResponse gson.fromJson<GwApiGatewayResponse<GwUserCareerOpportunity>>(envelope.payload["response"].toString(), typeOfT)
            } else {
                return@prepareCommandWithResponse GwApiGatewayResponse<GwUserCareerOpportunity>()
            }
        }.toObservable().subscribeOn(Schedulers.io())
    }

    /**
     * This differs from fetchOpportunityInbox: it sets no returnTotal and covers a narrower set of
     * types that includes no scholarships.
     */
    override fun fetchJobInbox(userId: Long, cursor: String?, limit: Int): Observable<GwApiGatewayResponse<GwCareerOpportunities>> {
        val gwCareerOpportunitiesFetchRequest = GwCareerOpportunitiesFetchRequest()
        gwCareerOpportunitiesFetchRequest.userId = userId
        gwCareerOpportunitiesFetchRequest.cursor = cursor
        gwCareerOpportunitiesFetchRequest.limit = limit
        gwCareerOpportunitiesFetchRequest.sortOrder = "created"
        gwCareerOpportunitiesFetchRequest.userStatus = arrayOf("new", "opened", "clicked", "applied")
        gwCareerOpportunitiesFetchRequest.type = arrayOf("event", "job", "article")

        return this.prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchCareerOpportunities(gwCareerOpportunitiesFetchRequest), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwCareerOpportunities>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwCareerOpportunities>>(envelope.payload["response"].toString(), typeOfT)
            } else {
                GwApiGatewayResponse<GwCareerOpportunities>()
            }
        }).toObservable().subscribeOn(Schedulers.io())
    }

    override fun fetchOpportunityListFromType(userId: Long, cursor: String?, limit: Int, type: String?): Observable<GwApiGatewayResponse<GwCareerOpportunities>> {
        return Observable.just(GwApiGatewayResponse())
    }

    override fun fetchRecommendedContentWithoutCursor(userId: Long, limit: Int, type: String?): Observable<GwApiGatewayResponse<GwContentEntries>> {
        return Observable.just(GwApiGatewayResponse())
    }

    override fun fetchRecommendedContentWithoutCursor(userId: Long, limit: Int, type: String?, withPicture: Boolean): Observable<GwApiGatewayResponse<GwContentEntries>> {
        return Observable.just(GwApiGatewayResponse())
    }

    override fun fetchAwards(currentUser: Person?): Observable<GwApiGatewayResponse<GwContentEntries>> {
        return Observable.just(GwApiGatewayResponse())
    }

    override  fun fetchRecommendedContent(userId: Long, limit: Int, cursor: String?, type: String?): Observable<GwApiGatewayResponse<GwContentEntries>> {
        return Observable.just(GwApiGatewayResponse())
    }

    override fun fetchRecommendedContent(limit: Int, cursor: String?, type: String?): Observable<GwApiGatewayResponse<GwContentEntries>> {
        var type = type
        // Two client-side type names are remapped before the request. Under a Spanish locale,
        // "zip_job" becomes "universia_job". "hs_opportunity_yoma" is sent as plain
        // "hs_opportunity". Every other value, null included, passes through unchanged.
        if (type == "zip_job") {
            type = if (I18nUtils.isEs()) "universia_job" else "zip_job"
        } else if (type == "hs_opportunity_yoma") {
            type = "hs_opportunity"
        }
        return prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchRecommendedContent(cursor, limit, type)
        ) { envelope, _ ->
            // If successful, parse to DTO and return it in deserialized form
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwContentEntries>>() {
                }.type
                return@prepareCommandWithResponse gson.fromJson<GwApiGatewayResponse<GwContentEntries>>(envelope.payload["response"].toString(), typeOfT)
            } else {
                // Otherwise return an empty DTO
                return@prepareCommandWithResponse GwApiGatewayResponse<GwContentEntries>()
            }
        }.toObservable().subscribeOn(Schedulers.io())
    }

    override fun fetchAppliedJobs(userId: Long, cursor: String?, limit: Int): Observable<GwApiGatewayResponse<GwCareerOpportunities>> {
        val gwCareerOpportunitiesFetchRequest = GwCareerOpportunitiesFetchRequest()
        gwCareerOpportunitiesFetchRequest.userId = userId
        gwCareerOpportunitiesFetchRequest.cursor = cursor
        gwCareerOpportunitiesFetchRequest.limit = limit
        // Applied jobs are ordered by "updated", not "created" as in the other lists.
        gwCareerOpportunitiesFetchRequest.sortOrder = "updated"
        gwCareerOpportunitiesFetchRequest.userStatus = arrayOf("applied")
        gwCareerOpportunitiesFetchRequest.type = arrayOf("job")
        return this.prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchCareerOpportunities(gwCareerOpportunitiesFetchRequest), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwCareerOpportunities>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwCareerOpportunities>>(envelope.payload["response"].toString(), typeOfT)
            } else {
                GwApiGatewayResponse<GwCareerOpportunities>()
            }
        }).toObservable().subscribeOn(Schedulers.io())
    }

    override fun fetchHsOpportunities(userId: Long, cursor: String?, limit: Int): Observable<GwApiGatewayResponse<GwOpportunities>> {
        val request = GwCareerOpportunitiesFetchRequest()
        if (cursor!!.length != 0) {
            request.cursor = cursor
        }
        // Only cursor and limit are set on this request; no user id, sort order, status or type is
        // set. A zero-length cursor is left unset.
        request.limit = limit
        return this.prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchRecommendedHsOpportunities(request), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwOpportunities>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwOpportunities>>(envelope.payload["response"].toString(), typeOfT)
            } else {
                GwApiGatewayResponse<GwOpportunities>()
            }
        }).toObservable().subscribeOn(Schedulers.io())
    }

    override fun fetchOpportunitiesByOrganization(companyId: Long, cursor: String?): Observable<GwApiGatewayResponse<GwOpportunities>> {
        // This overload always asks for the non-high-school list.
        return fetchOpportunitiesByOrganization(companyId, cursor, false)
    }

    override fun fetchOpportunitiesByOrganization(companyId: Long, cursor: String?, isForHighSchool: Boolean): Observable<GwApiGatewayResponse<GwOpportunities>> {
        var cursor = cursor
        // An empty cursor is treated the same as null, so the request starts from the first page.
        if ("" == cursor) {
            cursor = null
        }
        return this.prepareCommandWithResponse(GwApiGatewayRequestUtils.fetchOpportunitiesByCompany(companyId, cursor, isForHighSchool), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val typeOfT = object : TypeToken<GwApiGatewayResponse<GwOpportunities>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwOpportunities>>(envelope.payload["response"].toString(), typeOfT)
            } else {
                GwApiGatewayResponse<GwOpportunities>()
            }
        }).toObservable().subscribeOn(Schedulers.io())
    }

    override fun updateOpportunity(opportunityId: Long, status: String?, context: Context?): Completable {
        // Delegates using the current user's id from Injector.
        return updateOpportunity(opportunityId, Injector.getUserId(), status, context)
    }

    override fun updateOpportunity(opportunityId: Long, userId: Long, status: String?, context: Context?): Completable {
        // Tracking runs when this method is called, not when the returned Completable is
        // subscribed. So an "applied" job id is reported even if the request is never subscribed
        // or later fails. Only the exact status "applied" is tracked.
        if (status == "applied") {
            AppFlyersManager.trackJobId(context, opportunityId)
        }

        return this.prepareCommand(GwApiGatewayRequestUtils.updateOpportunity(opportunityId, userId, status)).subscribeOn(Schedulers.io())
    }

    /**
     * A delete is sent as an updateOpportunity request with the given status and reason, not as a
     * separate delete request.
     */
    override fun deleteOpportunity(opportunityId: Long, userId: Long, status: String?, reason: String?): Completable {
        return this.prepareCommand(GwApiGatewayRequestUtils.updateOpportunity(opportunityId, userId, status, reason)).subscribeOn(Schedulers.io())
    }

    /**
     * Unsaving is sent as status "deleted" with reason "unsave" for the current user.
     */
    override fun deleteUserOpportunity(opportunityId: Long): Completable {
        return this.prepareCommand(GwApiGatewayRequestUtils.updateOpportunity(opportunityId, Injector.getUserId(), "deleted", "unsave")).subscribeOn(Schedulers.io())
    }

    override fun getUnreadCount(): Observable<Double> {
      return this.prepareCommandWithResponse(GwApiGatewayRequestUtils.getUnreadOpportunityCountRequest(), ResponseTransformer { envelope, _ ->
            return@ResponseTransformer if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // Gson reads the payload as a map of string to Int. The count is converted to
                // Double only below.
                val typeOfT = object : TypeToken<GwApiGatewayResponse<Map<String, Int>>>() {}.type
                gson.fromJson<GwApiGatewayResponse<Map<String, Int>>>(envelope.payload["response"].toString(), typeOfT).payload
            } else {
                HashMap<String, Int>()
            }
        }).map{ response ->
            if(null != response[PAYLOAD_UNREAD_COUNT]) {
                response[PAYLOAD_UNREAD_COUNT]!!.toDouble()
            } else
                -1.0
        }.toObservable()
              .subscribeOn(Schedulers.io())

    }

    companion object {
        /**
         * This key must match the field name in the unread-count payload. Otherwise getUnreadCount
         * always emits -1.0.
         */
        val PAYLOAD_UNREAD_COUNT = "unread_count"
    }
}
