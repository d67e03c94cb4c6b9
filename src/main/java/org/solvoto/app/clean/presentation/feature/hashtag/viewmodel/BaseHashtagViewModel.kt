/*
 * Backs a hashtag page: it loads a hashtag's stories through GetHashtagStoriesUseCase, maps them
 * with HashtagDisplayMapper and publishes the result in a StateFlow that the UI observes. Later
 * actions read that same state. Pagination extends it by cursor, a story click hands it to the
 * reel viewer, and an edited or removed experience triggers a reload. Subclasses supply the
 * hashtag and its name, the tracking context, the follow state and whether the user can take part.
 * The refresh flag set through setRefresh decides whether getNewStoryId reports a freshly
 * retrieved experience, and fetchStories clears that flag again.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.HashtagPageEvent
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel
import org.solvoto.app.clean.presentation.util.extension.log
import org.solvoto.app.rx.http.helper.ApiHelper
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

abstract class BaseHashtagViewModel(
    internal val getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
    private val getInterestsUseCase: GetInterestsUseCase,
    private val switchFollowInterestUseCase: SwitchFollowInterestUseCase,
    private val saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    private val retrieveExperienceUseCase: RetrieveExperienceUseCase,
    internal val hashtagDisplayMapper: HashtagDisplayMapper
) : BaseViewModel() {


    /**
     * When true, getNewStoryId returns the id from retrieveExperienceUseCase. fetchStories resets
     * it as soon as it has launched its coroutine, without waiting for the load to finish.
     */
    private var refresh = false

    /**
     * Stays null until the first load finishes. Each fetch then sets it, either to the mapped
     * stories or to the mapper's empty model when the load fails.
     */
    internal val _storyDisplayList =
        MutableStateFlow<HashtagStoryInfoDisplayModel?>(null)
    val storyDisplayList: StateFlow<HashtagStoryInfoDisplayModel?> = _storyDisplayList


    /**
     * Called with the new state only after a follow toggle succeeds.
     */
    abstract fun setFollowing(following: Boolean)
    abstract fun canTakePart(): Boolean
    /**
     * The first value is the tracking context string and the second is the hashtag type. A null
     * pair skips follow tracking, and a null type falls back to Regular when a story is opened.
     */
    abstract fun getTrackContextAndType(): Pair<String, HashtagType?>?
    abstract fun getHashtagAndName(): Pair<String?, String?>?


    protected fun checkFollowing(successAction: (following: List<String>) -> Unit) {
        viewModelScope.launch {
            // Passes the list of followed interests to successAction, and routes failures to
            // onError.
            getInterestsUseCase(
                subscribe(
                    { following ->
                        successAction(following)
                    },
                    ::onError
                )
            )
        }
    }

    /**
     * When newStoryId is given, this opens the reel viewer on that post, waits 1000 ms, and then
     * loads with reuseStories set to true. The new story is then moved to the front of the list.
     */
    protected fun fetchStories(name: String, newStoryId: Long? = null, canTakePart: Boolean = true) {
        viewModelScope.launch {
            if (newStoryId != null) {
                redirectToPost(newStoryId)
                delay(1000)
            }
            getHashtagStoriesUseCase(
                recommendationVersion = ApiHelper.getRecommendationVersion(),
                hashtag = name,
                reuseStories = newStoryId != null,
                subscriber = subscribe(
                    { storyList ->
                        // Move the newly created story to the top of the list
                        val orderedList = if (newStoryId != null) {
                            // For example, ids [5, 9, 7] with new id 7 give position 2, and the
                            // list becomes [7, 5, 9]. Position 0 is already first, and -1 (not
                            // found) leaves the order unchanged.
                            val position = storyList.stories.indexOfFirst { it.id == newStoryId }
                            if (position > 0) {
                                val mutableStories = storyList.stories.toMutableList()
                                mutableStories.add(0, mutableStories.removeAt(position))
                                storyList.copy(stories = mutableStories.toList())
                            } else {
                                storyList
                            }
                        } else {
                            storyList
                        }
                        _storyDisplayList.value = hashtagDisplayMapper.transform(Pair(orderedList, canTakePart))
                    }
                ) {
                    // Emitting an empty model on failure means observers still get a non-null
                    // value.
                    _storyDisplayList.value = hashtagDisplayMapper.transformEmpty(canTakePart)
                    onError(it)
                }
            )
        }
        refresh = false
    }

    /**
     * Saves a SinglePost selection for the new story, then emits the ReelFlow navigation. The save
     * always happens before the flow change.
     */
    internal fun redirectToPost(newStoryId: Long) {
        saveSelectedReelTypeUseCase(
            ReelType.SinglePost(postId = newStoryId, source = 20)
        )
        onFlowChange(ScreenFlowState.ReelFlow.ShowReels)
    }

    /**
     * Does nothing when the subclass returns no hashtag pair, and only logs when either the loaded
     * list or the clicked story is null.
     */
    fun onStoryClick(story: GwExperienceEntry?) {
        getHashtagAndName()?.let { (hashtag, title) ->
            val storyDisplay = _storyDisplayList.value
            if (storyDisplay != null && story != null) {
                val stories = hashtagDisplayMapper.getExperiences(storyDisplay.storyList)
                // A story that isn't found (-1) starts the viewer at index 0, as does position 0
                // itself.
                val position = stories.indexOfFirst { it.id == story.id }

                saveSelectedReelTypeUseCase(
                    ReelType.HashtagPost(
                        cursor = storyDisplay.cursor,
                        hashtag = hashtag.orEmpty(),
                        storyList = stories,
                        initPosition = if (position > 0) position else 0,
                        hashtagType = getTrackContextAndType()?.second ?: HashtagType.Regular,
                        title = title
                    )
                )
                onFlowChange(ScreenFlowState.ReelFlow.ShowReels)

                track(TrackScreen.ReelScreen(getTrackContextAndType()?.first.orEmpty()))
            } else {
                log("Story params null")
            }
        }
    }

    /**
     * Returns null whenever refresh is false, so fetchStories takes its plain load path.
     */
    protected fun getNewStoryId(): Long? {
        return if (refresh) retrieveExperienceUseCase()?.id else null
    }

    fun setRefresh(hasToRefresh: Boolean) {
        this.refresh = hasToRefresh
    }

    /**
     * Navigation happens only when the hashtag name is non-null, but the share event is tracked in
     * every case, possibly with a null hashtag.
     */
    fun onShareClicked(trackType: String) {
        getHashtagAndName()?.let { (name, _) ->
            name?.let {
                onFlowChange(ScreenFlowState.HashtagFlow.ShareHashtag(it, trackType))
            }
        }
        track(HashtagPageEvent.Share(getHashtagAndName()?.first, getTrackContextAndType()?.second))
    }

    /**
     * `following` is the current state, and the request asks for the opposite. A true result flips
     * the local state and tracks InterestAdded or InterestRemoved. A false result is reported as
     * an error.
     */
    fun onFollowingClicked(following: Boolean, hashtag: String, source: Source) {
        switchFollowInterestUseCase(
            hashtag = hashtag,
            follow = !following,
            subscriber = createObserver(
                {
                    if (it) {
                        setFollowing(!following)
                        getTrackContextAndType()?.let {
                            val contextTrack = it.second
                            track(
                                if (!following) HashtagPageEvent.InterestAdded(
                                    hashtag = hashtag,
                                    type = contextTrack,
                                    source = source
                                ) else HashtagPageEvent.InterestRemoved(
                                    hashtag = hashtag,
                                    type = contextTrack,
                                    source = source
                                )
                            )
                        }
                    } else {
                        onError(Throwable("Follow Action Failed"))
                    }
                }, ::onError
            )
        )
    }

    /**
     * The callback always runs first. A page is requested only when a hashtag name exists, the
     * list has loaded and the cursor is non-empty.
     */
    fun onBottomReached(onTriggerAction: () -> Unit) {
        onTriggerAction()
        val (name, storyDisplay) = getHashtagAndName()?.first to _storyDisplayList.value
        name?.let {
            storyDisplay?.let {
                if (!storyDisplay.cursor.isNullOrEmpty()) {
                    viewModelScope.launch {
                        getHashtagStoriesUseCase(
                            recommendationVersion = ApiHelper.getRecommendationVersion(),
                            cursor = storyDisplay.cursor,
                            subscriber = subscribe(
                                {
                                    // An empty page clears the cursor, so later bottom-reached
                                    // calls stop requesting. A non-empty page is merged into the
                                    // existing list by the mapper.
                                    _storyDisplayList.value = if (it.stories.isEmpty()) {
                                        (storyDisplay.copy(cursor = null))
                                    } else {
                                        hashtagDisplayMapper.paginate(storyDisplay.storyList, it, canTakePart())
                                    }
                                }
                            ) {
                                onError(it)
                            },
                            hashtag = name
                        )
                    }
                    // Logged once the request is launched, not when it completes.
                    log("Trigger Pagination")
                }
            }
        }
    }

    /**
     * Reloads only when the affected experience is in the current list. It waits 1000 ms first,
     * then calls fetchStories without a new story id.
     */
    override fun onRemoveOrEditExperience(experienceId: Long) {
        _storyDisplayList.value?.storyList?.let {
            val hashtag = getHashtagAndName()?.first
            val stories = hashtagDisplayMapper.getExperiences(it)
            hashtag?.let {
                if (stories.isNotEmpty()) {
                    stories.find { it.id == experienceId }?.let {
                        viewModelScope.launch {
                            delay(1000)
                            fetchStories(hashtag, canTakePart = canTakePart())
                        }
                    }
                }
            }
        }
    }

    /**
     * Only use cases that are BaseObserverUseCase instances get onDestroy. The mapper is not part
     * of this list.
     */
    override fun onCleared() {
        super.onCleared()
        listOf(
            getHashtagStoriesUseCase,
            getInterestsUseCase,
            saveSelectedReelTypeUseCase,
            retrieveExperienceUseCase,
            switchFollowInterestUseCase
        ).forEach {
            if (it is BaseObserverUseCase) it.onDestroy()
        }
    }
}
