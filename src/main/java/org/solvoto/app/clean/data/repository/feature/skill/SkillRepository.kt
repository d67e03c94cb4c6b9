/*
 * Loads the skill tree from the remote API, maps it to a list of SkillArea, and stores it in the
 * shared cache. Most Rx lookups read that cache first. On a miss they subscribe to getSkillTree,
 * which refills the cache, ignore its value, and call themselves again through flatMap to answer
 * from the filled cache. User skill lists, progress and additions go straight to the API. The Flow
 * methods wrap outcomes in BaseResponse. Trending skills are held in memory for one hour.
 */
package org.solvoto.app.clean.data.repository.feature.skill

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.runBlocking
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.local.shared.feature.skill.SkillSharedCache
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
import org.solvoto.app.clean.domain.model.feature.skill.SkillSearch
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

/**
 * The three internal dependencies can be seen from the same module; the two mappers are only used
 * inside this class.
 */
class SkillRepository(
    internal val skillApi: SkillApiContract,
    internal val skillSharedCache: SkillSharedCache,
    internal val skillTreeMapper: BaseMapper<SkillTreeEntity, List<SkillArea>>,
    private val skillMapper: BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>,
    private val skillProgressMapper: BaseMapper<SkillProgressEntity, SkillProgress>
) :
    BaseRepository(),
    SkillRepositoryContract {
    /**
     * Null until the first getTrendingSkills call; after that it holds the last response together
     * with the time it was fetched.
     */
    private var trendingSkillsCache: TrendingSkillsCache? = null

    /**
     * Observable.create runs its block on every subscription, so each subscriber triggers a new
     * network call.
     */
    override fun getSkillTree(): Observable<List<SkillArea>> {
        return Observable.create { emitter ->
            try {
                // runBlocking blocks the subscribing thread until the suspend API call finishes.
                val skillTree = runBlocking {
                    val response = skillApi.getSkillTree()
                    // A Failure response becomes an empty list rather than an error; only thrown
                    // exceptions reach onError.
                    val categories =
                        when (response) {
                            is BaseResponse.Failure -> emptyList()
                            is BaseResponse.Success -> skillTreeMapper.transform(response.data)
                        }
                    // The list is saved before it is emitted, so callers that flatMap on this and
                    // then re-read the cache find it filled.
                    skillSharedCache.saveCategoryList(categories)
                    categories
                }
                emitter.onNext(skillTree)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Unlike getSkillTree, this neither reads nor writes the shared cache.
     */
    override suspend fun getGeneralSkillTree(): List<SkillArea> {
        return when (val response = skillApi.getGeneralSkillTree()) {
            is BaseResponse.Failure -> emptyList()
            is BaseResponse.Success -> skillTreeMapper.transform(response.data)
        }
    }

    override suspend fun getSkillCategory(category: String): SkillArea {
        // first throws NoSuchElementException when no area has exactly this name.
        return (skillSharedCache.retrieveCategoryList() ?: getSkillTree().awaitFirst())
            .first { it.name == category }
    }

    override fun getSkill(name: String): Observable<Skill> {
        val categoryList = skillSharedCache.retrieveCategoryList()
        if (categoryList != null) {
            // Skills from all areas are flattened and matched by exact, case-sensitive name; the
            // first match wins.
            val skill = categoryList.flatMap { it.skillList }.find { it.name == name }
            return if (skill != null) Observable.just(skill) else Observable.error(NullPointerException("No Skill found with name $name"))
        }
        // The emitted tree is discarded; the recursive call reads the cache that getSkillTree just
        // saved.
        return getSkillTree().flatMap { _ -> getSkill(name) }
    }

    override fun getSkillAndCategory(
        category: String?,
        name: String?
    ): Observable<Pair<SkillArea?, Skill?>> {
        // When both arguments are null, the method returns at once without touching the cache or
        // the network.
        if (category == null && name == null) {
            return Observable.just(null to null)
        }
        val categoryList = skillSharedCache.retrieveCategoryList()
        if (categoryList != null) {
            // The area and the skill are looked up independently. With category "a" and name "x",
            // where x belongs to area "b", the result is (a, x).
            val area: SkillArea? =
                if (category != null) {
                    categoryList.find { area: SkillArea -> area.name == category }
                } else {
                    null
                }
            val skill: Skill? =
                if (name != null) {
                    categoryList.flatMap { it.skillList }.find { skill: Skill ->
                        skill.name == name
                    }
                } else {
                    null
                }
            return Observable.just(area to skill)
        } else {
            return getSkillTree().flatMap { _ -> getSkillAndCategory(category, name) }
        }
    }

    override fun searchSkills(input: String): Observable<List<SkillSearch>> {
        val categoryList = skillSharedCache.retrieveCategoryList()
        if (categoryList != null) {
            return Observable.just(searchSkillEntries(categoryList, input))
        } else {
            return getSkillTree().flatMap { _ -> searchSkills(input) }
        }
    }

    /**
     * Matches only area titles, as a case-insensitive substring, and leaves out individual skills.
     */
    override suspend fun searchSkillAreas(input: String): List<SkillSearch> {
        val categoryList = skillSharedCache.retrieveCategoryList()
        if (categoryList != null) {
            return categoryList.filter {
                it.title.lowercase().contains(input.lowercase())
            }
                .map { SkillSearch(it.name, it.title, it.iconList.main) }
        }
        // Load the skill tree into the cache, then search again
        if (getSkillTree().onErrorReturn { emptyList() }.awaitFirst().isEmpty()) return emptyList()
        // The method recurses only after a non-empty tree has loaded; a failed or empty load has
        // already returned an empty list.
        return searchSkillAreas(input)
    }

    /**
     * Results are grouped by area in cache order: an area's own hit comes first, then its matching
     * skills. For input "run", an area titled "Running" adds one area entry, and a skill titled
     * "Trail Run" inside it adds a skill entry.
     */
    private fun searchSkillEntries(
        categoryList: List<SkillArea>,
        input: String
    ): List<SkillSearch> {
        val searchResults = mutableListOf<SkillSearch>()
        for (category in categoryList) {
            if (category.title.lowercase().contains(input.lowercase())) {
                // Area hits use the three-argument SkillSearch, so they carry no skill name, title
                // or skill icon.
                searchResults.add(SkillSearch(category.name, category.title, category.iconList.main))
            }
            for (skill in category.skillList) {
                if (skill.title.lowercase().contains(input.lowercase())) {
                    searchResults.add(
                        SkillSearch(
                            category.name,
                            category.title,
                            category.iconList.main,
                            skill.name,
                            skill.title,
                            category.iconList.skill
                        )
                    )
                }
            }
        }
        return searchResults.toList()
    }

    /**
     * Zipping pairs the first category list with the first user-skill payload. An error from
     * either source fails the whole result.
     */
    override fun getSkills(userId: Long): Observable<SkillInfoList> {
        val categoryList = skillSharedCache.retrieveCategoryList()
        val categoryObservable: Observable<List<SkillArea>> =
            if (categoryList != null) {
                Observable.just(categoryList)
            } else {
                getSkillTree()
            }
        return categoryObservable.zipWith(getSkillForUser(userId)) { categories, skills ->
            skillMapper.transform(categories to skills)
        }
    }

    override suspend fun getSkillsSuspend(userId: Long): SkillInfoList? {
        return try {
            // The method waits at most 30 seconds for the combined value. Failures that reach the
            // catch are printed and become null.
            getSkills(userId).timeout(30, TimeUnit.SECONDS).onErrorReturn { null }.awaitFirst()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun removeSkill(skill: String): Observable<Boolean> {
        // The API's emitted value is replaced with true; errors pass through unchanged.
        return skillApi.removeSkill(skill).flatMap { Observable.just(true) }
    }

    private fun getSkillForUser(userId: Long): Observable<SkillInfoListEntity> {
        return skillApi.getSkills(userId).map { it.payload }
    }

    /**
     * The flow is cold, so the API call runs only when it is collected.
     */
    override fun addSkills(skills: List<String>, context: String): Flow<BaseResponse<Boolean>> {
        return flow<BaseResponse<Boolean>> {
            // The call's return value is ignored; Success is emitted only if the call does not
            // throw, and the catch turns any exception into Failure.
            skillApi.addSkills(skills, context)
            emit(BaseResponse.Success(true))
        }.catch { e ->
            emit(BaseResponse.Failure(e))
        }
    }

    override fun getSkillProgress(
        userId: Long,
        skill: String,
        cursor: String?,
        size: Int?
    ): Flow<BaseResponse<SkillProgress>> {
        return flow<BaseResponse<SkillProgress>> {
            // cursor and size are passed to the API as given, including null.
            val entity = skillApi.getSkillProgress(userId, skill, cursor, size)
            emit(BaseResponse.Success(skillProgressMapper.transform(entity.payload)))
        }.catch { e ->
            emit(BaseResponse.Failure(e))
        }
    }

    /**
     * Matching here ignores case, unlike getSkill. When nothing matches, the SkillDisplay has null
     * area, icon and title but still carries the input name.
     */
    override fun getSkillDisplayInfo(name: String): Observable<SkillDisplay> {
        val categoryList = skillSharedCache.retrieveCategoryList()
        if (categoryList != null) {
            val area =
                categoryList.find { area ->
                    area.skillList.any { it.name.equals(name, true) }
                }
            val skill = area?.skillList?.find { it.name.equals(name, true) }
            return Observable.just(
                SkillDisplay(area?.name, area?.iconList?.feed, skill?.title, name)
            )
        } else {
            return getSkillTree().flatMap { _ -> getSkillDisplayInfo(name) }
        }
    }

    override fun getCategoryDisplayInfo(skillArea: String): Observable<String> {
        val categoryList = skillSharedCache.retrieveCategoryList()
        if (categoryList != null) {
            val area = categoryList.find { curr -> curr.name == skillArea }
            // Returns an empty string when the area or its feed icon is missing.
            val feedIcon: String = area?.iconList?.feed ?: ""
            return Observable.just(feedIcon)
        } else {
            return getSkillTree().flatMap { _ -> getCategoryDisplayInfo(skillArea) }
        }
    }

    override fun hasCategory(hashtag: String): Observable<Boolean> {
        val categoryList = skillSharedCache.retrieveCategoryList()
        if (categoryList != null) {
            // The hashtag is compared with area names exactly, including case.
            return Observable.just(categoryList.any { it.name == hashtag })
        } else {
            return getSkillTree().flatMap { _ -> hasCategory(hashtag) }
        }
    }

    override suspend fun getTrendingSkills(): BaseResponse<List<String>> {
        // A cached response younger than TRENDING_SKILLS_CACHE_DURATION milliseconds is returned
        // without a network call.
        if (trendingSkillsCache != null &&
            System.currentTimeMillis() - trendingSkillsCache!!.lastUpdated <
                TRENDING_SKILLS_CACHE_DURATION
        ) {
            return trendingSkillsCache!!.trendingSkillsCache
        } else {
            val newResponse: BaseResponse<List<String>> = skillApi.getTrendingSkills()
            // Failure responses are stored too, so a failure is also served from the cache until
            // the hour passes.
            trendingSkillsCache = TrendingSkillsCache(newResponse, System.currentTimeMillis())
            return newResponse
        }
    }

    companion object {
        /**
         * In milliseconds, 1000 × 60 × 60 = 3,600,000, which still fits in an Int.
         */
        private const val TRENDING_SKILLS_CACHE_DURATION: Int = 1000 * 60 * 60 // 1 hour
    }
}
