/*
 * Maps a hashtag member into its display model, spreading the follow status into separate fields,
 * rendering the like count as text via transformLikesText, and marking the member as the current
 * user when its id matches Injector's user id.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.mapper

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.domain.util.transformLikesText
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel
import org.solvoto.app.tools.dagger.Injector

class HashtagMemberDisplayMapper :
    BaseMapper<HashtagMember, HashtagMemberDisplayModel>() {
    override fun transform(inputModel: HashtagMember): HashtagMemberDisplayModel =
        with(inputModel) {
            HashtagMemberDisplayModel(
                id,
                displayName,
                followStatus.refId,
                followStatus.status,
                followStatus.userId,
                likeCount?.transformLikesText(),
                pictureName,
                slug,
                isCurrentUser = id == Injector.getUserId()
            )
        }
}
