/*
 * Declares post queries. A user's best posts and recent activity arrive as RxJava StoryList pages,
 * with a cursor that defaults to null. Suspending calls fetch one post by id and a limited list of
 * iotd experiences.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface StoryRepositoryContract {
    fun getBestPosts(userId: Long, cursor: String? = null): Observable<StoryList>
    fun getRecentActivity(userId: Long, cursor: String? = null): Observable<StoryList>
    suspend fun getPost(postId: Long): BaseResponse<GwExperienceEntry>
    suspend fun getIotdExperiences(limit: Int): BaseResponse<List<GwExperienceEntry>>

}
