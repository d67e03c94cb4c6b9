/*
 * Wraps the profile, invitation, career and education endpoints of a request gateway as RxJava
 * streams. Each read builds a GwApiGatewayRequest from a method, a resource name, a parameter map
 * and often the version string "2.0.1", and hands it to the inherited prepareCommandWithResponse
 * together with a parser lambda. The lambda runs GatewayApiUtilsBase.checkEnvelope, turns
 * envelope.payload["response"] back into text and lets Gson map it to the target type, or yields
 * an empty default or throws when the check fails. Writes that expect no body go through
 * prepareCommand and return a Completable. Before sending, posts and updates rewrite selected
 * fields in place with AssetsHelper.getBeValueFromStoreSingle.
 */
package org.solvoto.app.rx.ws.user

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.http.clients.PersonClient
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.libs.helpers.AssetsHelper
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.model.entity.user.GwAuthorisation
import org.solvoto.app.rx.model.entity.user.GwPersonEntries
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * Gson parses every gateway response, while personRestClient serves only the validation lookup
 * that skips the gateway.
 */
class PersonRxClient(
    val gson: Gson,
    val personRestClient: PersonClient
) : GatewayRxClientBase(), PersonClientType {

    /**
     * Resolved from the app component when the client is constructed, so Injector must already be
     * set up before an instance is made.
     */
    private val store: Store = Injector.getAppComponent().provideStore()

    @Deprecated("Should not be used anymore. This method will always return null.")
    override fun logout(): Completable? {
        // Callers receive null rather than a Completable, so they must check for null before
        // subscribing.
        return null
    }

    override fun getProfileInvitations(cursor: String?): Observable<GwPersonEntries> {
        val params = HashMap<String, Any?>()
        // The cursor key is always present, even when cursor is null, so the first page sends
        // {"cursor": null}.
        params.put("cursor", cursor)
        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "user_invite", params)
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                // The anonymous TypeToken subclass keeps the nested generic type at runtime, which
                // Gson needs to fill in the typed payload instead of producing plain maps.
                val responseType = object : TypeToken<GwApiGatewayResponse<GwPersonEntries>>() {}.type
                // The response value is re-serialized with toString and parsed again, and only the
                // inner payload is emitted, not the wrapper.
                gson.fromJson<GwApiGatewayResponse<GwPersonEntries>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                // A failed envelope check emits an empty entries object instead of an error, so
                // subscribers see the same result as a page with no entries.
                GwPersonEntries()
            }
        }.toObservable()
    }

    override fun postUserInvite(id: Long?): Completable {
        val params = HashMap<String, Any?>()
        // A null id is still sent, as an explicit null inviter_id entry.
        params.put("inviter_id", id)
        return prepareCommand(GwApiGatewayRequest("POST", "user_invite", params))
    }

    override fun getCurrentUserInformation(): Observable<GwApiGatewayResponse<Person>> {
        // Passing null for both arguments sends slug as null and leaves out the version key, so
        // the gateway answers for the signed-in user.
        return getUserInformation(null, null)
    }

    override fun getCurrentUserInformationForValidation(): Observable<GwApiGatewayResponse<Person>> {
        // Goes to the REST client directly instead of the gateway, so neither envelope checking
        // nor the parser lambda applies.
        return personRestClient.getCurrentUserInformation()
    }

    override fun getProfileViews(cursor: String?): Observable<GwPersonEntries> {
        val params = HashMap<String, Any?>()

        // TextUtils.isEmpty is true for both null and "", so in either case the map stays empty
        // and no cursor key is sent.
        if (!TextUtils.isEmpty(cursor)) {
            params.put("cursor", cursor)
        }

        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "profile_view", params)
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<GwPersonEntries>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwPersonEntries>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                GwPersonEntries()
            }
        }.toObservable()
    }

    /**
     * Issues the same "user" request as getUserAbstract and getUserInformation; the three differ
     * only in the type Gson maps the response to.
     */
    override fun getPartnerInformation(slug: String?, version: Long?): Observable<GwApiGatewayResponse<Partner>> {
        val params = HashMap<String, Any?>()
        params.put("slug", slug)
        // Version is added only when non-null: slug "abc" with version 3 gives {"slug": "abc",
        // "version": 3}, while a null version gives {"slug": "abc"}.
        version?.let { params.put("version", version) }

        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "user", params, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<Partner>>() {}.type
                // The whole response wrapper is returned here, not just its payload, so callers
                // can read both.
                gson.fromJson<GwApiGatewayResponse<Partner>>(
                    envelope.payload["response"].toString(),
                    responseType
                )
            } else {
                // A failed check throws instead of returning an empty default, unlike the list and
                // entries readers.
                throw IllegalStateException()
            }
        }.toObservable()
    }

    override fun getUserAbstract(slug: String?, version: Long?): Observable<GwApiGatewayResponse<UserAbstract>> {
        val params = HashMap<String, Any?>()
        params.put("slug", slug)
        version?.let { params.put("version", version) }

        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "user", params, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<UserAbstract>>() {}.type
                gson.fromJson<GwApiGatewayResponse<UserAbstract>>(
                    envelope.payload["response"].toString(),
                    responseType
                )
            } else {
                throw IllegalStateException()
            }
        }.toObservable()
    }

    /**
     * Also backs getCurrentUserInformation, which calls it with null slug and version.
     */
    override fun getUserInformation(slug: String?, version: Long?): Observable<GwApiGatewayResponse<Person>> {
        val params = HashMap<String, Any?>()
        params.put("slug", slug)
        version?.let { params.put("version", version) }

        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "user", params, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<Person>>() {}.type
                gson.fromJson<GwApiGatewayResponse<Person>>(
                    envelope.payload["response"].toString(),
                    responseType
                )
            } else {
                throw IllegalStateException()
            }
        }.toObservable()
    }

    override fun getUserAuthorisations(): Observable<List<GwAuthorisation>> {
        // No parameters are sent, so the request carries a null parameter object rather than an
        // empty map.
        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "user_authorization", null)
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<List<GwAuthorisation>>>() {}.type
                gson.fromJson<GwApiGatewayResponse<List<GwAuthorisation>>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                // A failed check yields an empty list, so subscribers cannot tell it apart from a
                // user without authorisations.
                ArrayList()
            }
        }.toObservable()
    }

    /**
     * The slug is non-null here, so the key always carries a value, unlike the nullable slug of
     * the user readers.
     */
    override fun getUserUserWorkExperienceByUserSlug(slug: String): Observable<List<GwWorkExperience>> {
        val params = HashMap<String, Any?>()
        params.put("slug", slug)

        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "work_experience", params, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<List<GwWorkExperience>>>() {}.type
                gson.fromJson<GwApiGatewayResponse<List<GwWorkExperience>>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                listOf()
            }
        }.toObservable()
    }

    override fun getUserUserEducationByUserSlug(slug: String): Observable<List<GwEducation>> {
        val params = HashMap<String, Any?>()
        params.put("slug", slug)

        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "education", params, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<List<GwEducation>>>() {}.type
                gson.fromJson<GwApiGatewayResponse<List<GwEducation>>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                listOf()
            }
        }.toObservable()
    }

    override fun postWorkExperience(workExperience: GwWorkExperience?): Observable<GwWorkExperience> {
        // The argument is changed in place: industry and jobField are replaced by the values
        // looked up under the "industry" and "field" categories, and the caller's object keeps
        // them. With a null argument the lookups are skipped and a null body is posted.
        workExperience?.let {
            workExperience.industry = AssetsHelper.getBeValueFromStoreSingle(workExperience.industry, "industry")
            workExperience.jobField = AssetsHelper.getBeValueFromStoreSingle(workExperience.jobField, "field")
        }

        return prepareCommandWithResponse(
            GwApiGatewayRequest("POST", "work_experience", workExperience, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<GwWorkExperience>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwWorkExperience>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                GwWorkExperience()
            }
        }.toObservable()
    }

    override fun postWorkExperiences(workExperience: GwWorkExperience?): Observable<GwWorkExperience> {
        // transformForBeRequest runs first, and postWorkExperience then applies the category
        // lookups to the transformed copy. updateWorkExperience does the same two steps in the
        // opposite order.
        return postWorkExperience(workExperience?.transformForBeRequest())
    }

    override fun postEducation(education: GwEducation?): Observable<GwEducation> {
        education?.let {
            // The education field is looked up under the "education" category and written back
            // into the caller's object before the post.
            education.educationField = AssetsHelper.getBeValueFromStoreSingle(education.educationField, "education")
        }

        return prepareCommandWithResponse(
            GwApiGatewayRequest("POST", "education", education, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<GwEducation>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwEducation>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                GwEducation()
            }
        }.toObservable()
    }

    override fun updateUser(field: String?, fields: MutableMap<String, Any?>?, person: Person?): Single<Person> {
        // The fields map is the request body by default. It is swapped for the whole person only
        // when fields is null.
        var finalParam: Any? = fields
        Timber.d("rxphoenix: params $field, $fields, $person")
        // The person's nationality is mapped even when fields is non-null and the person itself is
        // not sent.
        person?.let {
            if (person.nationality != null) {
                person.nationality =
                    AssetsHelper.getBeValueFromStoreSingle(person.nationality, "nationality")
            }
        }
        // Worked cases: fields {"occupation": "x"} sends that map and leaves person unused; fields
        // null with a person sends the person with its mapped nationality. A nationality entry
        // must be a String and its lookup non-null, otherwise the cast or !! throws before any
        // request is built.
        fields?.let {
            if (fields["nationality"] != null) {
                fields["nationality"] =
                    AssetsHelper.getBeValueFromStoreSingle(fields["nationality"] as String, "nationality")!!
            }
        } ?: kotlin.run {
            // Without explicit fields the whole person is sent
            finalParam = person
        }

        // The update goes out as PUT on "user", which updateUserOccupation and updateInterest also
        // use for their partial updates.
        return prepareCommandWithResponse(
            GwApiGatewayRequest("PUT", "user", finalParam, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<Person>>() {}.type
                gson.fromJson<GwApiGatewayResponse<Person>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                Person()
            }
        }.toSingle()
    }

    override fun updateWorkExperience(oldXp: GwWorkExperience?, experience: GwWorkExperience?): Single<GwWorkExperience> {

        // Industry and field are mapped before transformForBeRequest runs in the request below.
        experience?.let {
            experience.industry =
                AssetsHelper.getBeValueFromStoreSingle(experience.industry, "industry")
        }
        experience?.let {
            experience.jobField =
                AssetsHelper.getBeValueFromStoreSingle(experience.jobField, "field")
        }

        // A null experience passes the let blocks untouched but fails at !!, so this method throws
        // instead of sending a request.
        return prepareCommandWithResponse(
            GwApiGatewayRequest("PUT", "work_experience", experience!!.transformForBeRequest(), "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<GwWorkExperience>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwWorkExperience>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload

            } else {
                GwWorkExperience()
            }
        }.toSingle()
    }

    override fun updateEducation(oldEduc: GwEducation?, education: GwEducation?): Single<GwEducation> {
        // As in updateWorkExperience, the category lookup runs before transformForBeRequest, and a
        // null education throws at !!.
        education?.let {
            education.educationField = AssetsHelper.getBeValueFromStoreSingle(education.educationField, "education")
        }
        return prepareCommandWithResponse(
            GwApiGatewayRequest("PUT", "education", education!!.transformForBeRequest(), "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<GwEducation>>() {}.type
                gson.fromJson<GwApiGatewayResponse<GwEducation>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                GwEducation()
            }
        }.toSingle()
    }

    override fun updateUserOccupation(occupation: String?): Observable<Person> {
        val params = HashMap<String, Any?>()
        // Sends only the occupation key, so other profile fields stay out of the request; unlike
        // updateUser, no category lookup is applied.
        params.put("occupation", occupation)

        return prepareCommandWithResponse(
            GwApiGatewayRequest("PUT", "user", params, "2.0.1")
        ) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<Person>>() {}.type
                gson.fromJson<GwApiGatewayResponse<Person>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                Person()
            }
        }.toObservable()
    }

    override fun putFlag(flag: Flag): Completable {
        val params = HashMap<String, Any?>()
        // Key and value are sent as given from the Flag, with no category lookup.
        params.put("key", flag.key)
        params.put("value", flag.value)
        return prepareCommand(GwApiGatewayRequest("PUT", "user_flag", params))
    }

    override fun updateInterest(interests: List<String>?): Observable<Person> {
        val params = HashMap<String, Any?>()
        // The whole list goes as one interests entry, and a null list is sent as an explicit null.
        params.put("interests", interests)

        return prepareCommandWithResponse(GwApiGatewayRequest("PUT", "user", params, "2.0.1")) { envelope, _ ->
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {
                val responseType = object : TypeToken<GwApiGatewayResponse<Person>>() {}.type
                gson.fromJson<GwApiGatewayResponse<Person>>(
                    envelope.payload["response"].toString(),
                    responseType
                ).payload
            } else {
                Person()
            }
        }.toObservable()
    }

    override fun deleteUser(userId: Long): Completable {
        val params = HashMap<String, Any?>()
        params.put("user_id", userId)
        // Unlike the other "user" requests, this one passes no version string to the request.
        return prepareCommand(GwApiGatewayRequest("DELETE", "user", params))
    }

    override fun deleteWorkExperience(workExperience: GwWorkExperience?): Completable {
        val params = HashMap<String, Any?>()
        // A null work experience still sends a request, with "id" set to null.
        params.put("id", workExperience?.id)
        return prepareCommand(GwApiGatewayRequest("DELETE", "work_experience", params))
    }

    override fun deleteEducation(education: GwEducation?): Completable {
        val params = HashMap<String, Any?>()
        // As with work experiences, a null education sends "id" as null instead of skipping the
        // call.
        params.put("id", education?.id)
        return prepareCommand(GwApiGatewayRequest("DELETE", "education", params))
    }
}
