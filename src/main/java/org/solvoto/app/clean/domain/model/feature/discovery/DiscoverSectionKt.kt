/*
 * Maps a discover section to its Source, and JvmName keeps the Java class name as
 * DiscoverSectionKt rather than DiscoverSectionKtKt.
 */
@file:JvmName("DiscoverSectionKt")

package org.solvoto.app.clean.domain.model.feature.discovery

import org.solvoto.app.clean.domain.model.Source

/**
 * Neither when has an else branch, so adding a section subclass or a SectionT value stops
 * compilation until it is given a Source.
 */
fun DiscoverSection.toSource() : Source = when(this) {
    is DiscoverSection.FeaturedSection -> Source.FeaturedBanners
    is DiscoverSection.RegularSection -> when(sectionType){
        SectionT.LAST_VIEWED -> Source.LastViewedHashtags
        SectionT.FEATURED_COMPETITIONS -> Source.FeaturedCompetitions
        SectionT.PROMOTED_HASHTAG -> Source.PromotedHashtags
        SectionT.TOP_HASHTAG -> Source.TopHashtags
        // HASHTAG_BUNDLE is the one value whose Source name does not echo it.
        SectionT.HASHTAG_BUNDLE -> Source.CustomHashtags
        SectionT.LAST_CHANCE -> Source.LastChanceHashtags
        SectionT.SOLVOTO_ORIGINALS -> Source.SolvoToOriginalsHashtags
    }
}
