/*
 * Loads the recommended channels once when the view model is created and hands the list to the
 * screen through a coroutine channel exposed as a flow. Creation also stores a user flag, and
 * analytics items are forwarded to the segment manager. Both coroutines run in viewModelScope, so
 * they are cancelled when the view model is cleared.
 */
package org.solvoto.app.clean.presentation.feature.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecommendedChannelsUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.rx.metrics.segment.SegmentManager

class RecommendedChannelsViewModel(
    private val getRecommendedChannelsUseCase: GetRecommendedChannelsUseCase,
    private val userFlagUseCase: UserFlagUseCase,
    private val segmentManager: SegmentManager,
    ) : ViewModel() {
    /**
     * Default capacity is rendezvous, so each list is delivered once, to a single collector.
     */
    private val _recommendedChannels = Channel<List<Conversation.Suggestion>>()
    val recommendedChannels: Flow<List<Conversation.Suggestion>> = _recommendedChannels.receiveAsFlow()

    init {
        loadRecommendedChannels()
        // Runs on every creation of this view model, not only the first.
        saveFlag()
    }
    private fun saveFlag() {
        viewModelScope.launch {
            Flag().apply {
                key = "channellist_empty_firsttime"
                value = "true"
            }.run {
                userFlagUseCase.set(this)
            }
        }
    }

    private fun loadRecommendedChannels() {
        viewModelScope.launch {
            val list = getRecommendedChannelsUseCase()
            // Suspends until the screen collects. If nothing collects before the view model is
            // cleared, the list is dropped.
            _recommendedChannels.send(list)
        }
    }

    fun trackItem(trackItem: TrackItem){
        segmentManager.trackItem(trackItem)
    }
}
