/*
 * Lists the post creation and editing screens as TrackScreen subtypes; the photo and video editors
 * send no properties, while create and edit record where they were opened from.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

sealed class PostCreateScreen(screenName: String, properties: Map<String, Any?>? = null) : TrackScreen(screenName, properties) {
    object EditPhoto : PostCreateScreen("experience_edit_photo")
    object EditVideo : PostCreateScreen("experience_edit_video")

    data class ExperienceCreate(val source: Source) : PostCreateScreen("experience_create", mapOf("context" to source.name.lowercase()))
    /**
     * experience_id keeps its Long type, and context is the source name in lowercase.
     */
    data class ExperienceEdit(val experienceId: Long, val source: Source) : PostCreateScreen("experience_edit", mapOf("experience_id" to experienceId, "context" to source.name.lowercase()))
}
