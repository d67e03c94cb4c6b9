/*
 * Data access for the GwEducation table, built from one insert adapter, three reusable delete
 * statements and one row-mapping helper. Inserts, deletes and queries are wrapped in Rx types, so
 * the SQL runs only when they are subscribed. blockingClearTable instead runs at once on the
 * calling thread. Every query goes through the cursor converter, which reads back the 15 columns
 * that bind() writes. A shared Converters instance turns dates, skill lists and organizations into
 * column values and back again.
 */
package org.solvoto.app.rx.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.room.database.Converters;

/**
 * Access to the GwEducation table, in the generated style of PartnerDao_Impl. Rx reads and writes
 * run on subscription; the observe methods rerun on every change to the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EducationDao_Impl implements EducationDao {
  // All statements, queries and transactions run against this database.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement once and binds each entity into it. An entity that
  // clashes with a stored row on a unique or primary key replaces that row instead of failing.
  private final EntityInsertionAdapter<GwEducation> __insertionAdapterOfGwEducation;

  // bind() and the cursor converter share this one instance, so writing and reading use the same
  // conversions.
  private final Converters __converters = new Converters();

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement back out while no
  // one is using it. Every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEducation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEducationWithUserId;

  private final SharedSQLiteStatement __preparedStmtOfBlockingClearTable;

  public EducationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGwEducation = new EntityInsertionAdapter<GwEducation>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting an education that is already stored overwrites it
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `GwEducation` (`item_id`,`startDate`,`endDate`,`skills`,`organizationId`,`description`,`organization`,`requestedOrganization`,`personId`,`type`,`degreeLevel`,`degreeName`,`educationField`,`averageGrade`,`gpa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indices follow the column list in createQuery, 1 through 15.
      @Override
      public void bind(SupportSQLiteStatement stmt, GwEducation value) {
        // id is a public field read directly rather than through a getter. A null id is bound as
        // SQL NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final Long _tmp;
        // Dates are stored as Long values produced by Converters. A null conversion result is
        // bound as NULL.
        _tmp = __converters.dateToLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final String _tmp_2;
        // The skill list is flattened into one string column, and the cursor converter restores it
        // with stringToStringList.
        _tmp_2 = __converters.stringListToString(value.getSkills());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrganizationId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final String _tmp_3;
        // The organization object is stored as a string, and stringToPartner turns it back when
        // reading.
        _tmp_3 = __converters.partnerToString(value.getOrganization());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        // The requested organization has its own pair of converters, requestedPartner for writing
        // and stringToRequestedPartner for reading.
        _tmp_4 = __converters.requestedPartner(value.getRequestedOrganization());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPersonId());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getDegreeLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDegreeLevel());
        }
        if (value.getDegreeName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDegreeName());
        }
        if (value.getEducationField() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEducationField());
        }
        if (value.getAverageGrade() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAverageGrade());
        }
        // gpa is bound with no null check, so getGpa must always give a number.
        stmt.bindDouble(15, value.getGpa());
      }
    };
    // The delete statements have no arguments when they are created. deleteEducation and
    // deleteEducationWithUserId bind their single ? each time they run.
    this.__preparedStmtOfDeleteEducation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on item_id, the column that bind() fills from value.id.
        final String _query = "DELETE FROM GwEducation WHERE item_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEducationWithUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every education row of one person.
        final String _query = "DELETE FROM GwEducation WHERE personId =?";
        return _query;
      }
    };
    this.__preparedStmtOfBlockingClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM GwEducation";
        return _query;
      }
    };
  }

  @Override
  public Completable insertItems(final List<? extends GwEducation> education) {
    // fromCallable holds off the insert until subscription and runs it on the subscribing thread.
    // An exception thrown inside becomes the Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction for the whole list: either every item is stored or none.
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back every row written so far.
          __insertionAdapterOfGwEducation.insert(education);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction commits only when the transaction was marked successful, and otherwise
          // rolls back.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteEducation(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so the shared
        // statement is freed even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEducation.acquire();
        int _argIndex = 1;
        // A null id binds NULL. In SQL "item_id = NULL" is never true, so deleting with null
        // removes nothing and still completes.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is dropped, so deleting an id that is not stored still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEducation.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteEducationWithUserId(final String personId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Follows the same acquire, bind, transaction and release steps as deleteEducation.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEducationWithUserId.acquire();
        int _argIndex = 1;
        // The same null rule applies: a null personId matches no row and deletes nothing.
        if (personId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, personId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEducationWithUserId.release(_stmt);
        }
      }
    });
  }

  // Unlike the Rx methods, this runs at once on the caller's thread.
  // assertNotSuspendingTransaction is Room's guard against making this blocking call inside a
  // suspending transaction.
  @Override
  public void blockingClearTable() {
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
  public Single<List<GwEducation>> fetchEducationWithUserId(final String personId) {
    // The query is taken from Room's pool and bound when the Single is built, not when it is
    // subscribed. Every subscription reuses those bindings.
    final String _sql = "SELECT * from GwEducation WHERE personId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // The callable runs on each subscription. When no rows match, the result is an empty list, not
    // an error.
    return RxRoom.createSingle(new Callable<List<GwEducation>>() {
      @Override
      public List<GwEducation> call() throws Exception {
        // The false argument means the cursor is read in place rather than copied first. The
        // finally block closes it even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list to the exact number of rows before mapping begins.
          final List<GwEducation> _result = new ArrayList<GwEducation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GwEducation _item;
            _item = __entityCursorConverter_orgSolvotoAppRxModelEntityGwEducation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when finalize runs, so it stays bound for every
      // subscription until the Single is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<GwEducation>> observeAllEducationWithUserId(final String personId) {
    final String _sql = "SELECT * from GwEducation WHERE personId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Listing GwEducation makes only writes to that table rerun the callable. The false argument
    // means the query does not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"GwEducation"}, new Callable<List<GwEducation>>() {
      @Override
      public List<GwEducation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GwEducation> _result = new ArrayList<GwEducation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GwEducation _item;
            _item = __entityCursorConverter_orgSolvotoAppRxModelEntityGwEducation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Built the same way as observeAllEducationWithUserId, with one extra filter on type, though it
  // is returned as an ObservableSource.
  @Override
  public ObservableSource<List<GwEducation>> observeEducationWithUserId(final String personId, final String type) {
    // Index 1 takes personId and index 2 takes type. A null in either one matches no row, so the
    // list is empty.
    final String _sql = "SELECT * from GwEducation WHERE personId =? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return RxRoom.createObservable(__db, false, new String[]{"GwEducation"}, new Callable<List<GwEducation>>() {
      @Override
      public List<GwEducation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GwEducation> _result = new ArrayList<GwEducation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GwEducation _item;
            _item = __entityCursorConverter_orgSolvotoAppRxModelEntityGwEducation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the cursor's current row to a GwEducation; the public id field holds the item_id column.
  private GwEducation __entityCursorConverter_orgSolvotoAppRxModelEntityGwEducation(Cursor _cursor) {
    final GwEducation _entity;
    // Column indices are looked up by name for each row, so the column order of SELECT * does not
    // matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
    final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
    final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
    final int _cursorIndexOfRequestedOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedOrganization");
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfDegreeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "degreeLevel");
    final int _cursorIndexOfDegreeName = CursorUtil.getColumnIndexOrThrow(_cursor, "degreeName");
    final int _cursorIndexOfEducationField = CursorUtil.getColumnIndexOrThrow(_cursor, "educationField");
    final int _cursorIndexOfAverageGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "averageGrade");
    final int _cursorIndexOfGpa = CursorUtil.getColumnIndexOrThrow(_cursor, "gpa");
    _entity = new GwEducation();
    // Each nullable column is checked with isNull first, because getLong would read NULL as 0. For
    // example, a NULL organizationId becomes null rather than 0L.
    if (_cursor.isNull(_cursorIndexOfItemId)) {
      _entity.id = null;
    } else {
      _entity.id = _cursor.getString(_cursorIndexOfItemId);
    }
    final Long _tmp;
    if (_cursor.isNull(_cursorIndexOfStartDate)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfStartDate);
    }
    // longToDate turns the stored Long back into a date. A NULL column reaches it as null.
    _entity.setStartDate(__converters.longToDate(_tmp));
    final Long _tmp_1;
    if (_cursor.isNull(_cursorIndexOfEndDate)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
    }
    _entity.setEndDate(__converters.longToDate(_tmp_1));
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfSkills)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfSkills);
    }
    _entity.setSkills(__converters.stringToStringList(_tmp_2));
    final Long _tmpOrganizationId;
    if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
      _tmpOrganizationId = null;
    } else {
      _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
    }
    _entity.setOrganizationId(_tmpOrganizationId);
    final String _tmpDescription;
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    _entity.setDescription(_tmpDescription);
    final String _tmp_3;
    if (_cursor.isNull(_cursorIndexOfOrganization)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = _cursor.getString(_cursorIndexOfOrganization);
    }
    _entity.setOrganization(__converters.stringToPartner(_tmp_3));
    final String _tmp_4;
    if (_cursor.isNull(_cursorIndexOfRequestedOrganization)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = _cursor.getString(_cursorIndexOfRequestedOrganization);
    }
    _entity.setRequestedOrganization(__converters.stringToRequestedPartner(_tmp_4));
    final Long _tmpPersonId;
    if (_cursor.isNull(_cursorIndexOfPersonId)) {
      _tmpPersonId = null;
    } else {
      _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
    }
    _entity.setPersonId(_tmpPersonId);
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    _entity.setType(_tmpType);
    final String _tmpDegreeLevel;
    if (_cursor.isNull(_cursorIndexOfDegreeLevel)) {
      _tmpDegreeLevel = null;
    } else {
      _tmpDegreeLevel = _cursor.getString(_cursorIndexOfDegreeLevel);
    }
    _entity.setDegreeLevel(_tmpDegreeLevel);
    final String _tmpDegreeName;
    if (_cursor.isNull(_cursorIndexOfDegreeName)) {
      _tmpDegreeName = null;
    } else {
      _tmpDegreeName = _cursor.getString(_cursorIndexOfDegreeName);
    }
    _entity.setDegreeName(_tmpDegreeName);
    final String _tmpEducationField;
    if (_cursor.isNull(_cursorIndexOfEducationField)) {
      _tmpEducationField = null;
    } else {
      _tmpEducationField = _cursor.getString(_cursorIndexOfEducationField);
    }
    _entity.setEducationField(_tmpEducationField);
    final String _tmpAverageGrade;
    if (_cursor.isNull(_cursorIndexOfAverageGrade)) {
      _tmpAverageGrade = null;
    } else {
      _tmpAverageGrade = _cursor.getString(_cursorIndexOfAverageGrade);
    }
    _entity.setAverageGrade(_tmpAverageGrade);
    // gpa has no isNull check, so a NULL gpa column is read as 0.0.
    _entity.setGpa(_cursor.getDouble(_cursorIndexOfGpa));
    return _entity;
  }

  // The list is empty because this DAO asks Room for no type converters. It creates its own
  // Converters in a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
