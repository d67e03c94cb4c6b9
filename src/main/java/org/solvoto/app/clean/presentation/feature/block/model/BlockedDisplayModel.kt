/*
 * Row data for one blocked user; image may be null.
 */
package org.solvoto.app.clean.presentation.feature.block.model

data class BlockedDisplayModel(
    val id: Long,
    val image: String?,
    val name: String
)
