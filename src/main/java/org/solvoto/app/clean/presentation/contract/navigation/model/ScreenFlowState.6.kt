package org.solvoto.app.clean.presentation.contract.navigation.model

import java.util.HashMap
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel
import org.solvoto.app.model.entity.user.Person

/**
 * Being sealed, any exhaustive when over these states must change whenever a variant is added.
 */
sealed interface ScreenFlowState {
    // Profile flow variants, each describing a screen or dialog to open from the profile area.
    sealed interface ProfileFlow: ScreenFlowState {
        object ShowSettingsPage : ProfileFlow

        data class StartConversation(val person: Person) : ProfileFlow

        data class ShowReport(val person: Person) : ProfileFlow

        data class ShowShareProfile(val slug: String) : ProfileFlow

        data class ShowSlugProfile(val slug: String, val follow: Boolean) : ProfileFlow

        /**
         * Equality and hashCode compare the lambda by reference, so two states built with separate
         * lambdas are not equal.
         */
        data class ShowUniVerification(val onPositiveAction: () -> Unit): ProfileFlow

        data class ShowUnblockDialog(val dismissAction: () -> Unit): ProfileFlow

        /**
         * The map stays mutable, so equality and hashCode reflect its contents when they are
         * called.
         */
        data class ShowSkills(val skills: HashMap<String, Int>): ProfileFlow

        data class ShowVotesDialog(val likes: Int, val isUser: Boolean, val name: String): ProfileFlow

        data class ShowWorkInfo(val type: String?, val slug: String, val follow: Boolean, val segmentContext: String): ProfileFlow

        data class ShowVideo(val videoId: String): ProfileFlow

        data class ShowSkillProgress(val requested: SkillProgressRequestDisplayModel) : ProfileFlow
    }
}
