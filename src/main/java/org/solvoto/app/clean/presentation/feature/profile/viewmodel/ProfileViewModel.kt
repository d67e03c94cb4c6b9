/*
 * Loads a profile header through a chain of callback-based use cases and turns UI events into
 * navigation, tracking, follow, block and private-challenge actions. startLogic fetches the
 * person, then checks whether that person blocked the current user, then gets the follow state and
 * the profile history. Each success feeds the next step, and every failure ends in
 * handleProfileError. The mapped ProfileInfoDisplayModel held in _profileInfoDisplayModel is the
 * shared state most handlers read, and many of them do nothing while it is null. Block, unblock
 * and picture updates re-enter startLogic with the stored bundleEntry, while follow changes and
 * Lonos emissions only refresh stats on the current model.
 */
package org.solvoto.app.clean.presentation.feature.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.SkillEvent
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.analytics.TrackEvent.PrivateChallengeRemoved
import org.solvoto.app.clean.analytics.TrackEvent.PrivateChallengeSection
import org.solvoto.app.clean.analytics.TrackEvent.RemovePrivateChallenge
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.profile.PersonFollowInfo
import org.solvoto.app.clean.domain.model.feature.profile.ProfileHistory
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.CheckBlockedCurrentUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.PerformBlockUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.DeepLinkTempParams
import org.solvoto.app.clean.domain.usecase.feature.follow.GetFollowStateUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.DeletePrivateChallengeUseCase
import org.solvoto.app.clean.domain.usecase.feature.lonos.ObserveLonosUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.GetPersonUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.GetProfileHistoryUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.RemovePersonLocalInfoUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillAreaUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase
import org.solvoto.app.clean.domain.usecase.feature.stats.DispatchStatsUseCase
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.LastVisitedProfile
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.CommonFlow.HideLoader
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.CommonFlow.ShowDualOptionDialog.ShowHidePrivateChallengeDialog
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.CommonFlow.ShowHashtagPage
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.CommonFlow.ShowLoader
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.CommonFlow.ShowMessageDialog
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.NavigateToAddSkills
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowChannel
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowDialogMenu
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowEditProfile
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowFollowerList
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowFollowingList
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowInfluencerInfo
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowReport
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowSettingsPage
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowShareProfile
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowSkillProgress
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowUnblockDialog
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.ShowVotesDialog
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ProfileFlow.StartConversation
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.ReelFlow
import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.profile.mapper.ProfileDisplayMapper
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.BestPostClicked
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.BlockUser
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.FollowButton
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.FollowersStats
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.FollowingStats
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.MessageButton
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.OnEditIconClicked
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.OnInfluencerBadgeClicked
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.OnProgressSkill
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.OnSettingsClicked
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.RecentPostClicked
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.ReportUser
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.ShareProfile
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.UnblockUser
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent.VotesStats
import org.solvoto.app.clean.presentation.feature.profile.model.ProfileInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.SkillDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.StatsDisplayModel
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.exception.log.ProfileHeaderLoadingFailedException
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.domain.setting.viewmodels.SettingsFactory
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.utils.CrashlyticsLog
import timber.log.Timber

/**
 * Receives every use case and the mapper through the constructor; profileDisplayMapper is internal
 * so code in the same module can reach it, while the rest are private.
 */
class ProfileViewModel(
    private val getPersonUseCase: GetPersonUseCase,
    private val checkBlockedCurrentUserUseCase: CheckBlockedCurrentUseCase,
    private val performBlockUseCase: PerformBlockUseCase,
    private val performUnblockUseCase: PerformUnblockUseCase,
    private val getFollowStateUseCase: GetFollowStateUseCase,
    private val observeFollowChangesUseCase: ObserveFollowChangesUseCase,
    private val getProfileHistoryUseCase: GetProfileHistoryUseCase,
    private val observeLonosUseCase: ObserveLonosUseCase,
    private val dispatchStatsUseCase: DispatchStatsUseCase,
    private val getStatsUseCase: GetStatsUseCase,
    private val saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    private val removePersonLocalInfoUseCase: RemovePersonLocalInfoUseCase,
    private val deletePrivateChallengeUseCase: DeletePrivateChallengeUseCase,
    internal val profileDisplayMapper: ProfileDisplayMapper,
    private val getUserSkillInfoUseCase: GetUserSkillInfoUseCase,
    private val getUserSkillArea: GetUserSkillAreaUseCase,
    private val updateProfilePictureUseCase: UpdateProfilePictureUseCase,
) : BaseViewModel() {

    /**
     * Last accepted startLogic entry (auto-follow flag, person, source), kept so block, unblock
     * and picture updates can reload the same profile; null until a valid entry arrives.
     */
    private var bundleEntry: Triple<Boolean, Person, String>? = null
    /**
     * Holds the mapped header model. It is posted from loadSkillAreaStatus, updateStats and
     * deletePrivateHashtag, and read back by most handlers through value, which stays null until
     * the first history load has posted a model.
     */
    private val _profileInfoDisplayModel = SingleLiveData<ProfileInfoDisplayModel>()
    val profileInfoDisplayModel: LiveData<ProfileInfoDisplayModel>
        get() = _profileInfoDisplayModel

    /**
     * Receives the profile person's id on the first person load only, so the screen is tracked
     * once rather than on every reload.
     */
    val trackScreen = SingleLiveData<Long>()
    /**
     * Backs the settings badge; starts false and is set by checkSettingsBadge after each history
     * load.
     */
    private val _showSettingsBadge = MutableStateFlow<Boolean>(false)
    val showSettingsBadge: StateFlow<Boolean> = _showSettingsBadge

    /**
     * Accepts only an entry that casts to Triple. Generic arguments are erased at runtime, so the
     * cast checks just the Triple type, not its element types. Any other entry, including null,
     * leaves state untouched and loads nothing. The entry is copied into bundleEntry before the
     * load starts, so later reloads can reuse it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun startLogic(entry: Any?) {
        (entry.takeIf { entry.isNotNull() } as? Triple<Boolean, Person, String>)?.let {
            bundleEntry = it.copy()

            val (shouldFollow, person, source) = it
            // The loader stays visible until the history step succeeds or handleProfileError hides
            // it.
            onFlowChange(ShowLoader)
            getPersonUseCase(
                shouldFollow, person, source,
                createObserver(::onPersonInfoReceived, ::handleProfileError)
            )
        }
    }

    /**
     * Runs at the end of every successful history load, so the badge follows the wallet state as
     * of the latest reload.
     */
    private fun checkSettingsBadge() {
        viewModelScope.launch {
            // The badge is shown until the wallet has been opened once
            _showSettingsBadge.update { !SettingsFactory.walletAlreadyOpened() }
        }
    }

    /**
     * Second step of the load chain: records the person as the last visited profile, then asks
     * whether that person has blocked the current user and passes the answer to fetchFollowState.
     */
    private fun onPersonInfoReceived(personFollowPair: Pair<Person, Boolean>) {
        val (person, shouldFollow) = personFollowPair
        LastVisitedProfile.value = person.getId()
        checkBlockedCurrentUserUseCase(
            person.getId(),
            createObserver({ hasBlockedCurrentUser ->
                fetchFollowState(person, shouldFollow, hasBlockedCurrentUser)
            }, ::handleProfileError)
        )
        // The model is still null only before the first load has posted one, so reloads after
        // block, unblock or picture changes do not post trackScreen again.
        if (_profileInfoDisplayModel.value == null) {
            trackScreen.postValue(person.getId())
        }
    }

    /**
     * Wraps person, auto-follow flag and blocked flag in a PersonFollowInfo, fetches the follow
     * state and forwards the first element of the result to fetchRestOfInfo.
     */
    private fun fetchFollowState(
        person: Person,
        shouldFollow: Boolean,
        hasBlockedCurrentUser: Boolean
    ) {
        getFollowStateUseCase(
            PersonFollowInfo(person, shouldFollow, hasBlockedCurrentUser),
            createObserver({
                fetchRestOfInfo(it.first)
            }, ::handleProfileError)
        )
    }

    /**
     * Final step of the load chain. On success it hides the loader and maps the history, but the
     * model reaches the LiveData only through loadSkillAreaStatus, which posts a second mapping
     * once the skill area has been fetched.
     */
    private fun fetchRestOfInfo(personFollowInfo: PersonFollowInfo) {
        getProfileHistoryUseCase(
            personFollowInfo,
            createObserver({
                onFlowChange(HideLoader)
                val profileDisplayModel = profileDisplayMapper.transform(it)
                loadSkillAreaStatus(it, profileDisplayModel.id)
                // Auto-follow runs only when the entry asked for it and the mapped status is
                // exactly "not following". Example: entry (true, person, source) with status "not
                // following" calls followPerson, while status "following" leaves the person alone.
                if (personFollowInfo.follow
                    && profileDisplayModel.followStatus == "not following"
                ) {
                    followPerson(profileDisplayModel.person)
                }
                checkSkillNavigation(profileDisplayModel)
                // Lonos updates are subscribed only on the user's own profile and only when
                // neither side has blocked the other. When either block flag is set, the person's
                // local info is removed instead and the result of that removal is ignored.
                if (!hasBlockBehavior(profileDisplayModel)) {
                    if (profileDisplayModel.isCurrentUser)
                        subscribeToLonos()
                } else {
                    removePersonLocalInfoUseCase(profileDisplayModel.id, createObserver({ }, { }))
                }
                checkSettingsBadge()
            }, ::handleProfileError)
        )
    }

    /**
     * Fetches the skill area in viewModelScope, copies it into the history (a null area is copied
     * as null) and posts the freshly mapped model. Because this runs in a coroutine, the model
     * appears only after fetchRestOfInfo has returned.
     */
    private fun loadSkillAreaStatus(profileHistory: ProfileHistory, id: Long) {
        viewModelScope.launch {
            val skillData = getUserSkillArea(id)
            Timber.d(skillData?.title)
            val updateProfileHistory = profileHistory.copy(userSkillArea = skillData)
            _profileInfoDisplayModel.postValue(profileDisplayMapper.transform(updateProfileHistory))
        }
    }

    /**
     * Refreshes the stats of the current model and does nothing while no model has been posted. Id
     * and type come from updatedPerson when given, otherwise from the model's person. On success
     * the model is reposted with new stats, and person and follow status are replaced only by the
     * non-null arguments. A failure is ignored and the model stays as it was.
     */
    private fun updateStats(
        updatedPerson: Person? = null,
        updatedFollowStatus: String? = null
    ) {
        profileInfoDisplayModel.value?.let { profileDisplayModel ->
            val (id, type) =
                if (updatedPerson == null) profileDisplayModel.person.getId() to profileDisplayModel.person.type
                else updatedPerson.getId() to updatedPerson.type

            getStatsUseCase(
                id, type,
                createObserver(
                    {
                        // followedCount takes the count that includes interests, not just followed
                        // users.
                        val newStats = StatsDisplayModel(
                            likeReceivedCount = it.likeReceivedCount,
                            followerCount = it.followerCount,
                            followedCount = it.followedAndInterestsCount
                        )
                        val newPerson = updatedPerson ?: profileDisplayModel.person
                        val followStatus = updatedFollowStatus ?: profileDisplayModel.followStatus
                        _profileInfoDisplayModel.postValue(
                            profileDisplayModel.copy(
                                followStatus = followStatus,
                                stats = newStats,
                                person = newPerson
                            )
                        )
                    },
                    { }
                )
            )
        }
    }

    /**
     * True when blocking applies in either direction: the profile's person blocked the current
     * user, or the current user blocked them.
     */
    private fun hasBlockBehavior(profileDisplayModel: ProfileInfoDisplayModel) =
        profileDisplayModel.hasBlockedCurrentUser || profileDisplayModel.isBlockedByCurrentUser

    /**
     * Routes each UI event to navigation, tracking or a use case. Most branches read the current
     * model and are dropped while it is null; event types not listed fall through to the empty
     * else.
     */
    fun onEvent(event: OnProfileEvent) {
        when (event) {
            is FollowersStats -> onFlowChange(ShowFollowerList(event.personId))
            is FollowingStats -> {
                // Interests are null when no model has been loaded and are passed on as they are.
                val interests = _profileInfoDisplayModel.value?.person?.interests
                onFlowChange(ShowFollowingList(event.personId, interests))
            }
            is VotesStats -> {
                onFlowChange(
                    ShowVotesDialog(
                        event.likes,
                        event.isUser,
                        event.name
                    )
                )
                track(TrackScreen.Votes(event.id))
            }

            BlockUser -> performBlock()
            UnblockUser -> performUnblock()
            ReportUser -> {
                getPerson()?.let { person ->
                    onFlowChange(ShowReport(person))
                }
            }
            FollowButton -> performFollowAction()
            // Sharing passes the person's slug, not the id.
            ShareProfile ->
                getPerson()?.let { person ->
                    onFlowChange(ShowShareProfile(person.slug))
                }
            OnEditIconClicked -> onFlowChange(ShowEditProfile(1 to 0))
            OnInfluencerBadgeClicked -> onFlowChange(ShowInfluencerInfo)
            is OnProfileEvent.WorkInfo -> onFlowChange(
                ScreenFlowState.ProfileFlow.ShowWorkInfo(
                    event.type,
                    event.slug,
                    false,
                    ""
                )
            )
            is OnProfileEvent.AddSkills -> getHistory()?.let { history ->
                onFlowChange(
                    if (profileDisplayMapper.canAddMoreSkills(history))
                        NavigateToAddSkills(
                            skills = profileDisplayMapper.getSelectedSkills(history),
                            context = "profile",
                            hasToAdd = true,
                            event.skillArea
                        )
                    else
                        ShowMessageDialog.LimitSkillDialog()
                )

                // The add-skill click is tracked whether the skills page or the limit dialog was
                // shown; when the model has no history list, neither navigation nor tracking
                // happens.
                track(
                    SkillEvent.AddSkillButtonClicked(
                        Source.Profile,
                        event.skillArea?.name,
                        event.firstSkill
                    )
                )
            }

            OnSettingsClicked -> onFlowChange(ShowSettingsPage)
            // Opening a conversation needs a loaded person; before the first load the click is
            // dropped.
            MessageButton -> getPerson()?.let { onFlowChange(StartConversation(it)) }
            is OnProgressSkill -> {
                // Builds the progress request from the tapped skill plus the profile's id and
                // picture name; ignored before a model exists.
                _profileInfoDisplayModel.value?.let {
                    onFlowChange(
                        ShowSkillProgress(
                            SkillProgressRequestDisplayModel(
                                userId = it.id,
                                skillTitle = event.skillDisplayModel.skill.title,
                                skill = event.skillDisplayModel.skill.name,
                                level = event.skillDisplayModel.skill.level,
                                totalLikes = event.skillDisplayModel.skill.likes,
                                image = event.skillDisplayModel.skill.iconList.tree,
                                userImage = it.pictureName,
                                area = event.skillDisplayModel.skill.categoryName

                            )
                        )
                    )
                }
            }
            is OnProfileEvent.OnChannelSelected -> onFlowChange(
                ShowChannel(
                    event.channelSlug,
                    trackContext = "profile"
                )
            )
            is BestPostClicked -> _profileInfoDisplayModel.value?.let {
                // The reels open only when the mapper returns best posts; their cursor and
                // experiences seed the reel type, starting at the tapped position. The title
                // pair's first element is used on the user's own profile and the second on anyone
                // else's. The BestPosts screen is tracked even when no posts were returned.
                profileDisplayMapper.getBestPosts(it)?.run {
                    saveSelectedReelTypeUseCase(
                        ReelType.BestPost(
                            cursor,
                            experiences,
                            event.displayModel.position,
                            it.id,
                            if (it.isCurrentUser) {
                                event.reelTitlePair.first
                            } else {
                                event.reelTitlePair.second
                            }
                        )
                    )

                    onFlowChange(ReelFlow.ShowReels)
                }
                track(TrackScreen.BestPosts(it.id))

            }
            is RecentPostClicked -> _profileInfoDisplayModel.value?.let {
                // Works like best posts but with a single title, and tracking happens only when
                // recent posts exist.
                profileDisplayMapper.getRecentPosts(it)?.run {
                    saveSelectedReelTypeUseCase(
                        ReelType.RecentPost(
                            cursor,
                            experiences,
                            event.displayModel.position,
                            it.id,
                            event.reelTitle
                        )
                    )

                    onFlowChange(ReelFlow.ShowReels)
                    track(TrackScreen.RecentPosts(it.id))
                }
            }

            is OnProfileEvent.OnSkillJourney -> {
                // Tracks the skill feed, stores a SkillJourney reel type for the profile's person
                // and opens the reels. checkSkillNavigation also reaches this branch for deep
                // links.
                _profileInfoDisplayModel.value?.let { model ->
                    event.skillDisplayModel.skill.let { skill ->
                        track(
                            TrackScreen.SkillsUserFeedPage(
                                userId = model.id,
                                skill = skill.name,
                                skillArea = skill.categoryName,
                                level = skill.level
                            )
                        )
                        saveSelectedReelTypeUseCase(
                            ReelType.SkillJourney(
                                title = skill.title ?: "",
                                userId = model.id,
                                skill = skill.name,
                                author = GwAuthor.from(model.person),
                            )
                        )
                        onFlowChange(ReelFlow.ShowReels)
                    }
                }
            }

            is OnProfileEvent.PrivateChallengeClicked ->
                onFlowChange(ShowHashtagPage(event.displayModel.hashtag, Source.Profile))

            is OnProfileEvent.CancelPrivateChallengeClicked -> {
                // The removal intent is tracked before confirmation; the dialog receives
                // deletePrivateHashtag as its callback, so the hashtag is deleted only when that
                // callback runs.
                track(RemovePrivateChallenge(event.displayModel.hashtag))
                onFlowChange(ShowHidePrivateChallengeDialog {
                    deletePrivateHashtag(event.displayModel.hashtag)
                })
            }

            // Only tracked; no navigation follows.
            OnProfileEvent.PrivateChallengeSectionClicked -> track(PrivateChallengeSection)

            else -> {}
        }
    }

    /**
     * Deletes the private challenge. When the use case reports true and a model exists, it tracks
     * the removal and posts the model with that hashtag removed by the mapper. A false result
     * changes nothing, and failures go to onError.
     */
    private fun deletePrivateHashtag(hashtag: String) {
        viewModelScope.launch {
            deletePrivateChallengeUseCase(
                hashtag, subscribe(
                    successAction = { result ->
                        if (result) {
                            _profileInfoDisplayModel.value?.let {
                                track(PrivateChallengeRemoved(hashtag))
                                _profileInfoDisplayModel.postValue(
                                    profileDisplayMapper.removePrivateChallenge(it, hashtag)
                                )
                            }
                        }
                    },
                    failureAction = ::onError
                )
            )
        }
    }

    /**
     * Entry point of the follow button; needs a loaded person. The old and new statuses returned
     * by the use case drive tracking and stats in postProcessFollowStatusChange.
     */
    private fun performFollowAction() {
        getPerson()?.let { person -> followPerson(person) }
    }

    /**
     * Shows the loader and passes the resulting old and new statuses to
     * postProcessFollowStatusChange. The success result must be non-null. On failure the error is
     * reported and the loader hidden.
     */
    private fun followPerson(person: Person) {
        onFlowChange(ShowLoader)
        observeFollowChangesUseCase(
            person,
            createObserver({
                onFlowChange(HideLoader)
                postProcessFollowStatusChange(it!!.old, it.new)
            }, {
                onError(it)
                onFlowChange(HideLoader)
            })
        )
    }

    /**
     * Blocks the displayed person; ignored before a model exists.
     */
    private fun performBlock() {
        _profileInfoDisplayModel.value?.let { profileDisplayModel ->
            onFlowChange(ShowLoader)
            performBlockUseCase(
                profileDisplayModel.id,
                createObserver({
                    onFlowChange(HideLoader)
                    // After a successful block the follow status is set to "not following"
                    // locally. The previous status is read before the person is mutated because
                    // the comparison below needs it. Example: "following" becoming "not following"
                    // differs and dispatches a stats update, while "not following" to "not
                    // following" does not.
                    val futureStatus = GwFollowStatus().apply {
                        status = "not following"
                        user_id = profileDisplayModel.person.getId()
                    }
                    val previousStatus = profileDisplayModel.person.followStatus
                    // Changes the person object held by the current model in place rather than
                    // posting a new model.
                    profileDisplayModel.person.followStatus = futureStatus
                    dispatchStatsUseCase.dispatchFollowUpdate(
                        futureStatus,
                        profileDisplayModel.person.slug
                    )
                    // Reloads from the stored entry, without auto-follow, so the blocked state and
                    // header are rebuilt.
                    startLogic(bundleEntry?.copy(first = false))
                    if (previousStatus.status != futureStatus.status) {
                        dispatchStatsUpdate(previousStatus, futureStatus)
                    }
                }, {
                    onError(it)
                    onFlowChange(HideLoader)
                })
            )
        }
    }

    /**
     * Removes the block. A true result tracks the unblock and shows a dialog whose callback
     * reloads from bundleEntry with its original auto-follow flag. A false result is reported
     * through onError like a failure.
     */
    private fun performUnblock() {
        _profileInfoDisplayModel.value?.let { profileDisplayModel ->
            onFlowChange(ShowLoader)
            performUnblockUseCase(
                profileDisplayModel.id,
                createObserver({ blockRemoved ->
                    onFlowChange(HideLoader)
                    if (blockRemoved) {
                        track(TrackEvent.Unblock("profile", profileDisplayModel.id))
                        onFlowChange(ShowUnblockDialog { startLogic(bundleEntry) })
                    } else {
                        onError(Throwable(""))
                    }
                }, {
                    onError(it)
                    onFlowChange(HideLoader)
                })
            )
        }
    }

    /**
     * Dispatches the new follow status with the person's slug, and dispatches a stats update only
     * when a previous status exists and differs. It then tracks follow or unfollow, stores the new
     * status on the person, refreshes stats with it and dispatches the delete action for the
     * person. A null previous status skips only the stats update. Without a loaded person only the
     * first dispatch runs, with a null slug.
     */
    private fun postProcessFollowStatusChange(previousFollowStatus: GwFollowStatus?, newFollowStatus: GwFollowStatus) {
        dispatchStatsUseCase.dispatchFollowUpdate(newFollowStatus, getPerson()?.slug)
        if (previousFollowStatus != null && previousFollowStatus.status != newFollowStatus.status) {
            dispatchStatsUpdate(previousFollowStatus, newFollowStatus)
        }
        getPerson()?.let { person ->
            computeFollowMetrics(newFollowStatus, person)
            person.followStatus = newFollowStatus
            updateStats(person, newFollowStatus.status)
            dispatchStatsUseCase.dispatchDeleteAction(person)
        }
    }

    /**
     * Sends the old and new statuses for the current person; failures are ignored, and nothing
     * happens without a person.
     */
    private fun dispatchStatsUpdate(
        previousFollowStatus: GwFollowStatus,
        newFollowStatus: GwFollowStatus
    ) {
        getPerson()?.let {
            dispatchStatsUseCase(
                it,
                previousFollowStatus,
                newFollowStatus,
                createObserver(failureAction = { })
            )
        }
    }

    /**
     * Each Lonos emission refreshes stats from the current model with no overrides; errors are
     * ignored.
     */
    private fun subscribeToLonos() {
        observeLonosUseCase(
            createObserver({
                updateStats()
            }, { })
        )
    }

    /**
     * Only the exact strings "following" and "not following" are tracked; any other status is
     * ignored.
     */
    private fun computeFollowMetrics(followStatus: GwFollowStatus, person: Person) {
        when (followStatus.status) {
            "following" -> track(TrackEvent.Follow(Source.Profile, person.getId()))
            "not following" -> track(TrackEvent.Unfollow(Source.Profile, person.getId()))
            else -> Unit
        }
    }

    /**
     * Shared failure handler of the load chain: reports the error, hides the loader and logs a
     * wrapped exception to Crashlytics.
     */
    private fun handleProfileError(error: Throwable) {
        onError(error)
        onFlowChange(HideLoader)
        CrashlyticsLog.log(ProfileHeaderLoadingFailedException(error))
    }

    /**
     * Null until the first model is posted; callers treat null as "do nothing".
     */
    private fun getPerson() = _profileInfoDisplayModel.value?.person

    private fun getHistory() = _profileInfoDisplayModel.value?.historyList

    /**
     * The overflow menu is offered only on other users' profiles. It receives the current block
     * flag and onEvent as its callback, so menu choices come back through the same event routing.
     */
    fun onMenuRequested() {
        _profileInfoDisplayModel.value?.let { profileInfoDisplayModel ->
            if (!profileInfoDisplayModel.isCurrentUser) {
                onFlowChange(ShowDialogMenu(profileInfoDisplayModel.isBlockedByCurrentUser, ::onEvent))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Releases each listed observer-based use case through onDestroy; a new use case of that
        // kind added to the constructor must be added here as well to be released.
        listOf(
            getFollowStateUseCase,
            getPersonUseCase,
            observeFollowChangesUseCase,
            performUnblockUseCase,
            checkBlockedCurrentUserUseCase,
            getProfileHistoryUseCase,
            performBlockUseCase,
            observeLonosUseCase,
            getStatsUseCase,
            dispatchStatsUseCase,
            removePersonLocalInfoUseCase
        ).forEach(BaseObserverUseCase::onDestroy)
    }

    /**
     * Handles a pending skill-feed deep link and returns at once when the parameter is absent.
     * Otherwise it looks up the person's skill by that name and, when found, replays it as an
     * OnSkillJourney event, which opens the reels for that skill. It runs after every history
     * load.
     */
    private fun checkSkillNavigation(profileDisplayModel: ProfileInfoDisplayModel) {
        val skillName = DeepLinkTempParams.getParam("param.skill_feed.navigation") ?: return
        val person = profileDisplayModel.person
        val isCurrentUser = profileDisplayModel.isCurrentUser
        viewModelScope.launch {
            val skillInfo = getUserSkillInfoUseCase.invoke(
                userId = person.getId(),
                skillName = skillName
            )
            skillInfo?.let {
                onEvent(OnProfileEvent.OnSkillJourney(SkillDisplayModel(isCurrentUser, skill = it)))
            }
        }
    }

    /**
     * Uploads the new picture; a failure goes to onError. Success restarts the load chain with the
     * returned person while keeping the stored auto-follow flag and source. Responses that are
     * neither Failure nor Success are ignored.
     */
    fun updateProfilePicture(file: File) {
        viewModelScope.launch {
            val response = updateProfilePictureUseCase(file)
            if (response is BaseResponse.Failure) {
                onError(response.throwable)
            } else if (response is BaseResponse.Success) {
                startLogic(Triple(bundleEntry?.first, response.data, bundleEntry?.third))
            }
        }
    }
}
