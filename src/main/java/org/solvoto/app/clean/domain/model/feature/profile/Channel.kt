/*
 * Holds one channel's fields plus a required ChannelExtra, compared by value across all eight
 * properties.
 */
package org.solvoto.app.clean.domain.model.feature.profile

/**
 * Only picture is nullable.
 */
data class Channel(val access: String,
                    val id: Long,
                    val title: String,
                    val picture: String?,
                    val subtitle: String,
                    val slug: String,
                    val type: String,
                    val extras: ChannelExtra)
