package org.solvoto.app.clean.presentation.contract.navigation.model

import org.solvoto.app.clean.presentation.feature.profile.model.EducationType
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.model.entity.user.Person

// Navigation states; the nested ProfileFlow states describe which profile
// screen or dialog to open.
sealed interface ScreenFlowState {
    sealed interface ProfileFlow: ScreenFlowState {
        object ShowInfluencerInfo : ProfileFlow
        object ShowBravo : ProfileFlow
        object ShowExaminations : ProfileFlow
        data class ShowAddResume(val type: EducationType) : ProfileFlow
        data class ShowEditProfile(val inputPair: Pair<Int, Int>) : ProfileFlow
        data class ShowFollowerList(val personId: Long) : ProfileFlow
        data class ShowBiggestAchievement(val userId: Long) : ProfileFlow
        data class ShowFollowingList(val personId: Long, val hashtags: List<String>?) : ProfileFlow
        data class ShowPersonProfile(val person: Person, val follow: Boolean) : ProfileFlow
        data class ShowAutoPopUp(val person: Person) : ProfileFlow
        /**
         * Because trackContext follows a defaulted parameter, callers that leave out challenge
         * must pass trackContext by name.
         */
        data class ShowChannel(val slug: String?, val challenge: String? = null, val trackContext: String) : ProfileFlow
        data class NavigateWithSlug(val slug: String, val follow: Boolean, val segment: String) : ProfileFlow
        /**
         * Data-class equality compares these lambdas by reference, so two states built with
         * separately created lambdas are never equal, even when they do the same thing.
         */
        data class ShowProgressMenu(val hashtagAction: () -> Unit, val deleteAction: () -> Unit) : ProfileFlow
        data class ShowDialogMenu(val isBlocked: Boolean, val action: (OnProfileEvent) -> Unit) : ProfileFlow
    }
}
