package org.solvoto.app.clean.data.source.remote.service.feature.discovery.model

data class HashtagFeedEntity(
    val section: String? = null,
    val title: String? = null,
    val entries: List<EntryEntity> = emptyList(),
    val type: String
)
