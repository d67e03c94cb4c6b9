/*
 * Exposes a paged list of the users who have sent moderator requests for one channel, plus an
 * analytics call for when such a request is granted. The Pager's factory reads `channel.id` each
 * time it builds a paging source, so `channel` has to be assigned before the flow is first
 * collected. Each page asks the backend for 25 requests at an integer offset and keeps only each
 * request's user. `cachedIn(viewModelScope)` lets collectors share the loaded pages for the life
 * of the ViewModel.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels

import android.content.Context

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.rxjava2.RxPagingSource

import com.segment.analytics.Properties

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow

import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.channels.GwChannelModeratorRequest
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.ws.messenger.ChannelRxClient
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

class ElderRequestsViewModel(
    appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment
) : BaseViewModel(appEnvironment, connectedEnvironment) {

    var channel: GWChannel = GWChannel()
    val userChannelService: UserChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient()
    val channelService: ChannelRxClient = Injector.getConnectedComponent().provideChannelRxClient()

    class ModeratorRequestPagingSource(
        val backend: UserChannelRxClient,
        val channelId: Long
    ) : RxPagingSource<Int, Any>() {

        // The key is an absolute offset: it is null on the first load, which becomes offset 0. The
        // request always asks for 25 items, whatever `params.loadSize` is, and runs on the IO
        // scheduler.
        override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Any>> {
            val pagingParamKey = params.key
            val offset = pagingParamKey ?: 0
            val currentPagedResults = backend
                .getChannelModeratorRequests(channelId, offset, 25)
                .subscribeOn(Schedulers.io())
                .toSingle()

            return currentPagedResults.map { it -> toLoadResult(it, offset) }
        }

        // Only the requesting users are kept. A full page means more may follow: at offset 25 with
        // 25 results, nextKey is 50, while 10 results give null and paging stops. prevKey is
        // always null, so pages only load forward.
        private fun toLoadResult(response: List<GwChannelModeratorRequest>, offset: Int): LoadResult<Int, Any> {
            val resultList = mutableListOf<Any>()

            response.forEach { request ->
                resultList.add(request.user)
            }

            return LoadResult.Page(
                data = resultList,
                prevKey = null,
                nextKey = if(resultList.size == 25) offset + 25 else null
            )
        }

        // A refresh has no key to resume from, so it always restarts at offset 0.
        override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
            return null
        }
    }

    val flow: Flow<PagingData<Any>> = Pager( // This will create a Pager based on the configs provided into the PagingConfig.
        config = PagingConfig(
            pageSize = 25
        )
    ) {
        // This is the paging source that must be provided in order to perform data loading.
        ModeratorRequestPagingSource(
            userChannelService,
            channel.id
        )

    }.flow.cachedIn(viewModelScope)

    /**
     * Sends an "Elder Status Assigned" event that records the current channel's id and slug and
     * the id of the user who was granted.
     */
    fun trackElderRequestGranted(context: Context, user: UserAbstract) {
        val segmentManager = Injector.getAppComponent().provideSegmentManager()
        val properties = Properties()
        properties.putValue("context", "elder_requests")
        properties.putValue("channel_id", channel.id)
        properties.putValue("channel_slug", channel.slug)
        properties.putValue("elder_id", user.id)

        segmentManager.trackEvent(context, "Elder Status Assigned", properties)
    }
}
