/*
 * Builds the ProfileHistory for one person's profile by zipping several repository streams into a
 * single value and handing it to an Observer through the base class's createSubscription. invoke
 * chooses one of three request sets: the current user's own profile, a profile whose owner has
 * blocked the current user, or any other profile. Many sources fall back to an empty list, an
 * empty StoryList or ChannelList, or false on error, so a failed optional request still yields a
 * profile. Under RxJava zip rules, an error from a source without a fallback (stats, skills, block
 * check) ends the whole stream with that error. The own-profile and other-profile paths also write
 * the fetched educations and work experiences back onto the passed person object.
 */
package org.solvoto.app.clean.domain.usecase.feature.profile

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList
import org.solvoto.app.clean.domain.model.feature.profile.PersonFollowInfo
import org.solvoto.app.clean.domain.model.feature.profile.ProfileHistory
import org.solvoto.app.clean.domain.model.feature.profile.ProfileStats
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.InfluencerRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.module.search.UserStats

/**
 * Only the two schedulers go up to BaseObserverUseCase; the ten repository contracts are used
 * solely by this class's own methods.
 */
class GetProfileHistoryUseCase(
        private val personRepositoryContract: PersonRepositoryContract,
        private val influencerRepositoryContract: InfluencerRepositoryContract,
        private val statsRepositoryContract: StatsRepositoryContract,
        private val educationRepositoryContract: EducationRepositoryContract,
        private val workRepositoryContract: WorkRepositoryContract,
        private val blockRepositoryContract: BlockRepositoryContract,
        private val skillRepositoryContract: SkillRepositoryContract,
        private val storyRepositoryContract: StoryRepositoryContract,
        private val channelRepositoryContract: ChannelRepositoryContract,
        private val hashtagRepositoryContract: HashtagRepositoryContract,
        observeScheduler: Scheduler,
        subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Order matters here: the current-user check comes first, so one's own profile never takes the
     * blocked path even when hasBlockedCurrent is true. Only after that does hasBlockedCurrent
     * select the reduced request set.
     */
    operator fun invoke(personInfo: PersonFollowInfo, subscriber: Observer<ProfileHistory>) {
        if (personRepositoryContract.isCurrentUser(personInfo.person.getId())) {
            createSubscriptionForCurrent(personInfo, subscriber)
        } else if (personInfo.hasBlockedCurrent) {
            createSubscriptionForBlocked(personInfo, subscriber)
        } else {
            createSubscriptionForOther(personInfo, subscriber)
        }
    }

    /**
     * Runs the skills request on its own through the same createSubscription path, outside the
     * profile zip and with no error fallback, so a failure reaches the subscriber unchanged.
     */
    fun getSkills(userId: Long, subscriber: Observer<SkillInfoList>) {
        createSubscription(skillRepositoryContract.getSkills(userId), subscriber)
    }

    /**
     * Zips nine sources, pairing items by position. The combined ProfileHistory is emitted only
     * after every source has emitted, so the slowest request decides when the profile appears.
     */
    private fun createSubscriptionForOther(personInfo: PersonFollowInfo, subscriber: Observer<ProfileHistory>) {
        val profileHistory = Observables.zip(
                influencerRepositoryContract.isInfluencer(personInfo.person.getId())
                        .onErrorResumeNext(Observable.just(false)),
                blockRepositoryContract.checkBlockedByCurrentUser(personInfo.person.getId()),
                statsRepositoryContract.fetchUserStats(personInfo.person.getId(), personInfo.person.type),
                educationRepositoryContract.getUserEducation(personInfo.person)
                        .onErrorResumeNext(Observable.just(emptyList())),
                workRepositoryContract.getUserWork(personInfo.person)
                        .onErrorResumeNext(Observable.just(emptyList())),
                skillRepositoryContract.getSkills(personInfo.person.getId()),
                storyRepositoryContract.getBestPosts(personInfo.person.getId())
                        .onErrorReturnItem(StoryList(emptyList(), 0, 0, null)),
                storyRepositoryContract.getRecentActivity(personInfo.person.getId())
                        .onErrorReturnItem(StoryList(emptyList(), 0, 0, null)),
                channelRepositoryContract.getChannels(personInfo.person.getId())
                        .onErrorReturnItem(ChannelList(emptyList(), 0, 0, null)),
                { isInfl: Boolean, isBlocked: Boolean, stats: UserStats, educations: List<GwEducation>,
                  workExps: List<GwWorkExperience>, skills: SkillInfoList, bestPosts: StoryList,
                  recentActivity: StoryList, channels: ChannelList ->
                    if (isBlocked)
                        // When the current user has blocked this person, the result carries only
                        // identity, influencer status and block flags. The education, work,
                        // skills, posts and channels in the same zip are dropped.
                        ProfileHistory(isCurrentUser = false, isInfluencer = isInfl, person = personInfo.person, hasBlockedCurrent = personInfo.hasBlockedCurrent, isBlockedByCurrent = isBlocked)
                    else {
                        //get the university and other education from the received
                        //educations
                        val universityAndOtherEducations = educations.partition {
                            // An entry counts as a university when either its organization or its
                            // requested organization has type "university". For example,
                            // organization type "school" with requested type "university" goes to
                            // universities. Everything else, including entries where both are
                            // null, becomes a school.
                            it.organization?.type == "university" ||
                                    it.requestedOrganization?.type == "university"
                        }
                        // Mutates the caller's person object with the raw, unsorted lists, so
                        // anyone holding personInfo.person sees them once the zip emits.
                        personInfo.person.educations = educations
                        personInfo.person.workExperiences = workExps
                        // Every list is sorted newest start date first. Stats map in order to
                        // likes received, followers, and followed-and-interests. privateChallenges
                        // stays null here, unlike on the own-profile path.
                        return@zip ProfileHistory(isCurrentUser = false,
                                aboutMe = personInfo.person.about,
                                nationality = personInfo.person.nationality,
                                isInfluencer = isInfl,
                                stats = ProfileStats(stats.likeReceivedCount, stats.followerCount, stats.followedAndInterestsCount),
                                work = workExps.sortedByDescending { it.startDate },
                                schools = universityAndOtherEducations.second.sortedByDescending { it.startDate },
                                universities = universityAndOtherEducations.first.sortedByDescending { it.startDate },
                                skills = skills.skills,
                                person = personInfo.person,
                                hasBlockedCurrent = personInfo.hasBlockedCurrent,
                                isBlockedByCurrent = isBlocked,
                                bestPosts = bestPosts,
                                recentActivity = recentActivity,
                                channelList = channels,
                                privateChallenges = null)
                    }
                }
        )

        createSubscription(profileHistory, subscriber)
    }

    /**
     * Requests only influencer status and whether the current user also blocked this person.
     * Neither source has an error fallback, so a failure in either ends the stream with an error.
     */
    private fun createSubscriptionForBlocked(personInfo: PersonFollowInfo, subscriber: Observer<ProfileHistory>) {
        val profileHistory = Observables.zip(
                influencerRepositoryContract.isInfluencer(personInfo.person.getId()),
                blockRepositoryContract.checkBlockedByCurrentUser(personInfo.person.getId()),
                { t1: Boolean, t2: Boolean ->
                    return@zip ProfileHistory(isCurrentUser = false,
                            isInfluencer = t1,
                            person = personInfo.person,
                            hasBlockedCurrent = true,
                            isBlockedByCurrent = t2)
                })

        createSubscription(profileHistory, subscriber)
    }

    /**
     * Skips the block query and fixes isBlockedByCurrent to false. Education and work come from
     * the current-user calls rather than the person-based ones, and private challenges are added,
     * falling back to an empty list on error. Ten sources are zipped here.
     */
    private fun createSubscriptionForCurrent(personInfo: PersonFollowInfo, subscriber: Observer<ProfileHistory>) {
        val profileHistory = Observables.zip(
                influencerRepositoryContract.isInfluencer(personInfo.person.getId())
                        .onErrorResumeNext(Observable.just(false)),
                statsRepositoryContract.fetchUserStats(personInfo.person.getId(), personInfo.person.type),
                educationRepositoryContract.getEducationForCurrent()
                        .onErrorResumeNext(Observable.just(emptyList())),
                workRepositoryContract.getWorkForCurrent()
                        .onErrorResumeNext(Observable.just(emptyList())),
                skillRepositoryContract.getSkills(personInfo.person.getId()),
                storyRepositoryContract.getBestPosts(personInfo.person.getId())
                        .onErrorReturnItem(StoryList(emptyList(), 0, 0, null)),
                storyRepositoryContract.getRecentActivity(personInfo.person.getId())
                        .onErrorReturnItem(StoryList(emptyList(), 0, 0, null)),
                channelRepositoryContract.getChannels(personInfo.person.getId())
                        .onErrorReturnItem(ChannelList(emptyList(), 0, 0, null)),
                hashtagRepositoryContract.getPrivateChallenges(personInfo.person.getId())
                        .onErrorResumeNext(Observable.just(emptyList())),
                { isInfl: Boolean, stats: UserStats, educations: List<GwEducation>,
                  workExps: List<GwWorkExperience>, skills: SkillInfoList,
                  bestPosts: StoryList, recentActivity: StoryList, channelList: ChannelList,
                  privateChallenges: List<PrivateChallenge> ->
                    //get the university and other education from the received
                    //educations
                    val universityAndOtherEducations = educations.partition {
                        // Same university rule as the other-profile path: a match on either
                        // organization type puts the entry in the first list of the pair.
                        it.organization?.type == "university" ||
                                it.requestedOrganization?.type == "university"
                    }
                    // The same write-back of unsorted lists onto the caller's person object as on
                    // the other-profile path.
                    personInfo.person.educations = educations
                    personInfo.person.workExperiences = workExps
                    // Differs from the other-profile result only in isCurrentUser being true,
                    // isBlockedByCurrent fixed to false, and privateChallenges being filled from
                    // the fetched list.
                    return@zip ProfileHistory(aboutMe = personInfo.person.about,
                            nationality = personInfo.person.nationality,
                            isInfluencer = isInfl,
                            stats = ProfileStats(stats.likeReceivedCount, stats.followerCount, stats.followedAndInterestsCount),
                            work = workExps.sortedByDescending { it.startDate },
                            schools = universityAndOtherEducations.second.sortedByDescending { it.startDate },
                            universities = universityAndOtherEducations.first.sortedByDescending { it.startDate },
                            skills = skills.skills,
                            person = personInfo.person,
                            hasBlockedCurrent = personInfo.hasBlockedCurrent,
                            isBlockedByCurrent = false,
                            isCurrentUser = true,
                            bestPosts = bestPosts,
                            recentActivity = recentActivity,
                            channelList = channelList,
                            privateChallenges = privateChallenges)
                })

        // Subscription goes through the same base-class method as the other two paths, so all
        // three deliver on the schedulers given to the constructor.
        createSubscription(profileHistory, subscriber)
    }
}
