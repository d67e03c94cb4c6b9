/*
 * Closed set of external share targets: a specific ShareApp, copying the link, or More.
 */
package org.solvoto.app.clean.presentation.feature.share.model

import org.solvoto.app.clean.domain.model.feature.share.ShareApp

sealed class ExternalShareItem {

    data class App(val app: ShareApp) : ExternalShareItem()

    object CopyLink : ExternalShareItem()

    object More : ExternalShareItem()
}
