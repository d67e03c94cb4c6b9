/*
 * Searches entries of a chosen type as a paged stream, always asking the search repository for
 * main-text matches among public entries only, so callers set just the query and type.
 */
package org.solvoto.app.clean.domain.usecase.feature.search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository
import org.solvoto.app.rx.module.search.GwSearchEntry

class SearchEntryUseCase(
    val repository: SearchRepository,
) {
    operator fun invoke(
        query: String,
        type: SearchEntryType,
    ): Flow<PagingData<GwSearchEntry>> =
        repository.searchEntry(
            query,
            type,
            mainText = true,
            onlyPublic = true,
        )
}
