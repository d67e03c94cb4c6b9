package org.solvoto.app.clean.analytics

abstract class TrackScreen(val screenName: String, val properties: Map<String, Any?>? = null) : TrackItem

fun TrackScreen.toLog() = StringBuilder().apply {
    appendLine("______________________________________")
    appendLine("SCREEN: $screenName")
    // Keys are sorted for a stable order. Null properties print only the header.
    properties?.toSortedMap()?.forEach { (k, v) ->
        appendLine("[$k] -> $v")
    }
    appendLine("\n")
}.toString()
