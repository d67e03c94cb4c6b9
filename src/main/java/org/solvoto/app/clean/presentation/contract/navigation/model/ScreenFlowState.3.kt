package org.solvoto.app.clean.presentation.contract.navigation.model

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.feature.common.model.DualOptionDisplayModel
import org.solvoto.app.clean.presentation.feature.common.model.MessageDialogDisplayModel
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Sealed at every level, so a `when` over these states can be exhaustive without an else branch.
 */
sealed interface ScreenFlowState {
    sealed interface CommonFlow : ScreenFlowState {
        sealed class ShowDualOptionDialog(displayModel: DualOptionDisplayModel) : CommonFlow {
            /**
             * The left ("no") button's action does nothing. As a data class holding a lambda, two
             * instances are equal only when they share the same rightAction reference.
             */
            data class ShowHidePrivateChallengeDialog(
                val rightAction: () -> Unit
            ): ShowDualOptionDialog(
                displayModel = DualOptionDisplayModel(
                    headerTitleResId = null,
                    descriptionResId = R.string.hide_private_challenge_text,
                    leftButtonTitleResId = R.string.no,
                    rightButtonTitleResId = R.string.yes,
                    leftAction = {},
                    rightAction = rightAction
                )
            )
        }

        sealed class ShowMessageDialog(val displayModel: MessageDialogDisplayModel): CommonFlow {
            /**
             * A null buttonAction still gives a button action that does nothing. Equality covers
             * only buttonAction, since displayModel is built from it.
             */
            data class MaxSkillReachedDialog(val buttonAction: Runnable? = null): ShowMessageDialog(
                displayModel = MessageDialogDisplayModel(
                    headerTitleResId = R.string.on_boarding_skill_limit_reached_title,
                    descriptionResId = R.string.on_boarding_skill_limit_reached_body,
                    buttonTitleResId = R.string.got_it,
                    buttonAction = { buttonAction?.run() }
                )
            )

            data class LimitSkillDialog(val buttonAction: Runnable? = null): ShowMessageDialog(
                displayModel = MessageDialogDisplayModel(
                    headerTitleResId = R.string.limit_skill_title,
                    descriptionResId = R.string.limit_skill_subtitle,
                    buttonTitleResId = R.string.got_it,
                    buttonAction = { buttonAction?.run() }
                )
            )
        }

        data class ShowHashtagPage(
            val hashtag: String,
            val source: Source
        ): CommonFlow

        object ShowLoader : CommonFlow
    }

    sealed interface EditProfileFlow : ScreenFlowState {
        /**
         * Equality compares the lambda references, so states built with fresh lambdas are never
         * equal.
         */
        data class ShowAddEducationMenu(
            val uniAction: () -> Unit,
            val schoolAction: () -> Unit
        ) : EditProfileFlow

        data class ShowEditMenu(
            val editAction: Runnable,
            val deleteAction: Runnable
        ) : EditProfileFlow
    }

    sealed interface FeedFlow: ScreenFlowState {
        data class ShowPostDetail(
            val xp: GwExperienceEntry,
            val source: Int
        ): FeedFlow

        data class ShowScholarship(
            val id: Long
        ): FeedFlow
    }

}
