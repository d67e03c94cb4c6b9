/*
 * Supplies work-experience lists, using a Room cache in front of the person client. For the
 * current user, it first loads the logged-in person from Room. It then reads that person's
 * "work_experience" cache-status row. If the row says the data was never fetched, it loads the
 * list from the server, stores the status and the items, and emits the list. Otherwise it reads
 * the stored items from Room.
 */
package org.solvoto.app.clean.data.repository.feature.work

import androidx.room.EmptyResultSetException

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.ResourceCacheStatus
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.room.database.Database

class WorkRepository constructor(private val personClient: PersonClientType, private val roomDb: Database) :
    BaseRepository(), WorkRepositoryContract
{

    override fun getWorkForCurrent(): Observable<List<GwWorkExperience>> {

        // Room's Single query fails with EmptyResultSetException when no row matches, so that case
        // is recovered from below.
        return roomDb.personDao().fetchLoggedUser()
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    /// no logged user cached, fall back to an empty person
                    Single.just(Person())
                } else {
                    // Any other database error reaches the subscriber unchanged.
                    Single.error(it)
                }
            }.flatMapObservable {
                // take(1) below keeps only the first list, then completes. All of this work runs
                // on the io scheduler.
                getUserUserWorkExperienceByUserSlug(it)
            }.subscribeOn(Schedulers.io())
            .take(1)

    }

    // Looks up the cache-status row by the person's id and the resource name. That row alone
    // decides between the network and the local table.
    private fun getUserUserWorkExperienceByUserSlug(person: Person): Observable<List<GwWorkExperience>> {

        return roomDb.resourceCacheStatusDao()
            .fetchPersonResume(person.id, "work_experience")
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    /// local cache is empty, try fetching from server
                    Single.just(ResourceCacheStatus(personId = person.id, fetched = false, resource = "work_experience"))
                } else {
                    Single.error(it)
                }
            }.flatMapObservable { status ->
                if (status.fetched.not()) {
                    // The server path looks the person up by slug, while the cache rows are keyed
                    // by person id.
                    personClient.getUserUserWorkExperienceByUserSlug(person.slug)
                            .flatMap { be ->

                                be.forEach{ experience ->

                                    experience.availableOrganization?.let {


                                       val type =   it.organizationType
                                        // The organization type is copied only when both the
                                        // organization and its type are non-null. Otherwise
                                        // experience.type keeps its previous value.
                                        type?.let {
                                            experience.type = type
                                        }
                                    }
                                }

                                // The flag is set before the insert, so the stored row sends later
                                // calls to the Room branch.
                                status.fetched = true
                                // The status is inserted first, then the items, and only then is
                                // the list emitted. A failed insert ends the stream with an error
                                // and emits nothing.
                                roomDb.resourceCacheStatusDao().insertUserResume(status)
                                    .andThen(roomDb.workXpDao().insertItems(be))
                                    .andThen(Observable.just(be))
                            }

                } else {
                    // Here the cached list is converted to an Observable and re-emitted as-is.
                    roomDb
                            .workXpDao()
                            .fetchWorkXpWithUserId(person.id)
                            .toObservable()
                            .flatMap { Observable.just(it) }
                }
            }.subscribeOn(Schedulers.io())

    }

    // Goes straight to the cache/network lookup for the given person. Unlike getWorkForCurrent, it
    // skips the logged-user query and the take(1) limit.
    override fun getUserWork(person: Person): Observable<List<GwWorkExperience>> =
        getUserUserWorkExperienceByUserSlug(person)
}
