/*
 * Turns a user's skill progress record and request details into the ordered list of display rows
 * for the progress screen. transform reverses the progress entries and maps each one to a Post or
 * Header row. It then appends a You row, a NewPost row and a LastHeader row for the next level.
 * transformAndAdd maps a further batch the same way and puts it ahead of an existing list. Private
 * helpers format dates, like counts and level subtitles.
 */
package org.solvoto.app.clean.presentation.feature.progress.mapper

import java.text.SimpleDateFormat
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgressType
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.domain.util.capitalizeFirst
import org.solvoto.app.clean.domain.util.getPictureName
import org.solvoto.app.clean.domain.util.toOneDecimal
import org.solvoto.app.clean.domain.util.transformLikesText
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel

class SkillProgressDisplayMapper : BaseMapper<Pair<SkillProgress, SkillProgressRequestDisplayModel>, List<SkillProgressDisplayModel>>() {

    /**
     * The result order is the reversed entries first, then You, NewPost and LastHeader, so the
     * current user's rows always end the list.
     */
    override fun transform(inputModel: Pair<SkillProgress, SkillProgressRequestDisplayModel>): List<SkillProgressDisplayModel> {

        // Reversing means the last entry in skillProgress becomes the first row.
        val skillList = inputModel.first.skillProgress.reversed().map {
            when (it) {
                is SkillProgressType.SkillProgressExperience -> mapExperience(it)
                is SkillProgressType.SkillProgressHeader -> mapSkillHeader(it.level, inputModel.second)
            }
        }.toMutableList()

        val addItems = mutableListOf<SkillProgressDisplayModel>().apply {

            addAll(listOf(
                SkillProgressDisplayModel.You(
                    image = inputModel.second.userImage,
                    totalVotes = inputModel.second.totalLikes,
                    level = inputModel.second.level
                ),
                SkillProgressDisplayModel.NewPost,
            ))

            // Add last header always
            add(mapSkillHeader(inputModel.second.level, inputModel.second, true))
        }

        // Concatenation builds a new list, so neither source list is changed by the caller's later
        // use.
        return skillList + addItems
    }

    /**
     * Adds no You, NewPost or LastHeader rows; only transform creates those, and here the new rows
     * go in front of previousList.
     */
    fun transformAndAdd(inputModel: Pair<SkillProgress, SkillProgressRequestDisplayModel>, previousList: List<SkillProgressDisplayModel>): List<SkillProgressDisplayModel> =
        inputModel.first.skillProgress.reversed().map {
            when (it) {
                is SkillProgressType.SkillProgressExperience -> mapExperience(it)
                is SkillProgressType.SkillProgressHeader -> mapSkillHeader(it.level, inputModel.second)
            }
        }.toMutableList() + previousList

    private fun mapExperience(experience: SkillProgressType.SkillProgressExperience) =
        SkillProgressDisplayModel.Post(
            id = experience.id,
            slug = experience.experience.slug,
            totalLikes = experience.experience.likeCount.toLong().transformLikesText(),
            pictureName = experience.experience.getPictureName(),
            date = formatDateToTitle(experience.created),
            experience = experience.experience,
        )

    /**
     * Input in yyyy-MM-dd form becomes an abbreviated month plus a two-digit day, with its first
     * letter capitalized, using the default locale. Unparseable input returns null.
     */
    private fun formatDateToTitle(createdExperience: String) = try {
        val format = SimpleDateFormat("yyyy-MM-dd").parse(createdExperience)
        format?.let { SimpleDateFormat("MMM dd").format(it) }?.capitalizeFirst()
    } catch (e: Exception) {
        null
    }

    private fun mapSkillHeader(headerLevel: Int, request: SkillProgressRequestDisplayModel, isLast: Boolean = false): SkillProgressDisplayModel
            = if (isLast) {
        // Points at the next level: a headerLevel of 3 gives level 4 with level_subtitle_4. At
        // level 5 or above the level is null, which also nulls the image and subtitle.
        val level = if (headerLevel < 5) headerLevel + 1 else null
        SkillProgressDisplayModel.LastHeader(
            level = level,
            image = level?.let { request.image },
            subtitle = level?.let { getLevelSubtitle(it) },
            hide = true
        )
    } else {
        SkillProgressDisplayModel.Header(
            level = headerLevel,
            image = request.image,
            subtitle = getLevelSubtitle(headerLevel)
        )
    }

    /**
     * Only levels 0 to 5 have a subtitle resource; any other value yields null.
     */
    private fun getLevelSubtitle(level: Int) = when (level) {
        0 -> R.string.level_subtitle_0
        1 -> R.string.level_subtitle_1
        2 -> R.string.level_subtitle_2
        3 -> R.string.level_subtitle_3
        4 -> R.string.level_subtitle_4
        5 -> R.string.level_subtitle_5
        else -> null
    }


    private fun Long.transformLikesText(): String {
        val triple = Triple(1000L, 1000000L, 1000000000L)

        // For example, 1500 falls in the first range, so it is scaled by 1000 and given a k
        // suffix. Values below 1000, including negatives, print as plain digits.
        return when (this) {
            in triple.first until triple.second -> "${toOneDecimal(triple.first)}k"
            in triple.second until triple.third -> "${toOneDecimal(triple.second)}M"
            in triple.third..Long.MAX_VALUE -> "${toOneDecimal(triple.third)}B"
            else -> "$this"
        }
    }
}
