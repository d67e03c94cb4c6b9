/*
 * Converts a paged story list from the remote-service model into the domain StoryList, copying
 * paging data alongside the entries. Private helpers map a single story, its videos with their
 * hls, mp4 and thumbnail URLs, and its author field by field into the matching domain types, with
 * the story helper delegating to the video and author helpers.
 */
package org.solvoto.app.clean.data.repository.feature.story.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryAuthorEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.VideoEntity
import org.solvoto.app.clean.domain.model.feature.profile.Story
import org.solvoto.app.clean.domain.model.feature.profile.StoryAuthor
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.model.feature.profile.Video
import org.solvoto.app.clean.domain.model.feature.profile.VideoUrl
import org.solvoto.app.clean.domain.util.BaseMapper

/**
 * Plugs into BaseMapper with StoryListEntity as input and StoryList as output; transform is the
 * only public member here.
 */
class StoryEntityMapper : BaseMapper<StoryListEntity, StoryList>() {

    /**
     * A null entries list becomes an empty list, so StoryList never carries null stories; size,
     * total and cursor pass through unchanged.
     */
    override fun transform(inputModel: StoryListEntity): StoryList {
        return StoryList(
            stories = inputModel.entries ?: emptyList(),
            size = inputModel.size,
            total = inputModel.total,
            cursor = inputModel.cursor,
        )
    }

    /**
     * A null videos list stays null here rather than becoming empty, unlike the entries handling
     * in transform; each video that is present goes through transformVideo.
     */
    private fun transformSingleItem(storyEntity: StoryEntity): Story {
        return storyEntity.let {
            Story(
                id = it.id,
                title = it.title,
                likeCount = it.likeCount,
                slug = it.slug,
                body = it.body,
                videos = it.videos?.map(::transformVideo),
                pictureNames = it.pictureNames,
                author = transformAuthor(it.author),
            )
        }
    }

    /**
     * The nested urls object is read directly and rebuilt as a domain VideoUrl holding the same
     * three URL values.
     */
    private fun transformVideo(videoEntity: VideoEntity): Video {
        return Video(
            guid = videoEntity.guid,
            status = videoEntity.status,
            urls = VideoUrl(
                hls = videoEntity.urls.hls,
                mp4 = videoEntity.urls.mp4,
                thumbnail = videoEntity.urls.thumbnail,
            )
        )
    }

    /**
     * Each listed author field, including isInfluencer, is copied one to one with no defaults
     * applied.
     */
    private fun transformAuthor(author: StoryAuthorEntity): StoryAuthor {
        return StoryAuthor(
            displayName = author.displayName,
            id = author.id,
            picture = author.picture,
            pictureName = author.pictureName,
            slug = author.slug,
            type = author.type,
            isInfluencer = author.isInfluencer,
        )
    }

}
