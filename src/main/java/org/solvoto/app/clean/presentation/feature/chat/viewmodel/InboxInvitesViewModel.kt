/*
 * Backs an inbox invites screen with three outputs: a skeleton-loading flag, a one-shot event
 * stream for accept and decline outcomes, and a signal raised whenever either invite count
 * changes. The screen calls registerForNotifications to start watching the counts and loadInvites
 * to get a paged list of conversations cached in the ViewModel scope. It calls the accept and deny
 * methods as the user acts on an invite. Those methods pick a use case by conversation kind and
 * report the outcome through invitesEvent, and they skip suggestions.
 */
package org.solvoto.app.clean.presentation.feature.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptChannelInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptThreadInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.DeclineChannelInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsInvitesCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsInvitesCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.LeaveThreadUseCase
import org.solvoto.app.clean.presentation.feature.chat.model.InvitesEvent
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.metrics.segment.SegmentManager

class InboxInvitesViewModel(
    private val getChannelsInvitesCountUseCase: GetChannelsInvitesCountUseCase,
    private val getThreadsInvitesCountUseCase: GetThreadsInvitesCountUseCase,
    private val getInboxInvitesUseCase: GetInboxInvitesUseCase,
    private val acceptChannelInviteUseCase: AcceptChannelInviteUseCase,
    private val declineChannelInviteUseCase: DeclineChannelInviteUseCase,
    private val acceptThreadInviteUseCase: AcceptThreadInviteUseCase,
    private val leaveThreadUseCase: LeaveThreadUseCase,
    private val segmentManager: SegmentManager
) : ViewModel() {

    /**
     * Starts false and changes only through showSkeleton, which loadInvites also calls when its
     * flow starts.
     */
    private val _skeleton = MutableStateFlow(false)
    val showSkeleton: StateFlow<Boolean>
        get() = _skeleton.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until the screen collects the event.
     * receiveAsFlow hands each event to a single collector, so one-shot events are never replayed.
     */
    private val _invitesEvent = Channel<InvitesEvent>()
    val invitesEvent = _invitesEvent.receiveAsFlow()

    /**
     * A replay of 1 lets a collector that subscribes after a change still receive the latest
     * signal.
     */
    private val _invitesCountUpdated = MutableSharedFlow<Unit>(1)
    val invitesCountUpdated: SharedFlow<Unit>
        get() = _invitesCountUpdated.asSharedFlow()

    fun registerForNotifications() {
        viewModelScope.launch {
            // combine emits only after both count flows have produced a value, then emits again on
            // every change of either. The counts themselves are dropped because only the fact of a
            // change is forwarded. Each call launches another collector.
            combine(
                getChannelsInvitesCountUseCase(),
                getThreadsInvitesCountUseCase()
            ) { _, _ ->
                Unit
            }
                .collect {
                    _invitesCountUpdated.emit(Unit)
                }
        }
    }

    fun loadInvites(
        showSkeleton: Boolean
    ): Flow<PagingData<Conversation>> {
        // onStart sets the skeleton flag before the paging source is collected. cachedIn keeps
        // loaded pages across re-collection, but each call builds a separate cached flow.
        return getInboxInvitesUseCase()
            .onStart { showSkeleton(showSkeleton) }
            .cachedIn(viewModelScope)
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    fun acceptInvite(conversation: Conversation) {
        viewModelScope.launch {
            // For a suggestion, the coroutine returns here, so no event is sent.
            val response = when (conversation) {
                is Conversation.Channel -> acceptChannelInviteUseCase(conversation)
                is Conversation.Thread -> acceptThreadInviteUseCase(conversation)
                is Conversation.Suggestion -> return@launch
            }
            // On failure the screen gets the generic accept error. On success the Accept event
            // carries the conversation that was accepted.
            when (response) {
                is BaseResponse.Failure -> _invitesEvent.send(
                    InvitesEvent.Error(DomainError.ChatError.InvitationAcceptedError)
                )

                is BaseResponse.Success -> _invitesEvent.send(
                    InvitesEvent.Accept(conversation)
                )
            }
        }
    }

    fun denyInvite(conversation: Conversation) {
        viewModelScope.launch {
            // Thread invites are declined by leaving the thread, while channel invites use the
            // decline use case.
            val response = when (conversation) {
                is Conversation.Channel -> declineChannelInviteUseCase(conversation)
                is Conversation.Thread -> leaveThreadUseCase(conversation)
                is Conversation.Suggestion -> return@launch
            }

            when (response) {
                is BaseResponse.Failure -> _invitesEvent.send(
                    InvitesEvent.Error(DomainError.ChatError.InvitationDeclinedError)
                )

                is BaseResponse.Success -> _invitesEvent.send(InvitesEvent.Deny)
            }
        }
    }

    fun acceptAllInvites(loadedConversations: List<Conversation>) {
        viewModelScope.launch {
            // Invites are accepted one after another and every response is ignored. Exit is
            // therefore sent even if some acceptances fail, and no Error event is raised.
            loadedConversations.forEach { conversation ->
                when (conversation) {
                    is Conversation.Channel -> acceptChannelInviteUseCase(conversation)
                    is Conversation.Thread -> acceptThreadInviteUseCase(conversation)
                    is Conversation.Suggestion -> Unit
                }
            }
            _invitesEvent.send(InvitesEvent.Exit)
        }
    }

    /**
     * Also used by loadInvites through onStart, so the last caller decides the flag's value.
     */
    fun showSkeleton(showSkeleton: Boolean) {
        _skeleton.value = showSkeleton
    }
}
