/*
 * Converts a remote HashtagMemberEntity into a domain HashtagMember, nesting its follow status as
 * FollowInfo; members without a follow status are not converted.
 */
package org.solvoto.app.clean.data.repository.feature.hashtag.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity
import org.solvoto.app.clean.domain.model.feature.hashtag.FollowInfo
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.util.BaseMapper

class HashtagMemberEntityMapper : BaseMapper<HashtagMemberEntity, HashtagMember>() {
    override fun transform(inputModel: HashtagMemberEntity): HashtagMember? {
        // A null followStatus makes transform return null for the whole member rather than a
        // member with empty follow info.
        return inputModel.followStatus?.let {
            HashtagMember(
                    id = inputModel.id,
                    displayName = inputModel.displayName,
                    followStatus = FollowInfo(
                            refId = it.refId,
                            status = it.status,
                            userId = it.userId
                    ),
                    likeCount = inputModel.likeCount,
                    pictureName = inputModel.pictureName,
                    slug = inputModel.slug
            )
        }
    }
}
