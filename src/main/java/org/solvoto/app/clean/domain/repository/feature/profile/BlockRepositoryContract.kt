/*
 * Declares RxJava block operations: blocking and unblocking by id, listing blocked users, and
 * observing changes as lists of ids. It also checks blocking in both directions between the
 * current user and another id.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable
import org.solvoto.app.model.entity.abuse.GwBlockedUser

interface BlockRepositoryContract {

    fun performBlock(userId: Long): Observable<GwBlockedUser>
    fun performUnblock(id: Long): Observable<Boolean>
    fun getBlockedUsers(): Observable<List<GwBlockedUser>>
    fun observeBlockedChanges(): Observable<List<Long>>
    fun checkBlockedByCurrentUser(id: Long): Observable<Boolean>
    fun checkIfBlockedCurrentUser(id: Long): Observable<Boolean>


}
