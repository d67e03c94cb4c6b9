/*
 * Posts a quote repost of an experience for a user id, rebuilding the quote text with
 * MentionTagHelper from the mentioned users and sending their ids alongside.
 */
package org.solvoto.app.clean.domain.usecase.feature.share

import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class QuoteRepostUseCase(
    val repository: ShareRepositoryContract
) {

    suspend operator fun invoke(
        experience: GwExperienceEntry,
        quote: String,
        mentionedUsers: List<UserAbstract>,
        userId: Long
    ) = repository.quoteRepost(
        experienceEntry = experience,
        quote = MentionTagHelper.buildBodyForBe(quote, mentionedUsers),
        mentionedUserIds = mentionedUsers.map { it.id.toLong() },
        userId
    )
}
