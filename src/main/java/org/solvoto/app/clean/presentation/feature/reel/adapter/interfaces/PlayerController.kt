/*
 * Pause, resume and finish controls that a media item exposes to its host.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces

interface PlayerController {

    fun pausePlayer()
    fun resumePlayer()
    fun finishPlayer()
}
