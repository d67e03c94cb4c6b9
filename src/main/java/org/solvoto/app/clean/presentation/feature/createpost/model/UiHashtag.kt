package org.solvoto.app.clean.presentation.feature.createpost.model

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType

/**
 * UI model for a hashtag. Only [type] is required; name, title and icon may be null.
 */
data class UiHashtag(
    val name: String?,
    val displayTitle: String?,
    val type: HashtagType,
    val icon: String? = null
)
