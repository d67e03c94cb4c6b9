/*
 * Attaches education and work-experience lists to a person and returns that same person.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

internal object AttachEducationAndWork : Function3<Person, List<GwEducation>, List<GwWorkExperience>, Person> {
    override fun invoke(person: Person, education: List<GwEducation>, work: List<GwWorkExperience>) =
        person.apply {
            educations = education
            workExperiences = work
        }
}
