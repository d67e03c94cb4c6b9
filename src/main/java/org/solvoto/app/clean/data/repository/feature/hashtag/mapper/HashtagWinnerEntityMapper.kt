/*
 * Converts a page of hashtag winners into domain members, paired with the paging cursor from the
 * same entity.
 */
package org.solvoto.app.clean.data.repository.feature.hashtag.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagWinnerListEntity
import org.solvoto.app.clean.domain.model.feature.hashtag.FollowInfo
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.util.BaseMapper

class HashtagWinnerEntityMapper : BaseMapper<HashtagWinnerListEntity, Pair<List<HashtagMember>, String?>>() {
    override fun transform(inputModel: HashtagWinnerListEntity): Pair<List<HashtagMember>, String?> {
        // Winners without a follow status are skipped
        val winners = inputModel.entries.mapNotNull {
            // mapNotNull keeps the order of the remaining entries. For example, five entries where
            // two have no follow status give three members.
            it.experience.followStatus?.let { followStatus ->
                HashtagMember(
                    id = it.experience.author.id,
                    displayName = it.experience.author.displayName,
                    followStatus = FollowInfo(
                        followStatus.refId,
                        followStatus.status,
                        followStatus.userId
                    ),
                    null,
                    pictureName = it.experience.author.pictureName,
                    slug = it.experience.author.slug
                )
            }
        }
        // The cursor is passed on unchanged and may be null, whether or not any winners were kept.
        return winners to inputModel.cursor
    }
}
