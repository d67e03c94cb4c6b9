/*
 * Returns the fixed discover layout with titles: a featured section followed by seven regular
 * sections, each pairing a display title with its SectionT. The order and types match
 * mockedEmptyDiscoverFeed, only the titles differ, and each call returns a new list.
 */
package org.solvoto.app.clean.data.source.local.db.feature.discover

import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.discovery.SectionT

fun getMockedDiscoverFeed(): List<DiscoverSection> {
    return listOf(
        DiscoverSection.FeaturedSection(),
        DiscoverSection.RegularSection("Last viewed", SectionT.LAST_VIEWED),
        DiscoverSection.RegularSection("Featured challenges", SectionT.FEATURED_COMPETITIONS),
        DiscoverSection.RegularSection("#ChallengeName", SectionT.PROMOTED_HASHTAG),
        DiscoverSection.RegularSection("Top 3", SectionT.TOP_HASHTAG),
        DiscoverSection.RegularSection("Custom / Program", SectionT.HASHTAG_BUNDLE),
        DiscoverSection.RegularSection("Last chance", SectionT.LAST_CHANCE),
        DiscoverSection.RegularSection("Solvoto originals", SectionT.SOLVOTO_ORIGINALS),
    )
}
