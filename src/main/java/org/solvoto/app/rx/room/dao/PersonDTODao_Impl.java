/*
 * Implements PersonDTODao on top of a RoomDatabase with three operations: a raw query that yields
 * one integer, a blocking delete of every PersonDTO row inside a transaction, and an RxJava Single
 * that loads the row flagged as the connected user. The delete reuses one SharedSQLiteStatement
 * built in the constructor. The Single uses a RoomSQLiteQuery acquired when fetchLoggedUser is
 * called and runs it on each subscription. Each loaded row is mapped column by column into a
 * PersonDTO, and columns holding structured values go through the shared PersonDTOConverter. The
 * two blocking methods first check that no suspending transaction is active.
 */
package org.solvoto.app.rx.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.solvoto.app.data.wrapper.PersonDTO;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.link.Link;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.School;
import org.solvoto.app.model.entity.user.University;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.room.database.PersonDTOConverter;

/**
 * All database access here goes through __db. The class keeps no cached rows, so each call reads
 * or writes the table directly.
 */
public final class PersonDTODao_Impl implements PersonDTODao {
  /**
   * Database handle passed in by the caller. Used for every query, every transaction and the
   * shared delete statement.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled DELETE statement. acquire hands it out and release gives it back, so
   * blockingClearTable must call release on every path, including when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfBlockingClearTable;

  /**
   * Converter instance used by fetchLoggedUser to turn stored text or number columns into Date,
   * List, HashMap and entity objects. The class builds it itself, which is why
   * getRequiredConverters can return an empty list.
   */
  private final PersonDTOConverter __personDTOConverter = new PersonDTOConverter();

  /**
   * Only builds the statement holder. Nothing is compiled or run against the database until
   * blockingClearTable first calls acquire.
   */
  public PersonDTODao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL that SharedSQLiteStatement compiles. The holder can then reuse
    // that compiled statement across calls that do not overlap.
    this.__preparedStmtOfBlockingClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every PersonDTO row is removed, including the
        // connected-user row that fetchLoggedUser looks for.
        final String _query = "DELETE FROM PersonDTO";
        return _query;
      }
    };
  }

  /**
   * Runs whatever query the caller passes in and reads only column 0 of the first row as an int.
   * For example, a result whose first row starts with 7 returns 7, and a query with no rows
   * returns 0 rather than throwing.
   */
  @Override
  public int vacuum(final SupportSQLiteQuery sqLiteQuery) {
    // Blocking reads are refused on a thread that holds a suspending transaction. The check runs
    // before the cursor is opened, so a failed check leaves no cursor to close.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means the query cannot
    // be cancelled. The cursor therefore stays live until the finally block closes it.
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      // moveToFirst returns false when there are no rows. This guard avoids reading column 0 from
      // an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result maps to 0, so callers cannot tell "no rows" apart from a first value
        // that is really 0.
        _result = 0;
      }
      return _result;
    } finally {
      // Closing here releases the cursor on both the success path and the exception path.
      _cursor.close();
    }
  }

  /**
   * Deletes every row in a single write transaction. If the delete throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the change back.
   */
  @Override
  public void blockingClearTable() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. Overlapping calls may get a separate statement, so no
    // state from one call carries into another.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBlockingClearTable.acquire();
    // The transaction begins after acquire and is ended in the finally block, so beginTransaction
    // and endTransaction always come in pairs.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // The transaction is marked successful only after executeUpdateDelete returns normally. That
      // flag alone decides whether endTransaction commits or rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement goes back to
      // the holder only once the write is finished.
      __db.endTransaction();
      __preparedStmtOfBlockingClearTable.release(_stmt);
    }
  }

  /**
   * Returns a lazy Single. The query runs each time the Single is subscribed, not when this method
   * is called, and the row is read on whatever thread the subscription runs on.
   */
  @Override
  public Single<PersonDTO> fetchLoggedUser() {
    // Picks at most one row where isConnectedUser is 1. If several rows match, which one is
    // returned depends on SQLite's row order, because there is no ORDER BY.
    final String _sql = "SELECT * FROM PersonDTO WHERE isConnectedUser = 1 limit 1";
    // The query has no bind arguments, so it is acquired with zero parameters. The same query
    // object serves every subscription to this Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle wraps the callable. A value returned by call becomes onSuccess, and any
    // exception thrown by call, including EmptyResultSetException, becomes onError.
    return RxRoom.createSingle(new Callable<PersonDTO>() {
      @Override
      public PersonDTO call() throws Exception {
        // The cursor is opened inside call, so it exists only during a subscription and is closed
        // before the result is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved once, before the row is read. getColumnIndexOrThrow
          // throws if a column is missing, so a table without, say, "website" makes the Single
          // fail instead of returning a partial PersonDTO.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDisability = CursorUtil.getColumnIndexOrThrow(_cursor, "disability");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEnglishLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "englishLevel");
          final int _cursorIndexOfEthnicity = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicity");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
          final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
          final int _cursorIndexOfInviter = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter");
          final int _cursorIndexOfIsConnectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectedUser");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfLastSeenMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessages");
          final int _cursorIndexOfLastSeenNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenNotification");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfLgbtqia = CursorUtil.getColumnIndexOrThrow(_cursor, "lgbtqia");
          final int _cursorIndexOfLinkedInUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInUrl");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfPictureName = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureName");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "policyVersion");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfSignupPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "signupPlatform");
          final int _cursorIndexOfSignupType = CursorUtil.getColumnIndexOrThrow(_cursor, "signupType");
          final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
          final int _cursorIndexOfUniversityBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "universityBudget");
          final int _cursorIndexOfUserPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "userPolicy");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfVeteran = CursorUtil.getColumnIndexOrThrow(_cursor, "veteran");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          // _result stays null only when the cursor has no row, and that case is turned into an
          // error just below.
          final PersonDTO _result;
          // LIMIT 1 means at most one row, so only moveToFirst is used and no loop is needed.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // Each nullable column is checked with isNull before it is read. Cursor getters return
            // 0 for a NULL numeric column, and this check keeps a stored NULL id as null instead
            // of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            // Birthday is stored as a number. The raw Long keeps NULL distinct and is handed to
            // the converter instead of being read straight into a Date.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthday);
            }
            final Date _tmpBirthday;
            // The converter gets the raw Long, including null when the column is NULL. What it
            // returns for null is decided by PersonDTOConverter.
            _tmpBirthday = __personDTOConverter.longToDate(_tmp);
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpDisability;
            if (_cursor.isNull(_cursorIndexOfDisability)) {
              _tmpDisability = null;
            } else {
              _tmpDisability = _cursor.getString(_cursorIndexOfDisability);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpEnglishLevel;
            if (_cursor.isNull(_cursorIndexOfEnglishLevel)) {
              _tmpEnglishLevel = null;
            } else {
              _tmpEnglishLevel = _cursor.getString(_cursorIndexOfEnglishLevel);
            }
            final String _tmpEthnicity;
            if (_cursor.isNull(_cursorIndexOfEthnicity)) {
              _tmpEthnicity = null;
            } else {
              _tmpEthnicity = _cursor.getString(_cursorIndexOfEthnicity);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            // Flags are stored as one text column. The raw string, or null, is kept in _tmp_1 so
            // that stringToFlagList can build the List<Flag>.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
            }
            final List<Flag> _tmpFlags;
            _tmpFlags = __personDTOConverter.stringToFlagList(_tmp_1);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Integer _tmpGraduationYear;
            if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
              _tmpGraduationYear = null;
            } else {
              _tmpGraduationYear = _cursor.getInt(_cursorIndexOfGraduationYear);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInterests)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInterests);
            }
            final List<String> _tmpInterests;
            _tmpInterests = __personDTOConverter.stringToStringList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInviter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInviter);
            }
            final Person _tmpInviter;
            _tmpInviter = __personDTOConverter.stringToPerson(_tmp_3);
            // isConnectedUser is stored as an integer. It is read into an Integer first so that a
            // NULL column stays null rather than becoming 0.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsConnectedUser)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectedUser);
            }
            final Boolean _tmpIsConnectedUser;
            if(_tmp_4 == null) {
              _tmpIsConnectedUser = null;
            } else {
              // Any non-zero value counts as true. For example, 1 and 2 both become true, 0
              // becomes false, and NULL was already mapped to null above.
              _tmpIsConnectedUser = _tmp_4 != 0;
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastSeenMessages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastSeenMessages);
            }
            final Date _tmpLastSeenMessages;
            _tmpLastSeenMessages = __personDTOConverter.longToDate(_tmp_5);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastSeenNotification)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastSeenNotification);
            }
            final Date _tmpLastSeenNotification;
            _tmpLastSeenNotification = __personDTOConverter.longToDate(_tmp_6);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpLgbtqia;
            if (_cursor.isNull(_cursorIndexOfLgbtqia)) {
              _tmpLgbtqia = null;
            } else {
              _tmpLgbtqia = _cursor.getString(_cursorIndexOfLgbtqia);
            }
            final String _tmpLinkedInUrl;
            if (_cursor.isNull(_cursorIndexOfLinkedInUrl)) {
              _tmpLinkedInUrl = null;
            } else {
              _tmpLinkedInUrl = _cursor.getString(_cursorIndexOfLinkedInUrl);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
            }
            final GwLocation _tmpLocation;
            // Location text is decoded by stringToLcation. The method name is used exactly as
            // PersonDTOConverter declares it.
            _tmpLocation = __personDTOConverter.stringToLcation(_tmp_7);
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpObjective;
            if (_cursor.isNull(_cursorIndexOfObjective)) {
              _tmpObjective = null;
            } else {
              _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final String _tmpPictureName;
            if (_cursor.isNull(_cursorIndexOfPictureName)) {
              _tmpPictureName = null;
            } else {
              _tmpPictureName = _cursor.getString(_cursorIndexOfPictureName);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Integer _tmpPolicyVersion;
            if (_cursor.isNull(_cursorIndexOfPolicyVersion)) {
              _tmpPolicyVersion = null;
            } else {
              _tmpPolicyVersion = _cursor.getInt(_cursorIndexOfPolicyVersion);
            }
            final String _tmpPrivacy;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            final String _tmpResume;
            if (_cursor.isNull(_cursorIndexOfResume)) {
              _tmpResume = null;
            } else {
              _tmpResume = _cursor.getString(_cursorIndexOfResume);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSchool);
            }
            final School _tmpSchool;
            _tmpSchool = __personDTOConverter.stringToSchool(_tmp_8);
            final String _tmpSignupPlatform;
            if (_cursor.isNull(_cursorIndexOfSignupPlatform)) {
              _tmpSignupPlatform = null;
            } else {
              _tmpSignupPlatform = _cursor.getString(_cursorIndexOfSignupPlatform);
            }
            final String _tmpSignupType;
            if (_cursor.isNull(_cursorIndexOfSignupType)) {
              _tmpSignupType = null;
            } else {
              _tmpSignupType = _cursor.getString(_cursorIndexOfSignupType);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSkills)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSkills);
            }
            final HashMap<String, Integer> _tmpSkills;
            // Skills are kept as a single text column and decoded into a map from String keys to
            // Integer values by the converter.
            _tmpSkills = __personDTOConverter.stringToIntHashMap(_tmp_9);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            _tmpTags = __personDTOConverter.stringToStringList(_tmp_10);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUniversity)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUniversity);
            }
            final University _tmpUniversity;
            _tmpUniversity = __personDTOConverter.stringToUniversity(_tmp_11);
            final Integer _tmpUniversityBudget;
            if (_cursor.isNull(_cursorIndexOfUniversityBudget)) {
              _tmpUniversityBudget = null;
            } else {
              _tmpUniversityBudget = _cursor.getInt(_cursorIndexOfUniversityBudget);
            }
            final Integer _tmpUserPolicy;
            if (_cursor.isNull(_cursorIndexOfUserPolicy)) {
              _tmpUserPolicy = null;
            } else {
              _tmpUserPolicy = _cursor.getInt(_cursorIndexOfUserPolicy);
            }
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfVerified);
            }
            // Verified follows the same three-way mapping as isConnectedUser. NULL becomes null, 0
            // becomes false, and any other integer becomes true.
            final Boolean _tmpVerified;
            if(_tmp_12 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_12 != 0;
            }
            final String _tmpVeteran;
            if (_cursor.isNull(_cursorIndexOfVeteran)) {
              _tmpVeteran = null;
            } else {
              _tmpVeteran = _cursor.getString(_cursorIndexOfVeteran);
            }
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfVideo);
            }
            final Link _tmpVideo;
            _tmpVideo = __personDTOConverter.stringToLink(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfWebsite);
            }
            final HashMap<String, String> _tmpWebsite;
            // Website is decoded into a String-to-String map, while skills above use
            // String-to-Integer. Each column uses its own converter method.
            _tmpWebsite = __personDTOConverter.stringToStringHashMap(_tmp_14);
            // The argument order must match the PersonDTO constructor's parameter order. Many
            // arguments share a type, such as String or Integer, so swapping two of them would
            // still compile but put values in the wrong fields.
            _result = new PersonDTO(_tmpId,_tmpAbout,_tmpAge,_tmpBanner,_tmpBirthday,_tmpContactEmail,_tmpCreated,_tmpDisability,_tmpDisplayName,_tmpEmail,_tmpEnglishLevel,_tmpEthnicity,_tmpFirstName,_tmpFlags,_tmpGender,_tmpGraduationYear,_tmpInterests,_tmpInviter,_tmpIsConnectedUser,_tmpLastName,_tmpLastSeenMessages,_tmpLastSeenNotification,_tmpLevel,_tmpLgbtqia,_tmpLinkedInUrl,_tmpLocation,_tmpNationality,_tmpObjective,_tmpOccupation,_tmpPhoneNumber,_tmpPicture,_tmpPictureName,_tmpPoints,_tmpPolicyVersion,_tmpPrivacy,_tmpResume,_tmpSchool,_tmpSignupPlatform,_tmpSignupType,_tmpSkills,_tmpSlug,_tmpTags,_tmpType,_tmpUniversity,_tmpUniversityBudget,_tmpUserPolicy,_tmpVerified,_tmpVeteran,_tmpVideo,_tmpWebsite);
          } else {
            // No connected-user row was found. This null is not emitted, because RxJava Singles
            // cannot carry null.
            _result = null;
          }
          if(_result == null) {
            // An empty table, or one with no row where isConnectedUser is 1, reaches subscribers
            // as onError with EmptyResultSetException rather than as a null value. The message
            // includes the SQL text.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds, a converter throws, or the empty-result
          // exception is raised.
          _cursor.close();
        }
      }

      // The acquired query is released only when this callable is finalized, so it stays held for
      // the lifetime of the returned Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so the database supplies no converter instances. The only converter
   * used here is the PersonDTOConverter created in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
