@file:JvmName("UiHashtagKt")

package org.solvoto.app.clean.presentation.feature.createpost.model

import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag

/**
 * Maps a [Hashtag] to a [UiHashtag], using the hashtag name as the display title.
 */
fun Hashtag.toUiHashtag(): UiHashtag = UiHashtag(
    name = this.name,
    displayTitle = this.name,
    type = this.type
)
