/*
 * Implements the follow repository contract using a follow API, a gateway helper from the
 * Injector, and the app store's followStatusUpdated stream. Status checks run through
 * fetchFollowStatus, which queries the API, may route a follow request, writes the result back
 * onto the Person, and pairs the old and new statuses. The observeFollowChanges overloads and
 * performSwitchFollow send a route request with the known status. The experience overload also
 * dispatches its result to the store, and the remaining observers filter or convert the store
 * stream.
 */
package org.solvoto.app.clean.data.repository.feature.follow

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.model.feature.hashtag.FollowInfo
import org.solvoto.app.clean.domain.model.feature.profile.FollowState
import org.solvoto.app.clean.domain.model.feature.profile.PersonFollowInfo
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction
import org.solvoto.app.tools.dagger.Injector

class FollowRepository(private val followApi: FollowApiContract) : BaseRepository(),
    FollowRepositoryContract {

    override fun checkFollowStatus(personFollowInfo: PersonFollowInfo): Observable<Pair<PersonFollowInfo, FollowState?>> =
        when {
            // A person who has blocked the current user gets no request: the Person is changed in
            // place to a not-following, private status, and the pair carries a null FollowState.
            personFollowInfo.hasBlockedCurrent -> {
                val status = GwFollowStatus()
                status.status = "not following"
                status.user_id = personFollowInfo.person.getId()!!
                personFollowInfo.person.followStatus = status
                personFollowInfo.person.privacy = "private"
                Observable.just(personFollowInfo to null)
            }

            else -> fetchFollowStatus(personFollowInfo.person, personFollowInfo.follow)
                .map { PersonFollowInfo(it.first, personFollowInfo.follow, false) to it.second }
        }

    /**
     * When the person is the current user, the person is returned with a null FollowState and the
     * API is not called.
     */
    private fun fetchFollowStatus(person: Person, follow: Boolean): Observable<Pair<Person, FollowState?>> =
        when (person.getId()) {
            Injector.getUserId() -> Observable.just(person to null)
            else -> {
                // This is captured before the request because the last step overwrites
                // person.followStatus, and FollowState needs both the old and the new value.
                val oldFollowStatus = person.followStatus
                // Only the first payload entry is used, and first() throws on an empty list, which
                // errors the stream.
                followApi.checkFollowState(Injector.getUserId(), listOf(person.getId()))
                    .subscribeOn(Schedulers.io())
                    .map { response ->
                        response.payload.entries.first()
                    }
                    .flatMap { followStatus ->
                        when {
                            // A follow is routed only when the caller asked for one and the server
                            // reports not following. If routing fails, the fetched status is
                            // emitted instead, so the stream keeps going.
                            follow && followStatus.status == "not following" -> {
                                val helper =
                                    Injector.connectedComponent.provideFollowGatewayHelper()
                                helper.routeRequest(
                                    followStatus.ref_id,
                                    person.getId()!!,
                                    Injector.getUserId(),
                                    "not following",
                                    null,
                                    "profile"
                                )
                                    .onErrorResumeNext { _: Throwable ->
                                        Observable.just(followStatus)
                                    }
                            }

                            else -> Observable.just(followStatus)
                        }
                    }
                    .flatMap { followStatus ->
                        person.followStatus = followStatus
                        // This mutates the passed Person, so callers holding that instance see the
                        // new status without reading the pair.
                        Observable.just(person to FollowState(oldFollowStatus, followStatus))
                    }
            }
        }

    override fun observeFollowChanges(person: Person): Observable<FollowState?> =
        person.followStatus.let { followStatus ->
            val helper = Injector.connectedComponent.provideFollowGatewayHelper()
            // With no known status, the request uses ref id 0 and "not following".
            helper.routeRequest(
                followStatus?.ref_id ?: 0L, person.getId()!!, Injector.getUserId(),
                followStatus?.status ?: "not following", null, "profile"
            )
                .map { FollowState(followStatus, it) }
        }

    /**
     * The gateway reply is copied into a FollowInfo built from its ref_id, status and user_id.
     */
    override fun performSwitchFollow(
        refId: Long,
        id: Long,
        status: String,
        context: String
    ): Observable<FollowInfo> =
        Injector.connectedComponent.provideFollowGatewayHelper().routeRequest(
            refId,
            id,
            Injector.getUserId(),
            status,
            null,
            context
        )
            .map { FollowInfo(it.ref_id, it.status, it.user_id) }

    override fun observeFollowChanges(experienceEntry: GwExperienceEntry): Observable<GwFollowStatus?> =
        experienceEntry.authorId.let { id ->
            val followStatus = experienceEntry.followStatus
            // As in the Person overload, a missing status defaults to "not following" with ref id
            // 0.
            val status = if (followStatus != null) followStatus.status else "not following"
            val refId = followStatus?.ref_id ?: 0L
            val helper = Injector.connectedComponent.provideFollowGatewayHelper()
            // The authorId is force-unwrapped here. Each routed result is then dispatched to the
            // store under the author's slug, which reaches any follower of followStatusUpdated.
            helper.routeRequest(
                refId,
                id!!,
                Injector.getUserId(),
                status,
                null,
                "inspiration_of_the_day_section"
            )
                .doOnNext { updatedFollowStatus ->
                    Injector.appComponent.provideStore().dispatch(
                        FollowStatusUpdateAction(
                            updatedFollowStatus,
                            experienceEntry.author.slug
                        )
                    )
                }
        }

    /**
     * Consecutive equal statuses trigger fetchAction only once. The map runs fetchAction for its
     * side effect and emits Unit, so a subscription is needed for anything to happen.
     */
    override fun observeOtherFollowChanges(person: Person, fetchAction: (Person) -> Unit): Observable<Unit> =
        Injector.appComponent.provideStore().outputs().userState().followStatusUpdated()
            .distinctUntilChanged { followStatus1, followStatus2 -> followStatus1 == followStatus2 }
            .map { fetchAction(person) }

    /**
     * Only store updates whose user_id matches the given userId pass through.
     */
    override fun observeCurrentFollowChanges(userId: Long): Observable<GwFollowStatus?> =
        Injector.appComponent.provideStore().outputs().userState().followStatusUpdated()
            .filter { it.user_id == userId }

    override fun observeFollowChanges(): Flow<GwFollowStatus> {
        val newFollowStatusObs =
            Injector.appComponent.provideStore().outputs().userState().followStatusUpdated()

        // asFlow subscribes to the Rx stream when the flow is collected and disposes of it when
        // collection stops.
        return newFollowStatusObs.asFlow()
    }

}
