/*
 * Keeps one deeplink in memory alongside a login-started flag. checkAndRetrieveDeeplink hands the
 * link out only once login has started, and then clears both values.
 */
package org.solvoto.app.clean.data.source.local.shared.feature.deeplink

import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo

class DeeplinkCache {
    private var deeplinkSaved: DeeplinkInfo? = null
    private var loginStarted: Boolean = false

    fun saveDeeplink(deepLink: DeeplinkInfo) {
        deeplinkSaved = deepLink
    }

    /**
     * Example: after saveDeeplink(d) and setLoginStarted(true), the first call returns d, and a
     * second call returns null because the flag was reset.
     */
    fun checkAndRetrieveDeeplink(): DeeplinkInfo? = if (loginStarted) {
        val retrieved = deeplinkSaved
        clearSavedDeeplink()
        retrieved
    } else null

    /**
     * Also resets the login flag, so a later check returns null.
     */
    fun clearSavedDeeplink() {
        deeplinkSaved = null
        setLoginStarted(false)
    }

    fun setLoginStarted(loginProcessStarted: Boolean) {
        loginStarted = loginProcessStarted
    }

    fun isLogInProcessStarted() = loginStarted

    /**
     * Reads the link without checking the flag and without clearing it.
     */
    fun retrieveDeeplink() = deeplinkSaved
}
