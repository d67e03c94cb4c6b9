/*
 * Answers block queries and performs block and unblock actions using the abuse gateway client, the
 * app store's reports outputs and the local Room database. Blocking calls the gateway first, then
 * deletes the blocked user's cached person, education and work-experience rows. Unblocking first
 * finds the user in the store, deletes the same rows, then calls the gateway. Both checks answer
 * false at once when the id is the current user's.
 */
package org.solvoto.app.clean.data.repository.feature.block

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.model.entity.abuse.GwBlockedUser
import org.solvoto.app.rx.room.database.Database
import org.solvoto.app.tools.dagger.Injector

class BlockRepository(private val roomDb : Database) : BaseRepository(), BlockRepositoryContract {
    override fun checkIfBlockedCurrentUser(id: Long): Observable<Boolean>{
        return if (id == Injector.getUserId()) Observable.just(false)
            else Injector.getConnectedComponent()
            .provideAbuseGatewayRxClient()
            .fetchBlockedUsers()
            .map {
                // True when id matches the byId of any entry in the fetched blockedUsers list.
                it.entries.blockedUsers.map { it.byId }.contains(id)
            }.toObservable()
    }

    /**
     * take(1) keeps only the store's first emission, so this completes after a single answer.
     */
    override fun checkBlockedByCurrentUser(id: Long) = if (id == Injector.getUserId()) Observable.just(false)
    else Injector.getAppComponent()
            .provideStore()
            .reportsOutputs()
            .blockedByIds()
            .take(1)
            .map { it.contains(id) }

    /**
     * Each delete Completable is followed by andThen, which re-emits the envelope. The deletes
     * therefore run in order, and a failure ends the stream before entries are emitted. The
     * education and work-experience deletes take the user id as a string.
     */
    override fun performBlock(userId: Long): Observable<GwBlockedUser> {
        return Injector.getConnectedComponent()
            .provideAbuseGatewayRxClient()
            .performBlockUser(userId, "")
            .toObservable()
            .flatMap { envelop ->
                roomDb.personDao().deletePersonWithId(envelop.entries.userId).andThen(Observable.just(envelop))
            }.flatMap { envelop ->
                roomDb.educationDao().deleteEducationWithUserId(envelop.entries.userId.toString()).andThen(Observable.just(envelop))
            }.flatMap { envelop ->
                roomDb.workXpDao().deleteWorkXpWithUserId(envelop.entries.userId.toString()).andThen(Observable.just(envelop))
            }.map { it.entries}
    }

    /**
     * The store's first emission decides the result. If no blocked entry has this userId, map
     * throws NoSuchElementException and the stream errors before any delete runs. The gateway call
     * receives the entry's id, while the deletes use its userId.
     */
    override fun performUnblock(id: Long): Observable<Boolean> {
        return Injector.getAppComponent()
            .provideStore()
            .reportsOutputs()
            .blockedByUsers()
            .map { it.firstOrNull { it.userId == id } ?: throw NoSuchElementException("user is not in blocked list") }
            .take(1)
            .flatMap { user -> roomDb.personDao().deletePersonWithId(user.userId).andThen(Observable.just(user)) }
            .flatMap { user -> roomDb.educationDao().deleteEducationWithUserId(user.userId.toString()).andThen(Observable.just(user)) }
            .flatMap { user -> roomDb.workXpDao().deleteWorkXpWithUserId(user.userId.toString()).andThen(Observable.just(user)) }
            .flatMap { user ->
                Injector.getConnectedComponent()
                    .provideAbuseGatewayRxClient()
                    .performUnBlockUser(user.id)
                    .andThen(Observable.just(true))
            }
    }

    /**
     * Emits the blockedBy list from a single gateway fetch.
     */
    override fun getBlockedUsers() = Injector.getConnectedComponent()
            .provideAbuseGatewayRxClient()
            .fetchBlockedUsers(true)
            .map { it.entries.blockedBy }
            .toObservable()

    /**
     * throttleFirst passes at most one emission per second and drops the rest within that window.
     * subscribeOn runs the subscription on the computation scheduler.
     */
    override fun observeBlockedChanges() = Injector.getAppComponent()
            .provideStore()
            .reportsOutputs()
            .blockedByIds()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
}
