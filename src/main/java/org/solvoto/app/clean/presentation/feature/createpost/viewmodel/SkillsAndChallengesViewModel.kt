/*
 * Backs a post-creation screen that shows the user's skills and featured missions and searches
 * hashtags. On creation it starts two independent coroutines: one loads the user's skills, the
 * other loads featured missions. Each writes only its own field of the single ViewState by copying
 * it, so the two loads don't wipe each other's results. Trending skills load only when the user
 * has no skills. Typed queries go through searchHashtag, which debounces, runs the mission and
 * skill searches concurrently, and publishes one merged, title-sorted list on searchResult.
 */
package org.solvoto.app.clean.presentation.feature.createpost.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.SearchEvent
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay
import org.solvoto.app.clean.domain.usecase.feature.hashtag.SearchMissionsUseCase
import org.solvoto.app.clean.domain.usecase.feature.mission.GetFeaturedMissionUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetTrendingSkillsUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase
import org.solvoto.app.clean.presentation.feature.createpost.model.UiHashtagSearch
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

class SkillsAndChallengesViewModel(
    private val getUserSkillLIstUseCase: GetUserSkillLIstUseCase,
    private val getTrendingSkillsUseCase: GetTrendingSkillsUseCase,
    private val getFeaturedMissionUseCase: GetFeaturedMissionUseCase,
    private val searchMissionsUseCase: SearchMissionsUseCase,
    private val searchSkillsUseCase: SearchSkillsUseCase,
    private val segmentManager: SegmentManager
) : ViewModel() {

    /**
     * Holds the pending search so each new call can cancel the previous one. This is what makes
     * the 500 ms delay a debounce, and it stops an older, slower search from overwriting a newer
     * result.
     */
    private var searchJob: Job? = null

    private val _viewState = MutableStateFlow<ViewState>(ViewState())
    val viewState: StateFlow<ViewState> get() = _viewState

    /**
     * Null means there is no active search (the query was null or blank). An empty list means a
     * search ran and found nothing.
     */
    private val _searchResult: MutableStateFlow<List<UiHashtagSearch>?> = MutableStateFlow(null)
    val searchResult: StateFlow<List<UiHashtagSearch>?> get() = _searchResult

    data class ViewState(
        val userSkills: List<SkillDisplay> = listOf(),
        val featuredSkills: List<SkillDisplay> = listOf(),
        val featuredMissions: List<Mission> = listOf()
    )

    init {
        getSkills()
        getChallenges()
    }

    private fun getSkills() {
        viewModelScope.launch {
            val response = getUserSkillLIstUseCase.invoke(Injector.getUserId())

            // A null response and a null skill list both give an empty list, which then triggers
            // the trending-skills fallback below.
            val userSkills = response?.skills?.map {
                SkillDisplay(
                    it.categoryName,
                    it.iconList.main,
                    it.title,
                    it.name
                )
            }
                ?: listOf()

            _viewState.updateCopy {
                copy(
                    userSkills = userSkills
                )
            }

            // Fall back to trending skills when the user has none
            if (userSkills.isEmpty()) {
                getTrendingSkills()
            }

        }
    }

    private fun getTrendingSkills() {
        viewModelScope.launch {
            // A Failure response sets featuredSkills to an empty list rather than keeping the
            // previous value; no error is exposed to the UI.
            val response = getTrendingSkillsUseCase.invoke()
            _viewState.updateCopy {
                copy(
                    featuredSkills = when (response) {
                        is BaseResponse.Failure -> listOf()
                        is BaseResponse.Success -> response.data
                    }
                )
            }
        }
    }

    private fun getChallenges() {
        viewModelScope.launch {
            // As with trending skills, a Failure response sets featuredMissions to an empty list.
            val response = getFeaturedMissionUseCase.invoke()
            _viewState.updateCopy {
                copy(
                    featuredMissions = when (response) {
                        is BaseResponse.Failure -> listOf()
                        is BaseResponse.Success -> response.data
                    }
                )
            }
        }
    }

    fun searchHashtag(query: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce typing before searching
            delay(500)
            // The query is lowercased and then trimmed, so "  Design " searches "design". A null
            // or whitespace-only query clears the results to null and is not tracked.
            val q = query?.lowercase()?.trim()
            if (q.isNullOrEmpty()) {
                _searchResult.value = null
                return@launch
            }

            trackItem(SearchEvent.LabelSearched(q, Source.ExperienceCreate))
            // Both searches start before either is awaited, so they run concurrently instead of
            // one after the other.
            val missionDeferred = async { searchMissionsUseCase(q) }
            val skillsDeferred = async { searchSkillsUseCase.invokeSuspend(q) }

            val missions = missionDeferred.await().map {
                // Mission entries keep the raw name and show it with a leading hash, so name "run"
                // gets title "#run".
                UiHashtagSearch(it.name, HashtagType.Mission, "#${it.name}")
            }
            val skills = skillsDeferred.await().map {
                UiHashtagSearch(
                    it.skillName!!,
                    HashtagType.Skill,
                    it.skillTitle!!,
                    it.skillAreaTitle,
                    it.skillIcon
                )
            }
            // Missions and skills are mixed by title in natural String order, not grouped by type.
            // "#run" sorts before "Cooking" because '#' comes before letters.
            _searchResult.value = (missions + skills).sortedBy { it.title }
        }
    }

    /**
     * Public so the screen can report its own events through the same SegmentManager.
     */
    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

}
