/*
 * Room access to ResourceCacheStatus rows, one per personId and resource pair. An insert
 * overwrites the status for that pair, and the deletes clear one person's rows or the whole table.
 */
package org.solvoto.app.rx.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import org.solvoto.app.model.entity.user.ResourceCacheStatus

@Dao
interface ResourceCacheStatusDao {

    /**
     * personId and resource together form the primary key, so at most one row matches; when none
     * does, the Single fails.
     */
    @Query("SELECT * from ResourceCacheStatus WHERE personId = :personId AND resource = :resource")
    fun fetchPersonResume(personId: String, resource: String): Single<ResourceCacheStatus>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserResume(resourceCacheStatus: ResourceCacheStatus): Completable

    @Query("DELETE FROM ResourceCacheStatus WHERE personId = :personId")
    fun deleteUserResume(personId: String): Completable

    @Query("DELETE FROM ResourceCacheStatus")
    fun blockingClearTable()
}
