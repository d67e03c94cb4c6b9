/*
 * Room access to GwEducation rows grouped by personId. It offers one-shot reads as Single, a live
 * read as Observable that Room re-runs after writes to the table, and a read filtered by type.
 * Writes are REPLACE inserts and deletes by item_id, by personId or of the whole table.
 */
package org.solvoto.app.rx.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import org.solvoto.app.rx.model.entity.GwEducation

@Dao
interface EducationDao {

    @Query("SELECT * from GwEducation WHERE personId =:personId")
    fun fetchEducationWithUserId(personId: String): Single<List<GwEducation>>

    @Query("SELECT * from GwEducation WHERE personId =:personId")
    fun observeAllEducationWithUserId(personId: String): Observable<List<GwEducation>>

    @Query("SELECT * from GwEducation WHERE personId =:personId AND type=:type")
    fun observeEducationWithUserId(personId: String,type: String): ObservableSource<List<GwEducation>>

    /**
     * REPLACE drops any row with the same item_id before inserting, so saving a list again
     * overwrites the stored items instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(education: List<GwEducation>): Completable

    @Query("DELETE FROM GwEducation WHERE item_id =:id")
    fun deleteEducation(id: String): Completable

    @Query("DELETE FROM GwEducation WHERE personId =:personId")
    fun deleteEducationWithUserId(personId: String): Completable

    /**
     * Runs synchronously on the calling thread, while the Completable deletes above run only when
     * subscribed.
     */
    @Query("DELETE FROM GwEducation")
    fun blockingClearTable()
}
