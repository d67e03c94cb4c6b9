/*
 * Declares an Rx call that checks, for one follower id, the follow state of several user ids.
 */
package org.solvoto.app.clean.data.repository.feature.follow

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.follow.model.FollowListEntity

interface FollowApiContract {
    fun checkFollowState(followerId: Long, userIds: List<Long>) : Observable<BaseEntity<FollowListEntity>>
}
