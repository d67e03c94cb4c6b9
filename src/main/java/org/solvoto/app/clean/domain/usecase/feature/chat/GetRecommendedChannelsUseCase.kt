/*
 * Fetches recommended channels from the channel repository and unwraps the response into a plain
 * list.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

/**
 * Callers cannot tell a failed request from a genuinely empty result, because both arrive as an
 * empty list.
 */
class GetRecommendedChannelsUseCase(
    private val channelRepositoryContract: ChannelRepositoryContract
) {
    /**
     * The first page of recommended channels; a failed request gives an empty list.
     */
    suspend operator fun invoke(): List<Conversation.Suggestion> =
        when (val response = channelRepositoryContract.getRecommendedChannels()) {
            is BaseResponse.Failure -> emptyList()
            is BaseResponse.Success -> response.data
        }
}
