/*
 * Room database holding the profile cache: persons, partners, education and work items, resource
 * fetch status, saved locations and discover sections. All of them share Converters for fields
 * that are not plain columns. Each entity class maps to a table, and each abstract accessor
 * returns the DAO that Room generates for it. The companion holds the schema version and one
 * Migration per step from 1 to 6, which Room chains; for example, a version 3 file goes through 3
 * to 4, 4 to 5 and 5 to 6. The SQL in each step must leave tables exactly as Room derives them
 * from the entities, or Room's schema check fails when the database opens.
 */
package org.solvoto.app.rx.room.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.solvoto.app.clean.data.source.local.db.feature.discover.DiscoverSectionEntity
import org.solvoto.app.clean.data.source.local.db.feature.discover.DiscoverSectionDao
import org.solvoto.app.clean.data.source.local.db.feature.location.dao.LocationDao
import org.solvoto.app.clean.data.source.local.db.feature.location.entity.LocationEntity
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.ResourceCacheStatus
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.room.dao.EducationDao
import org.solvoto.app.rx.room.dao.PartnerDao
import org.solvoto.app.rx.room.dao.PersonDao
import org.solvoto.app.rx.room.dao.ResourceCacheStatusDao
import org.solvoto.app.rx.room.dao.WorkXpDao

/**
 * Adding an entity or changing a field changes the schema Room expects, so VERSION must rise and a
 * matching migration must be added.
 */
@androidx.room.Database(
        entities = [
            Person::class,
            Partner::class,
            GwEducation::class,
            GwWorkExperience::class,
            ResourceCacheStatus::class,
            LocationEntity::class,
            DiscoverSectionEntity::class
        ],
        version = Database.VERSION
)
@TypeConverters(Converters::class)
abstract class Database : RoomDatabase() {

    abstract fun personDao(): PersonDao
    abstract fun partnerDao(): PartnerDao
    abstract fun educationDao(): EducationDao
    abstract fun workXpDao(): WorkXpDao
    abstract fun resourceCacheStatusDao(): ResourceCacheStatusDao
    abstract fun locationDao(): LocationDao
    abstract fun discoverSectionDao(): DiscoverSectionDao


    companion object {
        /**
         * Must be a compile-time constant because the annotation above reads it. Raising it needs
         * a Migration from the previous value.
         */
        const val VERSION = 6
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The added columns are nullable with no default, so every existing Person row
                // gets NULL in each of them.
                database.execSQL("ALTER TABLE Person ADD COLUMN version INTEGER")
                database.execSQL("ALTER TABLE Person ADD COLUMN channelId TEXT")
                database.execSQL("ALTER TABLE Person ADD COLUMN inviterId INTEGER")
                database.execSQL("ALTER TABLE Person ADD COLUMN inviter TEXT")

                // The slug primary key means PartnerDao's REPLACE insert, update and slug lookups
                // each act on one row per slug. Besides slug, isConnectedUser is the only NOT NULL
                // column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Partner` (" +
                        "`type` TEXT, " +
                        "`slug` TEXT NOT NULL, " +
                        "`pictureName` TEXT, " +
                        "`id` TEXT, " +
                        "`displayName` TEXT, " +
                        "`skills` TEXT, " +
                        "`channelId` TEXT, " +
                        "`location` TEXT, " +
                        "`about` TEXT, " +
                        "`video` TEXT, " +
                        "`promoted` INTEGER, " +
                        "`lastAccessed` INTEGER, " +
                        "`email` TEXT, " +
                        "`created` INTEGER, " +
                        "`phone` TEXT, " +
                        "`verified` INTEGER, " +
                        "`followState` TEXT, " +
                        "`privacy` TEXT, " +
                        "`followStatus` TEXT, " +
                        "`isHost` INTEGER, " +
                        "`isConnectedUser` INTEGER NOT NULL, " +
                        "`bannedReason` TEXT, " +
                        "`signupType` TEXT, " +
                        "`lastName` TEXT, " +
                        "`firstName` TEXT, " +
                        "`coverPictureName` TEXT, " +
                        "`managers` TEXT, " +
                        "`industry` TEXT, " +
                        "`shortDescription` TEXT, " +
                        "`interests` TEXT, " +
                        "`website` TEXT, " +
                        "`version` INTEGER, " +
                        "PRIMARY KEY(`slug`))")

                // item_id is the primary key, which EducationDao's REPLACE insert and
                // deleteEducation act on.
                database.execSQL("CREATE TABLE IF NOT EXISTS `GwEducation` (`item_id` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `skills` TEXT, `organizationId` INTEGER, `description` TEXT, `organization` TEXT, `requestedOrganization` TEXT, `personId` INTEGER, `type` TEXT, `degreeLevel` TEXT, `degreeName` TEXT, `educationField` TEXT, `averageGrade` TEXT, `gpa` REAL NOT NULL, PRIMARY KEY(`item_id`))")
                // Shares its leading columns with GwEducation, adds job fields, and is also keyed
                // on item_id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `GwWorkExperience` (`item_id` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `skills` TEXT, `organizationId` INTEGER, `description` TEXT, `organization` TEXT, `requestedOrganization` TEXT, `personId` INTEGER, `type` TEXT, `jobTitle` TEXT, `jobField` TEXT, `industry` TEXT, `likeCount` INTEGER, `hasLiked` INTEGER, PRIMARY KEY(`item_id`))")
                // The composite key allows one status per person and resource, so inserting for
                // the same pair replaces the earlier row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ResourceCacheStatus` (`personId` TEXT NOT NULL, `fetched` INTEGER NOT NULL, `resource` TEXT NOT NULL, PRIMARY KEY(`personId`, `resource`))")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Person ADD COLUMN expert INTEGER")
                database.execSQL("ALTER TABLE Person ADD COLUMN origin TEXT")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table of LocationEntity, keyed on latitude as the entity is.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_locations` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `locality` TEXT, `country` TEXT, `shortCountryName` TEXT, `adminArea` TEXT, `postalCode` TEXT, PRIMARY KEY(`latitude`))")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Created with IF NOT EXISTS like the other tables, so a file that already has
                // this table upgrades without an error.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DiscoverSection` " +
                        "(`id` INTEGER PRIMARY KEY NOT NULL, `sections` TEXT NOT NULL)")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6){
            override fun migrate(database: SupportSQLiteDatabase) {
              // Only adds a nullable column, so existing Person rows keep their data and get NULL
              // for education.
              database.execSQL("ALTER TABLE `Person` ADD COLUMN education TEXT")
            }
        }
    }
}
