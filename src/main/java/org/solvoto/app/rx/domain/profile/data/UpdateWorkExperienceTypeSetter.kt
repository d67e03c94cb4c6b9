/*
 * Sets a work experience's type from its available organization's type and returns the same
 * instance, changed in place.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.career.GwWorkExperience

internal class UpdateWorkExperienceTypeSetter : (GwWorkExperience) -> GwWorkExperience {
    override fun invoke(t: GwWorkExperience): GwWorkExperience {
        t.type = t.availableOrganization.organizationType
        return t
    }
}
