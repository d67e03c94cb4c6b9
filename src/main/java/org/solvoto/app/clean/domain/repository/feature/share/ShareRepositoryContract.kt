/*
 * Declares sharing operations: a non-suspending lookup of apps that accept a MIME type and
 * optional category, and suspending calls that list reposters or create reposts wrapped in
 * BaseResponse.
 */
package org.solvoto.app.clean.domain.repository.feature.share

import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.domain.model.feature.share.ShareApp
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface ShareRepositoryContract {
    fun getShareCompatibleApps(mimeType: MimeType, category: Int?): List<ShareApp>
    suspend fun getExperienceReposters(experienceId: Long): BaseResponse<List<UserAbstract>>
    /**
     * Unlike directRepost, carries quote text and the ids of mentioned users alongside the
     * reposting user.
     */
    suspend fun quoteRepost(
        experienceEntry: GwExperienceEntry,
        quote: String,
        mentionedUserIds: List<Long>,
        userId: Long
    ): BaseResponse<GwExperienceEntry>
    suspend fun directRepost(experienceEntry: GwExperienceEntry, userId: Long): BaseResponse<GwExperienceEntry>
}
