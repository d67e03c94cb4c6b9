/*
 * Stores and reads discover-section rows, each an int id with a nullable sections string. The
 * constructor builds an insert adapter and a shared DELETE statement once, and insertSections and
 * clear reuse them inside a transaction. getSectionsById binds its id into one query that
 * CoroutinesRoom runs again each time it emits.
 */
package org.solvoto.app.clean.data.source.local.db.feature.discover;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Access to the discoversection table, in the generated style of the rx/room DAOs. The writes are
 * blocking and run on the calling thread; the read is a Flow that reruns on every table change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscoverSectionDao_Impl implements DiscoverSectionDao {
  // Owns the transactions and the table-change tracking that the Flow listens to.
  private final RoomDatabase __db;

  // INSERT OR REPLACE makes a row that clashes with a stored one replace it instead of raising a
  // constraint error.
  private final EntityInsertionAdapter<DiscoverSectionEntity> __insertionAdapterOfDiscoverSectionEntity;

  // Reusable DELETE statement; each acquire must be paired with a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DiscoverSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscoverSectionEntity = new EntityInsertionAdapter<DiscoverSectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `discoversection` (`id`,`sections`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoverSectionEntity value) {
        // Bind indices follow the column order in the INSERT text, id first and sections second,
        // so both must change together.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a missing sections string is stored as SQL NULL.
        if (value.getSections() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSections());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discoversection";
        return _query;
      }
    };
  }

  @Override
  public void insertSections(final DiscoverSectionEntity sections) {
    // Fails fast inside a suspending transaction, which this blocking call on the current thread
    // would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscoverSectionEntity.insert(sections);
      // Without this mark endTransaction rolls back, so if insert throws the table stays
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally even on failure, so the
    // shared statement is never left held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every row whatever its id; the affected-row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Flow<DiscoverSectionEntity> getSectionsById(final int id) {
    final String _sql = "SELECT * FROM discoversection WHERE id = ?";
    // One argument slot; the id is bound once, and the same bound statement serves every rerun of
    // the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false runs the read without a transaction; the table name array says which table's changes
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"discoversection"}, new Callable<DiscoverSectionEntity>() {
      @Override
      public DiscoverSectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the column is missing, so a schema mismatch surfaces as an error instead of
          // a wrong read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final DiscoverSectionEntity _result;
          // null when no row has this id.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSections;
            // A NULL sections column is carried through as a null field.
            if (_cursor.isNull(_cursorIndexOfSections)) {
              _tmpSections = null;
            } else {
              _tmpSections = _cursor.getString(_cursorIndexOfSections);
            }
            _result = new DiscoverSectionEntity(_tmpId,_tmpSections);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as this callable, so it goes back to the pool only once the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  // No type converters are required; both columns are plain SQLite types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
