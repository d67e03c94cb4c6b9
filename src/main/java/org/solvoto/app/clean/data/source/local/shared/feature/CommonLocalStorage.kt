/*
 * Remembers, per channel, when the mission dialog was last shown, stored in SharedPreferences
 * under the key "<channelId>_TIME_CHANNEL".
 */
package org.solvoto.app.clean.data.source.local.shared.feature

import android.content.SharedPreferences

class CommonLocalStorage(private val sharedPreferences: SharedPreferences) {

    fun getLastTimeMissionDialogShown(channelId: Long): Long? {
        val timeShownMission = sharedPreferences.getLong("${channelId}_TIME_CHANNEL", 0)
        // A missing key reads as the default 0, so a stored time of 0 also comes back as null.
        return if (timeShownMission == 0L) null else timeShownMission
    }

    fun setLastTimeMissionDialogShown(time: Long, channelId: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("${channelId}_TIME_CHANNEL", time)
        // apply queues the disk write and returns without waiting for it.
        editor.apply()
    }
}
