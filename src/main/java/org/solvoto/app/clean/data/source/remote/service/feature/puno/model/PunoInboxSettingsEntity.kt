/*
 * Response model for one inbox settings entry: an id and a notifications flag.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.puno.model

data class PunoInboxSettingsEntity(
    val id:Long,
    val notifications:Boolean,
)
