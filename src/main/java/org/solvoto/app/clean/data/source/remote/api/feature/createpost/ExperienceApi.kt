/*
 * Sends create, update and view requests for experiences through ExperienceService, each as a map
 * with a verb, a resource, an API version and params. Create and update encode media the same way:
 * photos become a list of guids, videos go through buildVideoMap, and media_order keeps the guid
 * order of every file in the given mixed list. Their responses become Success with the payload, or
 * Failure when the response is unsuccessful, the body or payload is null, or an exception is
 * thrown.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.createpost

import org.solvoto.app.clean.data.repository.feature.createpost.ExperienceApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.createpost.ExperienceService
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import timber.log.Timber

class ExperienceApi(private val experienceService: ExperienceService) : ExperienceApiContract {

    /**
     * Posts a new experience with category "achievement" when isAchievement is set, otherwise
     * "post". Any exception becomes a Failure carrying it.
     */
    override suspend fun createExperience(
        context: String?,
        userId: Long,
        isAchievement: Boolean,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?,
        skill: String?,
        mission: String?
    ): BaseResponse<GwExperienceEntry> {
        Timber.e("$location")

        try {
            // The experience is nested under params, and null arguments stay in the map as null
            // values. A null mediaFiles leaves picture_names, videos and media_order null rather
            // than empty. Example: mediaFiles [photo A, video B, photo C] gives picture_names [A,
            // C], videos [B's map] and media_order [A, B, C].
            val queryMap = mapOf(
                "verb" to "POST",
                "resource" to "experience",
                "api_version" to "3.0.0",
                "params" to mapOf(
                    "experience" to mapOf(
                        "context" to context,
                        "category" to if (isAchievement) "achievement" else "post",
                        "author_id" to userId,
                        "body" to body,
                        "picture_names" to mediaFiles?.filterIsInstance<PhotoFile>()
                            ?.map { it.guid },
                        "videos" to mediaFiles?.filterIsInstance<VideoFile>()
                            ?.let { buildVideoMap(it) },
                        "media_order" to mediaFiles?.map { it.guid },
                        "location" to location,
                        "mentioned_user_ids" to mentionedUserIds,
                        "skill" to skill,
                        "mission" to mission
                    )
                )
            )


            val response = experienceService.createExperience(queryMap)

            // A successful HTTP status alone is not enough, because a missing body or payload
            // still yields a Failure holding a Throwable with no message.
            return when (response.isSuccessful) {
                true -> {
                    response.body()?.payload?.let {
                        BaseResponse.Success(it)
                    } ?: BaseResponse.Failure(Throwable())
                }
                else -> BaseResponse.Failure(Throwable())
            }
        } catch (e: Exception) {
            return BaseResponse.Failure(e)
        }
    }

    /**
     * Maps each video to a map holding its guid. It adds urls.thumbnail_urls as a one-item list
     * only when thumbnailUrl is non-null and non-empty. A null input returns null, and an empty
     * list returns an empty list.
     */
    private fun buildVideoMap(videoFiles: List<VideoFile>?): List<Map<String, Any>>? {
        return videoFiles?.map {
            val videoMap = mutableMapOf<String, Any>(
                "guid" to it.guid
            )
            if (it.thumbnailUrl?.isNotEmpty() == true) {
                videoMap["urls"] = mapOf(
                    "thumbnail_urls" to listOf(it.thumbnailUrl)
                )
            }
            videoMap
        }
    }

    override suspend fun updateExperience(
        context: String?,
        experience: GwExperienceEntry,
        category: String?,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?
    ): BaseResponse<GwExperienceEntry> {
        try {
            // Unlike create, update keeps stored values where the caller passes null: category,
            // body and mentioned user ids fall back to the given experience, and the author id
            // always comes from it. Location and media have no fallback, so a null there is sent
            // as null.
            val queryMap = mapOf(
                "verb" to "PUT",
                "resource" to "experience",
                "api_version" to "3.0.0",
                "params" to mapOf(
                    "id" to experience.id,
                    "experience" to mapOf(
                        "context" to context,
                        "author_id" to experience.author.id,
                        "category" to (category ?: experience.category),
                        "body" to (body ?: experience.body),
                        "location" to location,
                        "picture_names" to mediaFiles?.filterIsInstance<PhotoFile>()?.map { it.guid },
                        "videos" to mediaFiles?.filterIsInstance<VideoFile>()
                            ?.let { buildVideoMap(it) },
                        "media_order" to mediaFiles?.map { it.guid },
                        "mentioned_user_ids" to (mentionedUserIds
                            ?: experience.mentionedUserIds)
                    )
                )
            )
            val response = experienceService.updateExperience(queryMap)

            return when (response.isSuccessful) {
                true -> {
                    response.body()?.payload?.let {
                        BaseResponse.Success(it)
                    } ?: BaseResponse.Failure(Throwable())
                }
                else -> BaseResponse.Failure(Throwable())
            }
        } catch (e: Exception) {
            return BaseResponse.Failure(e)
        }

    }

    /**
     * Reports a view of one experience with the VIEW verb. The result mapper does nothing, so the
     * outcome of tryCall is discarded and nothing is returned.
     */
    override suspend fun experienceViewed(id: Long, context: String?) {
        val queryMap = mapOf(
            "verb" to "VIEW",
            "resource" to "experience",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "id" to id,
                "context" to context
            )
        )

       tryCall({ experienceService.experienceViewed(queryMap)  }, {})
    }

}
