/*
 * Declares storage for one selected experience and one selected reel type, each saved, read back
 * as nullable and cleared on its own.
 */
package org.solvoto.app.clean.domain.repository.feature.reel

import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface ReelRepositoryContract {
    fun saveExperienceSelected(experience: GwExperienceEntry)
    fun saveReelTypeSelected(reelType: ReelType)
    fun retrieveExperienceSelected(): GwExperienceEntry?
    fun retrieveReelTypeSelected(): ReelType?
    fun clearSavedExperience()
    fun clearReelType()
}
