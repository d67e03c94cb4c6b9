package org.solvoto.app.clean.data.source.remote.service.feature.discovery.model

import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverData
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverEntry
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.discovery.FeaturedBanner
import org.solvoto.app.clean.domain.model.feature.discovery.SectionT
import org.solvoto.app.clean.domain.util.toDate

/**
 * Copies the five card and label fields across unchanged, with no conversion.
 */
fun DiscoverDataEntry.toDomain(): DiscoverData {
    return DiscoverData(
        horizontalCard = this.horizontalCard,
        verticalCard = this.verticalCard,
        prizeLabel = this.prizeLabel,
        programLogo = this.programLogo,
        tagline = this.tagline
    )
}

/**
 * The when is exhaustive over the sealed EntryEntity, so a new subtype needs a branch here. Null
 * dates and null discover data stay null instead of being parsed.
 */
fun EntryEntity.toDomain(): DiscoverEntry {
    return when (this) {
        is EntryEntity.HashtagPageEntry -> DiscoverEntry.HashtagPage(
            discoverData = this.discoverData?.toDomain(),
            endDate = this.endDate?.toDate(),
            startDate = this.startDate?.toDate(),
            name = this.name
        )
        is EntryEntity.ExperienceEntry -> DiscoverEntry.DiscoverExperience(this.experienceEntry)
    }
}

fun HashtagFeedEntity.toDomain(): DiscoverSection? {
    val title = this.title
    // Entries are mapped before the emptiness check, so an empty entries list yields null instead
    // of a section with no children.
    val children = this.entries.map { it.toDomain() }

    if (children.isEmpty()) {
        return null
    }

    // Matching is exact; a null, unknown or differently cased section falls back to
    // SOLVOTO_ORIGINALS rather than failing.
    val type = when (this.section) {
        "top_hashtags" -> SectionT.TOP_HASHTAG
        "promoted_hashtag" -> SectionT.PROMOTED_HASHTAG
        "featured_competitions" -> SectionT.FEATURED_COMPETITIONS
        "hashtag_bundle" -> SectionT.HASHTAG_BUNDLE
        "last_viewed_hashtags" -> SectionT.LAST_VIEWED
        "last_chance_challenges" -> SectionT.LAST_CHANCE
        else -> SectionT.SOLVOTO_ORIGINALS
    }

    return DiscoverSection.RegularSection(title, type, children)
}

/**
 * Only endDate is converted, through toDate; every other field is copied as is.
 */
fun BannerEntity.toDomain(): FeaturedBanner {
    return FeaturedBanner(
        cta = this.cta,
        endDate = this.endDate.toDate(),
        image = this.image,
        locationFilter = this.locationFilter,
        locations = this.locations,
        logo = this.logo,
        os = this.os,
        partners = this.partners,
        promotionScore = this.promotionScore,
        row = this.row,
        tagline = this.tagline,
        title = this.title,
        url = this.url
    )
}
