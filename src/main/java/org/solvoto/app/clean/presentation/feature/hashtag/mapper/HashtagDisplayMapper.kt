/*
 * Turns hashtag-page domain data into display models: a story list becomes rows of three tiles,
 * and skill area, mission, default hashtag and challenge flow models become header models. Story
 * rows hold their source experiences, so paginate can flatten existing rows back into experiences,
 * append the next page and regroup everything through the same transform path. Challenge headers
 * also get an info box, built only when all of its fields are present, and a time summary measured
 * in whole days from the start date's start of day to the end date's end of day.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.mapper

import java.text.SimpleDateFormat
import java.util.Date

import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.domain.util.capitalizeFirst
import org.solvoto.app.clean.presentation.feature.hashtag.model.ChallengeBoxDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.ChallengeDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.ChallengeTimeDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.DefaultHashtagDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryItemDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.MissionDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillAreaDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillChipDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.ChallengeFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.DefaultHashtagFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.MissionFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.SkillAreaFlowModel
import org.solvoto.app.clean.utils.atEndOfDay
import org.solvoto.app.clean.utils.atStartOfDay
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class HashtagDisplayMapper : BaseMapper<Pair<StoryList, Boolean?>, HashtagStoryInfoDisplayModel>() {

    override fun transform(inputModel: Pair<StoryList, Boolean?>): HashtagStoryInfoDisplayModel {
        // The Boolean in the pair decides whether a leading take-part tile is added; the cursor is
        // copied unchanged from the StoryList.
        val stories = transformStories(inputModel.first, inputModel.second)
        return HashtagStoryInfoDisplayModel(stories, inputModel.first.cursor)
    }

    private fun transformStories(
        inputModel: StoryList,
        addTakePart: Boolean?
    ): List<HashtagStoryDisplayModel> {
        // Each entry is tagged false ("not the take-part tile") so real stories and the single
        // action tile can share one list.
        val mutableStories = inputModel.stories
            .map { false to (it as GwExperienceEntry?) }
            .toMutableList()
        // The "take part" tile is placed before all stories
        if (addTakePart == true) {
            mutableStories.add(0, true to null)
        }
        // Rows of three, with the last row padded with nulls; e.g. 4 stories plus take-part make 5
        // items, giving [take-part, s1, s2] and [s3, s4, null].
        return mutableStories.chunked(3).map {
            HashtagStoryDisplayModel(
                left = getHashtagStoryItem(it.firstOrNull()),
                middle = getHashtagStoryItem(it.getOrNull(1)),
                right = getHashtagStoryItem(it.getOrNull(2))
            )
        }
    }

    /**
     * With no stories and a null cursor, the result is one row holding only the take-part tile, or
     * no rows when addTakePart is not true.
     */
    fun transformEmpty(addTakePart: Boolean?) = transform(StoryList(emptyList(), 0, 0, null) to addTakePart)

    /**
     * Returns null for a padding slot or for a non-take-part entry with no experience, leaving
     * that tile empty.
     */
    private fun getHashtagStoryItem(storyPair: Pair<Boolean, GwExperienceEntry?>?): HashtagStoryItemDisplayModel? {
        return if (storyPair != null) {
            val (isTakePart, experience) = storyPair
            if (isTakePart) {
                HashtagStoryItemDisplayModel(
                    picture = null,
                    isAction = true
                )
            } else if (experience != null) {
                // The picture is the first thumbnail of the first video if present, otherwise the
                // first picture name; winner defaults to false when missionWinner is null.
                HashtagStoryItemDisplayModel(
                    picture = experience.videos?.firstOrNull()?.urls?.thumbnaiUrls?.firstOrNull()
                        ?: experience.pictureNames?.firstOrNull(),
                    isPinned = experience.promotionType == 4,
                    isWinner = experience.missionWinner ?: false,
                    isAction = false,
                    isARepost = experience.isARepost(),
                    experience = experience
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    fun transform(
        category: SkillArea,
        skillAreaFlowModel: SkillAreaFlowModel,
        following: Boolean
    ) =
        with(skillAreaFlowModel) {
            // Uses the category for both the main icon and the channel icon, so the category is
            // required here, unlike in the mission and challenge variants.
            SkillAreaDisplayModel(
                name,
                category.title,
                following,
                category.iconList.main,
                banner,
                category.iconList.channel,
                channelSlug,
                leaders
            )
        }

    fun transform(
        category: SkillArea?,
        missionFlowModel: MissionFlowModel,
        following: Boolean
    ) =
        with(missionFlowModel) {
            // The tag is the name prefixed with '#'; null descriptions become empty strings, and a
            // null category leaves the icon and category name null.
            MissionDisplayModel(
                name,
                "#$name",
                following,
                banner,
                category?.iconList?.channel,
                channelSlug,
                channelId,
                shortDescription ?: "",
                longDescription ?: "",
                takePartDescription ?: "",
                category?.name,
                leaders,
                startDate,
                showCta
            )
        }

    fun transform(
        defaultHashtagFlowModel: DefaultHashtagFlowModel,
        following: Boolean
    ) =
        with(defaultHashtagFlowModel) {
            DefaultHashtagDisplayModel(
                name,
                "#$name",
                following,
                description,
                takePartDescription,
                isSkill,
                banner,
                showCta
            )
        }

    fun transform(
        challengeFlowModel: ChallengeFlowModel,
        following: Boolean,
        category: SkillArea? = null,
        skill: Skill? = null
    ): ChallengeDisplayModel {
        return with(challengeFlowModel) {
            // The flow model's skill identifier is paired with the optional Skill's title for the
            // box, and the challenge counts as open unless access equals "private" ignoring case,
            // so a null access also counts as open.
            ChallengeDisplayModel(
                name,
                "#$name",
                following,
                banner,
                calculateTime(startDate, endDate),
                category?.iconList?.channel,
                channelSlug,
                channelId,
                shortDescription ?: "",
                longDescription ?: "",
                takePartDescription ?: "",
                skillArea,
                transformBox(format, this.skill, skill?.title, prize, eligibility),
                access?.equals("private", true)?.not() ?: true,
                leaders,
                startDate, endDate, showCta
            )
        }
    }

    private fun transformBox(
        format: String?,
        skill: String?,
        skillTitle: String?,
        prize: String?,
        eligibility: String?
    ): ChallengeBoxDisplayModel? {
        // The box is all-or-nothing: one null or empty field among the five drops the whole box.
        return if (
            format.isNullOrEmpty() ||
            skill.isNullOrEmpty() ||
            skillTitle.isNullOrEmpty() ||
            prize.isNullOrEmpty() ||
            eligibility.isNullOrEmpty()
        ) {
            null
        } else {
            ChallengeBoxDisplayModel(format, skill to skillTitle, prize, eligibility)
        }
    }

    private fun calculateTime(startDate: Date?, endDate: Date?): ChallengeTimeDisplayModel? {
        if (startDate == null || endDate == null) return null
        // Widening to whole days means a challenge starting and ending on the same date still
        // covers that full day.
        val (millStart, currentTimeMillis, millEnd) = Triple(
            startDate.atStartOfDay().time,
            System.currentTimeMillis(),
            endDate.atEndOfDay().time
        )

        // Despite the name, this is the full span in milliseconds, later converted to hours for
        // max.
        val hoursLeft = millEnd - millStart

        // Elapsed milliseconds (span minus what remains); e.g. a 72-hour span with 30 hours
        // remaining gives 42 hours, so progress 42 of max 72.
        val hoursToGo = if (currentTimeMillis >= millEnd) null
        else hoursLeft - (millEnd - currentTimeMillis)
        // Whole days remaining, rounded down: 30 hours remaining gives 1; both values are null
        // once the end has passed.
        val daysToGo = if (currentTimeMillis >= millEnd) null
        else ((millEnd - currentTimeMillis) / 86400000).toInt()

        return ChallengeTimeDisplayModel(
            progress = hoursToGo?.div(3600000)?.toInt(),
            max = hoursLeft.div(3600000).toInt(),
            hasStarted = currentTimeMillis >= millStart,
            isFinished = currentTimeMillis >= millEnd,
            daysLeft = daysToGo,
            endTime = SimpleDateFormat("MMMM dd")
                .format(endDate)
                .capitalizeFirst()
        )
    }

    fun paginate(
        oldStories: List<HashtagStoryDisplayModel>,
        storyList: StoryList,
        addTakePart: Boolean?
    ): HashtagStoryInfoDisplayModel {
        // Old rows are flattened back to experiences, which drops the take-part tile because it
        // has no experience, then regrouped with the new page so the tile is re-added only at the
        // front; the cursor comes from the new page.
        return transform(storyList.copy(stories = getExperiences(oldStories) + storyList.stories) to addTakePart)
    }

    fun getExperiences(storyList: List<HashtagStoryDisplayModel>): List<GwExperienceEntry> {
        // Walks each row left, middle, right, preserving story order and skipping empty and
        // take-part tiles.
        return storyList
            .map { listOf(it.left?.experience, it.middle?.experience, it.right?.experience) }
            .flatten()
            .filterNotNull()
    }

    fun mapExpandedSkills(expandedSkillList: List<SkillChipDisplayModel>): List<Pair<String, String>> {
        // Chips missing either a name or a title are dropped; the rest become name-to-title pairs.
        return expandedSkillList.mapNotNull {
            if (it.name != null && it.title != null) it.name to it.title
            else null
        }
    }
}
