/*
 * Single-method callback through which one string value is handed to the implementer.
 */
package org.solvoto.app.clean.presentation.feature.notification

 interface LonosAsyncCallback {
    fun onValueReceived(input: String)
}
