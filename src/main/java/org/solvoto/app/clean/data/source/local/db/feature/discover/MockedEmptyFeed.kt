package org.solvoto.app.clean.data.source.local.db.feature.discover

import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.discovery.SectionT

/**
 * Same eight sections in the same order as getMockedDiscoverFeed, featured first, but with no
 * titles, for a feed without content.
 */
fun getMockedEmptyDiscoverFeed(): List<DiscoverSection> {
    return listOf(
        DiscoverSection.FeaturedSection(),
        DiscoverSection.RegularSection(type = SectionT.LAST_VIEWED),
        DiscoverSection.RegularSection(type = SectionT.FEATURED_COMPETITIONS),
        DiscoverSection.RegularSection(type = SectionT.PROMOTED_HASHTAG),
        DiscoverSection.RegularSection(type = SectionT.TOP_HASHTAG),
        DiscoverSection.RegularSection(type = SectionT.HASHTAG_BUNDLE),
        DiscoverSection.RegularSection(type = SectionT.LAST_CHANCE),
        DiscoverSection.RegularSection(type = SectionT.SOLVOTO_ORIGINALS),
    )
}
