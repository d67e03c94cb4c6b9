/*
 * Holds the selected ReelType and the current GwExperienceEntry in memory. Each value stays until
 * it is replaced or cleared, and before that the retrieve methods return null.
 */
package org.solvoto.app.clean.data.source.local.shared.feature.reel

import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ReelSharedCache {
    private var reelTypeSelected: ReelType? = null
    private var currentExperience: GwExperienceEntry? = null

    fun saveReelType(reelType: ReelType) {
        // The when is an expression, so it must cover every ReelType subtype, and a new subtype
        // will not compile until it gets a branch here. Each branch stores a shallow copy of the
        // passed value.
        reelTypeSelected = when (reelType) {
            is ReelType.BestPost -> reelType.copy()
            is ReelType.RecentPost -> reelType.copy()
            is ReelType.SkillJourney -> reelType.copy()
            is ReelType.SkillProgress -> reelType.copy()
            is ReelType.SinglePost -> reelType.copy()
            is ReelType.HashtagPost -> reelType.copy()
            is ReelType.SearchResult -> reelType.copy()
        }
    }

    fun retrieveReelType() = reelTypeSelected

    fun saveExperience(experience: GwExperienceEntry) {
        // The experience is kept by reference, unlike the copied reel type.
        currentExperience = experience
    }

    fun retrieveExperience() = currentExperience

    fun clearSavedExperience() {
        currentExperience = null
    }

    fun clearReelType() {
        reelTypeSelected = null
    }
}
