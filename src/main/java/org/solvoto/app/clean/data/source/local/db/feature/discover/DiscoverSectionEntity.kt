/*
 * One Room row that holds a whole discover feed, serialized as JSON text in sections and keyed by
 * id.
 */
package org.solvoto.app.clean.data.source.local.db.feature.discover

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "discoversection")
data class DiscoverSectionEntity(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "sections")
    val sections: String
)
