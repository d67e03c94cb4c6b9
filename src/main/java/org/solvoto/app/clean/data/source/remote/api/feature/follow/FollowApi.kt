/*
 * Sends a follow-status lookup to the remote follow service. checkFollowState wraps the follower
 * id and the user ids in a request map with verb, resource name, API version and nested params,
 * then returns the FollowService Observable unchanged.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.follow

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.feature.follow.FollowApiContract
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.follow.FollowService
import org.solvoto.app.clean.data.source.remote.service.feature.follow.model.FollowListEntity

class FollowApi(private val followService: FollowService) : FollowApiContract {
    override fun checkFollowState(followerId: Long, userIds: List<Long>): Observable<BaseEntity<FollowListEntity>> {
        // The user ids are converted with toLongArray, so the params map holds a primitive
        // LongArray and not the List; an empty list gives an empty array.
        val param = mapOf(
                "verb" to "GET",
                "resource" to "follow_status",
                "api_version" to "2.0.0",
                "params" to mapOf("follower_id" to followerId,
                        "user_ids" to userIds.toLongArray())
        )
        return followService.checkFollowStatus(param)
    }

}
