package org.solvoto.app.clean.presentation.feature.camera

import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.rx.metrics.segment.SegmentManager

/**
 * Holds the camera screen's state: the selected lens, the flash switch, whether a video is being
 * recorded right now, and whether a video is in progress at all (recording or paused).
 */
class CameraViewModel(
    private val segmentManager: SegmentManager
) : ViewModel() {

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState

    private val _cameraLens = MutableStateFlow(CameraSelector.DEFAULT_BACK_CAMERA)
    val cameraLens: StateFlow<CameraSelector> = _cameraLens

    private val _isFlashEnabled = MutableStateFlow(false)
    val isFlashEnabled: StateFlow<Boolean> = _isFlashEnabled

    private val _isRecording = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording

    fun trackItem(item: TrackItem) = segmentManager.trackItem(item)

    fun setCameraLens(cameraSelector: CameraSelector) {
        _cameraLens.value = cameraSelector
    }

    fun switchCameraLens() {
        _cameraLens.update {
            if (it == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    fun switchFlashState() {
        _isFlashEnabled.update { !it }
    }

    /**
     * Called for a recording's start and for every resume.
     */
    fun startRecording() {
        _isRecording.value = true
        _viewState.update { it.copy(videoInProgress = true) }
    }

    /**
     * A paused video stays in progress.
     */
    fun pauseRecording() {
        _isRecording.value = false
    }

    /**
     * Back to the idle camera after a recording was discarded.
     */
    fun reset() {
        _isRecording.value = false
        _viewState.value = ViewState()
    }
}
