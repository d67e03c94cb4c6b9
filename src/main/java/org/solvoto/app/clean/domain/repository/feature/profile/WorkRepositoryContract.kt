/*
 * Declares RxJava reads of work experience entries, either for the current user or for a given
 * Person.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

interface WorkRepositoryContract {

    fun getWorkForCurrent(): Observable<List<GwWorkExperience>>
    fun getUserWork(person: Person): Observable<List<GwWorkExperience>>
}
