/*
 * Drives the home screen. It loads the paged feed and the IOTD section into one HomeDisplayModel
 * state flow, turns UI events into navigation flows, tracking and use case calls, and keeps loaded
 * items in step with like, follow, edit, delete and repost broadcasts. startLogic decides whether
 * to reload. fetchFeed and fetchMoreFeed load pages through handler objects that receive this view
 * model, and onScrolled asks for the next page near the end of the list. Broadcast handlers change
 * experience objects in place and then push a copy of the model. The shared currentPosition and
 * hasToRefresh decide where a reload starts.
 */
package org.solvoto.app.clean.presentation.feature.home.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.ObserveBlockUseCase
import org.solvoto.app.clean.domain.usecase.feature.common.ObserveResetUseCase
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.feed.GetFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.ObserveInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.iotd.IotdUseCases
import org.solvoto.app.clean.domain.usecase.feature.like.PerformLikeUseCase
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.util.convertToFeedReel
import org.solvoto.app.clean.domain.util.hasLiked
import org.solvoto.app.clean.presentation.PostJustCreated
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.home.mapper.HomeDisplayMapper
import org.solvoto.app.clean.presentation.feature.home.model.HomeDisplayModel
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent
import org.solvoto.app.clean.presentation.util.FEED_PAGINATION_TRIGGER
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.http.helper.ApiHelper
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.Injector

class HomeViewModel(
    private val getFeedUseCase: GetFeedUseCase,
    private val clearSavedExperienceUseCase: ClearSavedExperienceUseCase,
    private val retrieveExperienceUseCase: RetrieveExperienceUseCase,
    private val saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    private val removeMentionUseCase: RemoveMentionUseCase,
    private val observeBlockUseCase: ObserveBlockUseCase,
    private val observeInterestUseCase: ObserveInterestUseCase,
    private val observeResetUseCase: ObserveResetUseCase,
    private val observeFollowChangesUseCase: ObserveFollowChangesUseCase,
    private val performLikeUseCase: PerformLikeUseCase,
    private val iotdUseCases: IotdUseCases,
    internal val homeDisplayMapper: HomeDisplayMapper
) : BaseViewModel() {
    /**
     * Page size threshold read by onScrolled. Within this class it is only decremented, once per
     * OnDeleteClick, so a list shortened by deletions can still reach the paging check.
     */
    internal var feedDefaultSize: Int = 0
    /**
     * Set by the interest and reset observers and by onRemoveOrEditExperience. The next startLogic
     * reads it to reload from position 0, and fetchFeed clears it again.
     */
    internal var hasToRefresh: Boolean = false

    /**
     * One-shot signal, posted when OnScrollToNext arrives.
     */
    private val _triggerScroll = SingleLiveData<Boolean>()
    val triggerScroll get() = _triggerScroll as LiveData<Boolean>

    /**
     * Single source of the screen state. Every update path copies the current value rather than
     * building a new model, so fields it does not touch, such as cursor or iotd, are carried over.
     */
    internal val _homeDisplayModel = MutableStateFlow(HomeDisplayModel())
    val homeDisplayModel = _homeDisplayModel as StateFlow<HomeDisplayModel>

    private val _errorDirectMessage = SingleLiveData<String>()
    val errorDirectMessage get() = _errorDirectMessage as LiveData<String>

    /**
     * Gets the same state flow and scope as this view model, so IOTD work shares the screen state
     * and is tied to the view model's lifetime.
     */
    private val iotdManager = IOTDManager(iotdUseCases, _homeDisplayModel, viewModelScope)

    /**
     * Nullable on purpose. Delete and mention removal set it to null, and onRepost then does
     * nothing until onScrolled or a fetch stores a position again.
     */
    var currentPosition: Int? = 0

    init {
        // The interest, block and reset observers are registered once, when the view model is
        // built. Interest and reset changes only mark the feed stale; the reload waits for the
        // next startLogic.
        observeInterestUseCase.invoke {
            hasToRefresh = true
        }
        observeBlockUseCase.invoke(
            createObserver(
                BlockChangeHandler(this),
                BlockErrorHandler()
            )
        )
        observeResetUseCase.invoke(
            createObserver(
                successAction = { hasToRefresh = true },
                failureAction = ResetErrorHandler()
            )
        )
    }

    override fun startLogic(entry: Any?) {
        super.startLogic(entry)
        val savedExp = retrieveExperienceUseCase.invoke()
        val hasSavedExp = savedExp != null
        // Reloads in three cases: nothing is loaded yet, a saved experience is waiting, or a
        // change marked the feed stale. Otherwise the existing list is kept as it is.
        if (_homeDisplayModel.value.feedList.isEmpty() || hasSavedExp || hasToRefresh) {
            PostJustCreated.value = false
            // The last position is kept only when the list was just empty. A saved experience or a
            // stale feed restarts at 0. For example, hasToRefresh true with currentPosition 12
            // fetches from 0.
            val feedFirstPosition = if (hasToRefresh.not() && hasSavedExp.not()) {
                currentPosition
            } else {
                0
            }
            fetchFeed(feedFirstPosition)
        }
    }

    fun refreshFeed() {
        fetchFeed(0)
    }

    /**
     * Stores the start position first, so the loaded handler and later scroll checks see the new
     * value. It then refreshes the IOTD section before loading the first feed page.
     */
    private fun fetchFeed(initialPosition: Int? = currentPosition) {
        currentPosition = initialPosition

        iotdManager.fetchIOTD()

        hasToRefresh = false
        viewModelScope.launch {
            // isRefresh = true and no cursor ask for the first page. The result is handled by
            // FeedLoadedHandler and FeedLoadErrorHandler, which are given this view model.
            getFeedUseCase.invoke(
                isRefresh = true,
                recommendationVersion = ApiHelper.getRecommendationVersion(),
                subscriber = subscribe(
                    FeedLoadedHandler(this@HomeViewModel),
                    FeedLoadErrorHandler(this@HomeViewModel)
                )
            )
        }
        // Subscribes to interest changes again on each fetch, in addition to the subscription made
        // in init.
        observeInterestUseCase.invoke(
            createObserver(InterestChangeHandler, InterestErrorHandler())
        )
    }

    private fun fetchMoreFeed() {
        val data = _homeDisplayModel.value
        // Without a cursor no further page is requested, so the end of the feed simply stops
        // paging.
        data.cursor?.let { cursor ->
            viewModelScope.launch {
                // The snapshot taken above is handed to MoreFeedLoadedHandler together with the
                // cursor used for this request.
                getFeedUseCase.invoke(
                    cursor,
                    isRefresh = false,
                    recommendationVersion = ApiHelper.getRecommendationVersion(),
                    subscriber = subscribe(
                        MoreFeedLoadedHandler(this@HomeViewModel, data),
                        MoreFeedErrorHandler()
                    )
                )
            }
        }
    }

    internal fun getLastPostCreated(): Feed.Reel? {
        // Reads the saved experience before clearing it, so the caller gets the stored value while
        // the store is emptied. It returns null when nothing was saved or the conversion yields
        // null.
        val savedExp = retrieveExperienceUseCase.invoke()
        clearSavedExperienceUseCase.invoke()
        savedExp?.let { exp ->
            return exp.convertToFeedReel()
        }
        return null
    }

    fun onScrolled(
        size: Int,
        currentPosition: Int,
        onTriggerAction: () -> Unit
    ) {
        // The position is recorded on every scroll, even when no page is requested.
        updateCurrentPosition(currentPosition)
        if (size >= feedDefaultSize) {
            // Fires when the visible index passes the fourth item from the end. For example, with
            // size 20 and position 17, 17 > 16 triggers a page. The same check repeats on every
            // scroll event past that point.
            if (currentPosition > size - 4) {
                onTriggerAction.invoke()
                Log.d(TAG, "Trigger Paging: $size")

                fetchMoreFeed()
            }
        }
    }

    fun onEvent(event: OnHomeEvent) {
        when (event) {
            is OnHomeEvent.OnScrollToNext -> {
                // postValue allows the signal to be sent from any thread.
                _triggerScroll.postValue(true)
            }
            OnHomeEvent.OnScrollToPrevious -> {

            }
            is OnHomeEvent.OnYoutubeClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.ShowYoutube(event.videoId))
            }
            is OnHomeEvent.OnReadMoreClick -> {
                // Opens the relevant URL but tracks the whole url object under the discover
                // source.
                onFlowChange(ScreenFlowState.CommonFlow.NavigateToLink(event.url.relevantUrl))
                track(TrackEvent.OpportunityClicked("discover", event.url))
            }

            is OnHomeEvent.OnIotdEvent -> {
                handleIotdEvent(event)
            }

            is OnHomeEvent.OnQuoteRepostCardClicked -> {
                goToPostDetail(event.experienceEntry)
            }

            is OnHomeEvent.OnRepostUserListClick -> {
                goToRepostUserList(event.experienceEntry)
            }

            is OnHomeEvent.OnAuthorClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.ShowProfile(event.author))
            }
            is OnHomeEvent.OnAwardClick -> {
                onFlowChange(ScreenFlowState.FeedFlow.ShowScholarship(event.id))
            }
            is OnHomeEvent.OnShareClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.SharePost(event.experienceEntry))
            }
            is OnHomeEvent.OnCommentClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.ShowComments(event.experienceEntry))
            }
            is OnHomeEvent.OnLikerListClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.ShowLikes(event.experienceEntry))
            }
            is OnHomeEvent.OnLinkClick -> {
                onFlowChange(ScreenFlowState.CommonFlow.NavigateToLink(event.link))
            }
            is OnHomeEvent.OnTakePartClick -> {
                onFlowChange(ScreenFlowState.CommonFlow.ShowHashtagPage(event.hashtag, Source.Home))
            }
            is OnHomeEvent.OnDirectMessageClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.ShowDirectMessage(event.author))
            }
            is OnHomeEvent.OnReportError -> {
                onError(event.throwable)
            }
            is OnHomeEvent.OnEditClick -> {
                onFlowChange(
                    ScreenFlowState.ReelFlow.NavigateToEditExperience(
                        event.experienceEntry,
                        Source.Home
                    )
                )
            }
            is OnHomeEvent.OnAddQuoteClick -> {
                onFlowChange(
                    ScreenFlowState.ReelFlow.NavigateToAddQuote(
                        event.experienceEntry,
                        Source.Home
                    )
                )
            }
            is OnHomeEvent.OnDeleteClick -> {
                val data = _homeDisplayModel.value
                // Lowers the paging threshold by one to match the one fewer item now in the list.
                feedDefaultSize -= 1

                // indexOfFirst returns -1 when the experience is not in the feed. Non-reel items
                // never match, because their experience resolves to null.
                val indexOfDeletedExp = data.feedList.indexOfFirst { feed ->
                    val exp = (feed as? Feed.Reel)?.experience
                    exp != null && exp.id == event.experienceEntry.id
                }
                // Removes every reel with that experience id, not only the first one found.
                val newList = data.feedList.filterNot { feed ->
                    val exp = (feed as? Feed.Reel)?.experience
                    exp != null && exp.id == event.experienceEntry.id
                }.toList()

                // Cleared so that onRepost ignores the now stale index until a new scroll position
                // arrives.
                currentPosition = null

                _homeDisplayModel.update { currentValue ->
                    currentValue.copy(
                        feedList = newList,
                        cursor = currentValue.cursor,
                        iotd = currentValue.iotd,
                        lastUpdate = currentValue.lastUpdate,
                        false
                    )
                }
                // Loads more when the deleted item sat within the last FEED_PAGINATION_TRIGGER
                // positions of the shortened list. If the item was not found, -1 passes only when
                // the list has fewer than FEED_PAGINATION_TRIGGER - 1 items.
                if (indexOfDeletedExp >= newList.size - FEED_PAGINATION_TRIGGER) {
                    fetchMoreFeed()
                }
            }
            is OnHomeEvent.OnRemoveMentionClick -> {
                // Removes the current user's mention from the experience. On success the callback
                // receives the new body and the remaining mentioned ids.
                removeMentionUseCase.invoke(
                    Injector.getUserId(),
                    event.experienceEntry,
                    createObserver(
                        { (body, ids) ->
                            val data = _homeDisplayModel.value
                            val feedList = data.feedList

                            // Only the first reel with a matching experience id is edited.
                            val reel = feedList.firstOrNull { feed ->
                                feed is Feed.Reel && feed.experience.id == event.experienceEntry.id
                            } as? Feed.Reel

                            reel?.experience?.let { exp ->
                                exp.body = body
                                exp.setMentionedUserIds(ids)

                                // Drops mention users whose id is no longer in the returned list,
                                // so body, ids and user objects stay in step.
                                exp.mentionUsers.removeIf { user -> user.getId() !in ids }

                                currentPosition = null

                                // The list keeps its items; only the edited experience changed in place
                                _homeDisplayModel.update {
                                    // The fresh lastUpdate makes the new model unequal to the
                                    // current one. StateFlow skips values equal to the current
                                    // one, so without it the in-place edit might not be emitted.
                                    data.copy(
                                        feedList = feedList,
                                        cursor = data.cursor,
                                        iotd = data.iotd,
                                        lastUpdate = System.currentTimeMillis(),
                                        false
                                    )
                                }
                            }
                        },
                        {
                            // The error goes through the shared onError path rather than the
                            // direct-message error stream.
                            onError(it)
                        }
                    )
                )
            }
            is OnHomeEvent.OnShowError -> {
                // Shown once through errorDirectMessage. The same stream carries the
                // blocked-author message from performIotdLike.
                _errorDirectMessage.postValue(event.message)
            }
            else -> {}
        }
    }

    private fun goToRepostUserList(experienceEntry: GwExperienceEntry) {
        onFlowChange(ScreenFlowState.ReelFlow.ShowRepostUserList(experienceEntry))
    }

    private fun goToPostDetail(experienceEntry: GwExperienceEntry) {
        // Stores a single-post selection keyed by repostId, so the original post is opened rather
        // than the quoting card. This is done before ShowReels is emitted.
        saveSelectedReelTypeUseCase.invoke(
            ReelType.SinglePost(
                title = null,
                postId = experienceEntry.repostId,
                post = null,
                29
            )
        )
        onFlowChange(ScreenFlowState.ReelFlow.ShowReels)
    }

    private fun handleIotdEvent(event: OnHomeEvent.OnIotdEvent) {
        when (event) {
            is OnHomeEvent.OnIotdEvent.OnIotdAuthorClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.ShowProfile(event.author))
            }
            is OnHomeEvent.OnIotdEvent.OnIotdCardClick -> {
                // Nothing happens when the IOTD manager has no first post.
                iotdManager.getFirstPost()?.let { post ->
                    onFlowChange(
                        ScreenFlowState.FeedFlow.ShowPostDetail(post, 10)
                    )
                }
            }
            is OnHomeEvent.OnIotdEvent.OnIotdLike -> {
                // The manager picks the experience to like and calls back with it.
                iotdManager.iotdLikePost { exp ->
                    performIotdLike(exp, event.errorMessage)
                }
            }
            is OnHomeEvent.OnIotdEvent.OnIotdFollow -> performFollow(event.experienceEntry)
            is OnHomeEvent.OnIotdEvent.OnIotdMessageClick -> onFlowChange(
                ScreenFlowState.ReelFlow.ShowDirectMessage(event.author)
            )
            is OnHomeEvent.OnIotdEvent.OnIotdSkip -> iotdManager.iotdDiscardPost()
            is OnHomeEvent.OnIotdEvent.OnOwnLikesClick -> {
                onFlowChange(ScreenFlowState.ReelFlow.ShowLikes(event.experienceEntry))
            }
            is OnHomeEvent.OnIotdEvent.OnEndClick -> iotdManager.onComplete()
        }
    }

    private fun performIotdLike(data: GwExperienceEntry, errorMessage: String?) {
        // Likes from a blocked author are refused by posting the event's message instead.
        if (!isCurrentUserOrNotBlocked(data)) {
            _errorDirectMessage.postValue(errorMessage)
        } else {
            // Only posts that are not yet liked are liked; a liked post is left as is, so this
            // path never unlikes.
            if (data.hasLiked == 0) {
                performLikeUseCase(
                    data = data,
                    subscriber = createObserver(
                        successAction = {
                            track(TrackEvent.ExperienceLiked("inspiration_of_the_day_section", data))
                            Log.d(TAG, it)
                        },
                        failureAction = { error ->
                            onError(error)
                        }
                    )
                )
            }
        }
    }

    private fun isCurrentUserOrNotBlocked(data: GwExperienceEntry): Boolean =
        Injector.getAppComponent().provideStore().reportsOutputs().isCurrentUserOrNotBlocked(data.authorId)

    private fun performFollow(
        exp: GwExperienceEntry
    ) {
        observeFollowChangesUseCase(
            experienceEntry = exp,
            subscriber = createObserver(
                successAction = { status ->
                    bindFollowToExp(status!!)

                    if (status.status == "following") {
                        // The person is built from the author embedded in the experience, and only
                        // its id is used for tracking.
                        val person = exp.author.toTempPerson()
                        computeFollowMetrics(status, person)
                    }

                },
                failureAction = { error ->
                    onError(error)
                }
            )
        )
    }

    private fun computeFollowMetrics(status: GwFollowStatus, person: Person) {
        if (status.status == "following") {
            track(TrackEvent.FollowRequested("inspiration_of_the_day_section", person.getId(), status))
        }
    }

    /**
     * Public form of the block check above, keyed on an author instead of an experience.
     */
    fun isCurrentUserOrNotBlocked(author: GwAuthor): Boolean =
        Injector.getAppComponent().provideStore().reportsOutputs().isCurrentUserOrNotBlocked(author.id)

    override fun onCleared() {
        super.onCleared()
        // Only use cases that are BaseObserverUseCase get onDestroy; the others in the list are
        // skipped by the type check.
        listOf(
            observeBlockUseCase,
            clearSavedExperienceUseCase,
            retrieveExperienceUseCase,
            removeMentionUseCase,
            observeInterestUseCase,
            observeResetUseCase,
            iotdUseCases,
            observeFollowChangesUseCase,
            performLikeUseCase,
        ).forEach { useCase ->
            if (useCase is BaseObserverUseCase) {
                useCase.onDestroy()
            }
        }
    }

    fun updateCurrentPosition(currentPosition: Int) {
        Log.d(TAG, "New position: $currentPosition")
        this.currentPosition = currentPosition
    }

    override fun onRemoveOrEditExperience(experienceId: Long) {
        Log.d(TAG, "Child Broadcast: $experienceId")

        val data = _homeDisplayModel.value

        // Refetches only when the changed experience is actually shown in the feed. fetchFeed()
        // keeps the current position, and it clears hasToRefresh again.
        data.feedList.filterIsInstance<Feed.Reel>().firstOrNull { feed ->
            feed.experience.id == experienceId
        }?.let {
            hasToRefresh = true
            fetchFeed()
        }
    }

    override fun onFollowUser(followState: GwFollowStatus?) {
        val userId = followState?.user_id
        val status = followState?.status
        Log.d(TAG, "Follow Broadcast: $userId / $status")
        // A null status is only logged.
        if (followState != null) {
            bindFollowToExp(followState)
        }
    }

    private fun bindFollowToExp(followStatus: GwFollowStatus) {
        var changed = false

        val data = _homeDisplayModel.value

        // A missing IOTD section becomes an empty list, so only the feed is checked.
        val iotdContents = data.iotd?.experiences.orEmpty()
        val updatedIotd = iotdContents.map { exp ->
            if (exp.followStatus.user_id == followStatus.user_id) {
                // changed stays true once any item differs. It decides whether a new model is
                // emitted at all.
                changed = changed || exp.followStatus != followStatus
                exp.followStatus = followStatus
            }
            exp
        }

        val updatedFeed = data.feedList.map { feed ->
            val exp = (feed as? Feed.Reel)?.experience
            // Feed items get the status on both the author and the experience. IOTD items above
            // get it on the experience only.
            if (exp != null && exp.followStatus?.user_id == followStatus.user_id) {
                changed = changed || exp.followStatus != followStatus
                exp.author.gwFollowStatus = followStatus
                exp.followStatus = followStatus
            }
            feed
        }

        // The maps return the same objects after changing them in place. Emitting only when
        // something differed avoids needless redraws.
        if (changed) updateFeed(updatedIotd, updatedFeed)
    }

    override fun onLikeExperience(experienceId: Long, like: Boolean) {
        Log.d(TAG, "Like Broadcast: $experienceId / $like")

        var changed = false

        val data = _homeDisplayModel.value

        val iotdContents = data.iotd?.experiences.orEmpty()
        val updatedIotd = iotdContents.map { exp ->
            if (exp.id == experienceId) {
                // For example, a broadcast for id 42 with like = true on an item whose hasLiked()
                // is false sets changed to true and stores 1.
                changed = changed || exp.hasLiked() != like
                exp.setHasLiked(if (like) 1 else 0)
            }
            exp
        }

        val updatedFeed = data.feedList.map { feed ->
            val exp = (feed as? Feed.Reel)?.experience
            if (exp != null && exp.id == experienceId) {
                changed = changed || exp.hasLiked() != like
                exp.setHasLiked(if (like) 1 else 0)
            }
            feed
        }

        if (changed) updateFeed(updatedIotd, updatedFeed)
    }

    private fun updateFeed(
        updatedIotd: List<GwExperienceEntry>,
        updatedFeed: List<Feed>
    ) {
        _homeDisplayModel.update { model ->
            model.copy(
                feedList = updatedFeed,
                cursor = model.cursor,
                iotd = model.iotd?.copy(experiences = updatedIotd),
                lastUpdate = System.currentTimeMillis(),
                false
            )
        }
    }

    override fun onRepost() {
        super.onRepost()
        val feedList = _homeDisplayModel.value.feedList
        // Works only when a position is known and the item there is a reel, and a saved experience
        // can be converted into a reel.
        currentPosition?.let {
            val feed = feedList.getOrNull(it) as? Feed.Reel
            if (feed != null) {
                val savedExp = retrieveExperienceUseCase.invoke()
                if (savedExp != null) {
                    val repost = savedExp.convertToFeedReel()
                    if (repost != null) {
                        // A quote repost goes to the top and the position moves to 0. For example,
                        // with 5 items it becomes item 0 of 6.
                        val (newList, newPosition) = if (repost.experience.isAQuoteRepost) {
                            listOf(repost) + feedList to 0
                        } else {
                            // A direct repost made from a quote card is placed right after that
                            // card, and the position moves one forward.
                            if (feed.experience.isAQuoteRepost && repost.experience.hasBeenDirectReposted()) {
                                addItemAfterId(
                                    existingList = feedList,
                                    newItem = repost,
                                    id = feed.experience.id
                                ) to (currentPosition ?: 0).plus(1)
                            } else {
                                // Any other repost replaces the original post in place, and the
                                // position is unchanged.
                                replaceItemInFeedList(feedList, repost) to (currentPosition ?: 0)
                            }
                        }
                        currentPosition = newPosition
                        // newList and newPosition are both computed before the state update.
                        _homeDisplayModel.updateCopy { repostUpdate(newList) }
                    }
                }
            }
        }
    }

    private fun replaceItemInFeedList(
        existingList: List<Feed>,
        newItem: Feed.Reel
    ): List<Feed> {
        return existingList.map { feed ->
            val feedExpId = (feed as? Feed.Reel)?.experience?.id
            // Matches the original post through the new item's repostId. Every matching item is
            // replaced; with no match the list comes back unchanged.
            if (feedExpId == newItem.experience.repostId) {
                newItem
            } else {
                feed
            }
        }
    }

    /**
     * Inserts after the first item whose experience id matches. For example, [A(1), B(2), C(3)]
     * with id 2 gives [A, B, new, C]. With no match the new item is not added at all.
     */
    private fun addItemAfterId(
        existingList: List<Feed>,
        newItem: Feed,
        id: Long
    ): List<Feed> {
        val newList = mutableListOf<Feed>()
        var itemInserted = false

        for (item in existingList) {
            newList.add(item)

            val feedExpId = (item as? Feed.Reel)?.experience?.id
            // The flag stops a second insertion when the same id appears again later in the list.
            if (feedExpId == id && !itemInserted) {
                newList.add(newItem)
                itemInserted = true
            }
        }

        return newList
    }

    companion object {
        /**
         * Log tag for the position, paging and broadcast messages above.
         */
        private const val TAG = "HomeViewModel"

    }
}
