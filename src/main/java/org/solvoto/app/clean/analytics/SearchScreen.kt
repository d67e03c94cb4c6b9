/*
 * Sealed TrackScreen base for search screens, forwarding name and optional properties.
 */
package org.solvoto.app.clean.analytics

sealed class SearchScreen(screenName:String, properties:Map<String,Any?>?=null) : TrackScreen(screenName,properties) {
}
