/*
 * Declares suspending user and hashtag searches wrapped in BaseResponse. It also declares an
 * RxJava call that removes one user's mention from one experience and emits a String paired with a
 * list of ids.
 */
package org.solvoto.app.clean.domain.repository.feature.mention

import io.reactivex.Observable
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract

interface MentionRepositoryContract {
    suspend fun searchUser(query: String): BaseResponse<List<UserAbstract>>
    suspend fun searchHashtag(query: String): BaseResponse<List<String>>
    fun removeMentionFromPost(
        mentionedId: Long,
        experienceId: Long
    ): Observable<Pair<String, List<Long>>>
}
