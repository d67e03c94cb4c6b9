/*
 * Opens the SQLite file for the PersonDTO entity through Room and hands out its DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the single
 * PersonDTO table and stores an identity hash, so a later open can detect a schema change.
 * createInvalidationTracker watches that same table, so reactive queries re-run after writes.
 * clearAllTables empties it inside a transaction, then compacts the file. The DAO is built lazily,
 * once per database instance, under double-checked locking on the instance.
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

import org.solvoto.app.rx.room.dao.PersonDTODao;
import org.solvoto.app.rx.room.dao.PersonDTODao_Impl;

/**
 * Room implementation of DeprecatedDatabase, found by Room.databaseBuilder under the name
 * DeprecatedDatabase_Impl. It holds the single PersonDTO table; the builder wipes it on any
 * version change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeprecatedDatabase_Impl extends DeprecatedDatabase {
  // Set at most once by personDTODao; volatile so a thread that reads it outside the lock sees a
  // fully constructed DAO.
  private volatile PersonDTODao _personDTODao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives schema version 69 and the identity hash passed after this delegate;
    // on open it compares both with what the file holds and calls the delegate methods below to
    // create, migrate or validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(69) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is nullable and only _id is keyed; each name and type here must match the
        // TableInfo built in onValidateSchema, or validation after creation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonDTO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `about` TEXT, `age` INTEGER, `banner` TEXT, `birthday` INTEGER, `contactEmail` TEXT, `created` INTEGER, `disability` TEXT, `displayName` TEXT, `email` TEXT, `englishLevel` TEXT, `ethnicity` TEXT, `firstName` TEXT, `flags` TEXT, `gender` TEXT, `graduationYear` INTEGER, `interests` TEXT, `inviter` TEXT, `isConnectedUser` INTEGER, `lastName` TEXT, `lastSeenMessages` INTEGER, `lastSeenNotification` INTEGER, `level` INTEGER, `lgbtqia` TEXT, `linkedInUrl` TEXT, `location` TEXT, `nationality` TEXT, `objective` TEXT, `occupation` TEXT, `phoneNumber` TEXT, `picture` TEXT, `pictureName` TEXT, `points` INTEGER, `policyVersion` INTEGER, `privacy` TEXT, `resume` TEXT, `school` TEXT, `signupPlatform` TEXT, `signupType` TEXT, `skills` TEXT, `slug` TEXT, `tags` TEXT, `type` TEXT, `university` TEXT, `universityBudget` INTEGER, `userPolicy` INTEGER, `verified` INTEGER, `veteran` TEXT, `video` TEXT, `website` TEXT)");
        // The master table records which schema the file was built with; RoomOpenHelper reads it
        // back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so recreating the tables
        // overwrites the hash instead of adding a second one; the string must equal the one given
        // to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28034ff4d02733008342470ad7c09716')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the entity table is dropped; room_master_table stays and gets its hash row replaced
        // when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `PersonDTO`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The builder's callbacks are called by RoomOpenHelper itself in this Room version.
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Sets up the tracking tables behind the Observable and Flow queries.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text sync triggers before migration SQL runs, so altering tables does
        // not fire them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs after onCreate and after every migration: each table must have exactly the columns,
      // types, NOT NULL flags and key of its entity, or opening fails with the difference.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Sized for the 50 columns of PersonDTO, one entry per column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPersonDTO = new HashMap<String, TableInfo.Column>(50);
        // Arguments are name, type affinity, not-null flag, position in the primary key and
        // default value; _id is key position 1 but not NOT NULL, because the CREATE statement
        // declares no NOT NULL on it.
        _columnsPersonDTO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 0 means the column is outside the primary key; this and every later column
        // is nullable with no default.
        _columnsPersonDTO.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("disability", new TableInfo.Column("disability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("englishLevel", new TableInfo.Column("englishLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("ethnicity", new TableInfo.Column("ethnicity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("flags", new TableInfo.Column("flags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("graduationYear", new TableInfo.Column("graduationYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("inviter", new TableInfo.Column("inviter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("isConnectedUser", new TableInfo.Column("isConnectedUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("lastSeenMessages", new TableInfo.Column("lastSeenMessages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("lastSeenNotification", new TableInfo.Column("lastSeenNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("lgbtqia", new TableInfo.Column("lgbtqia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("linkedInUrl", new TableInfo.Column("linkedInUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("objective", new TableInfo.Column("objective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("pictureName", new TableInfo.Column("pictureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("policyVersion", new TableInfo.Column("policyVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("resume", new TableInfo.Column("resume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("signupPlatform", new TableInfo.Column("signupPlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("signupType", new TableInfo.Column("signupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("university", new TableInfo.Column("university", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("universityBudget", new TableInfo.Column("universityBudget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("userPolicy", new TableInfo.Column("userPolicy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("veteran", new TableInfo.Column("veteran", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDTO.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity declares no foreign keys and no indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonDTO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonDTO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonDTO = new TableInfo("PersonDTO", _columnsPersonDTO, _foreignKeysPersonDTO, _indicesPersonDTO);
        // Reads the live schema of the table from the open file, so the comparison reflects what
        // is actually on disk.
        final TableInfo _existingPersonDTO = TableInfo.read(db, "PersonDTO");
        // Any difference in columns, types, nullability or key between the expected and live
        // tables fails the check.
        if (!_infoPersonDTO.equals(_existingPersonDTO)) {
          // The message shows the entity class with both table descriptions; RoomOpenHelper turns
          // a false result into an exception, so opening the database fails.
          return new RoomOpenHelper.ValidationResult(false, "PersonDTO(org.solvoto.app.data.wrapper.PersonDTO).\n"
                  + " Expected:\n" + _infoPersonDTO + "\n"
                  + " Found:\n" + _existingPersonDTO);
        }
        // A null message is enough here because RoomOpenHelper reads the text only when the result
        // is invalid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "28034ff4d02733008342470ad7c09716");
    // The builder's database name goes straight through; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room builder picks the SQLite implementation; the file is not opened
    // here, so the callback first runs on the first getWritableDatabase or getReadableDatabase
    // call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and the tracker follows only
    // the PersonDTO table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PersonDTO");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the delete
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own transaction methods are used so the invalidation tracker learns of the
      // delete when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PersonDTO`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller holds an outer transaction, that
      // transaction is still open here and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter listed for a DAO was supplied to the builder, and fails
    // when the database is built if one is missing.
    _typeConvertersMap.put(PersonDTODao.class, PersonDTODao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so version changes use only the migrations supplied on the
    // builder, or the destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PersonDTODao personDTODao() {
    // Once the DAO exists, callers return it without taking the lock.
    if (_personDTODao != null) {
      return _personDTODao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads that both saw null still create only one
        // DAO.
        if(_personDTODao == null) {
          _personDTODao = new PersonDTODao_Impl(this);
        }
        return _personDTODao;
      }
    }
  }
}
