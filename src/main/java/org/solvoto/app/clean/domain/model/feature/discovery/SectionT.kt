/*
 * Lists the fixed set of section kinds as enum constants.
 */
package org.solvoto.app.clean.domain.model.feature.discovery

enum class SectionT {
    LAST_VIEWED,
    FEATURED_COMPETITIONS,
    PROMOTED_HASHTAG,
    TOP_HASHTAG,
    HASHTAG_BUNDLE,
    LAST_CHANCE,
    SOLVOTO_ORIGINALS
}
