/*
 * Declares liking an experience entry, with the result emitted as a String through an RxJava
 * Observable.
 */
package org.solvoto.app.clean.domain.repository.feature.like

import io.reactivex.Observable
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface LikeRepositoryContract {

    fun likeExperience(experience: GwExperienceEntry): Observable<String>

}
