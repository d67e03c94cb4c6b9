/*
 * Declares the remote mention calls: removing a mention returns an Rx stream of the wrapped
 * entity, while user and hashtag searches are suspending calls returning a BaseResponse.
 */
package org.solvoto.app.clean.data.repository.feature.mention

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mention.model.MentionEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract

interface MentionApiContract {
    fun removeMention(mentionId: Long, experienceId: Long): Observable<BaseEntity<MentionEntity>>
    suspend fun searchUser(query: String): BaseResponse<List<UserAbstract>>
    suspend fun searchHashtag(query: String): BaseResponse<List<String>>
}
