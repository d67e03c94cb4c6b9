/*
 * Holds the display state for a hashtag page and loads its stories through the base view model.
 * The first startLogic call with a DefaultHashtagFlowModel builds the display model once the
 * follow check reports the user's interests. Later calls only fetch stories, and only when the
 * base class has a new story id. The other overrides read the current display model, or flip its
 * following flag, so the base class can act on it. Each of them returns a default or null while no
 * model has been built.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.model.DefaultHashtagDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.DefaultHashtagFlowModel
import org.solvoto.app.clean.presentation.util.extension.updateCopy

class DefaultHashtagViewModel(
    getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
    getInterestsUseCase: GetInterestsUseCase,
    switchFollowInterestUseCase: SwitchFollowInterestUseCase,
    saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    retrieveExperienceUseCase: RetrieveExperienceUseCase,
    hashtagDisplayMapper: HashtagDisplayMapper
) : BaseHashtagViewModel(
    getHashtagStoriesUseCase,
    getInterestsUseCase,
    switchFollowInterestUseCase,
    saveSelectedReelTypeUseCase,
    retrieveExperienceUseCase,
    hashtagDisplayMapper
) {


    /**
     * Stays null until the first follow check finishes, and that null is what startLogic tests to
     * choose between a full build and a story refresh.
     */
    private val _hashtagDisplayModel = MutableStateFlow<DefaultHashtagDisplayModel?>(null)
    val hashtagDisplayModel: StateFlow<DefaultHashtagDisplayModel?> = _hashtagDisplayModel

    override fun startLogic(entry: Any?) {
        // Any other entry type becomes null, and the whole call then does nothing.
        val hashtagFlowModel = if (entry.isNotNull()) (entry as? DefaultHashtagFlowModel) else null
        hashtagFlowModel?.let {
            if (_hashtagDisplayModel.value == null) {
                checkFollowing { interests ->
                    val isSubscribed = it.name.lowercase() in interests
                    // This is set before fetchStories below, so canTakePart() there reads the new
                    // model's showCta instead of falling back to true.
                    _hashtagDisplayModel.value = hashtagDisplayMapper.transform(
                        defaultHashtagFlowModel = hashtagFlowModel,
                        following = isSubscribed
                    )

                    fetchStories(
                        name = it.name,
                        canTakePart = canTakePart()
                    )
                }
            } else {
                // On a later call the page keeps its display model, and stories are fetched again
                // only if a new story id is present.
                getNewStoryId()?.let { id ->
                    fetchStories(hashtagFlowModel.name, id, canTakePart())
                }
            }
        }
    }

    override fun setFollowing(following: Boolean) {
        // With no model yet, the lambda yields null, so a follow change that arrives before the
        // first build is not kept.
        _hashtagDisplayModel.updateCopy {
            this?.copy(following = following)
        }
    }

    override fun canTakePart(): Boolean {
        // This defaults to true while no display model exists.
        return _hashtagDisplayModel.value?.showCta ?: true
    }

    override fun getHashtagAndName(): Pair<String, String>? {
        return _hashtagDisplayModel.value?.let {
            Pair(it.hashtag, it.name)
        }
    }

    override fun getTrackContextAndType(): Pair<String, HashtagType>? {
        return _hashtagDisplayModel.value?.let {
            // The skill flag picks both the tracking context and the type, for example isSkill
            // true gives "skill_page" with HashtagType.Skill.
            if (it.isSkill) {
                "skill_page" to HashtagType.Skill
            } else {
                "regular_page" to HashtagType.Regular
            }
        }
    }

    fun onExpandDescription() {
        _hashtagDisplayModel.value?.let {
            // Nothing is tracked if the description is expanded before the display model exists.
            track(TrackEvent.ExpandDescription(it.hashtag, if (it.isSkill) "skill" else "regular"))
        }
    }
}
