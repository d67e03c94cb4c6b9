/*
 * Converts a page of skill-progress entries into domain items and keeps the next cursor for
 * paging. Each entry is routed by its type string: "level" becomes a header and "xp" becomes an
 * experience item, while any other type is dropped. An entry of a known type is also dropped when
 * its level or experience is null, so the result can be shorter than the input, for example three
 * entries giving two items.
 */
package org.solvoto.app.clean.data.repository.feature.skill.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.VideoEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressItemEntity
import org.solvoto.app.clean.domain.model.feature.profile.Video
import org.solvoto.app.clean.domain.model.feature.profile.VideoUrl
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgressType
import org.solvoto.app.clean.domain.util.BaseMapper

class SkillProgressMapper : BaseMapper<SkillProgressEntity, SkillProgress>() {
    override fun transform(inputModel: SkillProgressEntity): SkillProgress {
        return SkillProgress(inputModel.nextCursor, inputModel.entries.mapNotNull {
            when(it.type) {
                "level" -> this.mapLevel(it)
                "xp" -> this.mapExperience(it)
                else -> null
            }
        })
    }

    /**
     * Copies the guid, the status and the HLS, MP4 and thumbnail URLs into a domain Video.
     */
    private fun transformVideo(videoEntity: VideoEntity): Video {
        return Video(videoEntity.guid, videoEntity.status, VideoUrl(videoEntity.urls.hls,
            videoEntity.urls.mp4, videoEntity.urls.thumbnail))
    }

    private fun mapLevel(inputModel: SkillProgressItemEntity): SkillProgressType.SkillProgressHeader? {
        return if(inputModel.level != null) SkillProgressType.SkillProgressHeader(inputModel.created,
            inputModel.id, inputModel.level, inputModel.skill, inputModel.userId) else null
    }

    private fun mapExperience(inputModel: SkillProgressItemEntity): SkillProgressType.SkillProgressExperience? {
        // The value is read once into a local, so the value that is checked is the one passed on
        // as non-null.
        val experience = inputModel.experience
        return if (experience != null) SkillProgressType.SkillProgressExperience(inputModel.created,
            inputModel.id, inputModel.userId, inputModel.skill, experience) else null
    }
}
