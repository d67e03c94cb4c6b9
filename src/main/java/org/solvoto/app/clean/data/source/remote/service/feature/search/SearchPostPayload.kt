/*
 * Payload of a searchPosts response: experience entries wrapped in SearchItem, with a cursor
 * string, a regenerated flag and counters.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.search

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

data class SearchPostPayload(
    val count:Int,
    val cursor:String,
    val entries:List<SearchItem<GwExperienceEntry>>,
    val regenerated:Boolean,
    val size:Int,
    val total:Int
)
