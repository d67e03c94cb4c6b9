/*
 * Likes an experience through the gateway client from the connected Dagger component and reports
 * it as a fixed message.
 */
package org.solvoto.app.clean.data.repository.feature.like

import io.reactivex.Observable

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.like.LikeRepositoryContract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.Injector

class LikeRepository: BaseRepository(), LikeRepositoryContract {

    override fun likeExperience(experience: GwExperienceEntry): Observable<String> {

        // Errors are swapped for an empty stream, so the caller gets completion without the
        // message instead of an error.
        return Injector.connectedComponent.provideExperienceGatewayRxClient()
            .updateExperienceType(
                0,
                experience.id,
                true
            )
            .toObservable()
            .onErrorResumeNext(Observable.empty())
            .map {
                "Experience Liked"
            }
    }
}
