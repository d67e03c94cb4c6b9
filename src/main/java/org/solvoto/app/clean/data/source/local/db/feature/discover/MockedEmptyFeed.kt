/*
 * Provides the discover layout with no titles: a featured section followed by seven regular
 * sections, one for each listed SectionT, in the same order as getMockedDiscoverFeed. Because it
 * is a getter, it builds a new list on every read.
 */
package org.solvoto.app.clean.data.source.local.db.feature.discover

import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.discovery.SectionT

val mockedEmptyDiscoverFeed: List<DiscoverSection> get() {
    return listOf(
        DiscoverSection.FeaturedSection(),
        DiscoverSection.RegularSection(sectionType = SectionT.LAST_VIEWED),
        DiscoverSection.RegularSection(sectionType = SectionT.FEATURED_COMPETITIONS),
        DiscoverSection.RegularSection(sectionType = SectionT.PROMOTED_HASHTAG),
        DiscoverSection.RegularSection(sectionType = SectionT.TOP_HASHTAG),
        DiscoverSection.RegularSection(sectionType = SectionT.HASHTAG_BUNDLE),
        DiscoverSection.RegularSection(sectionType = SectionT.LAST_CHANCE),
        DiscoverSection.RegularSection(sectionType = SectionT.SOLVOTO_ORIGINALS),
    )
}
