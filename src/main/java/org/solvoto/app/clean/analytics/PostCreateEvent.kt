/*
 * Defines the analytics events fired while composing an experience post. Each event has a fixed
 * event name and an optional map of properties, both handed to TrackEvent. Objects carry no
 * properties, while data classes build their map from their constructor arguments when created.
 * Media events set "type" to "photo" or "video" by the MediaFile subtype, and set "context" from a
 * Source.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile

/**
 * The properties argument defaults to null, so the object events below send only their name.
 */
sealed class PostCreateEvent(eventName: String, properties: Map<String, Any?>? = null) : TrackEvent(eventName, properties) {
    object PostButtonClicked : PostCreateEvent("Experience Post Button Clicked")
    object LocationButtonClicked : PostCreateEvent("Experience Location Button Clicked")
    object LabelButtonClicked : PostCreateEvent("Experience Label Button Clicked")
    /**
     * The option name is lowercased, but the source name is sent with its original case.
     */
    data class DiscardOptionClicked(val source: Source, val option: DiscardOption) : CameraEvent(
        "Experience Discard Media Option Clicked",
        mapOf("option" to option.name.lowercase(), "context" to source.name)
    )

    /**
     * The "context" value keeps the source name's original case, unlike MediaEdited, which
     * lowercases it.
     */
    data class EditMediaButtonClicked(
        val source: Source,
        val mediaFile: MediaFile
    ) : PostCreateEvent(
        "Edit Media Button Clicked",
        mapOf(
            "type" to when (mediaFile) {
                is PhotoFile -> "photo"
                is VideoFile -> "video"
            },
            "context" to source.name
        )
    )

    data class DeleteMediaButtonClicked(
        val source: Source,
        val mediaFile: MediaFile
    ) : PostCreateEvent(
        "Delete Media Button Clicked",
        mapOf(
            "type" to when (mediaFile) {
                is PhotoFile -> "photo"
                is VideoFile -> "video"
            },
            "context" to source.name
        )
    )

    /**
     * The source may be null, and then the "context" key is still present with a null value rather
     * than left out.
     */
    data class MediaEdited(
        val mediaFile: MediaFile,
        val source: Source?
    ) : PostCreateEvent(
        "Media Edited",
        mapOf(
            "context" to source?.name?.lowercase(),
            "type" to when (mediaFile) {
                is PhotoFile -> "photo"
                is VideoFile -> "video"
            }
        )
    )

    /**
     * Every key is always present, and any argument left null or defaulted is stored as a null
     * value.
     */
    data class SkillLabelAdded(
        val skill: String?,
        val skillArea: String? = null,
        val source: String? = null
    ) : PostCreateEvent(
        "Experience Skill Label Added",
        mapOf("skill" to skill, "skill_area" to skillArea, "source" to source)
    )

    data class SkillLabelRemoved(val skill: String?, val skillArea: String? = null) : PostCreateEvent(
        "Experience Skill Label Removed",
        mapOf("skill" to skill, "skill_area" to skillArea)
    )

    data class ChallengeLabelAdded(
        val challenge: String?,
        val skill: String? = null,
        val skillArea: String? = null
    ) : PostCreateEvent(
        "Experience Challenge Label Added",
        mapOf("skill" to skill, "skill_area" to skillArea, "challenge" to challenge)
    )

    data class ChallengeLabelRemoved(
        val challenge: String?,
        val skill: String? = null,
        val skillArea: String? = null
    ) : PostCreateEvent(
        "Experience Challenge Label Removed",
        mapOf("skill" to skill, "skill_area" to skillArea, "challenge" to challenge)
    )

    /**
     * The flag is stored as a Boolean, not converted to a string.
     */
    data class AchievementButtonClicked(val enabled: Boolean) : PostCreateEvent(
        "Experience Achievement Button Clicked",
        mapOf("enabled" to enabled)
    )

    /**
     * The context is lowercased, but the hashtag type name is sent with its original case.
     */
    data class UserInterestAdded(
        val hashtag: Hashtag,
        val source: Source?
    ) : PostCreateEvent(
        "User Interest Added",
        mapOf("context" to source?.name?.lowercase(), "type" to hashtag.type.name)
    )
}
