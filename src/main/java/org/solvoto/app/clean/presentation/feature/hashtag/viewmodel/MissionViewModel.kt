/*
 * Holds the display state of a mission hashtag page and turns user actions on it into navigation
 * and tracking calls. On the first start with a MissionFlowModel entry, it may load the skill tree
 * for the mission's skill area. It then checks the user's following list, builds the display model
 * through the mapper and fetches stories. A later start only reloads stories for a new story id.
 * The action handlers read the current model and do nothing while it is still null, and the
 * base-class hooks for following, take-part permission and hashtag name read or update that same
 * model.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.solvoto.app.clean.analytics.HashtagPageEvent
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.analytics.Trigger
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.model.MissionDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.MissionFlowModel
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean.utils.atStartOfDay

class MissionViewModel(
    private val getSkillTreeUseCase: GetSkillTreeUseCase,
    getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
    getInterestsUseCase: GetInterestsUseCase,
    switchFollowInterestUseCase: SwitchFollowInterestUseCase,
    saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    retrieveExperienceUseCase: RetrieveExperienceUseCase,
    private val hasChannelUseCase: HasChannelUseCase,
    hashtagDisplayMapper: HashtagDisplayMapper,
) : BaseHashtagViewModel(
    getHashtagStoriesUseCase,
    getInterestsUseCase,
    switchFollowInterestUseCase,
    saveSelectedReelTypeUseCase,
    retrieveExperienceUseCase,
    hashtagDisplayMapper
) {
    /**
     * Stays null until fetchFollowing first sets it, and startLogic uses that null to tell a first
     * start from a return to the page.
     */
    private val _missionDisplayModel = MutableStateFlow<MissionDisplayModel?>(null)
    val missionDisplayModel: StateFlow<MissionDisplayModel?> = _missionDisplayModel

    override fun startLogic(entry: Any?) {
        // Any entry that is not a MissionFlowModel becomes null here, so startLogic then does
        // nothing at all.
        val missionFlowModel = if (entry.isNotNull()) entry as? MissionFlowModel else null
        missionFlowModel?.let {
            if (_missionDisplayModel.value == null) {
                // A failed skill tree load, or a mission without a skill area, still builds the
                // page, only with a null skill area.
                missionFlowModel.skillArea?.let { skillArea ->
                    getSkillTreeUseCase(
                        skillArea,
                        createObserver(
                            successAction = {
                                fetchFollowing(it, missionFlowModel)
                            },
                            failureAction = { _ ->
                                fetchFollowing(null, missionFlowModel)
                            })
                    )
                } ?: fetchFollowing(null, missionFlowModel)
            }
            else {
                // On a repeat start the existing model is kept, and stories are reloaded only when
                // getNewStoryId returns a non-null id.
                getNewStoryId()?.let {
                    fetchStories(missionFlowModel.name, it, canTakePart())
                }
            }
        }
    }

    private fun fetchFollowing(skillArea: SkillArea?, missionFlowModel: MissionFlowModel) {
        // The mission name is lowercased before the lookup, so only lowercase entries in the
        // following list can match.
        checkFollowing { followingList ->
            _missionDisplayModel.value =
                hashtagDisplayMapper.transform(
                    skillArea,
                    missionFlowModel,
                    followingList.contains(missionFlowModel.name.lowercase())
                )
            // Stories are fetched only after the model is set, so canTakePart already sees the new
            // showCta and start date.
            fetchStories(missionFlowModel.name, canTakePart = canTakePart())
        }
    }

    /**
     * Does nothing when the mission has no channel slug, and falls back to the mission page track
     * context when contextTrack is null.
     */
    fun onChannelClicked(contextTrack: String? = null) {
        _missionDisplayModel.value?.channelSlug?.let {
            onFlowChange(
                ScreenFlowState.ProfileFlow.ShowChannel(
                    it,
                    trackContext = contextTrack ?: MISSION_PAGE
                )
            )
        }
    }

    /**
     * Works like onChannelClicked but routes to the show-and-join flow, passing true as its second
     * argument.
     */
    private fun onChannelJoin(contextTrack: String? = null) {
        _missionDisplayModel.value?.channelSlug?.let {
            onFlowChange(
                ScreenFlowState.CommonFlow.ShowChannelAndJoin(
                    it,
                    true,
                    trackContext = contextTrack ?: MISSION_PAGE
                )
            )
        }
    }

    /**
     * Opens the mission post camera with the model's take-part description, records the take-part
     * event with the given trigger and source, then sets refresh to true.
     */
    fun onTakePart(trigger: Trigger, source: Source) {
        _missionDisplayModel.value?.run {
            onFlowChange(
                ScreenFlowState.CameraFlow.NavigateToCreateMissionPostCamera(
                    hashtag,
                    takePartDescription = takePartDescription,
                    isChallenge = false
                )
            )
            trackItem(HashtagPageEvent.TakePart(hashtag, HashtagType.Mission, trigger, source))
            setRefresh(true)
        }
    }

    fun onMembersClick(source: Source) {
        // The members screen gets a flag telling whether the mission has any leaders, and its
        // take-part action reuses onTakePart with the LEADERBOARD trigger.
        _missionDisplayModel.value?.run {
            //navigate to show members page
            onFlowChange(
                ScreenFlowState.HashtagFlow.ShowMembers(
                    hashtag,
                    leaders.isNotEmpty(),
                    HashtagType.Mission,
                    onTakePartAction = {
                        onTakePart(Trigger.LEADERBOARD, source)
                    }
                )
            )
            track(TrackScreen.MissionLeadersPage(this.hashtag))
        }
    }

    /**
     * When the model is still null, the copy yields null and the state stays null.
     */
    override fun setFollowing(following: Boolean) {
        _missionDisplayModel.updateCopy {
            this?.copy(following = following)
        }
    }

    /**
     * An explicit showCta wins. Otherwise taking part is allowed once the start date's day has
     * begun: a start date of today at 15:00 maps to today's midnight, which is at or before now,
     * so the result is true, while tomorrow's date gives false. With no model or no start date the
     * result is true.
     */
    override fun canTakePart(): Boolean {
        return _missionDisplayModel.value?.showCta
            ?: (_missionDisplayModel.value?.startDate?.atStartOfDay()?.time?.let {
                it <= System.currentTimeMillis()
            } ?: true)
    }

    override fun getHashtagAndName(): Pair<String, String>? {
        return _missionDisplayModel.value?.let { it.hashtag to it.name }
    }

    override fun getTrackContextAndType(): Pair<String, HashtagType.Mission> {
        return MISSION_PAGE to HashtagType.Mission
    }

    /**
     * Releases the two use cases this class keeps for itself after the base class has cleared.
     */
    override fun onCleared() {
        super.onCleared()
        listOf(
            getSkillTreeUseCase,
            hasChannelUseCase
        ).forEach {
            it.onDestroy()
        }
    }

    /**
     * Tracks the description expansion with the literal type "mission", and only once a hashtag is
     * known.
     */
    fun onExpandDescription() {
        _missionDisplayModel.value?.hashtag?.let {
            track(TrackEvent.ExpandDescription(it, "mission"))
        }
    }

    companion object {
        private const val MISSION_PAGE = "mission_page"
    }

}
