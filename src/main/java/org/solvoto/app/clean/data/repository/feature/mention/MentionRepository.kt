/*
 * Passes mention searches straight through to the API contract and reshapes mention removal into a
 * pair of fields.
 */
package org.solvoto.app.clean.data.repository.feature.mention

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract

class MentionRepository(private val mentionApiContract: MentionApiContract) : BaseRepository(),
    MentionRepositoryContract {

    override suspend fun searchUser(query: String) = mentionApiContract.searchUser(query)

    override suspend fun searchHashtag(query: String) = mentionApiContract.searchHashtag(query)

    /**
     * Maps each emitted entity to the pair (payload body, payload mentionedUserIds), dropping the
     * outer wrapper; errors pass through unchanged.
     */
    override fun removeMentionFromPost(mentionedId: Long, experienceId: Long) =
        mentionApiContract.removeMention(mentionedId, experienceId)
            .map { it.payload.body to it.payload.mentionedUserIds }
}
