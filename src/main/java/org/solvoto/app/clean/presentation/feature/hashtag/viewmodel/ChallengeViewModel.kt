/*
 * Runs a challenge hashtag screen. The first start with a ChallengeFlowModel checks the followed
 * interests, loads the skill tree, maps everything into a display model and then loads stories.
 * Later starts only fetch stories for a new story id. The display model is the shared state read
 * by canTakePart, tracking, navigation and follow updates. When the view model is cleared, it
 * releases the two use cases it keeps as its own fields.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.model.ChallengeDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.ChallengeFlowModel
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean.utils.atEndOfDay
import org.solvoto.app.clean.utils.atStartOfDay

class ChallengeViewModel(
    private val getSkillTreeUseCase: GetSkillTreeUseCase,
    getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
    getInterestsUseCase: GetInterestsUseCase,
    switchFollowInterestUseCase: SwitchFollowInterestUseCase,
    saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    retrieveExperienceUseCase: RetrieveExperienceUseCase,
    private val hasChannelUseCase: HasChannelUseCase,
    hashtagDisplayMapper: HashtagDisplayMapper,
) : BaseHashtagViewModel(
    getHashtagStoriesUseCase = getHashtagStoriesUseCase,
    getInterestsUseCase = getInterestsUseCase,
    switchFollowInterestUseCase = switchFollowInterestUseCase,
    saveSelectedReelTypeUseCase = saveSelectedReelTypeUseCase,
    retrieveExperienceUseCase = retrieveExperienceUseCase,
    hashtagDisplayMapper = hashtagDisplayMapper
) {

    /**
     * Null means the challenge has not been shown yet, and startLogic uses that to choose between
     * a full load and a story refresh.
     */
    private val _challengeDisplayModel = MutableStateFlow<ChallengeDisplayModel?>(null)
    val challengeDisplayModel: StateFlow<ChallengeDisplayModel?> = _challengeDisplayModel

    /**
     * An entry of any other type, including null, makes this a no-op.
     */
    override fun startLogic(entry: Any?) {
        val flowModel = (
            entry as? ChallengeFlowModel
        ) ?: return

        if (_challengeDisplayModel.value == null) {
            fetchChallengeInfo(flowModel)
        } else {
            // On re-entry, stories are fetched only when getNewStoryId yields an id; otherwise
            // nothing is reloaded.
            getNewStoryId()?.let { storyId ->
                fetchStories(flowModel.name, storyId, canTakePart())
            }
        }
    }

    /**
     * The skill tree lookup runs inside the checkFollowing callback, so the interests list is
     * available to both outcomes.
     */
    private fun fetchChallengeInfo(flowModel: ChallengeFlowModel) {
        // If the skill tree lookup fails, the challenge is still displayed, just with a null
        // category and skill.
        checkFollowing { interests ->
            getSkillTreeUseCase(
                flowModel.skillArea,
                flowModel.skill,
                createObserver(
                    { skillTree: Pair<SkillArea?, Skill?> ->
                        mapAndDisplayInfo(flowModel, interests, skillTree.first, skillTree.second)
                    },
                    { _: Throwable ->
                        mapAndDisplayInfo(flowModel, interests)
                    }
                )
            )
        }
    }

    fun mapAndDisplayInfo(
        flowModel: ChallengeFlowModel,
        interests: List<String>,
        category: SkillArea? = null,
        skill: Skill? = null,
    ) {
        // The lowercased challenge name is compared exactly with each interest entry. For example,
        // the name "Art" matches the interest "art" but not "Art".
        val isFollowing = interests.contains(flowModel.name.lowercase())
        _challengeDisplayModel.value =
            hashtagDisplayMapper.transform(flowModel, isFollowing, category, skill)
        // Stories start from the beginning (null id), and this runs after the model is set so that
        // canTakePart reads the new model.
        fetchStories(flowModel.name, null, canTakePart())
    }

    /**
     * If the model is not loaded yet, the slug and hashtag passed on are null, and the track
     * context defaults to "challenge_page".
     */
    fun onChannelClicked(contextTrack: String? = null) {
        onFlowChange(
            ScreenFlowState.ProfileFlow.ShowChannel(
                _challengeDisplayModel.value?.channelSlug,
                _challengeDisplayModel.value?.hashtag,
                contextTrack ?: "challenge_page"
            )
        )
    }

    /**
     * Does nothing if the model is absent or has no channel slug. Otherwise it tracks first and
     * then navigates, sending a missing skill or area as an empty string.
     */
    private fun onChannelJoin(contextTrack: String? = null) {
        _challengeDisplayModel.value?.let {
            val channelSlug = it.channelSlug ?: return@let
            track(
                TrackEvent.ChallengePopChannelButtonClicked(
                    it.hashtag,
                    it.isPrivate,
                    it.challengeBoxDisplayModel?.skill?.first ?: "",
                    it.skillArea ?: "",
                    channelSlug
                )
            )
            onFlowChange(
                ScreenFlowState.CommonFlow.ShowChannelAndJoin(
                    channelSlug,
                    true,
                    contextTrack ?: "challenge_page"
                )
            )
        }
    }

    // Without an explicit CTA flag, taking part is allowed only within the challenge's date range.
    override fun canTakePart(): Boolean = _challengeDisplayModel.value?.showCta ?: run {
        // A non-null showCta always wins. Otherwise a missing start or end date gives false. If
        // both dates fall on the same day, the window runs from that day's start to its end.
        val start = _challengeDisplayModel.value?.startDate?.atStartOfDay()?.time ?: return@run false
        val end = _challengeDisplayModel.value?.endDate?.atEndOfDay()?.time ?: return@run false
        val now = System.currentTimeMillis()
        start <= now && now <= end
    }

    override fun setFollowing(following: Boolean) {
        // If no model is loaded, the value stays null.
        _challengeDisplayModel.updateCopy { this?.copy(following = following) }
    }

    /**
     * Returns null until the challenge has been displayed.
     */
    override fun getHashtagAndName(): Pair<String, String>? =
        _challengeDisplayModel.value?.run { hashtag to name }

    /**
     * An isPrivate value of null or false is reported as a public challenge.
     */
    override fun getTrackContextAndType(): Pair<String, HashtagType> = Pair(
        "challenge_page", if (_challengeDisplayModel.value?.isPrivate == true) {
            HashtagType.PrivateChallenge
        } else {
            HashtagType.Challenge
        }
    )

    override fun onCleared() {
        super.onCleared()
        // Calls onDestroy on the two use cases this class holds as fields.
        listOf(getSkillTreeUseCase, hasChannelUseCase).forEach {
            it.onDestroy()
        }
    }

    fun onExpandDescription() {
        // Nothing is tracked while the model or its hashtag is absent.
        _challengeDisplayModel.value?.hashtag?.let {
            track(TrackEvent.ExpandDescription(it, "challenge"))
        }
    }

    fun onSkillClicked(skill: String) {
        // A missing hashtag or skill area is tracked as an empty string, and the clicked skill is
        // then opened as its own hashtag page.
        track(
            TrackEvent.ChallengeSkillLabelClicked(
                _challengeDisplayModel.value?.hashtag.orEmpty(),
                skill,
                _challengeDisplayModel.value?.skillArea.orEmpty()
            )
        )
        onFlowChange(ScreenFlowState.CommonFlow.ShowHashtagPage(skill, Source.ChallengeDescription))
    }
}
