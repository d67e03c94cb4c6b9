package org.solvoto.app.clean.domain.model.feature.share

import org.solvoto.app.clean.domain.model.MimeType

/**
 * AppOption describes application details of the corresponding installed app
 *
 * The label defines application's launchable activity label
 * The appClass defines application's launchable activity main intent's component classname
 * The mimeType defines application intent's sharing mimeType
 * */
data class AppOption(
    val label: String,
    val appClass: String,
    val mimeType: MimeType
)
