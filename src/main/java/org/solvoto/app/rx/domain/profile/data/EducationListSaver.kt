/*
 * Stores a fetched education list. It sets each item's type from its organization, marks the
 * resume cache status as fetched, and writes that status and then the items. Once both writes
 * complete, it emits the list once.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.user.ResourceCacheStatus
import org.solvoto.app.rx.model.entity.GwEducation

data class EducationListSaver(
    private val resume: ResourceCacheStatus,
    private val repository: UserRepository
) : Function1<List<GwEducation>, ObservableSource<out List<GwEducation>>> {
    override operator fun invoke(be: List<GwEducation>): ObservableSource<out List<GwEducation>> {
        for (education in be) education.type = education.availableOrganization.organizationType
        // The flag is set before the insert, so the stored status row records fetched=true.
        resume.fetched = true
        return repository.roomDb.resourceCacheStatusDao()
            .insertUserResume(resume)
            .andThen(repository.roomDb.educationDao().insertItems(be))
            .andThen(Observable.just(be))
    }
}
