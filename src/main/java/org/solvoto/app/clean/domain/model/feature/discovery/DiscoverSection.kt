package org.solvoto.app.clean.domain.model.feature.discovery

sealed class DiscoverSection {
    data class FeaturedSection(val banners: List<FeaturedBanner> = listOf()) : DiscoverSection()

    /**
     * When sectionType is omitted it defaults to SOLVOTO_ORIGINALS, and entries default to an
     * empty list.
     */
    data class RegularSection(
        val title: String? = null,
        val sectionType: SectionT = SectionT.SOLVOTO_ORIGINALS,
        val entries: List<DiscoverEntry> = listOf()
    ) : DiscoverSection()
}
