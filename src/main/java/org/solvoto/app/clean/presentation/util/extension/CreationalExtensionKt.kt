/*
 * Turns plain callback functions into listener objects so callers can handle UI interactions
 * through one lambda. createEventHandler wraps a function taking OnHomeEvent into a
 * HomeFeedAdapter.Delegate whose callbacks each translate their arguments into one OnHomeEvent and
 * pass it to that function, or return early without calling it when a needed value is null or
 * unusable. createStackListener forwards only card swipe directions, and getBroadcastActions
 * collects action strings into an IntentFilter. None of these keep state between calls.
 */
@file:JvmName("CreationalExtensionKt")

package org.solvoto.app.clean.presentation.util.extension

import android.content.IntentFilter
import android.view.View
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import org.solvoto.app.clean.presentation.feature.home.adapter.HomeFeedAdapter
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent.*
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Creates an [HomeFeedAdapter.Delegate] that handles [OnHomeEvent]s by invoking the receiver function.
 *
 * The [HomeFeedAdapter.Delegate] is used to handle user interactions with the items in a [HomeFeedAdapter].
 * It defines event handlers for various user actions such as sharing an experience entry, opening comments,
 * clicking on a YouTube thumbnail, and more.
 *
 * @receiver The function that will be called when an [OnHomeEvent] occurs.
 * @return The created [HomeFeedAdapter.Delegate].
 */
fun ((OnHomeEvent) -> Unit).createEventHandler() =
    object : HomeFeedAdapter.Delegate {
        // A null content returns before the receiver is invoked, so no event reaches the caller;
        // otherwise the content itself is wrapped in OnReadMoreClick.
        override fun onReadMoreClicked(url: GwContent<*>?) {
            this@createEventHandler(OnReadMoreClick(url?:return))
        }

        // Chooses between two events from the content: a direct-link scholarship emits OnLinkClick
        // with the relevant URL, anything else emits OnAwardClick with the numeric id; a null
        // content emits nothing.
        override fun onAwardClick(content: GwContent<*>?) {
            this@createEventHandler(
                content?.let {
                    // The safe cast gives null when extras is not a GwScholarshipOpportunity, and
                    // the `== true` check then treats it as not a direct link.
                    val opportunity = it.extras as? GwScholarshipOpportunity
                    // The id is parsed before the branch, so a missing or non-numeric id drops the
                    // event on both paths: id "42" on a non-direct item gives OnAwardClick(42),
                    // while id "abc" gives no event even for a direct link.
                    val id = it.id?.toLongOrNull() ?: return
                    if (opportunity?.isDirectLink == true) {
                        OnLinkClick(it.relevantUrl)
                    } else {
                        if (it.id?.toLongOrNull() == null) return
                        OnAwardClick(id)
                    }
                } ?: return
            )
        }

        // No event is emitted for a null author.
        override fun onAuthorNameClicked(author: GwAuthor?) {
            this@createEventHandler(
                OnAuthorClick(
                    author ?: return
                )
            )
        }

        // The entry is non-null here, so an OnRepostUserListClick is always emitted.
        override fun onRepostedUsersListClicked(experienceEntry: GwExperienceEntry) {
            this@createEventHandler(
                OnRepostUserListClick(
                    experienceEntry
                )
            )
        }

        // A null entry ends the call without an event.
        override fun onShareButtonClicked(experienceEntry: GwExperienceEntry?) {
            this@createEventHandler(
                OnShareClick(
                    experienceEntry ?: return
                )
            )
        }

        // This callback emits OnCommentClick, not a separate congratulations event.
        override fun onCongratsButtonClicked(experienceEntry: GwExperienceEntry?) {
            this@createEventHandler(
                OnCommentClick(
                    experienceEntry ?: return
                )
            )
        }

        override fun onExperienceEdit(experienceEntry: GwExperienceEntry) {
            this@createEventHandler(
                OnEditClick(
                    experienceEntry ?: return
                )
            )
        }

        override fun onExperienceAddQuote(experienceEntry: GwExperienceEntry) {
            this@createEventHandler(
                OnAddQuoteClick(
                    experienceEntry ?: return
                )
            )
        }

        // Delete and remove-mention callbacks take non-null entries and always emit their event.
        override fun onExperienceDeleted(experienceEntry: GwExperienceEntry) {
            this@createEventHandler(
                OnDeleteClick(
                    experienceEntry
                )
            )
        }

        override fun onRemoveMention(experienceEntry: GwExperienceEntry) {
            this@createEventHandler(
                OnRemoveMentionClick(
                    experienceEntry
                )
            )
        }

        // The hashtag argument is ignored; only the OnScrollToNext object is emitted.
        override fun scrollToNextItem(hashtag: String?) {
            this@createEventHandler(OnScrollToNext)
        }

        override fun scrollToPreviousItem() {
            this@createEventHandler(OnScrollToPrevious)
        }

        override fun onToDirectMessage(author: GwAuthor) {
            this@createEventHandler(
                OnDirectMessageClick(
                    author ?: return
                )
            )
        }

        override fun onShowLikerActivity(experienceEntry: GwExperienceEntry?) {
            this@createEventHandler(
                OnLikerListClick(
                    experienceEntry ?: return
                )
            )
        }

        // The message string is wrapped in OnShowError and emitted as is.
        override fun displayMessage(message: String) {
            this@createEventHandler(OnShowError(message))
        }

        // A raw link becomes the same OnLinkClick event used for direct-link scholarships in
        // onAwardClick.
        override fun onLinkClicked(link: String) {
            this@createEventHandler(OnLinkClick(link))
        }

        override fun onTakePartButtonClicked(hashtag: String) {
            this@createEventHandler(
                OnTakePartClick(
                    hashtag ?: return
                )
            )
        }

        override fun handleReportError(throwable: Throwable) {
            this@createEventHandler(
                OnReportError(
                    throwable ?: return
                )
            )
        }

        // A null video id produces no event.
        override fun onYouTubeThumbnailClicked(videoId: String?) {
            this@createEventHandler(
                OnYoutubeClick(
                    videoId ?: return
                )
            )
        }

        // Only a non-null entry is wrapped in OnQuoteRepostCardClicked.
        override fun onQuoteRepostPreviewClicked(experienceEntry: GwExperienceEntry?) {
            this@createEventHandler(
                OnQuoteRepostCardClicked(
                    experienceEntry ?: return
                )
            )
        }
    }


/**
 * Creates a new [CardStackListener] that listens for events related to a [CardStackView].
 *
 * @receiver The function to be called with the swipe direction when a card is swiped.
 * @return A new [CardStackListener] that listens for events related to a [CardStackView].
 */
fun ((Direction) -> Unit).createStackListener() =
    object : CardStackListener {
        // Only swipes reach the receiver, with the direction the card was swiped in.
        override fun onCardSwiped(direction: Direction) {
            this@createStackListener(direction)
        }

        // The remaining card callbacks have empty bodies, so cancels, rewinds, drags and appear or
        // disappear changes are dropped.
        override fun onCardCanceled() {

        }

        override fun onCardDisappeared(view: View?, position: Int) {

        }

        override fun onCardAppeared(view: View, position: Int) {

        }

        override fun onCardRewound() {

        }

        override fun onCardDragging(direction: Direction, ratio: Float) {

        }
    }

/**
 * Returns an [IntentFilter] containing the actions in this list of strings.
 *
 * @return An [IntentFilter] containing the actions in this list of strings.
 */
fun List<String>.getBroadcastActions() = IntentFilter().also { filter ->
    this.forEach {
        // Each string is added in list order as an action; an empty list yields a filter with no
        // actions.
        filter.addAction(it)
    }
}
