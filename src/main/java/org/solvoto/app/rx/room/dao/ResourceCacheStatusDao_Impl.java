/*
 * Stores and looks up per-person resource fetch flags in the ResourceCacheStatus table of a Room
 * database. The Rx methods return Completables or a Single whose database work runs only when
 * subscribed. The constructor builds the insertion adapter and two shared delete statements once,
 * bound to the database. Each operation acquires its statement, runs it inside a transaction and
 * releases it afterwards. The lookup matches on both personId and resource, while the delete
 * matches on personId alone.
 */
package org.solvoto.app.rx.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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

import org.solvoto.app.model.entity.user.ResourceCacheStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceCacheStatusDao_Impl implements ResourceCacheStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceCacheStatus> __insertionAdapterOfResourceCacheStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserResume;

  private final SharedSQLiteStatement __preparedStmtOfBlockingClearTable;

  public ResourceCacheStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert that conflicts with an existing row overwrite it instead of
    // failing.
    this.__insertionAdapterOfResourceCacheStatus = new EntityInsertionAdapter<ResourceCacheStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ResourceCacheStatus` (`personId`,`fetched`,`resource`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceCacheStatus value) {
        // A null personId is bound as SQL NULL because bindString is not given null values.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and the fetch reads it back with any non-zero value
        // meaning true.
        _tmp = value.getFetched() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getResource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResource());
        }
      }
    };
    // Shared statements are compiled once and reused, so every acquire must be matched by a
    // release.
    this.__preparedStmtOfDeleteUserResume = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResourceCacheStatus where personId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfBlockingClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResourceCacheStatus";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUserResume(final ResourceCacheStatus resourceCacheStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Without setTransactionSuccessful before endTransaction, the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfResourceCacheStatus.insert(resourceCacheStatus);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserResume(final String personId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserResume.acquire();
        // A null personId binds NULL, and since personId = NULL never holds in SQL, the delete
        // then removes no rows.
        if (personId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, personId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The release sits in finally so the statement goes back for reuse even when the delete
          // throws.
          __preparedStmtOfDeleteUserResume.release(_stmt);
        }
      }
    });
  }

  @Override
  public void blockingClearTable() {
    // This runs on the caller's thread, unlike the Rx methods, and throws if a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBlockingClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBlockingClearTable.release(_stmt);
    }
  }

  @Override
  public Single<ResourceCacheStatus> fetchPersonResume(final String personId,
      final String resource) {
    final String _sql = "SELECT * FROM ResourceCacheStatus where personId = ? and resource = ?";
    // Both arguments are bound immediately, so the values captured are those passed at call time,
    // and every subscription reuses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    if (resource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resource);
    }
    return RxRoom.createSingle(new Callable<ResourceCacheStatus>() {
      @Override
      public ResourceCacheStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "fetched");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final ResourceCacheStatus _result;
          // Only the first matching row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            final boolean _tmpFetched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFetched);
            _tmpFetched = _tmp != 0;
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            _result = new ResourceCacheStatus(_tmpPersonId,_tmpFetched,_tmpResource);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result reaches subscribers as an
          // EmptyResultSetException error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays held for later
          // subscriptions.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps to a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
