/*
 * Immutable share screen state; each field has a default, so an empty constructor works.
 */
package org.solvoto.app.clean.presentation.feature.share.model

data class ShareState(
    val success: ShareSuccess? = null,
    val descriptions: String? = null,
    val internalItems: List<InternalShareItem> = listOf(InternalShareItem.Search),
    val socialMedia: List<ExternalShareItem> = emptyList(),
    val loading: Boolean = false
)
