/*
 * Provides search results as flows. Posts and entries come as Paging 3 flows built on
 * SearchApiContract, while hashtags and skills come as flows with a single value. Each Pager calls
 * its factory for a new paging source on every refresh or invalidation. That source captures the
 * query and filters passed to the call.
 */
package org.solvoto.app.clean.data.repository.feature.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.search.GwSearchEntry

class SearchRepositoryImpl(private val searchApi: SearchApiContract) : SearchRepository {

    override fun searchPosts(query: String): Flow<PagingData<GwExperienceEntry>> {
        // With pageSize 20, the initial load asks for 60 items by default, and
        // SearchPostPagingSource passes that number on as its size.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                SearchPostPagingSource(
                    searchApi = searchApi,
                    query = query
                )
            }
        ).flow
    }

    override fun searchEntry(
        query: String,
        type: SearchEntryType,
        mainTextOnly: Boolean,
        onlyPublic: Boolean
    ): Flow<PagingData<GwSearchEntry>> {
        // This pageSize only guides the pager, because SearchEntryPagingSource always fetches its
        // own fixed 20 items.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                SearchEntryPagingSource(
                    searchApi = searchApi,
                    query = query,
                    type = type,
                    mainTextOnly = mainTextOnly,
                    onlyPublic = onlyPublic
                )
            }
        ).flow
    }

    /**
     * Emits the query once, unchanged, and makes no lookup.
     */
    override fun searchHashtags(query: String): Flow<String> {
        return flow {
            emit(query)
        }
    }

    /**
     * Works like searchHashtags: the query itself is the only value emitted.
     */
    override fun searchSkills(query: String): Flow<String> {
        return flow {
            emit(query)
        }
    }
}
