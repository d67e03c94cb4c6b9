package org.solvoto.app.clean.presentation.feature.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsInvitesCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsUnreadCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesPreviewUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsInvitesCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsUnreadCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.GetUserFlagUseCase
import org.solvoto.app.rx.metrics.segment.SegmentManager

/**
 * The inbox tab: the paged conversations, the invites banner and whether the list is empty. Any
 * change of the unread or invite counts asks the screen to load the inbox again.
 */
class InboxViewModel(
    private val getInboxUseCase: GetInboxUseCase,
    private val getThreadsUnreadCountUseCase: GetThreadsUnreadCountUseCase,
    private val getChannelsUnreadCountUseCase: GetChannelsUnreadCountUseCase,
    private val getChannelsInvitesCountUseCase: GetChannelsInvitesCountUseCase,
    private val getThreadsInvitesCountUseCase: GetThreadsInvitesCountUseCase,
    private val getInboxInvitesPreviewUseCase: GetInboxInvitesPreviewUseCase,
    private val getUserFlagUseCase: GetUserFlagUseCase,
    private val segmentManager: SegmentManager
) : ViewModel() {

    private val _inboxState = MutableStateFlow(InboxState())
    val inboxState: StateFlow<InboxState>
        get() = _inboxState.asStateFlow()

    /**
     * Replay of 1, so the screen that starts collecting after the first counts arrived still loads
     * the inbox once.
     */
    private val _unreadCountUpdated = MutableSharedFlow<Unit>(1)
    val unreadCountUpdated: SharedFlow<Unit>
        get() = _unreadCountUpdated.asSharedFlow()

    /**
     * Set when the inbox turns out empty while the recommended channels were never shown (the
     * flag RecommendedChannelsViewModel writes); the screen clears it once it shows them.
     */
    var showShowChannelsSuggestions = false

    init {
        viewModelScope.launch {
            // Fires once all four counts have a value, then on every change of any of them.
            combine(
                getThreadsUnreadCountUseCase(),
                getChannelsUnreadCountUseCase(),
                getChannelsInvitesCountUseCase(),
                getThreadsInvitesCountUseCase()
            ) { _, _, _, _ ->
                Unit
            }.collect {
                _unreadCountUpdated.emit(Unit)
            }
        }
    }

    /**
     * The invites preview is fetched again with every load. The skeleton state is set when
     * collection starts.
     */
    fun getInbox(showSkeleton: Boolean): Flow<PagingData<Conversation>> {
        viewModelScope.launch {
            val invites = getInboxInvitesPreviewUseCase()
            _inboxState.update { it.copy(invites = invites) }
        }
        return getInboxUseCase()
            .onStart { showSkeleton(showSkeleton) }
            .cachedIn(viewModelScope)
    }

    fun showSkeleton(show: Boolean) {
        _inboxState.update { it.copy(showSkeleton = show) }
    }

    fun isEmpty(empty: Boolean) {
        _inboxState.update { it.copy(empty = empty) }
        if (empty && getUserFlagUseCase(CHANNEL_LIST_EMPTY_FIRST_TIME)?.toString() != "true") {
            showShowChannelsSuggestions = true
        }
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    companion object {
        private const val CHANNEL_LIST_EMPTY_FIRST_TIME = "channellist_empty_firsttime"
    }
}
