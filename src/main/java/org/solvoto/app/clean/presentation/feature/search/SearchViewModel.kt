/*
 * Keeps a debounced search query and a loading flag for a search screen, and builds result flows
 * for posts, skills, hashtags and entries from a query. searchQuery cancels any pending job, waits
 * 500 ms for non-empty text, then publishes the text to query. Each search function clears loading
 * when its results arrive, or at once for an empty query. Selected posts go to a use case, and
 * tracking calls go to the segment manager.
 */
package org.solvoto.app.clean.presentation.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean.domain.model.feature.skill.SkillSearch
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchHashtagUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.search.SearchEntryUseCase
import org.solvoto.app.clean.domain.usecase.feature.search.SearchPostsUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.search.GwSearchEntry

class SearchViewModel(
    private val searchPostsUseCase: SearchPostsUseCase,
    private val searchSkillsUseCase: SearchSkillsUseCase,
    private val searchEntryUseCase: SearchEntryUseCase,
    private val searchHashtagUseCase: SearchHashtagUseCase,
    private val saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    private val segmentManager: SegmentManager,
) : ViewModel() {

    /**
     * Only the latest searchQuery job stays alive. Cancelling the previous job drops its pending
     * delay, so text typed within 500 ms replaces the earlier query before it is ever published.
     */
    private var searchJob: Job? = null
    private var currentSearchTab: SearchTab = SearchTab.Posts

    private val _query = MutableStateFlow<String?>(null)
    val query get() = _query as StateFlow<String?>
    private val _loading = MutableStateFlow(false)
    val loading get() = _loading as StateFlow<Boolean>

    fun searchQuery(query: String?) {
        // Loading is raised before the debounce and lowered by the search functions below, or at
        // once when the debounced query equals the current one, as no search runs then.
        _loading.value = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce non-empty queries; an empty query is applied at once
            if (!query.isNullOrEmpty()) delay(DEFAULT_DELAY)
            if (_query.value == query) _loading.value = false
            _query.value = query
        }
    }

    fun onTabSelected(searchTab: SearchTab) {
        currentSearchTab = searchTab
    }

    /**
     * For a non-empty query, loading is cleared on every paging emission. cachedIn keeps the paged
     * data in viewModelScope across re-collection, but each call builds a new pipeline from the
     * use case.
     */
    fun searchPosts(query: String?): Flow<PagingData<GwExperienceEntry>> {
        return if (!query.isNullOrEmpty()) {
            searchPostsUseCase(query).onEach {
                _loading.value = false
            }.cachedIn(viewModelScope)
        } else {
            _loading.value = false
            flowOf(PagingData.empty())
        }
    }

    /**
     * The skills lookup is one suspend call emitted once. onCompletion clears loading whether the
     * flow ends normally, throws or is cancelled.
     */
    fun searchSkills(query: String?): Flow<List<SkillSearch>> {
        return if (!query.isNullOrEmpty()) {
            flow {
                emit(searchSkillsUseCase.invokeSuspend(query, true))
            }.onCompletion {
                _loading.value = false
            }
        } else {
            _loading.value = false
            flowOf(emptyList())
        }
    }

    /**
     * Loading is cleared only when the single hashtag list is emitted.
     */
    fun searchHashtags(query: String?): Flow<List<String>> {
        return if (!query.isNullOrEmpty()) {
            flow {
                emit(searchHashtagUseCase(query))
            }.onEach {
                _loading.value = false
            }
        } else {
            _loading.value = false
            flowOf(emptyList())
        }
    }

    /**
     * This follows the same paging pattern as searchPosts, with searchEntryType passed through to
     * the use case.
     */
    fun searchEntry(query: String?, searchEntryType: SearchEntryType): Flow<PagingData<GwSearchEntry>> {
        return if (!query.isNullOrEmpty()) {
            searchEntryUseCase(query, searchEntryType).onEach {
                _loading.value = false
            }.cachedIn(viewModelScope)
        } else {
            _loading.value = false
            flowOf(PagingData.empty())
        }
    }

    /**
     * The whole result list and the tapped index are saved, not a single post, wrapped as a
     * SearchResult reel type tagged with TYPE_ID.
     */
    fun onPostSelected(items: List<GwExperienceEntry>, position: Int) {
        saveSelectedReelTypeUseCase(ReelType.SearchResult(items, position, TYPE_ID))
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    companion object {
        /**
         * This is the debounce window, in milliseconds, that searchQuery applies to non-empty
         * queries.
         */
        private const val DEFAULT_DELAY = 500L
        private const val TYPE_ID = 24
    }
}
