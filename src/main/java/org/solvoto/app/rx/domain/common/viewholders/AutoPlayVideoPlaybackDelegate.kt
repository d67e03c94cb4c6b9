/*
 * Callbacks that report auto-played video playback events and video view counting.
 */
package org.solvoto.app.rx.domain.common.viewholders

interface AutoPlayVideoPlaybackDelegate {
    fun onVideoStarted()
    fun onVideoResumed()
    fun onVideoPaused()
    fun onVideoBuffering()
    fun onVideoEnded()
    fun onCountVideoView()
}
