/*
 * Wraps a list of work experiences in an Observable that emits that exact list as its single item
 * and then completes, for use in a flatMap step.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

internal class UserWorkExperienceJustObservable :
    (List<GwWorkExperience>) -> ObservableSource<out List<GwWorkExperience>> {
    override fun invoke(t: List<GwWorkExperience>): ObservableSource<out List<GwWorkExperience>> {
        return Observable.just(t)
    }
}
