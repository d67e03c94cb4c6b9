package org.solvoto.app.clean.presentation.contract.navigation.model

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.feature.common.model.DualOptionDisplayModel

/**
 * Sealed, so a `when` over these states is checked for exhaustiveness; states are grouped by the
 * flow that handles them.
 */
sealed interface ScreenFlowState {
    sealed interface CommonFlow: ScreenFlowState{
        object NavigateBack: ScreenFlowState
        data class ShowChannelAndJoin(
            val slug: String,
            val hasToJoin: Boolean,
            val trackContext: String
        ): CommonFlow

        data class NavigateToLink(val link: String): CommonFlow

        object HideLoader: CommonFlow
        data class OpenBrowser(val url: String): CommonFlow

        /**
         * Each subclass fixes the texts and button labels, so callers only supply the actions.
         */
        sealed class ShowDualOptionDialog(val displayModel: DualOptionDisplayModel): CommonFlow {

            /**
             * Equality compares the lambdas by reference, so two instances built with separate
             * lambdas are never equal.
             */
            data class AddSkillDialog(val leftAction: () -> Unit, val rightAction: () -> Unit) :
                ShowDualOptionDialog(
                    displayModel = DualOptionDisplayModel(
                        titleRes = R.string.dual_dialog_back_title,
                        subTitleRes = R.string.dual_dialog_back_subtitle,
                        leftButtonRes = R.string.no,
                        rightButtonRes = R.string.yes,
                        leftAction,
                        rightAction
                    )
                )

            /**
             * The left button gets a no-op action and the right one runs the given Runnable.
             */
            data class RemoveEducationDialog(val rightAction: Runnable) : ShowDualOptionDialog(
                displayModel = DualOptionDisplayModel(
                    titleRes = R.string.delete_skill_title,
                    subTitleRes = R.string.delete_education_subtitle,
                    leftButtonRes = R.string.no,
                    rightButtonRes = R.string.yes,
                    leftAction = {},
                    rightAction = { rightAction.run() }
                )
            )
        }
    }

    sealed interface CameraFlow: ScreenFlowState {
        data class NavigateToHashtagPostCamera(val hashtag: String, val source: Source): CameraFlow
        data class NavigateToCreatePost(val skill: String, val source: Source, val addSkill: Boolean): CameraFlow
        data class NavigateToCreatePostCamera(val skill: String, val source: Source): CameraFlow
        data class NavigateToCreateMissionPostCamera(val mission: String, val takePartDescription: String, val isChallenge: Boolean): CameraFlow
    }
}
