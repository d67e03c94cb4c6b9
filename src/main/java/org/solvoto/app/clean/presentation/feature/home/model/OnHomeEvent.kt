/*
 * Defines the closed set of actions and error reports a home feed can emit, each carrying the
 * entry, author, id or text it concerns. Because the hierarchy is sealed, a `when` over it can be
 * exhaustive, so adding a case forces every such handler to cover it. Card-specific actions form a
 * nested sealed group that can be matched as one branch or case by case.
 */
package org.solvoto.app.clean.presentation.feature.home.model

import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

sealed interface OnHomeEvent {
    /**
     * Data-class cases compare by value, so two events with equal payloads are equal.
     */
    data class OnYoutubeClick(val videoId: String) : OnHomeEvent
    data class OnLinkClick(val link: String) : OnHomeEvent
    data class OnTakePartClick(val hashtag: String) : OnHomeEvent
    data class OnAuthorClick(val author: GwAuthor) : OnHomeEvent
    data class OnEditClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnDeleteClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnRemoveMentionClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnReadMoreClick(val url: GwContent<*>) : OnHomeEvent
    data class OnCommentClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnLikerListClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnAddQuoteClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnShareClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnAwardClick(val id: Long) : OnHomeEvent
    data class OnQuoteRepostCardClicked(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    data class OnRepostUserListClick(val experienceEntry: GwExperienceEntry) : OnHomeEvent
    /**
     * Error cases carry either display text or the Throwable itself.
     */
    data class OnShowError(val message: String) : OnHomeEvent
    data class OnReportError(val throwable: Throwable) : OnHomeEvent
    data class OnDirectMessageClick(val author: GwAuthor) : OnHomeEvent

    /**
     * Each of the eight cases here is also an OnHomeEvent, so one `is OnIotdEvent` branch can
     * route them all together.
     */
    sealed interface OnIotdEvent : OnHomeEvent {
        object OnIotdSkip : OnIotdEvent
        data class OnIotdLike(val errorMessage: String) : OnIotdEvent
        data class OnIotdCardClick(val experienceEntry: GwExperienceEntry) : OnIotdEvent
        data class OnIotdAuthorClick(val author: GwAuthor) : OnIotdEvent
        data class OnOwnLikesClick(val experienceEntry: GwExperienceEntry) : OnIotdEvent
        data class OnIotdMessageClick(val author: GwAuthor) : OnIotdEvent
        data class OnIotdFollow(val experienceEntry: GwExperienceEntry) : OnIotdEvent
        object OnEndClick : OnIotdEvent
    }

    /**
     * Payload-free cases are singleton objects, needing no arguments.
     */
    object OnScrollToPrevious : OnHomeEvent
    object OnScrollToNext : OnHomeEvent
}
