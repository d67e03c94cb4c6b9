/*
 * Room access to Person rows, with the same queries offered in RxJava, suspend, Flow and blocking
 * forms. The connected user is the row whose isConnectedUser is 1. It can be read once, read
 * blocking, or watched as a stream that Room re-queries after each write to Person. Rows are read
 * and deleted by slug, or deleted by id.
 */
package org.solvoto.app.rx.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.model.entity.user.Person

@Dao
interface PersonDao {

    /**
     * Only a row with isConnectedUser = 1 counts; if several are flagged, LIMIT 1 picks one in no set
     * order.
     */
    @Query("SELECT * from Person WHERE isConnectedUser = 1 LIMIT 1")
    fun fetchLoggedUser(): Single<Person>

    @Query("SELECT * from Person WHERE isConnectedUser = 1 LIMIT 1")
    fun fetchLoggedUserSuspend(): Flow<Person>

    /**
     * Returns the row directly on the calling thread; Room rejects such calls on the main thread
     * unless the builder allows them.
     */
    @Query("SELECT * from Person WHERE isConnectedUser = 1 LIMIT 1")
    fun blockingFetchLoggedUser(): Person

    /**
     * Returns every Person row; isConnectedUser is not filtered.
     */
    @Query("SELECT * from Person")
    fun fetchAllLoggedUsers(): Single<List<Person>>

    @Update
    fun updatePerson(person: Person)

    @Update
    suspend fun updatePersonSuspend(person: Person)

    @Update
    fun updatePersonCompletable(person: Person): Completable

    /**
     * REPLACE removes any row that clashes on a primary or unique key before inserting, so a fresh
     * copy of a user overwrites the cached one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPerson(person: Person): Completable

    /**
     * The returned Long is the SQLite row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPersonSuspend(person: Person): Long

    @Query("SELECT * from Person WHERE slug = :slug")
    fun getUser(slug: String): Single<Person>

    @Query("SELECT * from Person WHERE slug = :slug")
    suspend fun getUserSuspend(slug: String): Person

    @Query("DELETE FROM Person WHERE slug = :slug")
    fun deletePersonWithSlug(slug: String): Completable

    @Query("DELETE FROM Person WHERE slug = :slug")
    suspend fun deletePersonWithSlugSuspend(slug: String)


    @Query("DELETE FROM Person WHERE id = :id")
    fun deletePersonWithId(id: Long): Completable

    @Query("DELETE FROM Person")
    fun clearTable(): Completable

    @Query("DELETE FROM Person")
    fun blockingClearTable()

    /**
     * This query has no LIMIT. For a single Person, Room emits the first matching row every time
     * the Person table changes.
     */
    @Query("SELECT * FROM Person WHERE isConnectedUser = 1")
    fun currentUserUpdated(): Observable<Person>

    @Query("SELECT * FROM Person WHERE isConnectedUser = 1")
    fun currentUserUpdatedFlow(): Flow<Person>

    @RawQuery
    fun vacuum(supportSQLiteQuery: SupportSQLiteQuery): Int
}
