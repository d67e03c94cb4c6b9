package org.solvoto.app.clean.presentation.feature.createpost.model

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType

/**
 * Data model for the hashtag search view
 */
data class UiHashtagSearch(
    val hashtag: String,
    val type: HashtagType,
    val title: String,
    val subtitle: String? = null,
    val icon: String? = null
)
