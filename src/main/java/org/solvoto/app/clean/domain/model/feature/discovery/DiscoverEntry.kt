/*
 * Restricts a discover entry to two closed cases, so a when over it can cover both without an else
 * branch.
 */
package org.solvoto.app.clean.domain.model.feature.discovery

import java.util.Date

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

sealed class DiscoverEntry {
    data class DiscoverExperience(val experience: GwExperienceEntry) : DiscoverEntry()

    /**
     * Every field is nullable with a null default, so a page can be built with no arguments.
     */
    data class HashtagPage(
        val discoverData: DiscoverData? = null,
        val endDate: Date? = null,
        val name: String? = null,
        val startDate: Date? = null
    ) : DiscoverEntry()
}
