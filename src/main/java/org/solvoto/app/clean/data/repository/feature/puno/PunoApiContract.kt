/*
 * Declares two suspend batch lookups that return a boolean setting for each thread or channel id,
 * paired with that id.
 */
package org.solvoto.app.clean.data.repository.feature.puno

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface PunoApiContract {
    suspend fun getThreadPunoSetting(threadIds: List<Long>): BaseResponse<List<Pair<Long, Boolean>>>
    suspend fun getChannelPunoSetting(channelIds: List<Long>): BaseResponse<List<Pair<Long, Boolean>>>
}
