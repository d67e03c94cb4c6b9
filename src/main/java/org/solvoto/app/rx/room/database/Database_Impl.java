/*
 * Describes a local SQLite database of seven tables, opens it through the open-helper factory held
 * in the builder's configuration, and hands out one lazily built DAO per entity group. When a file
 * is opened, the RoomOpenHelper callback built in createOpenHelper creates all tables on a new
 * file or runs the builder's migrations on an older version. In both of those cases it then checks
 * every table against the column lists in onValidateSchema; a file already at version 6 is checked
 * only by its stored identity hash. The same seven table names are written out in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table that
 * is added or renamed must be changed in all five places. Each DAO getter locks on this database
 * object and passes it to the DAO it builds.
 */
package org.solvoto.app.rx.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.solvoto.app.clean.data.source.local.db.feature.discover.DiscoverSectionDao;
import org.solvoto.app.clean.data.source.local.db.feature.discover.DiscoverSectionDao_Impl;
import org.solvoto.app.clean.data.source.local.db.feature.location.dao.LocationDao;
import org.solvoto.app.clean.data.source.local.db.feature.location.dao.LocationDao_Impl;
import org.solvoto.app.rx.room.dao.EducationDao;
import org.solvoto.app.rx.room.dao.EducationDao_Impl;
import org.solvoto.app.rx.room.dao.PartnerDao;
import org.solvoto.app.rx.room.dao.PartnerDao_Impl;
import org.solvoto.app.rx.room.dao.PersonDao;
import org.solvoto.app.rx.room.dao.PersonDao_Impl;
import org.solvoto.app.rx.room.dao.ResourceCacheStatusDao;
import org.solvoto.app.rx.room.dao.ResourceCacheStatusDao_Impl;
import org.solvoto.app.rx.room.dao.WorkXpDao;
import org.solvoto.app.rx.room.dao.WorkXpDao_Impl;

/**
 * Room implementation of Database, found by Room.databaseBuilder under the name Database_Impl.
 * Fresh files get the tables of the seven entities at version 6; older files go through the
 * migrations passed to the builder and are then checked against the same schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Cached DAO, null until personDao() first runs. It is volatile so a thread reading it outside
  // the lock sees either null or a fully constructed object, never a half-built one.
  private volatile PersonDao _personDao;

  // Cached DAO, null until partnerDao() first builds it under the database lock.
  private volatile PartnerDao _partnerDao;

  // Cached DAO, null until educationDao() first builds it under the database lock.
  private volatile EducationDao _educationDao;

  // Cached DAO, null until workXpDao() first builds it under the database lock.
  private volatile WorkXpDao _workXpDao;

  // Cached DAO, null until resourceCacheStatusDao() first builds it under the database lock.
  private volatile ResourceCacheStatusDao _resourceCacheStatusDao;

  // Cached DAO, null until locationDao() first builds it under the database lock.
  private volatile LocationDao _locationDao;

  // Cached DAO, null until discoverSectionDao() first builds it under the database lock.
  private volatile DiscoverSectionDao _discoverSectionDao;

  // Builds the helper that every DAO query runs through. It only wires together the schema
  // callback, the database name and the factory; nothing is opened until the first readable or
  // writable database is requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6 is compared with the version stored in the file to choose between create,
    // migrate or plain open. The hash passed after the delegate must equal the one that
    // createAllTables writes into room_master_table. If they differ, opening a file that is
    // already at version 6 fails with an identity mismatch instead of running against an
    // unexpected schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs on a file with no schema yet, and again after dropAllTables when the builder allows
      // destructive fallback. IF NOT EXISTS keeps a rerun from failing on a table that is still
      // present.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Person is keyed by slug alone, so a second insert with the same slug hits the key. Apart
        // from slug, isConnectedUser is the only NOT NULL column among the 56; every other column
        // accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Person` (`occupation` TEXT, `objective` TEXT, `nationality` TEXT, `gender` TEXT, `englishLevel` TEXT, `education` TEXT, `age` INTEGER, `inviter` TEXT, `birthday` INTEGER, `tags` TEXT, `ethnicity` TEXT, `disability` TEXT, `veteran` TEXT, `lgbtqia` TEXT, `userPolicy` INTEGER, `resume` TEXT, `flags` TEXT, `uniBudget` INTEGER, `graduationYear` INTEGER, `policyVersion` INTEGER, `signupPlatform` TEXT, `organizationSlug` TEXT, `organizationName` TEXT, `organizationId` INTEGER, `role` TEXT, `inviterId` INTEGER, `expert` INTEGER, `origin` TEXT, `type` TEXT, `slug` TEXT NOT NULL, `pictureName` TEXT, `id` TEXT, `displayName` TEXT, `skills` TEXT, `interests` TEXT, `website` TEXT, `channelId` TEXT, `location` TEXT, `about` TEXT, `video` TEXT, `promoted` INTEGER, `lastAccessed` INTEGER, `email` TEXT, `created` INTEGER, `phone` TEXT, `verified` INTEGER, `followState` TEXT, `privacy` TEXT, `followStatus` TEXT, `isHost` INTEGER, `isConnectedUser` INTEGER NOT NULL, `bannedReason` TEXT, `signupType` TEXT, `lastName` TEXT, `firstName` TEXT, `version` INTEGER, PRIMARY KEY(`slug`))");
        // Partner is keyed by slug like Person, but it is a separate table, so the same slug can
        // appear once in each. Its 32 columns overlap Person's without being identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Partner` (`type` TEXT, `slug` TEXT NOT NULL, `pictureName` TEXT, `id` TEXT, `displayName` TEXT, `skills` TEXT, `channelId` TEXT, `location` TEXT, `about` TEXT, `video` TEXT, `promoted` INTEGER, `lastAccessed` INTEGER, `email` TEXT, `created` INTEGER, `phone` TEXT, `verified` INTEGER, `followState` TEXT, `privacy` TEXT, `followStatus` TEXT, `isHost` INTEGER, `isConnectedUser` INTEGER NOT NULL, `bannedReason` TEXT, `signupType` TEXT, `lastName` TEXT, `firstName` TEXT, `coverPictureName` TEXT, `managers` TEXT, `industry` TEXT, `shortDescription` TEXT, `interests` TEXT, `website` TEXT, `version` INTEGER, PRIMARY KEY(`slug`))");
        // GwEducation is keyed by the text item_id. gpa is REAL NOT NULL, so every stored row must
        // carry a number, while all other fields may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GwEducation` (`item_id` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `skills` TEXT, `organizationId` INTEGER, `description` TEXT, `organization` TEXT, `requestedOrganization` TEXT, `personId` INTEGER, `type` TEXT, `degreeLevel` TEXT, `degreeName` TEXT, `educationField` TEXT, `averageGrade` TEXT, `gpa` REAL NOT NULL, PRIMARY KEY(`item_id`))");
        // GwWorkExperience shares its first ten columns, in the same order, with GwEducation and
        // differs only in the job and like columns. Its key is also item_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GwWorkExperience` (`item_id` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `skills` TEXT, `organizationId` INTEGER, `description` TEXT, `organization` TEXT, `requestedOrganization` TEXT, `personId` INTEGER, `type` TEXT, `jobTitle` TEXT, `jobField` TEXT, `industry` TEXT, `likeCount` INTEGER, `hasLiked` INTEGER, PRIMARY KEY(`item_id`))");
        // The two-column key allows one row per (personId, resource) pair. For example, ("a","x")
        // and ("a","y") can coexist, but a second ("a","x") collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResourceCacheStatus` (`personId` TEXT NOT NULL, `fetched` INTEGER NOT NULL, `resource` TEXT NOT NULL, PRIMARY KEY(`personId`, `resource`))");
        // Rows are keyed by latitude alone. Two locations with equal latitude but different
        // longitude therefore share one key value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_locations` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `locality` TEXT, `country` TEXT, `shortCountryName` TEXT, `adminArea` TEXT, `postalCode` TEXT, PRIMARY KEY(`latitude`))");
        // In SQLite an INTEGER PRIMARY KEY column is the rowid itself, so id identifies each row
        // directly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `discoversection` (`id` INTEGER NOT NULL, `sections` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This table is not an entity and is absent from dropAllTables, the tracker and
        // clearAllTables. It holds only the schema identity row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under this id, so a second run of
        // createAllTables overwrites the hash rather than failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7c900ef9d384f9770944074ba75c495')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Person`");
        db.execSQL("DROP TABLE IF EXISTS `Partner`");
        db.execSQL("DROP TABLE IF EXISTS `GwEducation`");
        db.execSQL("DROP TABLE IF EXISTS `GwWorkExperience`");
        db.execSQL("DROP TABLE IF EXISTS `ResourceCacheStatus`");
        db.execSQL("DROP TABLE IF EXISTS `user_locations`");
        db.execSQL("DROP TABLE IF EXISTS `discoversection`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The builder's callbacks are called by RoomOpenHelper itself in this Room version.
      }

      // Called on every successful open, after any create, migration and identity check have
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Sets up the tracking tables behind the Observable and Flow queries.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before the builder's migrations run, so a
        // migration that rebuilds a table does not collide with triggers left on it. This schema
        // itself declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after the migrations here; onValidateSchema still runs next and rejects
      // a migration that left a table in the wrong shape.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs after onCreate and after every migration: each table must have exactly the columns,
      // types, NOT NULL flags and key of its entity, or opening fails with the difference.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 56 equals the number of Person columns put below. The map is keyed by
        // column name, so a column's position in the CREATE statement does not affect the match,
        // only its name, type, NOT NULL flag and key position.
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(56);
        // Arguments are the name, the type affinity, the NOT NULL flag, the position in the
        // primary key (0 when the column is not part of it) and the declared default (null meaning
        // none). All of these must agree with the file.
        _columnsPerson.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("objective", new TableInfo.Column("objective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("englishLevel", new TableInfo.Column("englishLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("inviter", new TableInfo.Column("inviter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("ethnicity", new TableInfo.Column("ethnicity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("disability", new TableInfo.Column("disability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("veteran", new TableInfo.Column("veteran", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lgbtqia", new TableInfo.Column("lgbtqia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("userPolicy", new TableInfo.Column("userPolicy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("resume", new TableInfo.Column("resume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("flags", new TableInfo.Column("flags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("uniBudget", new TableInfo.Column("uniBudget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("graduationYear", new TableInfo.Column("graduationYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("policyVersion", new TableInfo.Column("policyVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("signupPlatform", new TableInfo.Column("signupPlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("organizationSlug", new TableInfo.Column("organizationSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("inviterId", new TableInfo.Column("inviterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("expert", new TableInfo.Column("expert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 marks slug as the first and only primary-key column, matching PRIMARY
        // KEY(`slug`).
        _columnsPerson.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("pictureName", new TableInfo.Column("pictureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("promoted", new TableInfo.Column("promoted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastAccessed", new TableInfo.Column("lastAccessed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("followState", new TableInfo.Column("followState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("followStatus", new TableInfo.Column("followStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("isHost", new TableInfo.Column("isHost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here mirrors the NOT NULL on isConnectedUser. A migration that adds this column as
        // nullable fails this check.
        _columnsPerson.put("isConnectedUser", new TableInfo.Column("isConnectedUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("bannedReason", new TableInfo.Column("bannedReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("signupType", new TableInfo.Column("signupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the CREATE statement declares no foreign keys. A Person table in the file
        // that carries any would compare unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because the CREATE statement declares no indices. An index left on the file's
        // Person table would make the comparison fail.
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerson = new TableInfo("Person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        // Reads the table's live shape from the file. A table that is missing reads back with no
        // columns and so also fails the comparison.
        final TableInfo _existingPerson = TableInfo.read(db, "Person");
        // The method returns on the first table that differs, so a failure here means the tables
        // after it were not checked at all.
        if (!_infoPerson.equals(_existingPerson)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Person(org.solvoto.app.model.entity.user.Person).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        // The capacity of 32 equals the Partner column count. Like Person, only slug is key and
        // only slug and isConnectedUser are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPartner = new HashMap<String, TableInfo.Column>(32);
        _columnsPartner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes slug the single key column of Partner.
        _columnsPartner.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("pictureName", new TableInfo.Column("pictureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("promoted", new TableInfo.Column("promoted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("lastAccessed", new TableInfo.Column("lastAccessed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("followState", new TableInfo.Column("followState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("followStatus", new TableInfo.Column("followStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("isHost", new TableInfo.Column("isHost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true mirrors the NOT NULL on the Partner copy of isConnectedUser.
        _columnsPartner.put("isConnectedUser", new TableInfo.Column("isConnectedUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("bannedReason", new TableInfo.Column("bannedReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("signupType", new TableInfo.Column("signupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("coverPictureName", new TableInfo.Column("coverPictureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("managers", new TableInfo.Column("managers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("industry", new TableInfo.Column("industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on Partner, matching its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartner = new TableInfo("Partner", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final TableInfo _existingPartner = TableInfo.read(db, "Partner");
        // Person has already passed when this runs; a mismatch here stops the check before
        // GwEducation.
        if (!_infoPartner.equals(_existingPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "Partner(org.solvoto.app.rx.model.entity.partner.Partner).\n"
                  + " Expected:\n" + _infoPartner + "\n"
                  + " Found:\n" + _existingPartner);
        }
        // Fifteen columns, with item_id as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsGwEducation = new HashMap<String, TableInfo.Column>(15);
        _columnsGwEducation.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("organization", new TableInfo.Column("organization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("requestedOrganization", new TableInfo.Column("requestedOrganization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("personId", new TableInfo.Column("personId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("degreeLevel", new TableInfo.Column("degreeLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("degreeName", new TableInfo.Column("degreeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("educationField", new TableInfo.Column("educationField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwEducation.put("averageGrade", new TableInfo.Column("averageGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // gpa is REAL with NOT NULL, the only non-key column of this table that must be present.
        _columnsGwEducation.put("gpa", new TableInfo.Column("gpa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGwEducation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGwEducation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGwEducation = new TableInfo("GwEducation", _columnsGwEducation, _foreignKeysGwEducation, _indicesGwEducation);
        final TableInfo _existingGwEducation = TableInfo.read(db, "GwEducation");
        // A failure here reports GwEducation, and the remaining four tables are not read.
        if (!_infoGwEducation.equals(_existingGwEducation)) {
          return new RoomOpenHelper.ValidationResult(false, "GwEducation(org.solvoto.app.rx.model.entity.GwEducation).\n"
                  + " Expected:\n" + _infoGwEducation + "\n"
                  + " Found:\n" + _existingGwEducation);
        }
        // Fifteen columns, matching GwEducation up to type and then replacing the degree columns
        // with job and like columns.
        final HashMap<String, TableInfo.Column> _columnsGwWorkExperience = new HashMap<String, TableInfo.Column>(15);
        // Position 1 makes item_id the single key column here too.
        _columnsGwWorkExperience.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("organization", new TableInfo.Column("organization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("requestedOrganization", new TableInfo.Column("requestedOrganization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("personId", new TableInfo.Column("personId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("jobField", new TableInfo.Column("jobField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("industry", new TableInfo.Column("industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // likeCount and hasLiked are nullable INTEGER columns, so a stored row may lack both.
        _columnsGwWorkExperience.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGwWorkExperience.put("hasLiked", new TableInfo.Column("hasLiked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGwWorkExperience = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGwWorkExperience = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGwWorkExperience = new TableInfo("GwWorkExperience", _columnsGwWorkExperience, _foreignKeysGwWorkExperience, _indicesGwWorkExperience);
        final TableInfo _existingGwWorkExperience = TableInfo.read(db, "GwWorkExperience");
        if (!_infoGwWorkExperience.equals(_existingGwWorkExperience)) {
          return new RoomOpenHelper.ValidationResult(false, "GwWorkExperience(org.solvoto.app.rx.model.entity.career.GwWorkExperience).\n"
                  + " Expected:\n" + _infoGwWorkExperience + "\n"
                  + " Found:\n" + _existingGwWorkExperience);
        }
        // Three columns, all NOT NULL, two of which form the key.
        final HashMap<String, TableInfo.Column> _columnsResourceCacheStatus = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 on personId and resource follow the order inside PRIMARY
        // KEY(`personId`, `resource`). A file whose key lists them the other way round fails the
        // check.
        _columnsResourceCacheStatus.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // fetched is NOT NULL but not part of the key, so each (personId, resource) pair carries
        // exactly one fetched value.
        _columnsResourceCacheStatus.put("fetched", new TableInfo.Column("fetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCacheStatus.put("resource", new TableInfo.Column("resource", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceCacheStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResourceCacheStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResourceCacheStatus = new TableInfo("ResourceCacheStatus", _columnsResourceCacheStatus, _foreignKeysResourceCacheStatus, _indicesResourceCacheStatus);
        final TableInfo _existingResourceCacheStatus = TableInfo.read(db, "ResourceCacheStatus");
        if (!_infoResourceCacheStatus.equals(_existingResourceCacheStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ResourceCacheStatus(org.solvoto.app.model.entity.user.ResourceCacheStatus).\n"
                  + " Expected:\n" + _infoResourceCacheStatus + "\n"
                  + " Found:\n" + _existingResourceCacheStatus);
        }
        // Eight columns; latitude and longitude are NOT NULL REAL, and the address parts are
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsUserLocations = new HashMap<String, TableInfo.Column>(8);
        // Latitude alone is the key, at position 1.
        _columnsUserLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Longitude is required but has key position 0, so it does not take part in row identity.
        _columnsUserLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocations.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocations.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocations.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocations.put("shortCountryName", new TableInfo.Column("shortCountryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocations.put("adminArea", new TableInfo.Column("adminArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocations.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLocations = new TableInfo("user_locations", _columnsUserLocations, _foreignKeysUserLocations, _indicesUserLocations);
        final TableInfo _existingUserLocations = TableInfo.read(db, "user_locations");
        // A failure here names the location entity class; discoversection is then not checked.
        if (!_infoUserLocations.equals(_existingUserLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "user_locations(org.solvoto.app.clean.data.source.local.db.feature.location.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoUserLocations + "\n"
                  + " Found:\n" + _existingUserLocations);
        }
        // Two columns, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDiscoversection = new HashMap<String, TableInfo.Column>(2);
        // Position 1 matches the INTEGER PRIMARY KEY declared on id.
        _columnsDiscoversection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // sections is NOT NULL text, so a discover row always holds a value there.
        _columnsDiscoversection.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscoversection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscoversection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscoversection = new TableInfo("discoversection", _columnsDiscoversection, _foreignKeysDiscoversection, _indicesDiscoversection);
        final TableInfo _existingDiscoversection = TableInfo.read(db, "discoversection");
        if (!_infoDiscoversection.equals(_existingDiscoversection)) {
          // This is the last table checked, so reaching the success result below means all seven
          // matched.
          return new RoomOpenHelper.ValidationResult(false, "discoversection(org.solvoto.app.clean.data.source.local.db.feature.discover.DiscoverSectionEntity).\n"
                  + " Expected:\n" + _infoDiscoversection + "\n"
                  + " Found:\n" + _existingDiscoversection);
        }
        // Returned only after every one of the seven comparisons has passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f7c900ef9d384f9770944074ba75c495");
    // The name comes from the builder; SupportSQLiteOpenHelper treats a null name as an in-memory
    // database, so nothing then persists across process restarts.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is whatever the builder was given. The helper is returned unopened, so creation,
    // migration and validation happen on the first database access, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly the seven tables created above, so observable queries on them are
  // re-run after writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views, so no other names
    // need mapping onto these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the SQL table names, not the entity class names. For example, the
    // location table is watched as user_locations, and a mismatch would leave its observers never
    // notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Person","Partner","GwEducation","GwWorkExperience","ResourceCacheStatus","user_locations","discoversection");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may itself trigger create or migration on first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object rather than _db, so the invalidation
      // tracker is brought in and observers of the cleared tables are notified after it ends.
      super.beginTransaction();
      // DELETE without WHERE removes every row. Since no table declares foreign keys, the order of
      // the seven deletes does not matter.
      _db.execSQL("DELETE FROM `Person`");
      _db.execSQL("DELETE FROM `Partner`");
      _db.execSQL("DELETE FROM `GwEducation`");
      _db.execSQL("DELETE FROM `GwWorkExperience`");
      _db.execSQL("DELETE FROM `ResourceCacheStatus`");
      _db.execSQL("DELETE FROM `user_locations`");
      _db.execSQL("DELETE FROM `discoversection`");
      // If any DELETE throws, this is skipped, and ending the transaction rolls back every delete
      // already made.
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure as well, so the transaction is never left open.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file before compaction.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped clearAllTables in its
      // own transaction, the rows are still removed but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lets Room check at build time that every converter class a DAO needs was supplied through the
  // builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares; the list for a
    // DAO that needs none comes straight from that implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonDao.class, PersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerDao.class, PartnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EducationDao.class, EducationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkXpDao.class, WorkXpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResourceCacheStatusDao.class, ResourceCacheStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscoverSectionDao.class, DiscoverSectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs are declared for this schema.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list: version changes are handled only by migrations passed to the builder.
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PersonDao personDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_personDao != null) {
      return _personDao;
    } else {
      // All DAO getters lock on this same object, so building one DAO briefly blocks the first
      // call to the others.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO while this
        // one was waiting, which would otherwise create a second instance.
        if(_personDao == null) {
          // The DAO keeps this database, so its queries go through the helper and invalidation
          // tracker set up above.
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  @Override
  public PartnerDao partnerDao() {
    if (_partnerDao != null) {
      return _partnerDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so concurrent first calls still end up sharing one instance.
        if(_partnerDao == null) {
          _partnerDao = new PartnerDao_Impl(this);
        }
        return _partnerDao;
      }
    }
  }

  @Override
  public EducationDao educationDao() {
    if (_educationDao != null) {
      return _educationDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock to avoid building a second EducationDao_Impl.
        if(_educationDao == null) {
          _educationDao = new EducationDao_Impl(this);
        }
        return _educationDao;
      }
    }
  }

  @Override
  public WorkXpDao workXpDao() {
    if (_workXpDao != null) {
      return _workXpDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so only one WorkXpDao_Impl is ever assigned.
        if(_workXpDao == null) {
          _workXpDao = new WorkXpDao_Impl(this);
        }
        return _workXpDao;
      }
    }
  }

  @Override
  public ResourceCacheStatusDao resourceCacheStatusDao() {
    if (_resourceCacheStatusDao != null) {
      return _resourceCacheStatusDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so only one ResourceCacheStatusDao_Impl is ever assigned.
        if(_resourceCacheStatusDao == null) {
          _resourceCacheStatusDao = new ResourceCacheStatusDao_Impl(this);
        }
        return _resourceCacheStatusDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so only one LocationDao_Impl is ever assigned.
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public DiscoverSectionDao discoverSectionDao() {
    if (_discoverSectionDao != null) {
      return _discoverSectionDao;
    } else {
      synchronized(this) {
        if(_discoverSectionDao == null) {
          // Built once with this database; later calls return this instance through the unlocked
          // fast path.
          _discoverSectionDao = new DiscoverSectionDao_Impl(this);
        }
        return _discoverSectionDao;
      }
    }
  }
}
