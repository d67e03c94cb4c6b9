/*
 * Loads the members (leaders) of a hashtag and handles taps on a member or on the member's follow
 * button. startLogic reads a hashtag and HashtagType pair, stores the hashtag and a tracking
 * context, and launches the member load. The mapped list is posted to LiveData. A follow toggle
 * replaces the affected member's follow fields in that same list and sends a follow or unfollow
 * event. Opening a profile sets a flag so that the next startLogic call loads the list again. When
 * the view model is cleared, the follow use case is told to stop.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagMembersUseCase
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel

class HashtagMembersViewModel(
    private val getHashtagMembersUseCase: GetHashtagMembersUseCase,
    private val switchFollowUserUseCase: SwitchFollowUserUseCase,
    internal val hashtagMemberDisplayMapper: BaseMapper<HashtagMember, HashtagMemberDisplayModel>
) : BaseViewModel() {

    /**
     * Holds the latest mapped member list, and stays null until the first load succeeds.
     */
    internal val _membersDisplayModel =
        MutableLiveData<List<HashtagMemberDisplayModel>>()
    val membersDisplayModel: LiveData<List<HashtagMemberDisplayModel>> = _membersDisplayModel

    private var hashtag: String? = null
    private var trackContext: String? = null
    /**
     * Set by onMemberClick, so that coming back from a profile reloads the members even though a
     * list already exists.
     */
    private var hasToRefresh = false
    private var cursor: String? = null

    override fun startLogic(entry: Any?) {
        // A list that is already loaded is reused across startLogic calls unless a refresh was
        // requested.
        if (_membersDisplayModel.value == null || hasToRefresh) {
            // The flag is cleared before the entry is checked, so an entry of the wrong type still
            // uses up the refresh request.
            hasToRefresh = false
            val hashtagAndType =
                if (entry.isNotNull()) (entry as? Pair<String, HashtagType>) else null
            hashtagAndType?.let {
                hashtag = hashtagAndType.first
                // This context labels both the profile navigation segment and the follow tracking
                // source, and types without a case here get an empty string.
                trackContext = when (hashtagAndType.second) {
                    HashtagType.Challenge -> "challenge_leaderboard"
                    HashtagType.Mission -> "mission_leaderboard"
                    HashtagType.SkillArea -> "skill_area_leaderboard"
                    else -> ""
                }
                checkLeaders(it.first)
            }
        }
    }

    private fun checkLeaders(hashtagName: String) {
        viewModelScope.launch {
            // The subscriber's success path maps the whole member list and posts it from the
            // coroutine, and a failure goes to the shared onError handling.
            getHashtagMembersUseCase.invoke(
                hashtagName,
                subscribe(
                    successAction = { value ->
                        val topLeadersDisplay = hashtagMemberDisplayMapper.transform(value)
                        _membersDisplayModel.postValue(topLeadersDisplay)
                    },
                    failureAction = {
                        onError(it)
                    }
                )
            )
        }
    }

    /**
     * Only the tracking context is carried to the profile, and the follow flag passed with it is
     * always false.
     */
    fun onMemberClick(memberDisplay: HashtagMemberDisplayModel) {
        onFlowChange(
            ScreenFlowState.ProfileFlow.NavigateWithSlug(
                memberDisplay.slug,
                follow = false,
                segment = trackContext.orEmpty()
            )
        )
        hasToRefresh = true
    }

    fun onFollowClick(memberDisplay: HashtagMemberDisplayModel) {
        // A member with no follow reference id is sent with 0 as its refId.
        switchFollowUserUseCase.invoke(
            refId = memberDisplay.followRefId ?: 0,
            id = memberDisplay.followUserId,
            status = memberDisplay.followStatus,
            context = trackContext.orEmpty(),
            subscriber = createObserver(
                successAction = { value ->
                    _membersDisplayModel.value?.map {
                        // Members are matched by id, so only the tapped entry takes the refId,
                        // status and userId returned by the use case, and all others are kept
                        // unchanged.
                        if (memberDisplay.id == it.id) {
                            it.copy(
                                followRefId = value.refId,
                                followStatus = value.status,
                                followUserId = value.userId
                            )
                        } else {
                            it
                        }
                    }?.let {
                        // If no list is loaded yet, the map yields null, and neither the post nor
                        // the tracking below runs.
                        _membersDisplayModel.postValue(it)
                        // Only the exact statuses "following" and "not following" are tracked, and
                        // any other returned status updates the list without sending an event.
                        if (value.status == "following") {
                            track(
                                TrackEvent.Follow(
                                    source = Source.Other(trackContext),
                                    userId = value.userId,
                                    challenge = hashtag
                                )
                            )
                        } else if (value.status == "not following") {
                            track(
                                TrackEvent.Unfollow(
                                    source = Source.Other(trackContext),
                                    userId = value.userId,
                                    challenge = hashtag
                                )
                            )
                        }
                    }
                },
                failureAction = {
                    onError(it)
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Only the follow use case is released here, and it gets onDestroy only if it is a
        // BaseObserverUseCase.
        val observers = listOf(switchFollowUserUseCase)
        observers.forEach { (it as? BaseObserverUseCase)?.onDestroy() }
    }
}
