/*
 * Loads a person's education entries, reading them from the local Room database when a
 * cache-status row marks the "education" resource as fetched, and otherwise downloading them
 * through the person client. Downloaded entries are stored, the status row is saved as fetched,
 * and then the list is emitted. Both public methods lead into the private loader: one starts from
 * the logged-in user read from the database, the other from a given person. A missing user or a
 * missing status row becomes a default object rather than an error.
 */
package org.solvoto.app.clean.data.repository.feature.education

import androidx.room.EmptyResultSetException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.ResourceCacheStatus
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.room.database.Database

class EducationRepository(
    private val personClient: PersonClientType,
    private val roomDb: Database

) : BaseRepository(), EducationRepositoryContract {

    /**
     * The trailing take(1) keeps only the first list, so the returned Observable completes after
     * one value.
     */
    override fun getEducationForCurrent(): Observable<List<GwEducation>> {
        return roomDb.personDao()
            .fetchLoggedUser()
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                // With no logged user stored, an empty Person() is used and loading goes on with
                // its id and slug; any other error is passed on.
                when (it) {
                    is EmptyResultSetException -> Single.just(Person())
                    else -> Single.error(it)
                }
            }
            .flatMapObservable { user ->
                getUserUserEducationByUserSlug(user)
            }
            .subscribeOn(Schedulers.io())
            .take(1)
    }

    private fun getUserUserEducationByUserSlug(person: Person): Observable<List<GwEducation>> {

        return roomDb.resourceCacheStatusDao().fetchPersonResume(person.id, "education")
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                // No status row means nothing was cached yet, so an unfetched status is built for
                // this person.
                when (it) {
                    is EmptyResultSetException -> Single.just(ResourceCacheStatus(person.id, false, "education"))
                    else -> Single.error(it)
                }
            }
            .flatMapObservable { resume ->
                when {
                    !resume.fetched -> {
                        return@flatMapObservable personClient.getUserUserEducationByUserSlug(person.slug)
                            .flatMap { be ->
                                be.forEach {
                                    // Copies each entry's organization type onto the entry itself
                                    // before it is stored.
                                    it.type = it.availableOrganization.organizationType
                                }
                                // The status is set to fetched before saving, so later calls take
                                // the cached branch.
                                resume.fetched = true

                                // The status row is saved first, then the entries, then the
                                // downloaded list is emitted; a failed insert ends the stream with
                                // that error.
                                return@flatMap roomDb.resourceCacheStatusDao()
                                    .insertUserResume(resume)
                                    .andThen(roomDb.educationDao().insertItems(be))
                                    .andThen(Observable.just(be))
                            }
                    }
                    else -> {
                        // Cached branch: reads the stored entries by person id and emits them as
                        // one list.
                        return@flatMapObservable roomDb.educationDao().fetchEducationWithUserId(person.id).toObservable().flatMap { Observable.just(it) }
                    }
                }
            }
    }

    override fun getUserEducation(person: Person): Observable<List<GwEducation>> {
        return getUserUserEducationByUserSlug(person)
    }
}
