/*
 * Gson model for one feed page: its entries plus cursor, counts and size, each read from the JSON
 * key named in its annotation.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.feed.model

import com.google.gson.annotations.SerializedName

import org.solvoto.app.rx.model.entity.feed.GwFeedItem

/**
 * Gson fills fields by reflection, so non-null fields such as feedEntries can still hold null when
 * a key is missing.
 */
data class FeedListEntity(
    @SerializedName("entries")
    val feedEntries: List<GwFeedItem>,

    @SerializedName("cursor")
    val cursor: String?,

    @SerializedName("total")
    val total: Int,

    @SerializedName("count")
    val count: Int,

    @SerializedName("size")
    val size: Int,

    @SerializedName("regenerated")
    val regenerated: Boolean,

    @SerializedName("id")
    val id: String?
)
