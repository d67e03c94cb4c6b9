/*
 * Room access to the discoversection table: an insert replaces any row with the same id, clear
 * deletes all rows, and getSectionsById emits the row, or null, again whenever the table changes.
 */
package org.solvoto.app.clean.data.source.local.db.feature.discover

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscoverSectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSections(sections: DiscoverSectionEntity)

    @Query("DELETE FROM discoversection")
    fun clear()

    @Query("SELECT * FROM discoversection WHERE id = :id")
    fun getSectionsById(id: Int): Flow<DiscoverSectionEntity?>
}
