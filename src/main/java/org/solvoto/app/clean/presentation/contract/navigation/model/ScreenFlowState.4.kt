package org.solvoto.app.clean.presentation.contract.navigation.model

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.ChallengeFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.DefaultHashtagFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.MissionFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.SkillAreaFlowModel
import org.solvoto.app.model.entity.user.Person

// Hashtag flow variants and profile flow variants, each a small immutable
// value carrying the data needed to navigate to a screen.
sealed interface ScreenFlowState {

    /**
     * Sealed, so a when over HashtagFlow is exhaustive without else; adding a variant makes every
     * such when fail to compile until it handles it.
     */
    sealed interface HashtagFlow : ScreenFlowState {
        data class ChallengeHashtag(val display: ChallengeFlowModel) : HashtagFlow

        data class DefaultHashtag(val display: DefaultHashtagFlowModel) : HashtagFlow

        data class MissionHashtag(val display: MissionFlowModel) : HashtagFlow

        data class ShareHashtag(val hashtag: String, val trackType: String) : HashtagFlow

        /**
         * Equality and hashCode include onTakePartAction, and lambdas compare by identity, so two
         * ShowMembers with equal text fields but separately created callbacks are not equal.
         */
        data class ShowMembers(
            val hashtag: String,
            val hasMembers: Boolean,
            val hashtagType: HashtagType,
            val onTakePartAction: () -> Unit
        ) : HashtagFlow

        data class SkillAreaHashtag(val display: SkillAreaFlowModel) : HashtagFlow

        data class TakePart(val skillList: List<Pair<String, String>>, val icon: String?) : HashtagFlow
    }

    sealed interface ProfileFlow : ScreenFlowState {
        /**
         * skillArea defaults to null, so callers may leave it out.
         */
        data class NavigateToAddSkills(
            val skills: List<String>,
            val context: String,
            val hasToAdd: Boolean,
            val skillArea: SkillArea? = null
        ) : ProfileFlow

        data class NavigateWithPerson(val person: Person, val follow: Boolean, val segment: String) : ProfileFlow
    }
}
