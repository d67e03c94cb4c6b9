/*
 * Single-method callback contract: implementers are handed a DeeplinkInfo through
 * onDeeplinkReceived.
 */
package org.solvoto.app.clean.presentation.feature.deeplink

import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo

interface OnDeeplinkInfoListener {
    fun onDeeplinkReceived(deeplinkInfo: DeeplinkInfo)
}
