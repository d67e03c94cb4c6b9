/*
 * Stores and reads `Partner` rows in a Room-managed SQLite table, exposing most operations as
 * RxJava `Completable` or `Single` values. The constructor builds four reusable statement holders
 * against one shared `RoomDatabase`: an insert-or-replace adapter, an update adapter that finds
 * its row by slug, a delete-by-slug statement and a delete-all statement. The `Completable`
 * methods do their write only when subscribed, inside a transaction that commits on success and
 * rolls back on any exception; `blockingClearTable` does the same work on the calling thread.
 * `getPartner` binds its slug at call time but queries only on subscription, rebuilding the row
 * through the same `Converters` instance the writers use. The paired to-string and from-string
 * converter methods must therefore round-trip each list, map and object field.
 */
package org.solvoto.app.rx.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.room.database.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartnerDao_Impl implements PartnerDao {
  // The database that every adapter and statement is created against. Each write method opens and
  // closes its transaction on it.
  private final RoomDatabase __db;

  // Writes a whole `Partner` as one row. It is used only by `insertPartner`.
  private final EntityInsertionAdapter<Partner> __insertionAdapterOfPartner;

  // One converter instance shared by both bind methods and by the read path in `getPartner`. A
  // field's stored text and its parsed-back value come from the same object.
  private final Converters __converters = new Converters();

  // Overwrites the row whose slug matches the entity's slug. It is used only by
  // `updatePartnerCompletable`.
  private final EntityDeletionOrUpdateAdapter<Partner> __updateAdapterOfPartner;

  // A compiled `DELETE ... WHERE slug = ?` that is reused across calls. Callers must `acquire` it,
  // bind the slug, and `release` it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeletePartnerWithSlug;

  // A compiled delete-all statement shared by `clearTable` and `blockingClearTable`, each of which
  // acquires and releases it around its own transaction.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PartnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text below with a `bind` that fills its 32 placeholders
    // from one `Partner`.
    this.__insertionAdapterOfPartner = new EntityInsertionAdapter<Partner>(__db) {
      @Override
      public String createQuery() {
        // With `OR REPLACE`, an insert that would break a uniqueness constraint removes the
        // conflicting existing row and inserts this one, instead of failing. The column order here
        // fixes the placeholder numbers that `bind` uses: `coverPictureName` is 1, and `version`
        // is 32.
        return "INSERT OR REPLACE INTO `Partner` (`coverPictureName`,`managers`,`industry`,`shortDescription`,`type`,`slug`,`pictureName`,`id`,`displayName`,`skills`,`interests`,`website`,`channelId`,`location`,`about`,`video`,`promoted`,`lastAccessed`,`email`,`created`,`phone`,`verified`,`followState`,`privacy`,`followStatus`,`isHost`,`isConnectedUser`,`bannedReason`,`signupType`,`lastName`,`firstName`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and must match the column list above exactly. If a column is
      // added, it must be added in both places at the same position.
      @Override
      public void bind(SupportSQLiteStatement stmt, Partner value) {
        // Plain string fields follow one pattern: a null value binds SQL NULL, and anything else
        // binds the string as is. This way, an absent value stays distinguishable from an empty
        // string.
        if (value.getCoverPictureName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoverPictureName());
        }
        final String _tmp;
        // Managers are a structured value, so they are stored as whatever text the converter
        // returns. A null result from the converter is written as NULL.
        _tmp = __converters.userAbstractListToString(value.getManagers());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getIndustry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIndustry());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortDescription());
        }
        // Some fields are read through getters and others directly as fields, but both are bound
        // the same way.
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSlug());
        }
        if (value.pictureName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pictureName);
        }
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.id);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayName());
        }
        final String _tmp_1;
        // Skills, interests and website are maps or lists. Each is flattened to a single text
        // column by its matching converter, and read back by the opposite converter in
        // `getPartner`.
        _tmp_1 = __converters.intHashMaptoString(value.getSkills());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.stringListToString(value.getInterests());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.stringHashMapToString(value.getWebsite());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        // Channel ids, location and video are also stored as converter-produced text in columns
        // 13, 14 and 16.
        _tmp_4 = __converters.longListToString(value.channelId);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.locationToString(value.location);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.about == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.about);
        }
        final String _tmp_6;
        _tmp_6 = __converters.linkToString(value.video);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        // A nullable Boolean becomes a nullable integer, so the column keeps three states: `true`
        // binds 1, `false` binds 0, and `null` binds NULL.
        final Integer _tmp_7;
        if (value.promoted == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.promoted ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        // `lastAccessed` and `created` are bound as 64-bit integers. A null value binds NULL
        // rather than 0.
        if (value.lastAccessed == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.lastAccessed);
        }
        if (value.email == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.email);
        }
        if (value.created == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.created);
        }
        if (value.phone == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.phone);
        }
        // `verified` uses the same three-state mapping as `promoted`: 1, 0 or NULL.
        final Integer _tmp_8;
        if (value.verified == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.verified ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_8);
        }
        if (value.followState == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.followState);
        }
        if (value.privacy == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.privacy);
        }
        final String _tmp_9;
        // `followStatus` is stored as converter text in column 25.
        _tmp_9 = __converters.followStatusToString(value.followStatus);
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        // `isHost` uses the same three-state integer mapping, in column 26.
        final Integer _tmp_10;
        if (value.isHost == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isHost ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_10);
        }
        // Unlike the other flags, this one has no null branch. It is always written as 0 or 1.
        final int _tmp_11;
        _tmp_11 = value.isConnectedUser ? 1 : 0;
        stmt.bindLong(27, _tmp_11);
        if (value.bannedReason == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.bannedReason);
        }
        if (value.signupType == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.signupType);
        }
        if (value.lastName == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.lastName);
        }
        if (value.firstName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.firstName);
        }
        // The version number is bound as a long in the last column. A null version binds NULL.
        if (value.getVersion() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getVersion());
        }
      }
    };
    // The update adapter binds the same 32 values in the same order, plus one extra placeholder
    // that selects the target row.
    this.__updateAdapterOfPartner = new EntityDeletionOrUpdateAdapter<Partner>(__db) {
      @Override
      public String createQuery() {
        // There are 33 placeholders: 1 to 32 set every column, and 33 is the slug in the `WHERE`
        // clause. `OR ABORT` makes a constraint violation fail the statement. If no row has that
        // slug, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Partner` SET `coverPictureName` = ?,`managers` = ?,`industry` = ?,`shortDescription` = ?,`type` = ?,`slug` = ?,`pictureName` = ?,`id` = ?,`displayName` = ?,`skills` = ?,`interests` = ?,`website` = ?,`channelId` = ?,`location` = ?,`about` = ?,`video` = ?,`promoted` = ?,`lastAccessed` = ?,`email` = ?,`created` = ?,`phone` = ?,`verified` = ?,`followState` = ?,`privacy` = ?,`followStatus` = ?,`isHost` = ?,`isConnectedUser` = ?,`bannedReason` = ?,`signupType` = ?,`lastName` = ?,`firstName` = ?,`version` = ? WHERE `slug` = ?";
      }

      // Positions 1 to 32 mirror the insertion adapter's `bind`. The difference is the trailing
      // slug binding at 33.
      @Override
      public void bind(SupportSQLiteStatement stmt, Partner value) {
        if (value.getCoverPictureName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoverPictureName());
        }
        final String _tmp;
        _tmp = __converters.userAbstractListToString(value.getManagers());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getIndustry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIndustry());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortDescription());
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSlug());
        }
        if (value.pictureName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pictureName);
        }
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.id);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayName());
        }
        final String _tmp_1;
        _tmp_1 = __converters.intHashMaptoString(value.getSkills());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.stringListToString(value.getInterests());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.stringHashMapToString(value.getWebsite());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.longListToString(value.channelId);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.locationToString(value.location);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.about == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.about);
        }
        final String _tmp_6;
        _tmp_6 = __converters.linkToString(value.video);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.promoted == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.promoted ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        if (value.lastAccessed == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.lastAccessed);
        }
        if (value.email == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.email);
        }
        if (value.created == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.created);
        }
        if (value.phone == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.phone);
        }
        final Integer _tmp_8;
        if (value.verified == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.verified ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_8);
        }
        if (value.followState == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.followState);
        }
        if (value.privacy == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.privacy);
        }
        final String _tmp_9;
        _tmp_9 = __converters.followStatusToString(value.followStatus);
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isHost == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isHost ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isConnectedUser ? 1 : 0;
        stmt.bindLong(27, _tmp_11);
        if (value.bannedReason == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.bannedReason);
        }
        if (value.signupType == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.signupType);
        }
        if (value.lastName == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.lastName);
        }
        if (value.firstName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.firstName);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getVersion());
        }
        // The slug is bound a second time as the `WHERE` argument. Because position 6 receives the
        // same value, the matched row keeps its slug. For a null slug, `slug = NULL` is never true
        // in SQL, so no row is updated.
        if (value.getSlug() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSlug());
        }
      }
    };
    // The delete-by-slug statement is compiled once and handed out through `acquire` and
    // `release`.
    this.__preparedStmtOfDeletePartnerWithSlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has one argument, bound by `deletePartnerWithSlug` at index 1.
        final String _query = "DELETE FROM Partner WHERE slug = ?";
        return _query;
      }
    };
    // The delete-all statement has no arguments. It is shared by both clear methods.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Partner";
        return _query;
      }
    };
  }

  // Nothing touches the database until the returned `Completable` is subscribed. Each subscription
  // runs the insert again.
  @Override
  public Completable insertPartner(final Partner person) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the insert all-or-nothing. If `insert` throws,
        // `setTransactionSuccessful` is skipped, `endTransaction` rolls back, and the exception
        // reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPartner.insert(person);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // This is also lazy, running on each subscription. A partner whose slug matches no row completes
  // normally, because the affected-row count from `handle` is discarded.
  @Override
  public Completable updatePartnerCompletable(final Partner partner) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` binds the entity through the update adapter's `bind` and executes the
          // `UPDATE` once.
          __updateAdapterOfPartner.handle(partner);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The statement is acquired and bound inside the callable, so each subscription binds its own
  // slug before executing.
  @Override
  public Completable deletePartnerWithSlug(final String slug) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartnerWithSlug.acquire();
        int _argIndex = 1;
        // A null slug binds NULL. Since `slug = NULL` matches nothing, such a call deletes zero
        // rows and still completes.
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slug);
        }
        // The transaction starts only after binding, so a binding failure leaves no transaction
        // open.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePartnerWithSlug.release(_stmt);
        }
      }
    });
  }

  // Removes every `Partner` row when subscribed. The count of deleted rows is discarded.
  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared delete-all statement is taken for the duration of this one execution. It is
        // given back in the `finally` block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    });
  }

  // This is the synchronous form of `clearTable`. It blocks the calling thread until the delete
  // commits or rolls back, and returns nothing.
  @Override
  public void blockingClearTable() {
    // Room's guard against running this blocking call while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    // It uses the same acquire, transaction, `release` ordering as `clearTable`. `release` is
    // always reached through `finally`, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // The slug is bound now, but the query runs on each subscription of the returned `Single`. That
  // `Single` emits one `Partner` or fails.
  @Override
  public Single<Partner> getPartner(final String slug) {
    // `limit 1` stops at the first match, so only one partner is built even if several rows share
    // a slug.
    final String _sql = "SELECT * FROM Partner WHERE slug = ? limit 1";
    // This takes a pooled query object sized for one argument. It stays bound for the lifetime of
    // the returned `Single`, not just one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL. The query then matches nothing and ends in the empty-result error
    // below.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // `RxRoom.createSingle` wraps the callable so the query runs at subscription time. An
    // exception thrown inside it becomes the `Single`'s error.
    return RxRoom.createSingle(new Callable<Partner>() {
      @Override
      public Partner call() throws Exception {
        // The cursor reads the bound query directly. It has no copy step and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Every exit path, including the empty-result throw, passes through the `finally` block
        // that closes the cursor.
        try {
          // Column positions are looked up by name once per execution. A column missing from the
          // table makes this throw before any row is read, so schema and entity must stay in step.
          final int _cursorIndexOfCoverPictureName = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPictureName");
          final int _cursorIndexOfManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "managers");
          final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfPictureName = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
          final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
          final int _cursorIndexOfLastAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessed");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfFollowState = CursorUtil.getColumnIndexOrThrow(_cursor, "followState");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
          final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
          final int _cursorIndexOfIsConnectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectedUser");
          final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "bannedReason");
          final int _cursorIndexOfSignupType = CursorUtil.getColumnIndexOrThrow(_cursor, "signupType");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final Partner _result;
          // `moveToFirst` returns false when no row matched. That leaves `_result` null and leads
          // to the empty-result error.
          if(_cursor.moveToFirst()) {
            _result = new Partner();
            final String _tmpCoverPictureName;
            // Text columns follow one pattern: a NULL column becomes a null field, and any other
            // value is copied as a string.
            if (_cursor.isNull(_cursorIndexOfCoverPictureName)) {
              _tmpCoverPictureName = null;
            } else {
              _tmpCoverPictureName = _cursor.getString(_cursorIndexOfCoverPictureName);
            }
            _result.setCoverPictureName(_tmpCoverPictureName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfManagers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfManagers);
            }
            // Managers are rebuilt from the stored text by the converter that undoes
            // `userAbstractListToString`. The converter is handed null when the column is NULL.
            _result.setManagers(__converters.stringToUserAbstractList(_tmp));
            final String _tmpIndustry;
            if (_cursor.isNull(_cursorIndexOfIndustry)) {
              _tmpIndustry = null;
            } else {
              _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
            }
            _result.setIndustry(_tmpIndustry);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            // Fields that the write path binds directly are assigned directly here too.
            // Getter-bound fields go through setters.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _result.setSlug(_tmpSlug);
            if (_cursor.isNull(_cursorIndexOfPictureName)) {
              _result.pictureName = null;
            } else {
              _result.pictureName = _cursor.getString(_cursorIndexOfPictureName);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSkills)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSkills);
            }
            // Skills, interests and website are parsed back by the converters opposite to those
            // used in `bind`. Columns 10 to 12 must hold text those converters accept.
            _result.setSkills(__converters.stringToIntHashMap(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInterests)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInterests);
            }
            _result.setInterests(__converters.stringToStringList(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            _result.setWebsite(__converters.stringToStringHashMap(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChannelId);
            }
            // Channel ids, location and video are parsed back the same way from their stored text.
            _result.channelId = __converters.stringToLongList(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.location = __converters.stringToLcation(_tmp_5);
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _result.about = null;
            } else {
              _result.about = _cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfVideo);
            }
            _result.video = __converters.stringToLink(_tmp_6);
            // The integer flag is read back to the three-state Boolean.
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPromoted)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromoted);
            }
            // NULL gives null, 0 gives false, and any other integer gives true. For example, a
            // stored 2 reads as true.
            _result.promoted = _tmp_7 == null ? null : _tmp_7 != 0;
            // A NULL timestamp stays null, so it is not confused with 0.
            if (_cursor.isNull(_cursorIndexOfLastAccessed)) {
              _result.lastAccessed = null;
            } else {
              _result.lastAccessed = _cursor.getLong(_cursorIndexOfLastAccessed);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.email = null;
            } else {
              _result.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _result.created = null;
            } else {
              _result.created = _cursor.getLong(_cursorIndexOfCreated);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVerified);
            }
            // `verified` is decoded the same way as `promoted`: NULL, 0 or non-zero.
            _result.verified = _tmp_8 == null ? null : _tmp_8 != 0;
            if (_cursor.isNull(_cursorIndexOfFollowState)) {
              _result.followState = null;
            } else {
              _result.followState = _cursor.getString(_cursorIndexOfFollowState);
            }
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _result.privacy = null;
            } else {
              _result.privacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFollowStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfFollowStatus);
            }
            // `followStatus` is rebuilt by the converter opposite to `followStatusToString`.
            _result.followStatus = __converters.stringToFollowStatus(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsHost)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsHost);
            }
            // `isHost` is decoded to null, false or true from NULL, 0 or non-zero.
            _result.isHost = _tmp_10 == null ? null : _tmp_10 != 0;
            // `isConnectedUser` is read without a null check, which matches the write side that
            // always stores 0 or 1. Non-zero becomes true.
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsConnectedUser);
            _result.isConnectedUser = _tmp_11 != 0;
            if (_cursor.isNull(_cursorIndexOfBannedReason)) {
              _result.bannedReason = null;
            } else {
              _result.bannedReason = _cursor.getString(_cursorIndexOfBannedReason);
            }
            if (_cursor.isNull(_cursorIndexOfSignupType)) {
              _result.signupType = null;
            } else {
              _result.signupType = _cursor.getString(_cursorIndexOfSignupType);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _result.lastName = null;
            } else {
              _result.lastName = _cursor.getString(_cursorIndexOfLastName);
            }
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _result.firstName = null;
            } else {
              _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            // The version goes back through its setter. A NULL column keeps the version null
            // rather than 0.
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
          } else {
            _result = null;
          }
          // An empty result is reported as an `EmptyResultSetException` carrying the SQL text, not
          // as a null emission. Callers must treat "not found" as an error on the `Single`.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned to Room only when this callable is finalized, not after each
      // execution. This keeps the bound slug available for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no type converters need to be supplied from outside. `Converters` is instantiated
  // directly in the `__converters` field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
