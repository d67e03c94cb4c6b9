/*
 * Declares the single entry point through which analytics items are tracked.
 */
package org.solvoto.app.clean.analytics

interface AnalyticsManager {
    fun trackItem(trackItem: TrackItem)
}
