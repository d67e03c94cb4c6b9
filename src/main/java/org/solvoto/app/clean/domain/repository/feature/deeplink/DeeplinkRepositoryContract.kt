/*
 * Declares save, retrieve and clear calls for a nullable DeeplinkInfo, plus a flag recording
 * whether login has started.
 */
package org.solvoto.app.clean.domain.repository.feature.deeplink

import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo

interface DeeplinkRepositoryContract {
    fun checkAndRetrieveDeeplink(): DeeplinkInfo?
    fun retrieveDeeplink(): DeeplinkInfo?
    fun saveDeeplink(deeplinkInfo: DeeplinkInfo)
    fun clearDeepLink()
    fun setLoginProcessStarted(loginProcessStarted: Boolean)
    fun isLoginStarted(): Boolean
}
