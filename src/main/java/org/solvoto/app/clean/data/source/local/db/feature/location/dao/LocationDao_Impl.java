/*
 * Persists and loads saved user locations, each a latitude and longitude pair plus six optional
 * address strings. The constructor prepares an insert adapter, a delete-by-latitude adapter and a
 * shared delete-all statement. insertAll, delete and clearAll pass these to
 * CoroutinesRoom.execute, each inside its own transaction, and getLocations turns every row of a
 * full table scan into a LocationEntity list. The column order in the SQL text, the bind indices
 * and the cursor lookups must all agree.
 */
package org.solvoto.app.clean.data.source.local.db.feature.location.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.solvoto.app.clean.data.source.local.db.feature.location.entity.LocationEntity;

/**
 * Access to the user_locations table, in the generated style of the rx/room DAOs. Every method is
 * a suspend function and runs through CoroutinesRoom on Room's executors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Shared by every method for transactions and for its executors.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call.
  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  // Matches rows on latitude alone, so longitude and the address fields have no effect on which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<LocationEntity> __deletionAdapterOfLocationEntity;

  // Shared statement handed out by acquire and returned by release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // latitude is the only key, so a row with the same latitude is replaced.
        return "INSERT OR REPLACE INTO `user_locations` (`latitude`,`longitude`,`address`,`locality`,`country`,`shortCountryName`,`adminArea`,`postalCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // Indices 1 to 8 follow the INSERT column list. Latitude and longitude are primitive
        // doubles and need no null check.
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        // Each optional string uses the same pattern: null binds SQL NULL, anything else binds its
        // text.
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocality());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getShortCountryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortCountryName());
        }
        if (value.getAdminArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdminArea());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostalCode());
        }
      }
    };
    this.__deletionAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_locations` WHERE `latitude` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        stmt.bindDouble(1, value.getLatitude());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_locations";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<LocationEntity> locations, final Continuation<? super Unit> continuation) {
    // true makes CoroutinesRoom run the callable on the database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in under one transaction, so if any insert throws none are kept; an empty
          // list commits without writing anything.
          __insertionAdapterOfLocationEntity.insert(locations);
          __db.setTransactionSuccessful();
          // The suspend function resumes with this Unit value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LocationEntity location, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by the entity's latitude; a latitude that matches no row deletes nothing.
          __deletionAdapterOfLocationEntity.handle(location);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, on the executor thread, and released in finally after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; the count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocations(final Continuation<? super List<LocationEntity>> continuation) {
    final String _sql = "SELECT * FROM user_locations";
    // Takes no arguments; the statement serves this single read and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal and aborts a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read on the query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each lookup throws when its column is missing, rather than reading from a wrong index.
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfShortCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCountryName");
          final int _cursorIndexOfAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "adminArea");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          // Sized from the row count; an empty table gives an empty list, not null.
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each pass reads one row. With no ORDER BY,
          // rows come back in whatever order SQLite returns them.
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpAddress;
            // A NULL text column becomes a null field, with one such check per optional column.
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpShortCountryName;
            if (_cursor.isNull(_cursorIndexOfShortCountryName)) {
              _tmpShortCountryName = null;
            } else {
              _tmpShortCountryName = _cursor.getString(_cursorIndexOfShortCountryName);
            }
            final String _tmpAdminArea;
            if (_cursor.isNull(_cursorIndexOfAdminArea)) {
              _tmpAdminArea = null;
            } else {
              _tmpAdminArea = _cursor.getString(_cursorIndexOfAdminArea);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            // Argument order must match the LocationEntity constructor: latitude, longitude, then
            // the six strings in column order.
            _item = new LocationEntity(_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpLocality,_tmpCountry,_tmpShortCountryName,_tmpAdminArea,_tmpPostalCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed; every column is a double or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
