/*
 * Declares follow operations and change streams, mostly as RxJava Observables. Follow state is
 * switched using a reference id, an id, and status and context strings. Status is checked for a
 * PersonFollowInfo, and changes are observed by person, by user id or by experience entry.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.hashtag.FollowInfo
import org.solvoto.app.clean.domain.model.feature.profile.FollowState
import org.solvoto.app.clean.domain.model.feature.profile.PersonFollowInfo
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface FollowRepositoryContract {

    fun performSwitchFollow(
        refId: Long,
        id: Long,
        status: String,
        context: String
    ): Observable<FollowInfo>
    fun checkFollowStatus(personFollowInfo: PersonFollowInfo): Observable<Pair<PersonFollowInfo, FollowState?>>
    fun observeFollowChanges(person: Person): Observable<FollowState?>
    /**
     * Unlike its overloads, this one takes no argument and returns a coroutines Flow of
     * GwFollowStatus.
     */
    fun observeFollowChanges(): Flow<GwFollowStatus>
    /**
     * The fetchAction callback receives a Person, while the stream itself emits only Unit.
     */
    fun observeOtherFollowChanges(
        person: Person,
        fetchAction: (Person) -> Unit
    ): Observable<Unit>
    fun observeCurrentFollowChanges(userId: Long): Observable<GwFollowStatus?>
    fun observeFollowChanges(experienceEntry: GwExperienceEntry): Observable<GwFollowStatus?>
}
