/*
 * Pairs a private challenge's hashtag with its banner in a domain PrivateChallenge.
 */
package org.solvoto.app.clean.data.repository.feature.hashtag.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeEntity
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge
import org.solvoto.app.clean.domain.util.BaseMapper

class PrivateChallengeEntityMapper : BaseMapper<PrivateChallengeEntity, PrivateChallenge>() {
    override fun transform(inputModel: PrivateChallengeEntity): PrivateChallenge? {
        // With no banner the result is null; the hashtag is passed through as is.
        return inputModel.banner?.let {
            PrivateChallenge(
                    inputModel.hashtag,
                    it
            )
        }
    }
}
