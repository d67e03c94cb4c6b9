package org.solvoto.app.clean.presentation.contract.navigation.model

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

// Navigation events for the reel and settings flows. EditProfileFlow and ProfileFlow,
// used below, are declared with the rest of ScreenFlowState.
sealed interface ScreenFlowState {
	sealed interface ReelFlow : ScreenFlowState {
		data class ShowYoutube(val videoId: String) : ReelFlow
		data class ShowComments(val experience: GwExperienceEntry) : ReelFlow
		data class ShowDirectMessage(val author: GwAuthor) : ReelFlow
		data class ShowLikes(val experience: GwExperienceEntry) : ReelFlow
		data class ShowProfile(val author: GwAuthor) : ReelFlow
		data class ShowRepostUserList(val experience: GwExperienceEntry) : ReelFlow
		/**
		 * source defaults to null, so callers may share a post without one.
		 */
		data class SharePost(val experience: GwExperienceEntry, val source: Int? = null) : ReelFlow
		data class NavigateToAddQuote(val experience: GwExperienceEntry, val source: Source) : ReelFlow
		data class NavigateToEditExperience(val experience: GwExperienceEntry, val source: Source) : ReelFlow
		/**
		 * Nested here but implements ProfileFlow, not ReelFlow, so a when over ReelFlow never
		 * matches it.
		 */
		object ShowReels : ProfileFlow
		/**
		 * Implements EditProfileFlow, not ReelFlow. removeMention may be null while reportAction
		 * is always required.
		 */
		data class ShowMoreMenu(val removeMention: (Runnable?), val reportAction: Runnable) : EditProfileFlow
	}

	sealed interface SettingsFlow : ScreenFlowState {
		data class ShowEmailDialog(val openAction: Runnable, val sendAction: Runnable, val onDismiss: Runnable) : SettingsFlow
		data class NavigateToBlocked(val id: Long? = null) : SettingsFlow
	}
}
