/*
 * Declares search calls that each take a query string and return a Flow, paged for posts and
 * entries and plain strings for skills and hashtags.
 */
package org.solvoto.app.clean.domain.repository.feature.search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.search.GwSearchEntry

interface SearchRepository {
    fun searchSkills(query: String): Flow<String>
    fun searchPosts(query: String): Flow<PagingData<GwExperienceEntry>>
    fun searchHashtags(query: String): Flow<String>
    /**
     * Narrows the paged search by entry type and two boolean flags.
     */
    fun searchEntry(query: String,
                    type: SearchEntryType,
                    mainText: Boolean,
                    onlyPublic: Boolean): Flow<PagingData<GwSearchEntry>>
}
