/*
 * Maps a Source to the prefix put before camera screen names (snake_case) and camera event names
 * (with a trailing space).
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

/**
 * Sources other than the three listed get an empty prefix, so the bare name is used.
 */
internal val Source.screenPrefix
    get() = when (this) {
        is Source.ExperienceCreate -> "experience_"
        is Source.Messenger -> "messenger_"
        is Source.Profile -> "profile_"
        else -> ""
    }

internal val Source.eventPrefix
    get() = when (this) {
        is Source.ExperienceCreate -> "Experience "
        is Source.Messenger -> "Messenger "
        is Source.Profile -> "Profile "
        else -> ""
    }
