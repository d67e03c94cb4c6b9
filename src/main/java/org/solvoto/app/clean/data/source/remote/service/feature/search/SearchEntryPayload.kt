/*
 * Payload of a searchEntry response: three integer counters and the matched GwSearchEntry list.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.search

import org.solvoto.app.rx.module.search.GwSearchEntry

data class SearchEntryPayload(
    val from:Int,
    val size:Int,
    val total:Int,
    val entries:List<GwSearchEntry>
)
