/*
 * Gives the domain layer a saved deeplink and a login-started flag, with each method passing
 * straight through to DeeplinkCache and keeping no logic or state of its own. Any persistence or
 * clearing rules come from the cache. The two retrieve methods map to differently named cache
 * methods and may behave differently there.
 */
package org.solvoto.app.clean.data.repository.feature.deeplink

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.local.shared.feature.deeplink.DeeplinkCache
import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract

class DeeplinkRepository(private val deeplinkCache: DeeplinkCache) : BaseRepository(),
    DeeplinkRepositoryContract {

    override fun saveDeeplink(deeplinkInfo: DeeplinkInfo) {
        deeplinkCache.saveDeeplink(deeplinkInfo)
    }

    override fun checkAndRetrieveDeeplink(): DeeplinkInfo? {
        return deeplinkCache.checkAndRetrieveDeeplink()
    }

    override fun clearDeepLink() {
        deeplinkCache.clearSavedDeeplink()
    }

    override fun setLoginProcessStarted(loginProcessStarted: Boolean) {
        deeplinkCache.setLoginStarted(loginProcessStarted)
    }

    override fun retrieveDeeplink(): DeeplinkInfo? {
        return deeplinkCache.retrieveDeeplink()

    }

    override fun isLoginStarted(): Boolean {
        return deeplinkCache.isLogInProcessStarted()

    }
}
