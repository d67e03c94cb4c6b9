/*
 * Room access to GwWorkExperience rows grouped by personId, in the same shape as EducationDao. It
 * has one-shot and live reads, REPLACE inserts keyed on item_id, and deletes by item, by person or
 * of the whole table.
 */
package org.solvoto.app.rx.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

@Dao
interface WorkXpDao {

    @Query("SELECT * from GwWorkExperience WHERE personId =:personId")
    fun fetchWorkXpWithUserId(personId: String): Single<List<GwWorkExperience>>

    /**
     * Room re-runs the query and emits a new list after every write to GwWorkExperience, including
     * writes for other persons.
     */
    @Query("SELECT * from GwWorkExperience WHERE personId =:personId")
    fun observeWorkXpWithUserId(personId: String): Observable<List<GwWorkExperience>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(workXps: List<GwWorkExperience>): Completable

    @Query("DELETE FROM GwWorkExperience WHERE item_id =:id")
    fun deleteWorkXp(id: String): Completable

    @Query("DELETE FROM GwWorkExperience WHERE personId =:personId")
    fun deleteWorkXpWithUserId(personId: String): Completable

    @Query("DELETE FROM GwWorkExperience")
    fun blockingClearTable()
}
