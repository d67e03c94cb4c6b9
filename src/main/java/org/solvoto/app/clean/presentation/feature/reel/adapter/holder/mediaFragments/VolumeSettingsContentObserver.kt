/*
 * On every change notification, reads the current music-stream volume from AudioManager and passes
 * it to the given lambda. The callbacks run on the handler passed to the constructor. Which
 * setting is watched depends on where the observer is registered.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class VolumeSettingsContentObserver(
    private val context: Context,
    handler: Handler,
    private val onVolumeChanged: (currentVolume: Int) -> Unit,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        val volumeMan = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentMusicVolume = volumeMan.getStreamVolume(AudioManager.STREAM_MUSIC)
        onVolumeChanged(currentMusicVolume)
    }
}
