/*
 * Exposes post search as a paged stream of experience entries, passing the query straight to the
 * search repository with no filters or extra flags.
 */
package org.solvoto.app.clean.domain.usecase.feature.search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class SearchPostsUseCase(
    val repository: SearchRepository,
) {
    operator fun invoke(query: String): Flow<PagingData<GwExperienceEntry>> =
        repository.searchPosts(
            query,
        )
}
