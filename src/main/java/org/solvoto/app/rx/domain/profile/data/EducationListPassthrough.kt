/*
 * Wraps an education list, unchanged, in a one-item observable, for use as a list-to-observable
 * step that saves nothing.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.rx.model.entity.GwEducation

object EducationListPassthrough : Function1<List<GwEducation>, ObservableSource<out List<GwEducation>>> {
    override operator fun invoke(it: List<GwEducation>): ObservableSource<out List<GwEducation>>
            = Observable.just(it)
}
