/*
 * Three kinds of share failure, told apart by type rather than by message.
 */
package org.solvoto.app.clean.presentation.feature.share.model

sealed class ShareError {
    object ExternalShare : ShareError()
    object Repost : ShareError()
    object WatermarkGeneration : ShareError()
}
