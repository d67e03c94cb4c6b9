/*
 * Room data access for the user_locations table: bulk insert with replacement, single delete, read
 * all and clear all, each a suspend call run from a coroutine.
 */
package org.solvoto.app.clean.data.source.local.db.feature.location.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import org.solvoto.app.clean.data.source.local.db.feature.location.entity.LocationEntity

@Dao
interface LocationDao {
    /**
     * Latitude alone is the primary key, so an inserted location overwrites any stored row with
     * the same latitude.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(locations: List<LocationEntity>)

    /**
     * Room matches the row to delete by primary key, so only the passed latitude selects it.
     */
    @Delete
    suspend fun delete(location: LocationEntity)

    @Query("SELECT * FROM user_locations")
    suspend fun getLocations(): List<LocationEntity>

    @Query("DELETE FROM user_locations")
    suspend fun clearAll()
}
