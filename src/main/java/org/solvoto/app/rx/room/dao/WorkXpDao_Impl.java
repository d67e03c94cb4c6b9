/*
 * Stores, deletes and reads GwWorkExperience rows through a RoomDatabase, turning each entity into
 * the fifteen columns of the table and back. The constructor builds one insert adapter and three
 * reusable delete statements that later calls share, and each write runs in its own transaction.
 * Most methods return Rx types whose callables do nothing until subscribed, while
 * blockingClearTable works at once on the calling thread. Both reads share one row mapper, which
 * uses the same Converters instance as the insert binder for dates, skill lists and organizations.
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.room.database.Converters;

/**
 * Access to the GwWorkExperience table, in the generated style of PartnerDao_Impl. Rx reads and
 * writes run on subscription; the observe method reruns on every change to the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkXpDao_Impl implements WorkXpDao {
  // Database every operation runs against; transactions, and the change tracking behind
  // observeWorkXpWithUserId, both come from it.
  private final RoomDatabase __db;

  // Built once in the constructor; because of INSERT OR REPLACE, a row that clashes with an
  // existing key or unique constraint is replaced instead of failing the insert.
  private final EntityInsertionAdapter<GwWorkExperience> __insertionAdapterOfGwWorkExperience;

  // One Converters instance shared by the insert binder and the row mapper.
  private final Converters __converters = new Converters();

  // Each SharedSQLiteStatement holds one compiled statement reused across calls; callers acquire
  // it, bind, execute and then release it, and release sits in a finally block so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkXp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkXpWithUserId;

  private final SharedSQLiteStatement __preparedStmtOfBlockingClearTable;

  public WorkXpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGwWorkExperience = new EntityInsertionAdapter<GwWorkExperience>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GwWorkExperience` (`item_id`,`startDate`,`endDate`,`skills`,`organizationId`,`description`,`organization`,`requestedOrganization`,`personId`,`type`,`jobTitle`,`jobField`,`industry`,`likeCount`,`hasLiked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indices follow the column list in createQuery, 1 through 15.
      @Override
      public void bind(SupportSQLiteStatement stmt, GwWorkExperience value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final Long _tmp;
        // Dates are stored as integers via dateToLong; whenever dateToLong yields null the column
        // is bound to SQL NULL.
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
        // The whole skills list is stored in a single text column via stringListToString.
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
        // Organization and requested organization objects are each flattened to text by the
        // converters, in columns 7 and 8.
        _tmp_3 = __converters.partnerToString(value.getOrganization());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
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
        if (value.getJobTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJobTitle());
        }
        if (value.getJobField() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJobField());
        }
        if (value.getIndustry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIndustry());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLikeCount());
        }
        // Boolean stored as an integer: true binds 1, false binds 0 and null binds NULL, so all
        // three states are kept apart.
        final Integer _tmp_5;
        if (value.getHasLiked() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasLiked() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
      }
    };
    // Delete by item_id; the statement text is compiled once and shared by every deleteWorkXp
    // call.
    this.__preparedStmtOfDeleteWorkXp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GwWorkExperience WHERE item_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkXpWithUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GwWorkExperience WHERE personId =?";
        return _query;
      }
    };
    this.__preparedStmtOfBlockingClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GwWorkExperience";
        return _query;
      }
    };
  }

  @Override
  public Completable insertItems(final List<? extends GwWorkExperience> workXps) {
    // Nothing runs until subscription; each subscription repeats the insert, and an exception
    // thrown in call reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction for the whole list: either every item is stored or none.
        __db.beginTransaction();
        try {
          // Binds and executes each item of the list in turn; an empty list stores nothing but
          // still commits the empty transaction.
          __insertionAdapterOfGwWorkExperience.insert(workXps);
          // Reached only when every insert succeeded; if one throws, endTransaction runs without
          // this mark and rolls back the items already written.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteWorkXp(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound inside call, so each subscription binds the id given
        // to deleteWorkXp; a null id binds NULL, and since a comparison with NULL is never true in
        // SQL, nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkXp.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and inside finally, so the shared statement is handed
          // back even when the delete throws.
          __preparedStmtOfDeleteWorkXp.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteWorkXpWithUserId(final String personId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, bind, execute, release order as deleteWorkXp, matching on personId instead
        // of item_id; a null personId deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkXpWithUserId.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteWorkXpWithUserId.release(_stmt);
        }
      }
    });
  }

  @Override
  public void blockingClearTable() {
    // Runs right away on the calling thread; this Room check throws if the thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBlockingClearTable.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every row is removed, and once committed the change also makes
      // observeWorkXpWithUserId rerun.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBlockingClearTable.release(_stmt);
    }
  }

  @Override
  public Single<List<GwWorkExperience>> fetchWorkXpWithUserId(final String personId) {
    // The query is acquired and personId bound when this method is called, not at subscription, so
    // every subscription queries the personId given here.
    final String _sql = "SELECT * from GwWorkExperience WHERE personId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    return RxRoom.createSingle(new Callable<List<GwWorkExperience>>() {
      @Override
      public List<GwWorkExperience> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is sized from the row count; when no row matches, the Single emits an empty
          // list rather than an error.
          final List<GwWorkExperience> _result = new ArrayList<GwWorkExperience>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GwWorkExperience _item;
            _item = __entityCursorConverter_orgSolvotoAppRxModelEntityCareerGwWorkExperience(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is not leaked when the mapper throws, for example on a
          // missing column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this callable is garbage-collected, which keeps the
        // bound statement usable for repeated subscriptions to the Single.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<GwWorkExperience>> observeWorkXpWithUserId(final String personId) {
    final String _sql = "SELECT * from GwWorkExperience WHERE personId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Emits the list on subscription and runs call again whenever the tracker reports a change to
    // the GwWorkExperience table, including changes to rows of other persons.
    return RxRoom.createObservable(__db, false, new String[]{"GwWorkExperience"}, new Callable<List<GwWorkExperience>>() {
      @Override
      public List<GwWorkExperience> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GwWorkExperience> _result = new ArrayList<GwWorkExperience>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GwWorkExperience _item;
            _item = __entityCursorConverter_orgSolvotoAppRxModelEntityCareerGwWorkExperience(_cursor);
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

  // Maps the cursor's current row to a GwWorkExperience; the public id field holds the item_id column.
  private GwWorkExperience __entityCursorConverter_orgSolvotoAppRxModelEntityCareerGwWorkExperience(Cursor _cursor) {
    final GwWorkExperience _entity;
    // getColumnIndexOrThrow throws if a column is missing from the cursor; with SELECT * every
    // listed column is present. Indexes are looked up again for each row.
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
    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
    final int _cursorIndexOfJobField = CursorUtil.getColumnIndexOrThrow(_cursor, "jobField");
    final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
    final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
    _entity = new GwWorkExperience();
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
    // A NULL column leaves _tmp null before longToDate turns the stored integer back into a date.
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
    // The single skills text column is split back into a list by stringToStringList.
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
    // Text from columns 7 and 8 is rebuilt into organization objects by the matching converters.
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
    final String _tmpJobTitle;
    if (_cursor.isNull(_cursorIndexOfJobTitle)) {
      _tmpJobTitle = null;
    } else {
      _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
    }
    _entity.setJobTitle(_tmpJobTitle);
    final String _tmpJobField;
    if (_cursor.isNull(_cursorIndexOfJobField)) {
      _tmpJobField = null;
    } else {
      _tmpJobField = _cursor.getString(_cursorIndexOfJobField);
    }
    _entity.setJobField(_tmpJobField);
    final String _tmpIndustry;
    if (_cursor.isNull(_cursorIndexOfIndustry)) {
      _tmpIndustry = null;
    } else {
      _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
    }
    _entity.setIndustry(_tmpIndustry);
    final Integer _tmpLikeCount;
    if (_cursor.isNull(_cursorIndexOfLikeCount)) {
      _tmpLikeCount = null;
    } else {
      // Read as int, matching the Integer the entity holds, though the binder writes it with
      // bindLong.
      _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
    }
    _entity.setLikeCount(_tmpLikeCount);
    final Integer _tmp_5;
    if (_cursor.isNull(_cursorIndexOfHasLiked)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = _cursor.getInt(_cursorIndexOfHasLiked);
    }
    // Reverses the binder's encoding: 0 gives false, any other value gives true (for example 1 or
    // 2), and NULL stays null.
    _entity.setHasLiked(_tmp_5 == null ? null : _tmp_5 != 0);
    return _entity;
  }

  // Static; returns an immutable empty list, so this method reports no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
