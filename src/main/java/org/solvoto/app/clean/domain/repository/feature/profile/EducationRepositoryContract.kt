/*
 * Declares RxJava reads of education entries, either for the current user or for a given Person.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwEducation

interface EducationRepositoryContract {


    fun getEducationForCurrent(): Observable<List<GwEducation>>
    fun getUserEducation(person: Person): Observable<List<GwEducation>>
}
