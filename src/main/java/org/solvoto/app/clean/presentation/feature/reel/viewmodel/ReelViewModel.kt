/*
 * Drives a reel screen that shows a vertical list of posts and feeds the adapter's callbacks back
 * into that list or into navigation. fetchReels reads the stored ReelType once and uses it to seed
 * the list, a numeric source code and the title. onScrolled then calls fetchMoreReels, which pages
 * in more entries with the cursor held on that same ReelType object. _storyList pairs the entries
 * with an optional position, and the other SingleLiveData fields carry one-off events. Before
 * navigating to edit or quote, hasToRetrieveFromEdit is set; startLogic or
 * onRemoveOrEditExperience later uses it to swap in the saved experience. requestedCursor stops
 * the same page from being requested twice and is cleared when a request fails.
 */
package org.solvoto.app.clean.presentation.feature.reel.viewmodel

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgressType
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase
import org.solvoto.app.clean.domain.usecase.feature.story.GetBestPostsUseCase
import org.solvoto.app.clean.domain.usecase.feature.story.GetPostUseCase
import org.solvoto.app.clean.domain.usecase.feature.story.GetRecentPostsUseCase
import org.solvoto.app.clean.domain.util.convertToFeedReel
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.reel.adapter.ReelAdapter
import org.solvoto.app.clean.presentation.util.REEL_PAGINATION_TRIGGER
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.http.helper.ApiHelper
import org.solvoto.app.tools.dagger.Injector

/**
 * All adapter callbacks arrive here through ReelAdapter.Delegate; the use cases are held for the
 * lifetime of the view model and released in onCleared.
 */
class ReelViewModel(
    private val retrieveSelectedReelTypeUseCase: RetrieveSelectedReelTypeUseCase,
    private val getSkillProgressUseCase: GetSkillProgressUseCase,
    private val getBestPostsUseCase: GetBestPostsUseCase,
    private val getRecentPostsUseCase: GetRecentPostsUseCase,
    private val getPostUseCase: GetPostUseCase,
    private val getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
    private val retrieveExperienceUseCase: RetrieveExperienceUseCase,
    private val clearSavedExperienceUseCase: ClearSavedExperienceUseCase,
    private val removeMentionUseCase: RemoveMentionUseCase,
    private val saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    private val observeFollowChangesUseCase: ObserveFollowChangesUseCase
) : BaseViewModel(), ReelAdapter.Delegate {

    /**
     * The second value of the pair is a position to show with the list; null is posted whenever
     * the list changes without moving the current item.
     */
    private val _storyList = SingleLiveData<Pair<List<GwExperienceEntry>, Int?>>()
    val storyList: LiveData<Pair<List<GwExperienceEntry>, Int?>> = _storyList

    /**
     * fetchMoreReels reads the paging cursor from the value held here and writes the next cursor
     * back onto that same object.
     */
    private val _reelType = MutableLiveData<ReelType>()
    val reelType: LiveData<ReelType> = _reelType


    private val _title = SingleLiveData<String>()
    val title: LiveData<String> = _title

    private val _errorDirectMessage = SingleLiveData<String>()
    val errorDirectMessage: LiveData<String> = _errorDirectMessage

    private val _triggerScroll = SingleLiveData<Boolean>()
    val triggerScroll: LiveData<Boolean> = _triggerScroll

    /**
     * Carries the id of an entry that was edited, deleted or had a mention removed, so observers
     * can refresh that one item.
     */
    private val _emitReelChange = SingleLiveData<Long?>()
    val emitReelChange: LiveData<Long?> = _emitReelChange

    /**
     * onScrolled pages only once the list holds at least this many entries. It starts at 10, is
     * reset from the seeded or first loaded list, and drops by one on each deletion.
     */
    private var storyDefaultSize = 10
    /**
     * Numeric code chosen per reel type in fetchReels and passed on when a quoted post is opened;
     * it starts at the same value the SkillJourney branch sets.
     */
    var source = 26

    /**
     * Updated by onScrolled; onRepost reads it to find the entry the user is on.
     */
    var currentPosition = 0
    /**
     * Set just before navigating to edit or quote a post, and cleared as soon as
     * retrieveExperienceFromEdit runs.
     */
    private var hasToRetrieveFromEdit = false
    /**
     * Cursor of the page currently requested or last loaded; it is reset to null only when a
     * request fails, so that the same page can be retried.
     */
    private var requestedCursor: Any? = null

    init {
        observeFollowChanges()
    }

    /**
     * Collects follow changes for as long as the view model lives and keeps only those with status
     * "following". For each one that has a slug, the user is loaded synchronously, and the profile
     * pop-up is shown unless that user is the signed-in user.
     */
    private fun observeFollowChanges() {
        viewModelScope.launch {
            observeFollowChangesUseCase()
                .filter { it.status == "following" }
                .collect { changes ->
                    changes.slug?.let {
                        // A failed lookup shows no pop-up.
                        val user = try {
                            Injector.getConnectedComponent().provideUserRepository()
                                .getUserInformationSync(it)
                        } catch (e: Exception) {
                            // Leaves only the handling of this change; collection goes on with the
                            // next one.
                            return@let
                        }
                        if ((Injector.getUserSlug() != user.slug)) {

                            onFlowChange(ScreenFlowState.ProfileFlow.ShowAutoPopUp(user))
                        }
                    }
                }
        }
    }

    /**
     * On the first call the reel type is still unset, so the reels are loaded. Later calls only
     * refresh an entry when an edit or quote was started from this screen.
     */
    override fun startLogic(entry: Any?) {
        if (_reelType.value == null) {
            fetchReels()
        } else {
            if (hasToRetrieveFromEdit) {
                retrieveExperienceFromEdit()
            }
        }
    }

    override fun onRemoveOrEditExperience(experienceId: Long) {
        super.onRemoveOrEditExperience(experienceId)
        if (hasToRetrieveFromEdit) {
            retrieveExperienceFromEdit()
        }
    }

    /**
     * Reads the saved experience as a feed reel; a quote repost returns without any change.
     * Otherwise every entry that is the repost itself, or the original it points to, takes the new
     * counts and repostedBy. If the current entry is a quote repost, the new item is inserted
     * right after it and the position moves to it. Example: [A, Q, B] at position 1, where Q is a
     * quote repost, becomes [A, Q, N, B] with position 2.
     */
    override fun onRepost() {
        super.onRepost()
        val list = _storyList.value?.first.orEmpty()
        val currentEntry = list[currentPosition]
        var newPosition = currentPosition
        retrieveExperienceUseCase()?.convertToFeedReel()?.experience?.let {
            if (it.isAQuoteRepost()) return
            // The entries are changed in place; map returns the same objects, not copies.
            val oldList = list.map {entry ->
                if (entry.repostId == it.repostId || entry.id == it.repostId) {
                    entry.repostCount = it.repostCount
                    entry.directRepostCount = it.directRepostCount
                    entry.repostedBy = it.repostedBy
                }
                entry
            }
            val newList = if(currentEntry.isAQuoteRepost()) addItemAfterId(oldList, currentEntry.id, it)
            else oldList

            if (currentEntry.isAQuoteRepost()) newPosition = newList.indexOf(it)
            _storyList.postValue(Pair(newList, newPosition))
        }
    }

    /**
     * Copies the list and inserts newItem once, after the first entry whose id matches. Later
     * entries with the same id get nothing, and if no id matches, the copy equals the input.
     */
    private fun addItemAfterId(
        existingList: List<GwExperienceEntry>,
        id: Long,
        newItem: GwExperienceEntry
    ): List<GwExperienceEntry> {
        val updatedList = mutableListOf<GwExperienceEntry>()
        var addedNewItem = false

        for (exp in existingList) {
            updatedList.add(exp)
            if (exp.id == id && !addedNewItem) {
                updatedList.add(newItem)
                addedNewItem = true
            }
        }

        return updatedList
    }

    /**
     * The flag is cleared first, so the saved experience is applied at most once per edit. The
     * matching entry is replaced by id and posted without a position; then the saved experience is
     * cleared and its id emitted. If nothing was saved or there is no list yet, nothing is posted
     * or cleared.
     */
    private fun retrieveExperienceFromEdit() {
        hasToRetrieveFromEdit = false
        retrieveExperienceUseCase()?.let { updatedExperience ->
            _storyList.value?.first?.let { recordList ->
                _storyList.postValue(
                    recordList.map {
                        if (it.id == updatedExperience.id) {
                            updatedExperience
                        } else it
                    } to null
                )
                clearSavedExperienceUseCase()
                _emitReelChange.postValue(updatedExperience.id)
            }

        }
    }

    /**
     * Reads the selected type and handles it by kind. Preloaded kinds post their own list and
     * initial position, SkillJourney loads a first page of 10 in the background, and SinglePost is
     * handed to fetchSinglePost. HashtagPost and SearchResult clear the stored selection after
     * reading it. The title is posted for every type, and is null when no type is stored.
     */
    private fun fetchReels() {
        val type = retrieveSelectedReelTypeUseCase()
        _reelType.postValue(type)
        when (type) {
            is ReelType.BestPost -> {
                _storyList.postValue(type.storyList to type.initPosition)
                source = 27
            }

            is ReelType.RecentPost -> {
                _storyList.postValue(type.storyList to type.initPosition)
                source = 28
            }

            is ReelType.SkillJourney -> {
                viewModelScope.launch {
                    getSkillProgressUseCase(
                        type.userId,
                        type.skill,
                        null,
                        10,
                        subscribe(
                            {
                                // The first page always opens at position 0, and its size becomes
                                // the paging threshold.
                                val filterList = filterSkillProgress(it, type.author)
                                storyDefaultSize = filterList.size
                                _storyList.postValue(filterList to 0)
                                // The copy stores the first page's cursor so that fetchMoreReels
                                // can continue from it.
                                _reelType.postValue(type.copy(cursor = it.cursor))
                            },
                            { onError(it) }
                        )
                    )
                }
                source = 26
            }

            is ReelType.SkillProgress -> {
                storyDefaultSize = type.storyList.size
                _storyList.postValue(type.storyList to type.initPosition)
                source = 36
            }

            is ReelType.SinglePost -> {
                fetchSinglePost(type)
                source = 35
            }

            is ReelType.HashtagPost -> {
                _storyList.postValue(type.storyList to type.initPosition)
                storyDefaultSize = type.storyList.size
                // Challenge and PrivateChallenge share one code; each other hashtag kind has its
                // own.
                source = when (type.hashtagType) {
                    HashtagType.Challenge, HashtagType.PrivateChallenge -> 30
                    HashtagType.Mission -> 31
                    HashtagType.Regular -> 32
                    HashtagType.Skill -> 33
                    HashtagType.SkillArea -> 34
                }
                retrieveSelectedReelTypeUseCase.clear()
            }

            is ReelType.SearchResult -> {
                _storyList.postValue(type.storyList to type.initPosition)
                storyDefaultSize = type.storyList.size
                source = type.source
                retrieveSelectedReelTypeUseCase.clear()
            }

            else -> {}
        }
        _title.postValue(type?.title)
    }

    /**
     * Uses the post already carried by the type if there is one, else loads it by id, else reports
     * a NotFoundException. Either way the list holds a single entry with no position.
     */
    private fun fetchSinglePost(type: ReelType.SinglePost) {
        source = type.source
        if (type.post != null) {
                _storyList.postValue(listOf(type.post) to null)
        } else if (type.postId != null) {
            viewModelScope.launch {
                when (val response = getPostUseCase(type.postId!!)) {
                    is BaseResponse.Failure -> {
                        onError(response.throwable)
                    }

                    is BaseResponse.Success -> {
                        _storyList.postValue(listOf(response.data) to null)
                    }
                }
            }
        } else {
            onError(Resources.NotFoundException())
        }
    }

    /**
     * Keeps only experience items from the progress page and sets the given author on each one in
     * place. Example: [Experience(e1), other item, Experience(e2)] gives [e1, e2], both with that
     * author.
     */
    private fun filterSkillProgress(
        skillProgress: SkillProgress,
        author: GwAuthor
    ) = skillProgress
        .skillProgress.filterIsInstance<SkillProgressType.SkillProgressExperience>()
        .map { it.experience }.also {
            it.forEach {entry ->
                entry.author = author
            }
        }

    /**
     * Returns early when there is no type or no cursor. The cursor is recorded before the request
     * is made. On success the cursor on the reel type advances to the response cursor and the page
     * is added to the list; on failure requestedCursor is cleared so the same cursor can be tried
     * again.
     */
    private fun fetchMoreReels(currentPosition: Int = 0) {
        val reelType = _reelType.value ?: return
        if (reelType.cursor == null) return
        // A page already requested with this cursor is not requested again.
        if (reelType.cursor == requestedCursor) return
        requestedCursor = reelType.cursor
        viewModelScope.launch {
            when (reelType) {
                is ReelType.BestPost -> {
                    getBestPostsUseCase(
                        reelType.userId,
                        reelType.cursor,
                        createObserver({ newStories ->
                            reelType.apply {
                                this.cursor = newStories.cursor
                                val oldList = _storyList.value
                                oldList?.let {
                                    // The new page is appended after the current entries, with no
                                    // position change.
                                    _storyList.postValue(oldList.first + newStories.stories to null)
                                }
                            }
                        }, {
                            requestedCursor = null
                        })
                    )
                }

                is ReelType.RecentPost -> {
                    getRecentPostsUseCase(
                        reelType.userId,
                        reelType.cursor,
                        createObserver({ newStories ->
                            reelType.apply {
                                this.cursor = newStories.cursor
                                val oldList = _storyList.value
                                oldList?.let {
                                    _storyList.postValue(oldList.first + newStories.stories to null)
                                }

                            }
                        }, {
                            requestedCursor = null
                        })
                    )
                }

                is ReelType.HashtagPost -> {
                    getHashtagStoriesUseCase(
                        reelType.cursor.orEmpty(),
                        hashtag = reelType.hashtag,
                        subscriber =
                        subscribe(
                            { newStories ->
                                reelType.apply {
                                    this.cursor = newStories.cursor
                                    val oldList = _storyList.value
                                    oldList?.let {
                                        _storyList.postValue(oldList.first + newStories.stories to null)
                                    }
                                }
                            },
                            { requestedCursor = null; onError(it) },
                        ),
                        recommendationVersion = ApiHelper.getRecommendationVersion()
                    )
                }

                is ReelType.SkillJourney -> {
                    getSkillProgressUseCase(
                        reelType.userId,
                        reelType.skill,
                        reelType.cursor,
                        10,
                        subscribe({
                            // The cursor is written before filtering, directly on the held type
                            // object.
                            reelType.cursor = it.cursor
                            val filterList = filterSkillProgress(it, reelType.author)
                            val oldList = _storyList.value
                            oldList?.let {
                                _storyList.postValue(oldList.first + filterList to null)
                            }
                        }, {
                            requestedCursor = null
                        })
                    )
                }

                // Skill progress pages older entries in at the top of the list
                is ReelType.SkillProgress -> {
                    getSkillProgressUseCase(
                        reelType.userId,
                        reelType.skill,
                        reelType.cursor,
                        10,
                        subscribe({ skillProgress ->
                            reelType.cursor = skillProgress.cursor
                            val oldList = _storyList.value
                            oldList?.let {
                                // The position passed by onScrolled is used, not the current
                                // field.
                                val cPosition = currentPosition
                                // Entries in this branch get the signed-in user as author, unlike
                                // SkillJourney, which uses the author stored on the type.
                                val currentUser = Injector.getAppComponent().provideCurrentUser().person
                                val filterList =
                                    filterSkillProgress(skillProgress, GwAuthor.from(currentUser)).reversed()
                                // The page is reversed and placed before the current entries, and
                                // the position is shifted by the page size so the same entry stays
                                // current. Example: at position 1 a page of 3 gives [p3, p2, p1,
                                // old...] and position 4, which is the old entry that was at index
                                // 1.
                                _storyList.postValue(filterList + oldList.first to cPosition + filterList.size)
                            }
                        }, {
                            requestedCursor = null
                        })
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * In both cases the list must first hold at least storyDefaultSize entries. SkillProgress
     * pages near the top, at positions 0 to 2; the other types page near the end, where with size
     * 10 positions 7 to 9 trigger. onTriggerAction runs even when fetchMoreReels then returns
     * early.
     */
    fun onScrolled(size: Int, currentPosition: Int, onTriggerAction: () -> Unit) {
        this.currentPosition = currentPosition
        if (_reelType.value is ReelType.SkillProgress) {
            if (size >= storyDefaultSize && currentPosition < 3) {
                onTriggerAction()
                fetchMoreReels(currentPosition)
            }
        } else if (size >= storyDefaultSize && currentPosition > size - 4) {
            onTriggerAction()
            fetchMoreReels()
        }

    }


    /**
     * Only the use cases that are BaseObserverUseCase are told to stop; the rest are skipped by
     * the safe cast.
     */
    override fun onCleared() {
        super.onCleared()
        listOf(
            getBestPostsUseCase,
            getRecentPostsUseCase,
            getSkillProgressUseCase,
            getPostUseCase,
            removeMentionUseCase,
            retrieveExperienceUseCase,
            getHashtagStoriesUseCase
        ).mapNotNull { it as? BaseObserverUseCase }.forEach { it.onDestroy() }
    }

    /**
     * The hashtag is ignored; any call just posts a one-off scroll event.
     */
    override fun scrollToNextItem(hashtag: String?) {
        _triggerScroll.postValue(true)
    }

    override fun scrollToPreviousItem() {

    }

    override fun onShowLikerActivity(experienceEntry: GwExperienceEntry?) {
        experienceEntry?.let { onFlowChange(ScreenFlowState.ReelFlow.ShowLikes(experienceEntry)) }
    }

    override fun onCongratsButtonClicked(experienceEntry: GwExperienceEntry?) {
        experienceEntry?.let { onFlowChange(ScreenFlowState.ReelFlow.ShowComments(experienceEntry)) }
    }

    override fun onShareButtonClicked(experienceEntry: GwExperienceEntry?) {
        experienceEntry?.let { onFlowChange(ScreenFlowState.ReelFlow.SharePost(experienceEntry)) }
    }

    override fun onYouTubeThumbnailClicked(videoId: String?) {
        videoId?.let {
            onFlowChange(ScreenFlowState.ReelFlow.ShowYoutube(videoId))
        }
    }

    override fun onQuoteRepostPreviewClicked(experienceEntry: GwExperienceEntry?) {
        // Stores a SinglePost selection for the quoted post's repostId with the current source,
        // then opens the reels screen, whose fetchReels reads that selection.
        saveSelectedReelTypeUseCase(ReelType.SinglePost(postId = experienceEntry?.repostId, source = source))
        onFlowChange(ScreenFlowState.ReelFlow.ShowReels)
    }

    override fun onToDirectMessage(author: GwAuthor) {
        author?.let { onFlowChange(ScreenFlowState.ReelFlow.ShowDirectMessage(it)) }
    }

    override fun onAuthorNameClicked(author: GwAuthor?) {
        author?.let { onFlowChange(ScreenFlowState.ReelFlow.ShowProfile(it)) }
    }

    override fun onRepostedUsersListClicked(experienceEntry: GwExperienceEntry) {
        onFlowChange(ScreenFlowState.ReelFlow.ShowRepostUserList(experienceEntry))
    }

    /**
     * The answer comes from the app store's report outputs, checked by author id.
     */
    fun isCurrentUserOrNotBlocked(author: GwAuthor): Boolean =
        Injector.getAppComponent().provideStore().reportsOutputs().isCurrentUserOrNotBlocked(author.id)

    override fun displayMessage(message: String) {
        _errorDirectMessage.postValue(message)
    }

    override fun handleReportError(throwable: Throwable) {
        throwable?.let { onError(it) }
    }

    override fun onLinkClicked(link: String) {
        onFlowChange(ScreenFlowState.CommonFlow.NavigateToLink(link))
    }

    override fun onTakePartButtonClicked(hashtag: String) {
        hashtag?.let { onFlowChange(ScreenFlowState.CommonFlow.ShowHashtagPage(hashtag, Source.Post)) }
    }

    /**
     * The flag is set before navigating, so that on return startLogic or onRemoveOrEditExperience
     * picks up the saved experience.
     */
    override fun onExperienceEdit(experienceEntry: GwExperienceEntry) {
        experienceEntry?.let {
            hasToRetrieveFromEdit = true
            onFlowChange(ScreenFlowState.ReelFlow.NavigateToEditExperience(it, Source.ImmersiveFeed))
        }
    }

    /**
     * Works the same as an edit: on return, the quoted post is taken from the saved experience.
     */
    override fun onExperienceAddQuote(experienceEntry: GwExperienceEntry) {
        experienceEntry?.let {
            hasToRetrieveFromEdit = true
            onFlowChange(ScreenFlowState.ReelFlow.NavigateToAddQuote(it, Source.ImmersiveFeed))
        }
    }

    /**
     * Every entry with the deleted id is removed, the paging threshold drops by one, and the id is
     * emitted. If the removed index was within REEL_PAGINATION_TRIGGER of the end of the shortened
     * list, another page is requested. Nothing happens while there is no list.
     */
    override fun onExperienceDeleted(experienceEntry: GwExperienceEntry) {
        _storyList.value?.let {
            storyDefaultSize--
            val index = it.first.indexOfFirst {exp -> exp.id == experienceEntry.id }
            val data = it.first.filterNot { exp -> exp.id == experienceEntry.id }
            _storyList.postValue(data to null)
            _emitReelChange.postValue(experienceEntry.id)
            if (index >= data.size - REEL_PAGINATION_TRIGGER)
                fetchMoreReels()
        }
    }

    /**
     * On success the matching post gets the new body and mention ids, and any mentioned user whose
     * id is not in that set is dropped. The same list object is then posted again with its id. If
     * the post is no longer in the list, nothing is posted.
     */
    override fun onRemoveMention(experienceEntry: GwExperienceEntry) {
        removeMentionUseCase(Injector.getUserId(), experienceEntry,
            createObserver({ (newBody, mentionedIds) ->
                _storyList.value?.first?.let { oldData ->
                    val post = oldData.firstOrNull { it.id == experienceEntry.id }
                    post?.apply {
                        body = newBody
                        mentionedUserIds = mentionedIds
                        mentionUsers.removeIf { !mentionedIds.contains(it.getId()) }
                        _storyList.postValue(oldData to null)
                        _emitReelChange.postValue(experienceEntry.id)
                    }
                }
            }, {
                onError(it)
            })
        )
    }
}
