/*
 * Keeps the list of share targets and the user's chosen recipients for sending one message to
 * several conversations, all held in a single StateFlow. Recent conversations load once at
 * creation and are cached as the default suggestions, while a non-empty query swaps in search
 * results. Each suggestion list passes through updateSuggestions, which marks entries that match
 * the current selection. This is why every selection change re-runs it on the shown suggestions.
 * send fans the message out to every selected recipient at once and reports either success or the
 * first failure.
 */
package org.solvoto.app.clean.presentation.feature.share.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SearchUsersUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToChannelUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToThreadUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.share.model.SuggestionItem
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector

class InternalShareViewModel(
    private val getRecentConversations: GetRecentConversationsUseCase,
    private val searchUsers: SearchUsersUseCase,
    private val sendMessage: SendMessageToThreadUseCase,

    private val sendMessageToUser: SendMessageToUserUseCase,
    private val sendMessageToChannel: SendMessageToChannelUseCase

) : BaseViewModel() {

    /**
     * A null suggestions means nothing has loaded yet, while a failed load gives an empty list.
     */
    data class State(
        val loading: Boolean = false,
        val postSent: Boolean = false,
        val error: Throwable? = null,
        val suggestions: List<SuggestionItem>? = null,
        val selected: List<SuggestionItem> = emptyList(),
    )

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()
    /**
     * Stays empty until the initial load succeeds, so an empty-query lookup before then shows no
     * suggestions.
     */
    var recommended: List<SuggestionItem> = emptyList()

    init {
        loadRecentConversations()
    }

    private fun loadRecentConversations() {
        viewModelScope.launch {
            when (val response = getRecentConversations()) {
                is BaseResponse.Failure -> {
                    updateSuggestions(emptyList())
                }

                is BaseResponse.Success -> {
                    recommended = response.data
                        .map { conversation ->
                            SuggestionItem(
                                conversation
                            )
                        }
                    updateSuggestions(recommended)
                }
            }
        }
    }

    fun addSelection(conversation: Conversation) {
        _state.update {
            // There is no check for an existing entry, so adding the same conversation twice keeps
            // both. removeSelection then drops both, because it filters every equal match.
            it.copy(selected = it.selected + SuggestionItem(conversation, selected = true))
        }
        val currentSuggestions = _state.value.suggestions
        // Must run after the selection update, because isAlreadySelected reads the new selected
        // list to re-flag the shown items.
        updateSuggestions(currentSuggestions)
    }

    fun removeSelection(conversation: Conversation) {
        _state.update {
            // Matches by conversation equality, while the selected flag compares class and id. A
            // different but equal-id conversation object may stay selected here yet still flag as
            // selected.
            it.copy(selected = it.selected.filterNot { curr -> curr.conversation == conversation })
        }
        val currentSuggestions = _state.value.suggestions
        updateSuggestions(currentSuggestions)
    }

    fun loadSuggestions(query: String = "") {
        // An empty query reuses the cached recent list without a network call.
        if (query.isEmpty()) {
            updateSuggestions(recommended)
        } else {
            viewModelScope.launch {
                when (val response = searchUsers(query)) {
                    is BaseResponse.Failure -> {
                        updateSuggestions(emptyList())
                    }

                    is BaseResponse.Success -> {
                        val users = response.data.map { conversation ->
                                SuggestionItem(conversation)
                            }
                        updateSuggestions(users)
                    }
                }
            }
        }
    }

    private fun updateSuggestions(loaded: List<SuggestionItem>?) {
        // Copies each item so its flag reflects the current selection rather than whatever the
        // source carried.
        val suggestions = loaded?.map {
            it.copy(selected = isAlreadySelected(it))
        }

        _state.update { it: State -> it.copy(suggestions = suggestions) }

    }

    // A suggestion counts as selected when an item of the same kind with the same conversation id is selected
    private fun isAlreadySelected(suggested: SuggestionItem): Boolean {
        val currentSelected = _state.value.selected
        return currentSelected.any { curr -> curr::class == suggested::class && curr.conversation.id == suggested.conversation.id }
    }

    fun send(message: String) {
        viewModelScope.launch {
            // Each send runs as its own async job on the IO dispatcher, and awaitAll waits for all
            // of them.
            val results: List<BaseResponse<*>> = _state.value.let {
                it.selected.map { item ->
                    async(Dispatchers.IO) {
                        send(item, message)
                    }
                }
            }.awaitAll()

            // With nothing selected, results is empty and all() returns true, so postSent is set
            // without sending anything.
            if (results.all { it is BaseResponse.Success }) {
                _state.update { it.copy(postSent = true) }
            } else {
                // Only the first failure's throwable is kept. For example, with three recipients
                // where the second and third fail, the error comes from the second.
                val failure = results.filterIsInstance<BaseResponse.Failure>().firstOrNull()
                _state.update { it.copy(error = failure?.throwable) }
            }
        }

    }

    /**
     * Picks the use case by conversation kind: channels and user suggestions go to their own
     * senders, and threads go to the thread sender.
     */
    private suspend fun send(receipt: SuggestionItem, message: String) =
        when (val conversation = receipt.conversation) {
            is Conversation.Channel ->
                sendMessageToChannel(message, conversation.id)

            is Conversation.Suggestion ->
                sendMessageToUser(message, conversation.id)


            is Conversation.Thread ->
                sendMessage(message, conversation.id)

        }


}
