/*
 * Converts a remote HashtagEntity into the domain Hashtag, mostly copying fields one to one.
 * Nested channel, leaderboard and winner records become HashtagChannel and HashtagLeader objects.
 * The free-text type becomes a HashtagType, and both date strings are parsed through formatToDate.
 * A result is built for every input, so transform never returns null here.
 */
package org.solvoto.app.clean.data.repository.feature.hashtag.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagChannel
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagLeader
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.util.BaseMapper

class HashtagEntityMapper : BaseMapper<HashtagEntity, Hashtag>() {
    override fun transform(inputModel: HashtagEntity): Hashtag? {
        // The type string is uppercased with Locale.ROOT so matching ignores case and the device
        // language. For example, "skill_area" becomes SKILL_AREA and maps to SkillArea, while null
        // or any unknown value falls back to Regular.
        return Hashtag(
                banner = inputModel.banner,
                channel = inputModel.channel?.let { HashtagChannel(it.slug) },
                channelId = inputModel.channelId,
                cta = inputModel.cta,
                showCta = inputModel.showCta,
                description = inputModel.description,
                id = inputModel.id,
                leaderboard = inputModel.leaderboard?.map {
                    // A null list stays null and an empty one stays empty; each entry keeps only
                    // id, name, picture and slug.
                    HashtagLeader(
                            id = it.id,
                            displayName = it.displayName,
                            pictureName = it.pictureName,
                            slug = it.slug
                    )
                },
                winners = inputModel.winners?.map {
                    HashtagLeader(
                            id = it.id,
                            displayName = it.displayName,
                            pictureName = it.pictureName,
                            slug = it.slug
                    )
                },
                type = when(inputModel.type?.uppercase(Locale.ROOT)) {
                    "MISSION" -> HashtagType.Mission
                    "CHALLENGE" -> HashtagType.Challenge
                    "SKILL_AREA" -> HashtagType.SkillArea
                    "SKILL" -> HashtagType.Skill
                    else -> HashtagType.Regular
                },
                name = inputModel.name,
                shortDescription = inputModel.shortDescription,
                skill = inputModel.skill,
                skillArea = inputModel.skillArea,
                skillLevel = inputModel.skillLevel,
                endDate = formatToDate(inputModel.endDate),
                startDate = formatToDate(inputModel.startDate),
                prize = inputModel.prize,
                format = inputModel.format,
                access = inputModel.access,
                eligibility = inputModel.eligibility,
                takePartDescription = inputModel.takePartDescription,
                false
        )
    }

    /**
     * Returns null for a null string; otherwise reads a year-month-day value as midnight of that
     * day in the device's default time zone.
     */
    private fun formatToDate(input: String?): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // A non-null string that cannot be read with that pattern makes parse throw
        // ParseException, which is not caught inside transform.
        return input?.let { format.parse(it) }
    }
}
