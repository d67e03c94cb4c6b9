/*
 * Passes this activity to DeepLinkDelegate, built with SolvotoDeepLinkModuleLoader, for dispatch,
 * then finishes at once so it never stays on screen.
 */
package org.solvoto.app.rx.module.deeplink

import android.app.Activity
import android.os.Bundle

import timber.log.Timber

class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag("AppFlyersManager").e("DeepLinkActivity")
        super.onCreate(savedInstanceState)
        DeepLinkDelegate(SolvotoDeepLinkModuleLoader())
            .dispatchFrom(this)
        finish()
    }
}
