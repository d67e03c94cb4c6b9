/*
 * Loads person profiles through a Room cache that is checked against the server, and manages the
 * current user's interests and locally stored profile data. getUserInformation reads the cached
 * row, sends its version to the server, and returns the cached copy on a 304. On any other
 * response it stores the server copy and clears the cached resume, education and work experience
 * for that user. getPerson routes an empty slug and the user's own slug to the logged-in user
 * path. Interest toggling edits the shared in-memory current user before writing through to the
 * server and to Room.
 */
package org.solvoto.app.clean.data.repository.feature.profile

import androidx.room.EmptyResultSetException

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract
import org.solvoto.app.clean.domain.util.atLeastOneNotNull
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.room.database.Database
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.Injector

class PersonRepository(
    internal val roomDb: Database,
    internal val personClient: PersonClientType
) : BaseRepository(),
    PersonRepositoryContract {

    /**
     * The follow flag is passed through unchanged. An empty slug means the current user, who is
     * returned from memory without any fetch once its expert field is set.
     */
    override fun getPerson(slug: String, follow: Boolean): Observable<Pair<Person, Boolean>> {
        return if (slug.isEmpty()) {
            val person = Injector.getAppComponent().provideCurrentUser().person
            if (person?.expert != null) {
                Observable.just(person to follow)
            } else {
                // With no current person this passes "", and getUserInformation treats an empty
                // slug as the logged-in user, so the result is the same either way.
                fetchPerson(person?.slug ?: "")
                    .map {
                        it to follow
                    }
            }
        } else {
            fetchPerson(slug)
                .map {
                    it to follow
                }
        }
    }

    override fun isCurrentUser(id: Long): Boolean {
        return id == Injector.getUserId()
    }

    /**
     * Each deletion starts only after the previous one completes, and true is emitted only after
     * all three. Any failure errors the stream without emitting true.
     */
    override fun removeUserLocalInfo(id: Long): Observable<Boolean> {
        return roomDb.personDao().deletePersonWithId(id)
            .andThen(roomDb.workXpDao().deleteWorkXpWithUserId(id.toString()))
            .andThen(roomDb.educationDao().deleteEducationWithUserId(id.toString()))
            .andThen(Observable.just(true))
    }

    /**
     * Emits a single Success read when the flow is collected; a null person or null interests list
     * gives an empty list.
     */
    override fun getInterests(): Flow<BaseResponse<List<String>>> {
        return flow {
            val currentUser = Injector.getAppComponent().provideCurrentUser().person
            emit(
                BaseResponse.Success(
                    data = currentUser?.interests ?: listOf()
                )
            )
        }
    }

    /**
     * The lowercased hashtag changes the in-memory list before the request, and that change stays
     * even when the call fails and false is returned.
     */
    override fun switchFollowInterest(hashtag: String, follow: Boolean): Observable<Boolean> {
        val environment: AppEnvironment = Injector.getAppComponent().provideAppEnvironment()
        if (follow) {
            environment.currentUser().person?.interests?.add(hashtag.lowercase())
        } else {
            environment.currentUser().person?.interests?.remove(hashtag.lowercase())
        }
        val person = environment.currentUser().person
        // Without a person or interests list no request is made and the result is false. Otherwise
        // the server's Person is marked as connected and saved, giving true, while any error gives
        // false.
        return if (person?.interests != null && person.interests != null) personClient.updateInterest(
            person.interests!!
        )
            .flatMapCompletable { gwPerson: Person ->
                val updatedUser: Person = gwPerson
                updatedUser.isConnectedUser = true
                roomDb.personDao().insertPerson(updatedUser)
            }
            .toSingleDefault(true)
            .onErrorReturnItem(false)
            .toObservable() else Observable.just(false)
    }

    /**
     * The user's own slug is mapped to null so that the logged-user query and the validation
     * endpoint are used.
     */
    private fun fetchPerson(slug: String): Observable<Person> {
        return when {
            (slug == Injector.getUserSlug()) -> getUserInformation(null)
            else -> getUserInformation(slug)
        }
    }

    fun getUserInformation(slug: String?): Observable<Person> {
        return (if (slug.isNullOrEmpty()) {
            roomDb.personDao().fetchLoggedUser()
        } else {
            roomDb.personDao().getUser(slug)
        }).onErrorResumeNext {
            // A missing row becomes a blank Person so that the server is still asked; other
            // database errors propagate.
            if (it is EmptyResultSetException) {
                Single.just(Person())
            } else Single.error(it)
        }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .flatMap(
                {
                    // A cached row without both an expert value and either about or nationality is
                    // replaced by a blank Person, whose version is the one sent.
                    val currentUser =
                        if (!listOf(it.about, it.nationality).atLeastOneNotNull() || it.expert == null) {
                            Person()
                        } else {
                            it
                        }
                    // Only requests for other users send a version, which lets the server answer
                    // 304.
                    if (slug.isNullOrEmpty()) {
                        personClient
                            .getCurrentUserInformationForValidation()
                    } else {
                        personClient
                            .getUserInformation(slug, currentUser.version)
                    }
                },
                { cachedUser: Person, serverUser: GwApiGatewayResponse<Person> ->
                    Pair(cachedUser, serverUser)
                }
            )
            .flatMap {
                val cachedUser = it.first
                val serverUser = it.second
                // cachedUser is the Room row itself, not the possibly blanked copy used for the
                // version.
                if (serverUser.statusCode == 304) {
                    Observable.just(cachedUser)
                } else {
                    if (slug.isNullOrEmpty()) {
                        // The payload is marked as the connected user only on the logged-in path.
                        serverUser.payload.isConnectedUser = true
                    }
                    // The server copy is saved, the resume cache is invalidated, and only then is
                    // the payload emitted.
                    roomDb.personDao().insertPerson(serverUser.payload)
                        .andThen(invalidateResumeCache(serverUser))
                        .andThen(Observable.just(serverUser.payload))
                }
            }.subscribeOn(Schedulers.io())
    }

    // Drops the cached resume, education and work experience of the fetched user.
    internal fun invalidateResumeCache(fetched: GwApiGatewayResponse<out UserAbstract>): Completable {
        // The deletions run in order, and a failure stops the ones after it.
        return roomDb.resourceCacheStatusDao().deleteUserResume(fetched.payload.id)
            .andThen(roomDb.educationDao().deleteEducationWithUserId(fetched.payload.id))
            .andThen(roomDb.workXpDao().deleteWorkXpWithUserId(fetched.payload.id))
    }
}
