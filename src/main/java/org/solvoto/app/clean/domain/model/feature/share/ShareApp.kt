/*
 * Links one app package name to its list of AppOption entries.
 */
package org.solvoto.app.clean.domain.model.feature.share

data class ShareApp(
    val appPackage: String,
    val options: List<AppOption>
)
