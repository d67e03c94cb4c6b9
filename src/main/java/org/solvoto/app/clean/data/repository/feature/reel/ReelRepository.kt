/*
 * Stores the user's chosen reel type and chosen experience entry by passing each save, read and
 * clear straight to ReelSharedCache, which holds the state that other readers of that cache share.
 * The repository adds no logic of its own. Reads return nullable values, so callers must handle
 * the case where no selection is present. The two selections have separate save, read and clear
 * calls.
 */
package org.solvoto.app.clean.data.repository.feature.reel

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.local.shared.feature.reel.ReelSharedCache
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ReelRepository(
    private val reelSharedCache: ReelSharedCache
) : BaseRepository(), ReelRepositoryContract {

    override fun saveReelTypeSelected(reelType: ReelType) {
        reelSharedCache.saveReelType(reelType)
    }

    override fun retrieveReelTypeSelected(): ReelType? = reelSharedCache.retrieveReelType()

    override fun saveExperienceSelected(experience: GwExperienceEntry) {
        reelSharedCache.saveExperience(experience)
    }

    override fun retrieveExperienceSelected(): GwExperienceEntry? = reelSharedCache.retrieveExperience()

    override fun clearSavedExperience() = reelSharedCache.clearSavedExperience()

    override fun clearReelType() = reelSharedCache.clearReelType()
}
