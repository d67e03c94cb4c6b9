/*
 * Defines search analytics events as TrackEvent subtypes, each building its property map from its
 * constructor arguments.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

sealed class SearchEvent(eventName: String, properties: Map<String, Any?>? = null) : TrackEvent(eventName, properties) {

    data class LabelSearched(val query: String, val source: Source) : SearchEvent(
        "Label Searched", mapOf(
            "input_text" to query,
            "context" to source.name.lowercase()
        )
    )

    /**
     * Types are joined in list order, so SKILLS then PERSON gives "skills, person"; a null source
     * still adds the context key, with a null value.
     */
    data class SearchFocused(val types: List<SearchType>, val source: Source? = null) : SearchEvent(
        "Search Focused", mapOf(
            "search_type" to types.joinToString(", ") { it.name.lowercase() },
            "context" to source?.name?.lowercase()
        )
    )
}
