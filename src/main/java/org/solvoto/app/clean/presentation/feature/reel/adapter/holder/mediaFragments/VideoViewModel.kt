/*
 * Keeps the mute state as a StateFlow that starts muted. Callers can set it directly, toggle it,
 * or derive it from a volume level.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoViewModel : ViewModel() {

    private val _isMuted: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isMuted: StateFlow<Boolean> = _isMuted

    fun setMuted(isMuted: Boolean) {
        _isMuted.value = isMuted
    }

    fun updateVolume(currentVolume: Int) {
        // Only a volume of exactly 0 counts as muted; 3, for example, unmutes.
        _isMuted.value = currentVolume == 0
    }

    fun switchMuted() {
        _isMuted.value = !isMuted.value
    }
}
