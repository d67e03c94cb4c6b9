/*
 * Serves channel data to the domain layer through ChannelApiContract and decides whether a channel
 * prompt should be shown. hasToShowChannel reads the last shown time from CommonLocalStorage and
 * returns false while still inside the limit window. Otherwise it fetches the current user's
 * channels through checkChannels, which stores a new timestamp only when it answers true. Channel
 * lists are converted with the injected mapper, and recommended channels are passed through
 * unchanged.
 */
package org.solvoto.app.clean.data.repository.feature.channel

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.local.shared.feature.CommonLocalStorage
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.Injector

class ChannelRepository(
    private val channelApi: ChannelApiContract,
    private val commonLocalStorage: CommonLocalStorage,
    private val channelEntityMapper: BaseMapper<ChannelListEntity, ChannelList>
) : BaseRepository(), ChannelRepositoryContract {
    override fun getChannels(userId: Long): Observable<ChannelList> =
        channelApi.getChannels(userId).map { entity -> channelEntityMapper.transform(entity.payload) }

    /**
     * limit uses the same millisecond unit as System.currentTimeMillis. For example, lastTime
     * 1000, now 5000 and limit 10000 give 4000 < 10000, so the result is false with no network
     * call.
     */
    override fun hasToShowChannel(channelId: Long, limit: Long): Observable<Boolean> {
        val lastTime: Long? = commonLocalStorage.getLastTimeMissionDialogShown(channelId)
        val millis = System.currentTimeMillis()
        return (if (lastTime != null) {
            if (millis - lastTime < limit) Observable.just(false)
            else checkChannels(channelId, millis)
        } else checkChannels(channelId, millis))
    }

    // Shows the channel only when the user is not yet a member of it, and records when it was shown.
    private fun checkChannels(
        channelId: Long,
        currentTime: Long,
    ): Observable<Boolean> {
        // The user id comes from Injector rather than from a parameter, so the membership check
        // concerns the current user.
        return channelApi.getChannels(
            Injector.getUserId()
        )
            .map { entity ->
                entity.payload.entries.none { it.id == channelId }
                    .also { hasToShow ->
                        if (hasToShow) {
                            commonLocalStorage
                                .setLastTimeMissionDialogShown(
                                    currentTime,
                                    channelId
                                )
                        }
                    }
            }

    }

    override suspend fun getRecommendedChannels(cursor: String?): BaseResponse<List<Conversation.Suggestion>> {
        return channelApi.getRecommendedChannels(cursor)
    }
}
