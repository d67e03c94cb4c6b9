package org.solvoto.app.clean.presentation.feature.profile.model

import java.util.Date

/**
 * `duration` may be null, and either of its dates may be null.
 */
data class ExperienceDisplayModel(
    val header: Int?,
    val title: String?,
    val subtitle: String?,
    val hasExtraTitle: Boolean,
    val hasExtraSubtitle: Boolean,
    val description: String?,
    val duration: Pair<Date?, Date?>?,
    val pictureInfo: ExperiencePictureDisplayModel
) {
}
