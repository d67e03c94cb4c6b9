/*
 * Declares person operations in mixed styles. A lookup by slug returns the Person paired with a
 * Boolean, and a current-user check is synchronous. Interests come as a Flow, while toggling an
 * interest follow and removing local user info use RxJava.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.Person

interface PersonRepositoryContract {
    fun getPerson(slug: String, follow: Boolean): Observable<Pair<Person, Boolean>>
    fun isCurrentUser(id: Long): Boolean
    fun getInterests(): Flow<BaseResponse<List<String>>>
    fun switchFollowInterest(hashtag: String, follow: Boolean): Observable<Boolean>
    fun removeUserLocalInfo(id: Long): Observable<Boolean>
}
