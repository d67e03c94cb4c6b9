/*
 * Room access to the PersonDTO table of DeprecatedDatabase: read the connected user, run a raw
 * statement, or clear the table.
 */
package org.solvoto.app.rx.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Single
import org.solvoto.app.data.wrapper.PersonDTO

@Dao
interface PersonDTODao {

    @Query("SELECT * from PersonDTO WHERE isConnectedUser = 1 LIMIT 1")
    fun fetchLoggedUser(): Single<PersonDTO>

    @RawQuery
    fun vacuum(supportSQLiteQuery: SupportSQLiteQuery): Int

    @Query("DELETE FROM PersonDTO")
    fun blockingClearTable()
}
