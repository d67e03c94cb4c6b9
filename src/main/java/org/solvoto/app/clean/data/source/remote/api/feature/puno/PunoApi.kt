/*
 * Reads notification settings for channels or threads through PunoService and returns each id
 * paired with its notifications flag. Both public methods share one helper, and the only
 * difference is the resource name in the request map. tryCall wraps the service call and the
 * payload mapping into a BaseResponse.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.puno

import org.solvoto.app.clean.data.repository.feature.puno.PunoApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.puno.PunoService
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class PunoApi(
        private val punoService: PunoService
) : PunoApiContract {

    override suspend fun getChannelPunoSetting(
            channelIds: List<Long>
    ): BaseResponse<List<Pair<Long, Boolean>>> {
        return getInboxPunoSetting(channelIds, "puno_settings_channels")
    }

    override suspend fun getThreadPunoSetting(
            threadIds: List<Long>
    ): BaseResponse<List<Pair<Long, Boolean>>> {
        return getInboxPunoSetting(threadIds, "puno_settings_threads")
    }

    /**
     * The ids are sent as one list, and the result follows the order of the payload, not the order
     * of the input list.
     */
    private suspend fun getInboxPunoSetting(ids: List<Long>, resource: String): BaseResponse<List<Pair<Long, Boolean>>> {
        val params = mapOf("verb" to "GET",
                "resource" to resource,
                "api_version" to "2.0.0",
                "params" to mapOf("ids" to ids))

        // Maps each setting to a pair of its id and notifications flag
        return tryCall(
                { punoService.inboxSettings(params) },
                { it.payload.map {
                    Pair(it.id, it.notifications)
                } }
        )
    }
}
