/*
 * Drives a skill-area page: on start it loads a skill tree by the entry's name and maps it, with
 * the user's follow state, into a display model. It also publishes the area's skills as a
 * title-sorted chip list. Once the UI reports how many chips fit, the chip list switches between a
 * cut-down collapsed form and a full expanded form, each ending in a toggle chip. Channel, skill,
 * members and take-part clicks become screen flow changes through the base class, which also
 * fetches stories and handles following.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.HashtagPageEvent
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.analytics.Trigger
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillAreaDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillChipDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.SkillAreaFlowModel
import org.solvoto.app.clean.presentation.util.extension.updateCopy

class SkillAreaViewModel(
    private val getSkillTreeUseCase: GetSkillTreeUseCase,
    getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
    getInterestsUseCase: GetInterestsUseCase,
    switchFollowInterestUseCase: SwitchFollowInterestUseCase,
    saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    retrieveExperienceUseCase: RetrieveExperienceUseCase,
    hashtagDisplayMapper: HashtagDisplayMapper
): BaseHashtagViewModel(
    getHashtagStoriesUseCase,
    getInterestsUseCase,
    switchFollowInterestUseCase,
    saveSelectedReelTypeUseCase,
    retrieveExperienceUseCase,
    hashtagDisplayMapper
) {

    /**
     * Null until the skill tree loads and the follow check's callback runs; channel, members and
     * take-part actions do nothing while it is null.
     */
    private val _skillAreaDisplayModel = MutableStateFlow<SkillAreaDisplayModel?>(null)
    val skillAreaDisplayModel: StateFlow<SkillAreaDisplayModel?>
        get() = _skillAreaDisplayModel

    private val _skillChipDisplayList: MutableStateFlow<List<SkillChipDisplayModel>> = MutableStateFlow(listOf())
    val skillChipDisplayList: StateFlow<List<SkillChipDisplayModel>>
        get() = _skillChipDisplayList

    /**
     * Both lists are built only by onThresholdDetected, so expand, collapse and take-part are
     * ignored until the UI has reported a threshold.
     */
    private var expandedList: List<SkillChipDisplayModel>? = null
    private var collapsedList: List<SkillChipDisplayModel>? = null

    /**
     * Anything other than a SkillAreaFlowModel, including null, makes this a no-op.
     */
    override fun startLogic(entry: Any?) {
        (entry.takeIf { it.isNotNull() } as? SkillAreaFlowModel)?.let { model ->
            if (_skillChipDisplayList.value.isEmpty()) {
                // A successful call that yields a null category is treated like a failure and
                // reported through onError.
                getSkillTreeUseCase.invoke(model.name, createObserver(
                    successAction = { category ->
                        if (category != null) setHashtagData(category, model)
                        else onError(Throwable("Not found"))
                    },
                    failureAction = { onError(it) }
                ))
                fetchStories(model.name)
            } else {
                getNewStoryId()?.let { fetchStories(model.name, it) }
            }
        }
    }

    private fun setHashtagData(category: SkillArea, flowModel: SkillAreaFlowModel) {
        viewModelScope.launch {
            // Following is matched on the lowercased name, e.g. name "Design" counts as followed
            // when the followed set holds "design".
            checkFollowing {
                _skillAreaDisplayModel.value = hashtagDisplayMapper.transform(
                    category = category,
                    skillAreaFlowModel = flowModel,
                    following = it.contains(flowModel.name.lowercase())
                )
            }
            // Chips are sorted by title, e.g. titles "Piano" and "Guitar" are shown as Guitar,
            // Piano.
            _skillChipDisplayList.value = category.skillList
                .sortedBy { it.title }
                .map { skill -> SkillChipDisplayModel(skill.name, skill.title) }
        }
    }

    fun onExpandSkills() {
        expandedList?.also {
            _skillChipDisplayList.value = it
        }
    }

    fun onCollapseSkills() {
        collapsedList?.also {
            _skillChipDisplayList.value = it
        }
    }

    /**
     * Takes the list currently shown as the full list. With 10 chips and threshold 4, expandedList
     * holds the 10 chips plus a collapse chip, collapsedList holds the first 4 plus an expand
     * chip, and the collapsed list is shown; a threshold above the size keeps every chip.
     */
    fun onThresholdDetected(threshold: Int) {
        _skillChipDisplayList.value.also { fullList ->
            expandedList = fullList.toMutableList().also {
                it.add(SkillChipDisplayModel(isCollapse = true))
            }

            collapsedList = fullList.take(threshold).toMutableList().also {
                it.add(SkillChipDisplayModel(isExpand = true))
            }

            _skillChipDisplayList.value = collapsedList!!
        }
    }

    fun onChannelClicked() {
        _skillAreaDisplayModel.value?.channelSlug?.let {
            onFlowChange(ScreenFlowState.ProfileFlow.ShowChannel(slug = it, trackContext = "skill_area_page"))
        }
    }

    fun onSkillSelected(skill: String) {
        onFlowChange(ScreenFlowState.CommonFlow.ShowHashtagPage(skill, Source.SkillAreaPage))
    }

    /**
     * Uses the expanded list, toggle chip included, as the mapper's input, so nothing happens
     * before a threshold is reported.
     */
    fun onTakePart(trigger: Trigger, source: Source) {
        expandedList?.let { list ->
            hashtagDisplayMapper.mapExpandedSkills(list).also { data ->
                onFlowChange(ScreenFlowState.HashtagFlow.TakePart(
                    skillList = data,
                    icon = _skillAreaDisplayModel.value?.icon
                ))
                // The refresh flag is set on the base class before the event is tracked.
                setRefresh(true)
                trackItem(HashtagPageEvent.TakePart(
                    hashtag = _skillAreaDisplayModel.value?.hashtag,
                    type = HashtagType.SkillArea,
                    trigger = trigger,
                    source = source
                ))
            }
        }
    }

    /**
     * Take-part started from the members screen is always tracked with Trigger.LEADERBOARD and the
     * source given here.
     */
    fun onMembersClick(source: Source) {
        _skillAreaDisplayModel.value?.let {
            onFlowChange(ScreenFlowState.HashtagFlow.ShowMembers(
                hashtag = it.hashtag,
                hasMembers = it.leaders.isNotEmpty(),
                hashtagType = HashtagType.SkillArea,
                onTakePartAction = { onTakePart(Trigger.LEADERBOARD, source) }
            ))
            track(TrackScreen.SkillAreaLeadersPage(it.hashtag))
        }
    }

    override fun canTakePart(): Boolean = true

    /**
     * Has no effect while the display model is still null.
     */
    override fun setFollowing(following: Boolean) {
        _skillAreaDisplayModel.updateCopy { this?.copy(following = following) }
    }

    override fun getHashtagAndName(): Pair<String, String>? {
        return _skillAreaDisplayModel.value?.let { it.hashtag to it.name }
    }

    /**
     * Uses the same context string as the channel navigation in onChannelClicked.
     */
    override fun getTrackContextAndType(): Pair<String, HashtagType> {
        return "skill_area_page" to HashtagType.SkillArea
    }

    override fun onCleared() {
        super.onCleared()
        // Only the skill tree use case is released here, and only when it is a
        // BaseObserverUseCase.
        listOf(getSkillTreeUseCase).forEach { (it as? BaseObserverUseCase)?.onDestroy() }
    }

}
