/*
 * A separate Room database with the single PersonDTO table, read and cleared through PersonDTODao.
 * Its version counter is independent of Database.VERSION.
 */
package org.solvoto.app.rx.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import org.solvoto.app.data.wrapper.PersonDTO
import org.solvoto.app.rx.room.dao.PersonDTODao

@Database(entities = [PersonDTO::class], version = DeprecatedDatabase.VERSION)
abstract class DeprecatedDatabase : RoomDatabase() {

    abstract fun personDTODao(): PersonDTODao

    companion object {
        const val VERSION = 69
    }
}
