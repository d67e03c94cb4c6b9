package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Return empty response for all asked experiences
 */
internal class EmptyExperienceFallback : (Throwable) -> ObservableSource<out GwApiMetaDataEnvelop<List<GwExperienceEntry>>> {
    /**
     * Empty fallback invoke function
     * @param throwable throwable
     */
    override fun invoke(throwable: Throwable): ObservableSource<out GwApiMetaDataEnvelop<List<GwExperienceEntry>>> {
        // Turns any error into a stream that completes at once, so subscribers get neither an item
        // nor the error.
        return Observable.empty()
    }
}
