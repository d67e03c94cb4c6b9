package org.solvoto.app.clean.analytics

abstract class TrackEvent(val eventName: String, val properties: Map<String, Any?>? = null) : TrackItem

fun TrackEvent.toLog() = StringBuilder().apply {
    appendLine("______________________________________")
    appendLine("EVENT: $eventName")
    // Keys are sorted so log output is stable. Null properties log only the header.
    properties?.toSortedMap()?.forEach { (k, v) ->
        appendLine("[$k] -> $v")
    }
    appendLine("\n")
}.toString()
