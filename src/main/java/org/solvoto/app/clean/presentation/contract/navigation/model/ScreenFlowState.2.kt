package org.solvoto.app.clean.presentation.contract.navigation.model

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.common.model.DualOptionDisplayModel

// Screen flow states. The dual-option dialog states under CommonFlow each
// carry their own display payload and callbacks.
sealed interface ScreenFlowState {

    sealed interface CommonFlow : ScreenFlowState {

        /**
         * The private constructor lets only the nested subclasses extend this class. Every
         * subclass shown passes a display model, so the null default is never used by them.
         */
        sealed class ShowDualOptionDialog private constructor(
            val displayModel: DualOptionDisplayModel? = null
        ) : CommonFlow {

            /**
             * Equality and hashCode of these data classes come only from their constructor
             * callbacks, not from displayModel. Lambdas compare by reference, so two states built
             * with different lambda instances are never equal.
             */
            data class ShowDeleteConfirmation(
                val deleteAction: Runnable
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = R.string.delete_account_title,
                subtitleResId = R.string.delete_account_subtitle,
                leftButtonResId = R.string.delete,
                rightButtonResId = R.string.keep,
                leftAction = {
                    deleteAction.run()
                },
                rightAction = { }
            ))

            /**
             * Only the right "yes" button runs the callback; "no" does nothing.
             */
            data class ShowBlockConfirmation(
                val unblockAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = R.string.unblock_profile_title,
                subtitleResId = R.string.unblock_profile_subtitle,
                leftButtonResId = R.string.no,
                rightButtonResId = R.string.yes,
                leftAction = { },
                rightAction = { unblockAction() }
            ))

            data class RemoveSkillProgressDialog(
                val rightAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = R.string.delete_progress_skill_title,
                subtitleResId = R.string.delete_progress_skill_subtitle,
                leftButtonResId = R.string.no,
                rightButtonResId = R.string.yes,
                leftAction = { },
                rightAction = rightAction
            ))

            /**
             * No title is shown. The subtitle depends on isDirectRepost: true uses the repost
             * text, false the experience text.
             */
            data class RemoveExperienceDialog(
                val isDirectRepost: Boolean,
                val rightAction: () -> Unit
            ): ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = null,
                subtitleResId = if (isDirectRepost) R.string.delete_repost_subtitle
                else R.string.delete_experience_subtitle,
                leftButtonResId = R.string.cancel,
                rightButtonResId = R.string.delete,
                leftAction = { },
                rightAction = rightAction
            ))
            
            /**
             * Both callbacks come from the caller, and the left button is the delete option.
             */
            data class RemovePostAddSkillDialog(
                val leftAction: () -> Unit,
                val rightAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = R.string.delete_post_skill_title,
                subtitleResId = R.string.delete_post_skill_desciption,
                leftButtonResId = R.string.delete,
                rightButtonResId = R.string.keep,
                leftAction = leftAction,
                rightAction = rightAction
            ))

            data class RemovePostDialog(
                val leftAction: () -> Unit,
                val rightAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = R.string.discard_post_title,
                subtitleResId = R.string.discard_create_post_message,
                leftButtonResId = R.string.no,
                rightButtonResId = R.string.yes,
                leftAction = leftAction,
                rightAction = rightAction
            ))

            data class RemoveSkillDialog(
                val rightAction: Runnable
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = R.string.delete_skill_title,
                subtitleResId = R.string.delete_skill_subtitle,
                leftButtonResId = R.string.no,
                rightButtonResId = R.string.yes,
                leftAction = { },
                rightAction = { rightAction.run() }
            ))

            data class RemoveWorkDialog(
                val rightAction: Runnable
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                titleResId = R.string.delete_skill_title,
                subtitleResId = R.string.delete_work_subtitle,
                leftButtonResId = R.string.no,
                rightButtonResId = R.string.yes,
                leftAction = { },
                rightAction = { rightAction.run() }
            ))
        }
    }
}
