/*
 * Keeps the signed-in user's profile, résumé entries and partner records in the Room database in
 * step with the remote person client. Reads go to Room first, and a missing row becomes a
 * placeholder. For abstracts and partners, the server is then queried with the stored version: a
 * 304 keeps the local copy, and any other response is written back. Edits sent to the server touch
 * Room only after the call succeeds, including per-skill counters on the stored person, while a
 * few helpers change Room alone. Construction opens Room change subscriptions that republish into
 * read-only subject streams until reset is called.
 */
package org.solvoto.app.rx.domain.profile.data

import androidx.room.EmptyResultSetException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Arrays
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.ResourceCacheStatus
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.room.database.Database
import org.solvoto.app.tools.dagger.Injector

/**
 * Building an instance runs the init subscriptions at once, so the database and Injector's user id
 * are read at construction time.
 */
class UserRepository(
        internal val personClient: PersonClientType,
        internal val roomDb: Database
) {

    /**
     * These subjects are fed only by the init pipelines. Being PublishSubjects, they give a
     * subscriber only values emitted after it subscribes, so a late observer waits for the next
     * change.
     */
    private val occupationChanged: PublishSubject<String> = PublishSubject.create()
    private val interestChanged: PublishSubject<MutableList<String>> = PublishSubject.create()
    private val workExperienceChanged: PublishSubject<List<GwWorkExperience>> = PublishSubject.create()
    private val educationUniChanged: PublishSubject<List<GwEducation>> = PublishSubject.create()
    private val educationSchoolChanged: PublishSubject<List<GwEducation>> = PublishSubject.create()
    private val skillsChanged: PublishSubject<HashMap<String, Int>> = PublishSubject.create()

    /**
     * These emit the first entry of every non-empty list the DAO emits for the first user's id.
     * Any later list change that still has entries re-emits its first item, not only real
     * insertions.
     */
    private val uniAdded: PublishSubject<GwEducation> = PublishSubject.create()
    private val schoolAdded: PublishSubject<GwEducation> = PublishSubject.create()
    private val workExperienceAdded: PublishSubject<GwWorkExperience> = PublishSubject.create()

    /**
     * Placeholders stand in when a lookup finds no row. They are per-instance objects:
     * getPartnerInformation compares against EMPTY_PARTNER by reference, and the skills stream
     * filters on EMPTY_PERSON's id.
     */
    val EMPTY_PERSON = Person()
    val EMPTY_PARTNER = Partner()
    val EMPTY_UA: UserAbstract = UserAbstract.EMPTY

    /**
     * Holds every subscription opened in init; reset clears and disposes it.
     */
    private val subscriptions = CompositeDisposable()

    init {
        // Waits until the person, education and work streams have each emitted once. After that,
        // any emission rebuilds the emitted person's two lists from the latest rows and hands that
        // person to SetCurrentUser. The user id is read from Injector once here, so these row
        // streams stay bound to the id known at construction.
        Observable.combineLatest(
                roomDb.personDao().currentUserUpdated(),
                roomDb.educationDao().observeAllEducationWithUserId(Injector.getUserId().toString()),
                roomDb.workXpDao().observeWorkXpWithUserId(Injector.getUserId().toString()),
                Function3 { person: Person, edu: List<GwEducation>, work: List<GwWorkExperience> ->
                    person.educations.clear()
                    person.educations.addAll(ArrayList(edu))

                    person.workExperiences.clear()
                    person.workExperiences.addAll(ArrayList(work))

                    return@Function3 person
                }
        ).subscribe { SetCurrentUser(it) }.also {
            subscriptions.add(it)
        }

        // The id filter skips the placeholder person. distinctUntilChanged compares ids and skill
        // maps, so skills are pushed when the user or that user's skill counts change.
        roomDb.personDao()
                .currentUserUpdated()
                .filter { it.id != EMPTY_PERSON.id }
                .distinctUntilChanged { u1, u2 -> (u1.id == u2.id && u1.skills == u2.skills) }
                .map { it.skills }
                .subscribeOn(Schedulers.io()).subscribe { skillMap: HashMap<String, Int> ->
                    skillsChanged.onNext(skillMap)
                }.also {
                    subscriptions.add(it)
                }

        // Occupation is forwarded only when non-blank and different from the last forwarded value.
        // A change to a blank occupation is dropped, so subscribers keep the last non-blank one.
        roomDb.personDao().currentUserUpdated()
                .filter { it.occupation.isNotBlank() }
                .distinctUntilChanged { t1, t2 ->
                    t1.occupation == t2.occupation
                }
                .map { it.occupation }
                .subscribeOn(Schedulers.io()).subscribe { occupation: String ->
                    occupationChanged.onNext(occupation)
                }.also {
                    subscriptions.add(it)
                }

        // Null interest lists are dropped; consecutive lists equal by content count as unchanged
        // and are not pushed again.
        roomDb.personDao().currentUserUpdated()
                .filter { it.interests != null }
                .distinctUntilChanged { t1, t2 -> t1.interests == t2.interests }
                .map { it.interests }
                .subscribeOn(Schedulers.io()).subscribe { interests: MutableList<String> ->
                    interestChanged.onNext(interests)
                }.also {
                    subscriptions.add(it)
                }

        // take(1) binds this stream to the id of the first person emitted, and flatMap then
        // follows that user's work rows while subscribed. A later change of current user does not
        // change which rows are observed; the next two streams work the same way.
        roomDb.personDao().currentUserUpdated()
                .take(1)
                .map { it.id }
                .flatMap { id: String ->
                    roomDb.workXpDao().observeWorkXpWithUserId(id)
                }.subscribeOn(Schedulers.io())
                .subscribe { xp: List<GwWorkExperience> ->
                    workExperienceChanged.onNext(xp)
                }.also {
                    subscriptions.add(it)
                }

        roomDb.personDao().currentUserUpdated()
                .take(1)
                .map { it.id }
                .flatMap { id: String ->
                    roomDb.educationDao().observeEducationWithUserId(id, "school")
                }.subscribeOn(Schedulers.io())
                .subscribe { schoolEdu ->
                    educationSchoolChanged.onNext(schoolEdu)
                }.also {
                    subscriptions.add(it)
                }

        roomDb.personDao().currentUserUpdated()
                .take(1)
                .map { it.id }
                .flatMap { key ->
                    roomDb.educationDao().observeEducationWithUserId(key, "university")
                }
                .subscribeOn(Schedulers.io()).subscribe { uniEdu ->
                    educationUniChanged.onNext(uniEdu)
                }.also {
                    subscriptions.add(it)
                }

        // Example: if the DAO emits [A, B] and later [C, A, B], this pushes A and then C; an empty
        // list pushes nothing.
        roomDb.personDao().currentUserUpdated()
                .take(1)
                .map { it.id }
                .flatMap { key ->
                    roomDb.educationDao().observeEducationWithUserId(key, "university")
                }
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .subscribeOn(Schedulers.io()).subscribe { uni ->
                    uniAdded.onNext(uni)
                }.also {
                    subscriptions.add(it)
                }

        roomDb.personDao().currentUserUpdated().take(1)
                .map { it.id }
                .flatMap { userId ->
                    roomDb.educationDao().observeEducationWithUserId(userId, "school")
                }
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .subscribeOn(Schedulers.io()).subscribe { school ->
                    schoolAdded.onNext(school)
                }.also {
                    subscriptions.add(it)
                }

        roomDb.personDao().currentUserUpdated().take(1)
                .map { it.id }
                .flatMap { userId ->
                    roomDb.workXpDao().observeWorkXpWithUserId(userId)
                }
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .subscribeOn(Schedulers.io()).subscribe { work ->
                    workExperienceAdded.onNext(work)
                }.also {
                    subscriptions.add(it)
                }
    }

    /**
     * Returns the DAO stream directly, bypassing the subjects and the person rebuilt in init.
     */
    fun currentUser(): Observable<Person> {
        return roomDb.personDao().currentUserUpdated()
    }

    /**
     * hide() wraps the subject so callers can only observe and cannot push values or cast back to
     * the subject.
     */
    fun currentSkillsChanged(): Observable<HashMap<String, Int>> {
        return skillsChanged.hide()
    }

    fun currentOccupationChanged(): Observable<String> {
        return occupationChanged.hide()
    }

    fun currentInterestChanged(): Observable<MutableList<String>> {
        return interestChanged.hide()
    }


    fun workExperienceChanged(): Observable<List<GwWorkExperience>> {
        return workExperienceChanged.hide()
    }

    fun uniEducationChanged(): Observable<List<GwEducation>> {
        return educationUniChanged.hide()
    }

    fun schoolEducationChanged(): Observable<List<GwEducation>> {
        return educationSchoolChanged.hide()
    }

    fun uniEducationAdded(): Observable<GwEducation> {
        return uniAdded.hide()
    }

    fun schoolEducationAdded(): Observable<GwEducation> {
        return schoolAdded.hide()
    }

    fun workExperienceAdded(): Observable<GwWorkExperience> {
        return workExperienceAdded.hide()
    }

    /**
     * Takes the first Person from getUserInformation with http left false and resumes with it, or
     * resumes with the error. A stream that completes empty ends in NoSuchElementException from
     * firstOrError.
     */
    suspend fun getUserInformationSync(slug: String?): Person = suspendCancellableCoroutine { continuation ->
        getUserInformation(slug).firstOrError().subscribe(
                { continuation.resume(it) },
                { continuation.resumeWithException(it) }
        )
    }

    /**
     * JvmOverloads gives Java callers overloads that omit the defaulted parameters.
     */
    @JvmOverloads
    fun getUserInformation(slug: String? = null, http: Boolean = false): Observable<Person> {
        // A missing local row becomes EMPTY_PERSON, so the chain still reaches
        // UserInformationSource, which receives the http flag, the slug and this repository. Its
        // results are paired by PersonCachedFetchedPair and then passed to UserInformationSaver.
        // Any other database error ends the stream.
        return roomDb.personDao()
                .let {
                    // A null or empty slug both select the logged-in user, so
                    // getUserInformation("") reads the same row as getUserInformation(null).
                    if (slug.isNullOrEmpty()) it.fetchLoggedUser() else it.getUser(slug)
                }
                .also {
                    personClient.getCurrentUserInformationForValidation()
                }
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException ->
                            Single.just(EMPTY_PERSON)
                        else ->
                            Single.error(throwable)
                    }
                }.toObservable()
                .flatMap(UserInformationSource(http, slug, this), PersonCachedFetchedPair)
                .flatMap(UserInformationSaver(slug, this))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Looks the slug up among persons, then among partners, and falls back to EMPTY_UA only when
     * both have no row. The found or placeholder abstract's version is sent to the server, and the
     * local value is paired with the response.
     */
    fun getUserAbstract(slug: String): Observable<UserAbstract> {
        return roomDb.personDao().getUser(slug).cast(UserAbstract::class.java)
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException ->
                            roomDb.partnerDao().getPartner(slug).cast(UserAbstract::class.java)
                                    .onErrorResumeNext { throwableP: Throwable ->
                                        when (throwableP) {
                                            is EmptyResultSetException ->
                                                Single.just(EMPTY_UA)
                                            else ->
                                                Single.error(throwableP)
                                        }
                                    }
                        else ->
                            Single.error(throwable)
                    }
                }.toObservable()
                .flatMap(
                        { ua ->
                            personClient.getUserAbstract(slug, ua.version)
                        },
                        { ua, response ->
                            ua to response
                        }
                )
                .flatMap { (ua, fetched) ->
                    // 304: the local copy is still current
                    if (fetched.statusCode == 304) {
                        Observable.just(ua)
                    } else {
                        val new = fetched.payload
                        // Dropping the cached résume before storing the new record means the next
                        // résume lookup for this id finds no cache row. It then treats the résumé
                        // as unfetched and asks the server again.
                        invalidateResumeCache(new)
                                .andThen(
                                        if (new.type == "person") {
                                            // The payload's type string picks the table: "person"
                                            // goes to the person table, and any other value is
                                            // stored as a Partner.
                                            roomDb.personDao().insertPerson(new as Person)
                                        } else {
                                            roomDb.partnerDao().insertPartner(new as Partner)
                                        }
                                )
                                .andThen(Observable.just(new))
                    }
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Deletes the cache status, education rows and work rows for the id in that order; if one step
     * fails, the later ones are not run.
     */
    internal fun invalidateResumeCache(person: UserAbstract): Completable {
        return roomDb.resourceCacheStatusDao().deleteUserResume(person.id)
                .andThen(roomDb.educationDao().deleteEducationWithUserId(person.id))
                .andThen(roomDb.workXpDao().deleteWorkXpWithUserId(person.id))
    }

    /**
     * The server applies the change first. The returned person is marked as the connected user and
     * given the locally stored location before being written, so a location kept only on this
     * device survives the update. With no local user, Person()'s location is used. The result is
     * re-read from Room rather than taken from the response.
     */
    fun updateUser(field: String?, fields: Map<String, Any?>, person: Person?): Single<Person> {
        return personClient.updateUser(field, fields, person)
                .flatMap { updatedPerson: Person ->
                    updatedPerson.isConnectedUser = true
                    roomDb.personDao().fetchLoggedUser().onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                            .flatMap { local ->
                                updatedPerson.location = local.location
                                roomDb.personDao().insertPerson(updatedPerson).andThen(
                                        roomDb.personDao().fetchLoggedUser())
                            }
                }
    }

    /**
     * Uses the same versioned fetch as getUserAbstract, but for partners only and without clearing
     * any résumé cache.
     */
    fun getPartnerInformation(slug: String): Observable<Partner> {
        return roomDb.partnerDao()
                .getPartner(slug)
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException ->
                            Single.just(EMPTY_PARTNER)
                        else ->
                            Single.error(throwable)
                    }
                }.toObservable()
                .flatMap(
                        { partner ->
                            if (partner === EMPTY_PARTNER) {
                                // The placeholder is detected by reference, and no version is sent
                                // for it.
                                personClient.getPartnerInformation(slug, null)
                            } else {
                                personClient.getPartnerInformation(slug, partner.version)
                            }
                        },
                        { a, b ->
                            a to b
                        }
                ).flatMap { (local, fetched) ->
                    // 304: the local copy is still current
                    if (fetched.statusCode == 304) {
                        Observable.just(local)
                    } else {
                        roomDb.partnerDao()
                                .insertPartner(fetched.payload)
                                .andThen(Observable.just(fetched.payload))
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same as getUserInformation for the logged-in user, but with the http flag set.
     */
    fun getCurrentUserInformationForValidation(): Observable<Person> {
        return getUserInformation(null, true)
    }

    /**
     * The server update runs first. The returned item passes through
     * UpdateWorkExperienceTypeSetter, skill counters move from the old item's skills to the
     * returned item's, and only then is the item stored. Null skill lists count as empty. If the
     * server call fails, Room is left untouched.
     */
    fun updateWorkExperience(oldWorkXp: GwWorkExperience, newWorkXp: GwWorkExperience): Completable {
        return personClient.updateWorkExperience(oldWorkXp, newWorkXp)
                .map(UpdateWorkExperienceTypeSetter())
                .flatMapCompletable {
                    updateSkillsLocally(oldWorkXp.skills ?: ArrayList(), it.skills ?: ArrayList())
                            .andThen(roomDb.workXpDao().insertItems(Arrays.asList(it)))
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Mirrors updateWorkExperience for education rows, using UpdateEducationTypeSetter.
     */
    fun updateEducation(oldEducation: GwEducation, newEducation: GwEducation): Completable {
        return personClient.updateEducation(oldEducation, newEducation)
                .map(UpdateEducationTypeSetter())
                .flatMapCompletable {
                    updateSkillsLocally(oldEducation.skills ?: ArrayList(), it.skills ?: ArrayList())
                            .andThen(roomDb.educationDao().insertItems(Arrays.asList(it)))
                }.subscribeOn(Schedulers.io())
    }

    /**
     * The local row and skill counts change only after the server delete completes. The skills
     * decremented come from the passed item, not from the stored row.
     */
    fun deleteWorkExperience(xp: GwWorkExperience): Completable {
        return personClient.deleteWorkExperience(xp)
                .andThen(roomDb.workXpDao().deleteWorkXp(xp.id))
                .andThen(removeSkillsLocally(xp.skills ?: ArrayList()))
                .subscribeOn(Schedulers.io())
    }

    fun deleteEducation(education: GwEducation): Completable {
        return personClient.deleteEducation(education)
                .andThen(roomDb.educationDao().deleteEducation(education.id))
                .andThen(removeSkillsLocally(education.skills ?: ArrayList()))
                .subscribeOn(Schedulers.io())
    }

    /**
     * A résumé cache row decides the source. A missing row is treated as unfetched, so the list is
     * loaded from the server by slug and handed to WorkExperienceListSaver with that cache record.
     * Otherwise the stored rows for the person's id are emitted once. Other database errors end
     * the stream.
     */
    fun getUserUserWorkExperienceByUserSlug(person: Person): Observable<List<GwWorkExperience>> {
        return roomDb.resourceCacheStatusDao()
                .fetchPersonResume(person.id, "work_experience")
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException ->
                            Single.just(ResourceCacheStatus(person.id, false, "work_experience"))
                        else ->
                            Single.error(throwable)
                    }
                }.flatMapObservable { cache ->
                    if (!cache.fetched) {
                        personClient.getUserUserWorkExperienceByUserSlug(person.slug)
                                .flatMap(WorkExperienceListSaver(cache, this))
                    } else {
                        roomDb.workXpDao()
                                .fetchWorkXpWithUserId(person.id)
                                .toObservable()
                                .flatMap {
                                    Observable.just(it)
                                }
                    }
                }

    }

    /**
     * Same cache check as the work-experience variant, keyed on "education" and saved through
     * EducationListSaver.
     */
    fun getUserUserEducationByUserSlug(person: Person): Observable<List<GwEducation>> {
        return roomDb.resourceCacheStatusDao()
                .fetchPersonResume(person.id, "education")
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException ->
                            Single.just(ResourceCacheStatus(person.id, false, "education"))
                        else ->
                            Single.error(throwable)
                    }
                }.flatMapObservable { cache ->
                    if (!cache.fetched) {
                        personClient.getUserUserEducationByUserSlug(person.slug)
                                .flatMap(EducationListSaver(cache, this))
                    } else {
                        roomDb.educationDao()
                                .fetchEducationWithUserId(person.id)
                                .toObservable()
                                .flatMap {
                                    Observable.just(it)
                                }
                    }
                }
    }

    /**
     * The server returns the whole person, which replaces the stored row after being marked as the
     * connected user.
     */
    fun updateInterest(ints: MutableList<String>): Completable {
        return personClient.updateInterest(ints)
                .let {
                    it.flatMapCompletable { updatedPerson: Person ->
                        updatedPerson.isConnectedUser = true
                        roomDb.personDao().insertPerson(updatedPerson)
                    }.subscribeOn(Schedulers.io())
                }
    }

    /**
     * The flag is stored remotely first, then appended to the local person's flags. With no local
     * user, a new Person() with the flag added is written.
     */
    fun putFlag(flag: Flag): Completable {
        return personClient.putFlag(flag)
                .andThen(roomDb.personDao().fetchLoggedUser()
                        .onErrorResumeNext { _: Throwable ->
                            Single.just(Person())
                        })
                .flatMapCompletable {
                    it.flags.add(flag)
                    roomDb.personDao().insertPerson(it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Remote only; no Room data is removed here.
     */
    fun deleteUser(userId: Long): Completable {
        return personClient.deleteUser(userId).subscribeOn(Schedulers.io())
    }

    /**
     * Posts the item, maps the response through PostEducationTypeSetter, adds one count per skill
     * of the returned item, then stores it.
     */
    fun postEducation(item: GwEducation): Completable {
        return personClient.postEducation(item)
                .map(PostEducationTypeSetter())
                .flatMapCompletable {
                    addSkillsLocally(it.skills ?: ArrayList())
                            .andThen(roomDb.educationDao().insertItems(arrayListOf(it)))
                }.subscribeOn(Schedulers.io())
    }

    fun postWorkExperience(item: GwWorkExperience): Completable {
        return personClient.postWorkExperience(item)
                .map(PostWorkExperienceTypeSetter())
                .flatMapCompletable { work ->
                    addSkillsLocally(work.skills ?: ArrayList())
                            .andThen(roomDb.workXpDao().insertItems(arrayListOf(work)))
                }.subscribeOn(Schedulers.io())
    }

    fun updateUserOccupation(occupation: String): Completable {
        return personClient.updateUserOccupation(occupation)
                .let {
                    it.flatMapCompletable { updatedPerson: Person ->
                        updatedPerson.isConnectedUser = true
                        roomDb.personDao().insertPerson(updatedPerson)
                    }.subscribeOn(Schedulers.io())
                }
    }

    /**
     * Increments the counter of each listed skill on the stored person, starting new ones at 1,
     * and writes the whole person back. Example: stored {kotlin=2} with skills [kotlin, sql, sql]
     * gives {kotlin=3, sql=2}. The map is changed in place on the loaded object. With no logged
     * user, the counts go onto a new Person().
     */
    fun addSkillsLocally(skills: MutableList<String>): Completable {
        return roomDb.personDao().fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapCompletable {
                    val newSkills = it.skills

                    skills.forEach { skill ->
                        val value = newSkills[skill]

                        if (value == null) {
                            newSkills[skill] = 1
                        } else {
                            newSkills[skill] = value + 1
                        }
                    }

                    roomDb.personDao().insertPerson(it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Removes one count per old skill, ignoring unknown skills, then adds one per new skill.
     * Example: stored {a=1, b=2} with old [a, b] and new [b, c] gives {b=2, c=1}: a drops out, b
     * goes to 1 and back to 2, and c starts at 1. Decrementing first lets a skill in both lists
     * keep its count.
     */
    fun updateSkillsLocally(old: MutableList<String>, new: MutableList<String>): Completable {
        return roomDb.personDao().fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapCompletable {
                    val newSkills = it.skills

                    old.forEach { skill ->
                        val value = newSkills[skill]

                        if (value == null) {
                            return@forEach
                        } else {
                            val newCount = value - 1

                            // A count that would reach 0 is removed instead, so the map holds only
                            // positive counts.
                            if (newCount < 1) {
                                newSkills.remove(skill)
                            } else {
                                newSkills[skill] = value - 1
                            }
                        }
                    }

                    new.forEach { skill ->
                        val value = newSkills[skill]

                        if (value == null) {
                            newSkills[skill] = 1
                        } else {
                            newSkills[skill] = value + 1
                        }
                    }

                    roomDb.personDao().insertPerson(it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Decrement-only half of updateSkillsLocally; for example {a=2, b=1} with [a, b, x] becomes
     * {a=1}.
     */
    fun removeSkillsLocally(toRemove: MutableList<String>): Completable {
        return roomDb.personDao().fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapCompletable {
                    val newSkills = it.skills

                    toRemove.forEach { skill ->
                        val value = newSkills[skill]

                        if (value == null) {
                            return@forEach
                        } else {
                            val newCount = value - 1

                            if (newCount < 1) {
                                newSkills.remove(skill)
                            } else {
                                newSkills[skill] = value - 1
                            }
                        }
                    }

                    roomDb.personDao().insertPerson(it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Runs the DAO query on the calling thread and blocks until it returns, with no placeholder
     * fallback.
     */
    fun blockingGetCurrentUser(): Person {
        return roomDb.personDao().blockingFetchLoggedUser()
    }

    /**
     * Resolves the logged user, or a new Person() if none, and delegates to the cache-aware
     * education lookup with it.
     */
    fun getCurrentUserEducation(): Observable<List<GwEducation>> {
        return roomDb.personDao()
                .fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapObservable { user: Person ->
                    getUserUserEducationByUserSlug(user)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Same as getCurrentUserEducation, but for work experience.
     */
    fun getCurrentUserWorkXp(): Observable<List<GwWorkExperience>> {
        return roomDb.personDao()
                .fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapObservable { user: Person ->
                    getUserUserWorkExperienceByUserSlug(user)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * The given location replaces the stored one, and the whole Person is written back.
     */
    fun updateLocationLocally(location: GwLocation): Completable {
        // As in the other local edits, a missing user yields a fresh Person(), which is then
        // inserted.
        return roomDb.personDao().fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapCompletable {
                    it.location = location
                    roomDb.personDao().insertPerson(it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Local only: the phone number is not sent to the server here.
     */
    fun updatePhoneNumber(phone: String): Completable {
        return roomDb.personDao().fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapCompletable {
                    it.phone = phone
                    roomDb.personDao().insertPerson(it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Local only: the email is not sent to the server here.
     */
    fun updateEmail(email: String): Completable {
        return roomDb.personDao().fetchLoggedUser()
                .onErrorResumeNext { _: Throwable -> Single.just(Person()) }
                .flatMapCompletable {
                    it.email = email
                    roomDb.personDao().insertPerson(it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * clear disposes every init subscription, so the subjects stop receiving. dispose then makes
     * the container dispose any later addition at once. The subjects are not completed, so their
     * subscribers stay attached but get no more values for the rest of this instance's life.
     */
    fun reset() {
        subscriptions.clear()
        subscriptions.dispose()
    }
}
