/*
 * Loads a hashtag by name, works out which kind of page it is, and publishes a matching display
 * model along with a screen-tracking event. startLogic takes a name and source pair, stores the
 * source and calls fetchHashtagData, which collects the info use case's responses in
 * viewModelScope. Each success goes to checkHashtagType, which branches on the type and builds the
 * model with one of the create helpers. Hashtags marked isFromError instead ask the skill tree use
 * case whether the name is a category. currentHashtag lets repeat requests be skipped and a call
 * with no argument reload the last name.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.HashtagPageScreen
import org.solvoto.app.clean.analytics.SkillScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState.HashtagFlow
import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.ChallengeFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.DefaultHashtagFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.MissionFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.SkillAreaFlowModel
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class HashtagViewModel(
    private val getHashtagInfoUseCase: GetHashtagInfoUseCase,
    private val getSkillTreeUseCase: GetSkillTreeUseCase
) : BaseViewModel() {

    // Entry is a pair of the hashtag name and the tracking source.
    override fun startLogic(entry: Any?) {
        (entry?.takeIf(Any?::isNotNull) as? Pair<*, *>)?.let {
            // The second element must be a Source; the cast throws for any other type.
            val hashtag = it.first as String?
            val source = it.second as Source
            // A null name or the same name as currentHashtag skips the fetch, and in that case
            // trackContext is not updated either.
            if (hashtag != null && currentHashtag != hashtag) {
                fetchHashtagData(hashtag)
                trackContext = source
            }
        }
    }

    /**
     * Source attached to every tracking event; it stays Unknown until startLogic accepts an entry.
     */
    private var trackContext: Source = Source.Unknown
    /**
     * Last name passed to fetchHashtagData; startLogic uses it to drop repeats, and a no-argument
     * fetch reloads it.
     */
    private var currentHashtag: String? = null

    /**
     * A non-null name starts a new collection and becomes current. Null re-calls this with
     * currentHashtag and does nothing if none is set, so fetchHashtagData("art") followed by
     * fetchHashtagData() fetches "art" again.
     */
    fun fetchHashtagData(inputHashtag: String? = null) {
        inputHashtag?.let {
            viewModelScope.launch {
                // Each call launches its own coroutine, and every emitted response is handled, so
                // a flow that emits twice posts two models.
                getHashtagInfoUseCase.invoke(it).collect { response ->
                    when (response) {
                        is BaseResponse.Failure -> {
                            onError(response.throwable)
                        }
                        is BaseResponse.Success -> {
                            // The success payload is cast to Hashtag; any other payload type
                            // throws inside the coroutine.
                            checkHashtagType(response.data as Hashtag)
                        }
                    }
                }
            }
            // Set right after the launch, before any response arrives, so a second call with the
            // same name is filtered at once.
            if (currentHashtag != inputHashtag) {
                currentHashtag = inputHashtag
            }
        } ?: run {
            currentHashtag?.let { fetchHashtagData(it) }
        }
    }

    /**
     * Every branch needs a non-null name; when the name is null, nothing is posted or tracked.
     */
    private fun checkHashtagType(hashtag: Hashtag) {
        when (hashtag.type) {
            HashtagType.Challenge -> {
                hashtag.name?.let { name ->
                    val createdHashtagFlow = createChallengeFlowModel(name, hashtag)
                    _hashtagFlowDisplayModel.postValue(createdHashtagFlow)
                    track(
                        HashtagPageScreen.ChallengePage(
                            trackContext,
                            name,
                            createdHashtagFlow.display.access?.equals("private", true) ?: true,
                            hashtag.variant
                        )
                    )
                }
            }
            HashtagType.Mission -> {
                hashtag.name?.let { name ->
                    _hashtagFlowDisplayModel.postValue(createMissionFlowModel(name, hashtag))
                    track(HashtagPageScreen.MissionPage(trackContext, name, hashtag.variant))
                }
            }
            HashtagType.SkillArea -> {
                hashtag.name?.let { name ->
                    _hashtagFlowDisplayModel.postValue(createSkillAreaFlowModel(name, hashtag))
                    track(SkillScreen.SkillAreaPage(trackContext, name))
                }
            }
            else -> {
                // Covers all other types, including Skill, which reach the default page here.
                hashtag.name?.let { name ->
                    if (hashtag.isFromError) {
                        checkIfSkillArea(name, hashtag)
                    } else {
                        val createdHashtagFlow = createDefaultFlowModel(name, hashtag)
                        _hashtagFlowDisplayModel.postValue(createdHashtagFlow)
                        track(
                            if (createdHashtagFlow.display.isSkill) {
                                SkillScreen.SkillPage(
                                    trackContext,
                                    name,
                                    hashtag.skillArea ?: ""
                                )
                            } else {
                                HashtagPageScreen.HashtagPage(
                                    trackContext,
                                    name,
                                    hashtag.variant
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The result arrives asynchronously through the observer. True gives a bare skill area page,
     * and false gives a bare default page. Only the name and variant of the hashtag are used.
     */
    private fun checkIfSkillArea(name: String, hashtag: Hashtag) {
        getSkillTreeUseCase.checkIfHasCategory(
            name,
            createObserver({
                if (it) {
                    _hashtagFlowDisplayModel.postValue(createSkillArea(name))
                    track(SkillScreen.SkillAreaPage(trackContext, name))
                } else {
                    val hashtagFlow = createDefaultHashtag(name)
                    _hashtagFlowDisplayModel.postValue(hashtagFlow)

                    track(
                        if (hashtagFlow.display.isSkill) {
                            SkillScreen.SkillPage(trackContext, name, "")
                        } else {
                            HashtagPageScreen.HashtagPage(
                                trackContext,
                                name,
                                hashtag.variant
                            )
                        }
                    )
                }
            }, {
                // A failed category check falls back to the same default page as a false result.
                val hashtagFlow = createDefaultHashtag(name)
                _hashtagFlowDisplayModel.postValue(hashtagFlow)

                track(
                    if (hashtagFlow.display.isSkill) {
                        SkillScreen.SkillPage(trackContext, name, "")
                    } else {
                        HashtagPageScreen.HashtagPage(
                            trackContext,
                            name,
                            hashtag.variant
                        )
                    }
                )
            })
        )
    }

    /**
     * Skill area model with only the name set; there is no channel or banner, and the leaders list
     * is empty.
     */
    private fun createSkillArea(name: String) = HashtagFlow.SkillAreaHashtag(
        display = SkillAreaFlowModel(
            name = name,
            channelSlug = null,
            banner = null,
            leaders = emptyList()
        )
    )

    /**
     * Default model with only the name set and the CTA shown, with isSkill false.
     */
    private fun createDefaultHashtag(name: String) = HashtagFlow.DefaultHashtag(
        display = DefaultHashtagFlowModel(
            name = name,
            description = null,
            takePartDescription = null,
            banner = null,
            isSkill = false,
            showCta = true
        )
    )

    /**
     * Hashtag is nullable here, and a null one leaves description, banner and showCta null and
     * isSkill false.
     */
    private fun createDefaultFlowModel(name: String, hashtag: Hashtag?) =
        HashtagFlow.DefaultHashtag(
            display = DefaultHashtagFlowModel(
                name = name,
                description = hashtag?.description,
                takePartDescription = hashtag?.takePartDescription,
                banner = hashtag?.banner,
                isSkill = (hashtag?.type == HashtagType.Skill),
                showCta = hashtag?.showCta
            )
        )

    private fun createChallengeFlowModel(name: String, hashtag: Hashtag) =
        HashtagFlow.ChallengeHashtag(
            display = ChallengeFlowModel(
                name = name,
                channelSlug = hashtag.channel?.slug,
                channelId = hashtag.channelId,
                banner = hashtag.banner,
                startDate = hashtag.startDate,
                endDate = hashtag.endDate,
                shortDescription = hashtag.shortDescription,
                longDescription = hashtag.description,
                takePartDescription = hashtag.takePartDescription,
                skillArea = hashtag.skillArea,
                access = hashtag.access,
                prize = hashtag.prize,
                skill = hashtag.skill,
                eligibility = hashtag.eligibility,
                format = hashtag.format,
                leaders = hashtag.leaderboard?.mapNotNull {
                    // Only non-null picture names are kept, and a null leaderboard gives an empty
                    // mutable list.
                    it.pictureName
                }?.toMutableList() ?: mutableListOf(),
                showCta = hashtag.showCta
            )
        )

    private fun createMissionFlowModel(name: String, hashtag: Hashtag) = HashtagFlow.MissionHashtag(
        display = MissionFlowModel(
            name = name,
            skillArea = hashtag.skillArea,
            channelSlug = hashtag.channel?.slug,
            channelId = hashtag.channelId,
            banner = hashtag.banner,
            shortDescription = hashtag.shortDescription,
            longDescription = hashtag.description,
            takePartDescription = hashtag.takePartDescription,
            leaders = hashtag.leaderboard?.mapNotNull {
                // Same filtering as for challenges, but the result is a read-only list.
                it.pictureName
            } ?: listOf(),
            startDate = hashtag.startDate,
            showCta = hashtag.showCta
        )
    )

    private fun createSkillAreaFlowModel(name: String, hashtag: Hashtag) =
        HashtagFlow.SkillAreaHashtag(
            display = SkillAreaFlowModel(
                name = name,
                channelSlug = hashtag.channel?.slug,
                banner = hashtag.banner,
                leaders = hashtag.leaderboard?.mapNotNull {
                    it.pictureName
                } ?: listOf()
            )
        )

    /**
     * Written only through postValue, so background threads can set it; views observe the
     * read-only hashtagFlowDisplayModel below.
     */
    private val _hashtagFlowDisplayModel = SingleLiveData<HashtagFlow>()
    val hashtagFlowDisplayModel: LiveData<HashtagFlow> = _hashtagFlowDisplayModel

    override fun onCleared() {
        super.onCleared()
        // Only the skill tree use case is released, and only if it is a BaseObserverUseCase; the
        // hashtag info collectors end with viewModelScope.
        listOf(getSkillTreeUseCase).forEach {
            (it as? BaseObserverUseCase)?.onDestroy()
        }
    }
}
