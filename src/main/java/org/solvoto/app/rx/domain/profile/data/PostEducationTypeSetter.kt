/*
 * Sets the education's type from its available organization's type and returns the same mutated
 * instance.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.GwEducation

internal class PostEducationTypeSetter : (GwEducation) -> GwEducation {
    override fun invoke(t: GwEducation): GwEducation {
        t.type = t.availableOrganization.organizationType
        return t
    }
}
