/*
 * Stores a fetched work experience list. It sets each item's type from its organization, marks the
 * resume cache status as fetched, and writes that status and then the items. Once both writes
 * complete, it emits the list once.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.user.ResourceCacheStatus
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

data class WorkExperienceListSaver(
    private val resume: ResourceCacheStatus,
    private val repository: UserRepository
) : Function1<List<GwWorkExperience>, ObservableSource<out List<GwWorkExperience>>> {
    override operator fun invoke(be: List<GwWorkExperience>): ObservableSource<out List<GwWorkExperience>> {
        for (experience in be) experience.type = experience.availableOrganization.organizationType
        // The flag is set before the status insert, so the stored row records fetched=true.
        resume.fetched = true
        return repository.roomDb.resourceCacheStatusDao()
            .insertUserResume(resume)
            .andThen(repository.roomDb.workXpDao().insertItems(be))
            .andThen(Observable.just(be))
    }
}
