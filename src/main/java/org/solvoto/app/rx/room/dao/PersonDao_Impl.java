/*
 * Reads and writes rows of the Person table through Room, as RxJava values that work when
 * subscribed, as suspend functions and Flows run through CoroutinesRoom, and as blocking calls on
 * the caller's thread. Writes use one INSERT OR REPLACE adapter and one UPDATE adapter matched on
 * slug, which bind the same 56 columns in the same order, plus three shared DELETE statements.
 * Each write runs in a transaction marked successful only after its statement returns, so a thrown
 * exception rolls it back. All reads build Person objects through one private cursor converter,
 * sharing a single Converters instance with the bind code.
 */
package org.solvoto.app.rx.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.room.database.Converters;

/**
 * Access to the Person table, written in the generated style of PartnerDao_Impl. Rx methods defer
 * their work until subscription, suspend methods run through CoroutinesRoom, and the blocking
 * methods run at once on the calling thread. The logged user is the row with isConnectedUser = 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  // The database behind every operation here. The adapters and shared statements built in the
  // constructor are tied to it, and each method opens its transactions and cursors on it.
  private final RoomDatabase __db;

  // Reused by insertPerson and insertPersonSuspend. Because its SQL is INSERT OR REPLACE, a new
  // row that collides with a stored row on one of the table's uniqueness constraints replaces that
  // row instead of failing the insert.
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  // Shared by the insert binder, the update binder and the cursor converter. Each encoded column
  // is written with one of its methods and read back with the paired one, for example dateToLong
  // when binding birthday and longToDate when reading it. Any change to how a column is encoded
  // must therefore be made on both sides.
  private final Converters __converters = new Converters();

  // Reused by the three update methods. Its UPDATE OR ABORT statement rewrites every column of the
  // row whose slug equals the Person's slug. A constraint violation aborts the statement with an
  // exception; setTransactionSuccessful is then skipped, so the surrounding transaction rolls
  // back.
  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  // Compiled DELETE by slug, shared by deletePersonWithSlug and deletePersonWithSlugSuspend. Each
  // acquire must be followed by release so that later calls can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonWithSlug;

  // Compiled DELETE by id, used only by deletePersonWithId.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonWithId;

  // Compiled DELETE of every row, used by clearTable and blockingClearTable.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Only attaches SQL text and bind logic to each adapter and statement. No query runs until one
  // of the methods below acquires a statement.
  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Its bind method fills each placeholder from one Person field. Java nulls become SQL NULL,
    // and lists, maps, dates and other object fields are encoded through the shared converters.
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // This column list fixes the placeholder order that bind follows. Adding or moving a
        // column means changing this list, the UPDATE SET list, both bind methods and the cursor
        // converter together; otherwise values land in the wrong columns.
        return "INSERT OR REPLACE INTO `Person` (`occupation`,`objective`,`nationality`,`gender`,`englishLevel`,`education`,`age`,`inviter`,`birthday`,`tags`,`ethnicity`,`disability`,`veteran`,`lgbtqia`,`userPolicy`,`resume`,`flags`,`uniBudget`,`graduationYear`,`policyVersion`,`signupPlatform`,`organizationSlug`,`organizationName`,`organizationId`,`role`,`inviterId`,`expert`,`origin`,`type`,`slug`,`pictureName`,`id`,`displayName`,`skills`,`interests`,`website`,`channelId`,`location`,`about`,`video`,`promoted`,`lastAccessed`,`email`,`created`,`phone`,`verified`,`followState`,`privacy`,`followStatus`,`isHost`,`isConnectedUser`,`bannedReason`,`signupType`,`lastName`,`firstName`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indices follow the column list in createQuery, 1 through 56.
      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Each nullable field follows the same pattern: bindNull when the field is null, otherwise
        // the typed bind. A NULL bound here reads back as null in the cursor converter.
        if (value.occupation == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.occupation);
        }
        if (value.objective == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.objective);
        }
        if (value.nationality == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nationality);
        }
        if (value.gender == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gender);
        }
        if (value.englishLevel == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.englishLevel);
        }
        if (value.education == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.education);
        }
        if (value.age == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.age);
        }
        final String _tmp;
        // The inviter is encoded to text by stringToPerson and read back with personToString. A
        // null result from the converter binds SQL NULL.
        _tmp = __converters.stringToPerson(value.getInviter());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final Long _tmp_1;
        // birthday is stored as an integer column produced by dateToLong and restored with
        // longToDate.
        _tmp_1 = __converters.dateToLong(value.birthday);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final String _tmp_2;
        // tags and, further down, interests both use the stringListToString encoding, and both are
        // decoded by stringToStringList.
        _tmp_2 = __converters.stringListToString(value.tags);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.ethnicity == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ethnicity);
        }
        if (value.disability == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.disability);
        }
        if (value.veteran == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.veteran);
        }
        if (value.lgbtqia == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.lgbtqia);
        }
        if (value.userPolicy == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.userPolicy);
        }
        if (value.resume == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.resume);
        }
        final String _tmp_3;
        // flags are written with flagListToString and read back with stringToFlagList.
        _tmp_3 = __converters.flagListToString(value.flags);
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.uniBudget == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.uniBudget);
        }
        if (value.graduationYear == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.graduationYear);
        }
        if (value.policyVersion == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.policyVersion);
        }
        if (value.signupPlatform == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.signupPlatform);
        }
        if (value.organizationSlug == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.organizationSlug);
        }
        if (value.organizationName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.organizationName);
        }
        if (value.organizationId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.organizationId);
        }
        if (value.role == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.role);
        }
        // inviterId, slug, displayName, skills, interests, website and version are read through
        // getters here and restored through setters in the cursor converter.
        if (value.getInviterId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getInviterId());
        }
        final Integer _tmp_4;
        // Nullable Booleans are stored as integers: true binds 1, false binds 0 and null binds
        // NULL. promoted, verified and isHost use the same three-way mapping.
        if (value.expert == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.expert ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_4);
        }
        if (value.origin == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.origin);
        }
        if (value.type == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.type);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSlug());
        }
        if (value.pictureName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.pictureName);
        }
        if (value.id == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.id);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDisplayName());
        }
        final String _tmp_5;
        _tmp_5 = __converters.intHashMaptoString(value.getSkills());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.stringListToString(value.getInterests());
        if (_tmp_6 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __converters.stringHashMapToString(value.getWebsite());
        if (_tmp_7 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __converters.longListToString(value.channelId);
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __converters.locationToString(value.location);
        if (_tmp_9 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_9);
        }
        if (value.about == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.about);
        }
        final String _tmp_10;
        _tmp_10 = __converters.linkToString(value.video);
        if (_tmp_10 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.promoted == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.promoted ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_11);
        }
        if (value.lastAccessed == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.lastAccessed);
        }
        if (value.email == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.email);
        }
        if (value.created == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.created);
        }
        if (value.phone == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.phone);
        }
        final Integer _tmp_12;
        if (value.verified == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.verified ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_12);
        }
        if (value.followState == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.followState);
        }
        if (value.privacy == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.privacy);
        }
        final String _tmp_13;
        _tmp_13 = __converters.followStatusToString(value.followStatus);
        if (_tmp_13 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.isHost == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.isHost ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_14);
        }
        final int _tmp_15;
        // isConnectedUser is a primitive boolean, so column 51 always receives 1 or 0 and never
        // NULL. The logged-user queries select the rows where it is 1.
        _tmp_15 = value.isConnectedUser ? 1 : 0;
        stmt.bindLong(51, _tmp_15);
        if (value.bannedReason == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.bannedReason);
        }
        if (value.signupType == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.signupType);
        }
        if (value.lastName == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.lastName);
        }
        if (value.firstName == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.firstName);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getVersion());
        }
      }
    };
    // Binds the same first 56 placeholders as the insertion adapter, then binds the slug again for
    // the WHERE clause.
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Because the row is found by the Person's own slug, an update cannot move a row to a new
        // slug. A Person whose slug was changed to "b" matches only a row already stored with "b",
        // and that row is the one rewritten.
        return "UPDATE OR ABORT `Person` SET `occupation` = ?,`objective` = ?,`nationality` = ?,`gender` = ?,`englishLevel` = ?,`education` = ?,`age` = ?,`inviter` = ?,`birthday` = ?,`tags` = ?,`ethnicity` = ?,`disability` = ?,`veteran` = ?,`lgbtqia` = ?,`userPolicy` = ?,`resume` = ?,`flags` = ?,`uniBudget` = ?,`graduationYear` = ?,`policyVersion` = ?,`signupPlatform` = ?,`organizationSlug` = ?,`organizationName` = ?,`organizationId` = ?,`role` = ?,`inviterId` = ?,`expert` = ?,`origin` = ?,`type` = ?,`slug` = ?,`pictureName` = ?,`id` = ?,`displayName` = ?,`skills` = ?,`interests` = ?,`website` = ?,`channelId` = ?,`location` = ?,`about` = ?,`video` = ?,`promoted` = ?,`lastAccessed` = ?,`email` = ?,`created` = ?,`phone` = ?,`verified` = ?,`followState` = ?,`privacy` = ?,`followStatus` = ?,`isHost` = ?,`isConnectedUser` = ?,`bannedReason` = ?,`signupType` = ?,`lastName` = ?,`firstName` = ?,`version` = ? WHERE `slug` = ?";
      }

      // Indices 1 to 56 match the SET list; 57 is the slug of the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.occupation == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.occupation);
        }
        if (value.objective == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.objective);
        }
        if (value.nationality == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nationality);
        }
        if (value.gender == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gender);
        }
        if (value.englishLevel == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.englishLevel);
        }
        if (value.education == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.education);
        }
        if (value.age == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.age);
        }
        final String _tmp;
        _tmp = __converters.stringToPerson(value.getInviter());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToLong(value.birthday);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.stringListToString(value.tags);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.ethnicity == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ethnicity);
        }
        if (value.disability == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.disability);
        }
        if (value.veteran == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.veteran);
        }
        if (value.lgbtqia == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.lgbtqia);
        }
        if (value.userPolicy == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.userPolicy);
        }
        if (value.resume == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.resume);
        }
        final String _tmp_3;
        _tmp_3 = __converters.flagListToString(value.flags);
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.uniBudget == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.uniBudget);
        }
        if (value.graduationYear == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.graduationYear);
        }
        if (value.policyVersion == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.policyVersion);
        }
        if (value.signupPlatform == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.signupPlatform);
        }
        if (value.organizationSlug == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.organizationSlug);
        }
        if (value.organizationName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.organizationName);
        }
        if (value.organizationId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.organizationId);
        }
        if (value.role == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.role);
        }
        if (value.getInviterId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getInviterId());
        }
        final Integer _tmp_4;
        if (value.expert == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.expert ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_4);
        }
        if (value.origin == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.origin);
        }
        if (value.type == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.type);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSlug());
        }
        if (value.pictureName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.pictureName);
        }
        if (value.id == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.id);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDisplayName());
        }
        final String _tmp_5;
        _tmp_5 = __converters.intHashMaptoString(value.getSkills());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.stringListToString(value.getInterests());
        if (_tmp_6 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __converters.stringHashMapToString(value.getWebsite());
        if (_tmp_7 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __converters.longListToString(value.channelId);
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __converters.locationToString(value.location);
        if (_tmp_9 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_9);
        }
        if (value.about == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.about);
        }
        final String _tmp_10;
        _tmp_10 = __converters.linkToString(value.video);
        if (_tmp_10 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.promoted == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.promoted ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_11);
        }
        if (value.lastAccessed == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.lastAccessed);
        }
        if (value.email == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.email);
        }
        if (value.created == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.created);
        }
        if (value.phone == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.phone);
        }
        final Integer _tmp_12;
        if (value.verified == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.verified ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_12);
        }
        if (value.followState == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.followState);
        }
        if (value.privacy == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.privacy);
        }
        final String _tmp_13;
        _tmp_13 = __converters.followStatusToString(value.followStatus);
        if (_tmp_13 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.isHost == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.isHost ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = value.isConnectedUser ? 1 : 0;
        stmt.bindLong(51, _tmp_15);
        if (value.bannedReason == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.bannedReason);
        }
        if (value.signupType == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.signupType);
        }
        if (value.lastName == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.lastName);
        }
        if (value.firstName == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.firstName);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getVersion());
        }
        // A null slug binds NULL here. Since slug = NULL never evaluates true in SQL, such an
        // update changes no rows and raises no error.
        if (value.getSlug() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getSlug());
        }
      }
    };
    // Only the SQL text is supplied here. SharedSQLiteStatement compiles it on acquire and reuses
    // the compiled statement across calls.
    this.__preparedStmtOfDeletePersonWithSlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Person WHERE slug = ?";
        return _query;
      }
    };
    // The id placeholder is filled with bindLong by deletePersonWithId.
    this.__preparedStmtOfDeletePersonWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Person WHERE id = ?";
        return _query;
      }
    };
    // Has no placeholders, so it removes every row of Person, including the connected user's row.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Person";
        return _query;
      }
    };
  }

  // Blocking update on the calling thread. The count of changed rows that handle returns is
  // discarded, so updating a Person whose slug matches no row completes quietly.
  @Override
  public void updatePerson(final Person person) {
    // Room's guard against running a blocking call inside a coroutine-based transaction; it throws
    // in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPerson.handle(person);
      // Marked successful only after handle returns. If handle throws, endTransaction runs without
      // this mark and the change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Passing true makes CoroutinesRoom run the callable in Room's transaction context. The caller's
  // coroutine suspends until the callable returns Unit or throws.
  @Override
  public Object updatePersonSuspend(final Person person, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPerson.handle(person);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Nothing runs until the Completable is subscribed, and each subscription performs the update
  // again with the same Person object. The callable returns null because Completable ignores the
  // value, and an exception from handle becomes onError.
  @Override
  public Completable updatePersonCompletable(final Person person) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPerson.handle(person);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred in the same way as updatePersonCompletable, so each subscription inserts once. A
  // colliding row is replaced rather than reported, because the SQL is OR REPLACE.
  @Override
  public Completable insertPerson(final Person person) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPerson.insert(person);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Unlike insertPerson, this resumes the Continuation with the insert's row id once the
  // transaction commits.
  @Override
  public Object insertPersonSuspend(final Person person, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The rowid of the inserted row, or of the row that replaced an older one.
          long _result = __insertionAdapterOfPerson.insertAndReturnId(person);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Each subscription binds the slug into the shared statement and deletes the matching rows.
  // Completing does not mean a row existed, because the affected-row count is dropped.
  @Override
  public Completable deletePersonWithSlug(final String slug) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction begins and released in the
        // finally block after the transaction ends. It therefore returns to the shared slot even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonWithSlug.acquire();
        int _argIndex = 1;
        // A null slug binds NULL, which slug = ? can never match, so the call deletes nothing.
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slug);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed; that number is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePersonWithSlug.release(_stmt);
        }
      }
    });
  }

  // Coroutine version of deletePersonWithSlug. It uses the same binding and release order, runs in
  // Room's transaction context and resumes with Unit.
  @Override
  public Object deletePersonWithSlugSuspend(final String slug, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonWithSlug.acquire();
        int _argIndex = 1;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slug);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePersonWithSlug.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deferred until subscription like the other Completables. The primitive long cannot be null, so
  // the placeholder is always filled with bindLong.
  @Override
  public Completable deletePersonWithId(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // id is stored as text; SQLite gives the bound integer the column's TEXT affinity before
        // comparing, so 12 matches a stored "12".
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonWithId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePersonWithId.release(_stmt);
        }
      }
    });
  }

  // Deletes every Person row, the connected user included, on each subscription. On an empty table
  // it simply completes.
  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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

  // Same delete as clearTable, but it runs at once on the calling thread and is guarded by
  // assertNotSuspendingTransaction.
  @Override
  public void blockingClearTable() {
    __db.assertNotSuspendingTransaction();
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

  // Returns the first row whose isConnectedUser is 1. With no ORDER BY, if several rows carry the
  // flag, SQLite does not promise which one LIMIT 1 picks.
  @Override
  public Single<Person> fetchLoggedUser() {
    final String _sql = "SELECT * from Person WHERE isConnectedUser = 1 LIMIT 1";
    // A pooled query with zero arguments. It is captured by the callable below and is reused for
    // every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the query to subscription time, so each subscriber reads the table as it
    // is at that moment.
    return RxRoom.createSingle(new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Person _result;
          // moveToFirst is false on an empty result, which leaves the result null for the check
          // below.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no logged user ends in EmptyResultSetException.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is garbage-collected. The Single may
      // be subscribed again and needs the statement each time, so releasing it inside call would
      // break a second subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The Flow reruns the query each time Room reports a change to the Person table. Any insert,
  // update or delete on that table, including a change of isConnectedUser, therefore produces a
  // new emission.
  @Override
  public Flow<Person> fetchLoggedUserSuspend() {
    final String _sql = "SELECT * from Person WHERE isConnectedUser = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits null while no logged user is stored; callers read it with firstOrNull() ?: return.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Person"}, new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Person _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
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
        _statement.release();
      }
    });
  }

  // Blocking read on the calling thread. This query runs exactly once, so it is released in the
  // finally block right after the cursor closes instead of in a finalize hook.
  @Override
  public Person blockingFetchLoggedUser() {
    final String _sql = "SELECT * from Person WHERE isConnectedUser = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Person _result;
      // null when no logged user is stored; Utils.logout checks for it.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The SQL has no WHERE clause, so the list holds every stored Person whatever its
  // isConnectedUser value. An empty table gives an empty list, not an error.
  @Override
  public Single<List<Person>> fetchAllLoggedUsers() {
    final String _sql = "SELECT * from Person";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count. For example, three rows give capacity 3 and a list
          // of three Persons in cursor order.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            _item = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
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

  // Looks up a Person by slug. When no row matches, the Single fails with EmptyResultSetException
  // instead of emitting a value.
  @Override
  public Single<Person> getUser(final String slug) {
    final String _sql = "SELECT * from Person WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The slug is bound when getUser is called, not at subscription, so every subscription
    // searches for the same slug. A null slug binds NULL, which matches no row, so that Single
    // always fails.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return RxRoom.createSingle(new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Person _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
          } else {
            _result = null;
          }
          // This null check turns a missing slug into an error for Rx callers.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Suspend lookup by slug. It resumes with null when no row matches, instead of failing as
  // getUser does.
  @Override
  public Object getUserSuspend(final String slug, final Continuation<? super Person> continuation) {
    final String _sql = "SELECT * from Person WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // The signal lets Room cancel the running SQLite query if the coroutine is cancelled. It is
    // passed both to execute and to DBUtil.query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, run outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Person _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after a single run, since this callable executes once per call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Watches the Person table and reruns the query after each change. Each run builds a new Person
  // object from the cursor.
  @Override
  public Observable<Person> currentUserUpdated() {
    // Unlike the fetchLoggedUser queries there is no LIMIT, but only the first row of the cursor
    // is read, so each run still yields at most one Person.
    final String _sql = "SELECT * FROM Person WHERE isConnectedUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on every change to the Person table; a run that finds no row emits nothing.
    return RxRoom.createObservable(__db, false, new String[]{"Person"}, new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Person _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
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
        _statement.release();
      }
    });
  }

  // Flow counterpart of currentUserUpdated that also reruns on every Person table change. Here, a
  // run with no connected user emits null instead of being skipped.
  @Override
  public Flow<Person> currentUserUpdatedFlow() {
    final String _sql = "SELECT * FROM Person WHERE isConnectedUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Person"}, new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Person _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(_cursor);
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
        _statement.release();
      }
    });
  }

  // Runs a query built by the caller, synchronously, and returns the integer in the first column
  // of its first row. It returns 0 when the query yields no rows; for example, a single row
  // holding 5 returns 5.
  @Override
  public int vacuum(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row to a Person. Columns are found by name, so the column order of
  // SELECT * does not matter.
  private Person __entityCursorConverter_orgSolvotoAppModelEntityUserPerson(Cursor _cursor) {
    final Person _entity;
    // getColumnIndexOrThrow throws when a column is absent, so any query fed to this converter
    // must return all 56 Person columns. The SELECT * queries in this class do.
    final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
    final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
    final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfEnglishLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "englishLevel");
    final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
    final int _cursorIndexOfInviter = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    final int _cursorIndexOfEthnicity = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicity");
    final int _cursorIndexOfDisability = CursorUtil.getColumnIndexOrThrow(_cursor, "disability");
    final int _cursorIndexOfVeteran = CursorUtil.getColumnIndexOrThrow(_cursor, "veteran");
    final int _cursorIndexOfLgbtqia = CursorUtil.getColumnIndexOrThrow(_cursor, "lgbtqia");
    final int _cursorIndexOfUserPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "userPolicy");
    final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
    final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
    final int _cursorIndexOfUniBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "uniBudget");
    final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
    final int _cursorIndexOfPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "policyVersion");
    final int _cursorIndexOfSignupPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "signupPlatform");
    final int _cursorIndexOfOrganizationSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationSlug");
    final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
    final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
    final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
    final int _cursorIndexOfExpert = CursorUtil.getColumnIndexOrThrow(_cursor, "expert");
    final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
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
    // Fields are filled one at a time on a new Person, so any field not set below keeps whatever
    // value the Person constructor gives it.
    _entity = new Person();
    if (_cursor.isNull(_cursorIndexOfOccupation)) {
      _entity.occupation = null;
    } else {
      _entity.occupation = _cursor.getString(_cursorIndexOfOccupation);
    }
    if (_cursor.isNull(_cursorIndexOfObjective)) {
      _entity.objective = null;
    } else {
      _entity.objective = _cursor.getString(_cursorIndexOfObjective);
    }
    if (_cursor.isNull(_cursorIndexOfNationality)) {
      _entity.nationality = null;
    } else {
      _entity.nationality = _cursor.getString(_cursorIndexOfNationality);
    }
    if (_cursor.isNull(_cursorIndexOfGender)) {
      _entity.gender = null;
    } else {
      _entity.gender = _cursor.getString(_cursorIndexOfGender);
    }
    if (_cursor.isNull(_cursorIndexOfEnglishLevel)) {
      _entity.englishLevel = null;
    } else {
      _entity.englishLevel = _cursor.getString(_cursorIndexOfEnglishLevel);
    }
    if (_cursor.isNull(_cursorIndexOfEducation)) {
      _entity.education = null;
    } else {
      _entity.education = _cursor.getString(_cursorIndexOfEducation);
    }
    if (_cursor.isNull(_cursorIndexOfAge)) {
      _entity.age = null;
    } else {
      // age, userPolicy, uniBudget, graduationYear and policyVersion are read with getInt.
      // organizationId, inviterId, lastAccessed, created and version are read with getLong,
      // matching their Long fields.
      _entity.age = _cursor.getInt(_cursorIndexOfAge);
    }
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfInviter)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfInviter);
    }
    // Text from the inviter column goes through personToString before setInviter; this is the
    // read-side partner of the stringToPerson call used when binding.
    _entity.setInviter(__converters.personToString(_tmp));
    final Long _tmp_1;
    if (_cursor.isNull(_cursorIndexOfBirthday)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getLong(_cursorIndexOfBirthday);
    }
    // When the column is NULL, longToDate receives null, so the converter decides what a missing
    // birthday becomes.
    _entity.birthday = __converters.longToDate(_tmp_1);
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfTags)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfTags);
    }
    _entity.tags = __converters.stringToStringList(_tmp_2);
    if (_cursor.isNull(_cursorIndexOfEthnicity)) {
      _entity.ethnicity = null;
    } else {
      _entity.ethnicity = _cursor.getString(_cursorIndexOfEthnicity);
    }
    if (_cursor.isNull(_cursorIndexOfDisability)) {
      _entity.disability = null;
    } else {
      _entity.disability = _cursor.getString(_cursorIndexOfDisability);
    }
    if (_cursor.isNull(_cursorIndexOfVeteran)) {
      _entity.veteran = null;
    } else {
      _entity.veteran = _cursor.getString(_cursorIndexOfVeteran);
    }
    if (_cursor.isNull(_cursorIndexOfLgbtqia)) {
      _entity.lgbtqia = null;
    } else {
      _entity.lgbtqia = _cursor.getString(_cursorIndexOfLgbtqia);
    }
    if (_cursor.isNull(_cursorIndexOfUserPolicy)) {
      _entity.userPolicy = null;
    } else {
      _entity.userPolicy = _cursor.getInt(_cursorIndexOfUserPolicy);
    }
    if (_cursor.isNull(_cursorIndexOfResume)) {
      _entity.resume = null;
    } else {
      _entity.resume = _cursor.getString(_cursorIndexOfResume);
    }
    final String _tmp_3;
    if (_cursor.isNull(_cursorIndexOfFlags)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = _cursor.getString(_cursorIndexOfFlags);
    }
    _entity.flags = __converters.stringToFlagList(_tmp_3);
    if (_cursor.isNull(_cursorIndexOfUniBudget)) {
      _entity.uniBudget = null;
    } else {
      _entity.uniBudget = _cursor.getInt(_cursorIndexOfUniBudget);
    }
    if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
      _entity.graduationYear = null;
    } else {
      _entity.graduationYear = _cursor.getInt(_cursorIndexOfGraduationYear);
    }
    if (_cursor.isNull(_cursorIndexOfPolicyVersion)) {
      _entity.policyVersion = null;
    } else {
      _entity.policyVersion = _cursor.getInt(_cursorIndexOfPolicyVersion);
    }
    if (_cursor.isNull(_cursorIndexOfSignupPlatform)) {
      _entity.signupPlatform = null;
    } else {
      _entity.signupPlatform = _cursor.getString(_cursorIndexOfSignupPlatform);
    }
    if (_cursor.isNull(_cursorIndexOfOrganizationSlug)) {
      _entity.organizationSlug = null;
    } else {
      _entity.organizationSlug = _cursor.getString(_cursorIndexOfOrganizationSlug);
    }
    if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
      _entity.organizationName = null;
    } else {
      _entity.organizationName = _cursor.getString(_cursorIndexOfOrganizationName);
    }
    if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
      _entity.organizationId = null;
    } else {
      _entity.organizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
    }
    if (_cursor.isNull(_cursorIndexOfRole)) {
      _entity.role = null;
    } else {
      _entity.role = _cursor.getString(_cursorIndexOfRole);
    }
    final Long _tmpInviterId;
    if (_cursor.isNull(_cursorIndexOfInviterId)) {
      _tmpInviterId = null;
    } else {
      _tmpInviterId = _cursor.getLong(_cursorIndexOfInviterId);
    }
    _entity.setInviterId(_tmpInviterId);
    final Integer _tmp_4;
    if (_cursor.isNull(_cursorIndexOfExpert)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = _cursor.getInt(_cursorIndexOfExpert);
    }
    // Integer to Boolean: NULL stays null, 0 becomes false, and any other value such as 1 or 2
    // becomes true. promoted, verified and isHost use the same rule.
    _entity.expert = _tmp_4 == null ? null : _tmp_4 != 0;
    if (_cursor.isNull(_cursorIndexOfOrigin)) {
      _entity.origin = null;
    } else {
      _entity.origin = _cursor.getString(_cursorIndexOfOrigin);
    }
    if (_cursor.isNull(_cursorIndexOfType)) {
      _entity.type = null;
    } else {
      _entity.type = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmpSlug;
    if (_cursor.isNull(_cursorIndexOfSlug)) {
      _tmpSlug = null;
    } else {
      _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
    }
    // Values behind setters, such as slug, are staged in a local first and then passed to the
    // setter.
    _entity.setSlug(_tmpSlug);
    if (_cursor.isNull(_cursorIndexOfPictureName)) {
      _entity.pictureName = null;
    } else {
      _entity.pictureName = _cursor.getString(_cursorIndexOfPictureName);
    }
    if (_cursor.isNull(_cursorIndexOfId)) {
      _entity.id = null;
    } else {
      _entity.id = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpDisplayName;
    if (_cursor.isNull(_cursorIndexOfDisplayName)) {
      _tmpDisplayName = null;
    } else {
      _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
    }
    _entity.setDisplayName(_tmpDisplayName);
    final String _tmp_5;
    if (_cursor.isNull(_cursorIndexOfSkills)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = _cursor.getString(_cursorIndexOfSkills);
    }
    // skills is decoded with stringToIntHashMap, the partner of intHashMaptoString on the bind
    // side.
    _entity.setSkills(__converters.stringToIntHashMap(_tmp_5));
    final String _tmp_6;
    if (_cursor.isNull(_cursorIndexOfInterests)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = _cursor.getString(_cursorIndexOfInterests);
    }
    _entity.setInterests(__converters.stringToStringList(_tmp_6));
    final String _tmp_7;
    if (_cursor.isNull(_cursorIndexOfWebsite)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = _cursor.getString(_cursorIndexOfWebsite);
    }
    _entity.setWebsite(__converters.stringToStringHashMap(_tmp_7));
    final String _tmp_8;
    if (_cursor.isNull(_cursorIndexOfChannelId)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = _cursor.getString(_cursorIndexOfChannelId);
    }
    _entity.channelId = __converters.stringToLongList(_tmp_8);
    final String _tmp_9;
    if (_cursor.isNull(_cursorIndexOfLocation)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = _cursor.getString(_cursorIndexOfLocation);
    }
    _entity.location = __converters.stringToLcation(_tmp_9);
    if (_cursor.isNull(_cursorIndexOfAbout)) {
      _entity.about = null;
    } else {
      _entity.about = _cursor.getString(_cursorIndexOfAbout);
    }
    final String _tmp_10;
    if (_cursor.isNull(_cursorIndexOfVideo)) {
      _tmp_10 = null;
    } else {
      _tmp_10 = _cursor.getString(_cursorIndexOfVideo);
    }
    _entity.video = __converters.stringToLink(_tmp_10);
    final Integer _tmp_11;
    if (_cursor.isNull(_cursorIndexOfPromoted)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = _cursor.getInt(_cursorIndexOfPromoted);
    }
    _entity.promoted = _tmp_11 == null ? null : _tmp_11 != 0;
    if (_cursor.isNull(_cursorIndexOfLastAccessed)) {
      _entity.lastAccessed = null;
    } else {
      _entity.lastAccessed = _cursor.getLong(_cursorIndexOfLastAccessed);
    }
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _entity.email = null;
    } else {
      _entity.email = _cursor.getString(_cursorIndexOfEmail);
    }
    if (_cursor.isNull(_cursorIndexOfCreated)) {
      _entity.created = null;
    } else {
      _entity.created = _cursor.getLong(_cursorIndexOfCreated);
    }
    if (_cursor.isNull(_cursorIndexOfPhone)) {
      _entity.phone = null;
    } else {
      _entity.phone = _cursor.getString(_cursorIndexOfPhone);
    }
    final Integer _tmp_12;
    if (_cursor.isNull(_cursorIndexOfVerified)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = _cursor.getInt(_cursorIndexOfVerified);
    }
    _entity.verified = _tmp_12 == null ? null : _tmp_12 != 0;
    if (_cursor.isNull(_cursorIndexOfFollowState)) {
      _entity.followState = null;
    } else {
      _entity.followState = _cursor.getString(_cursorIndexOfFollowState);
    }
    if (_cursor.isNull(_cursorIndexOfPrivacy)) {
      _entity.privacy = null;
    } else {
      _entity.privacy = _cursor.getString(_cursorIndexOfPrivacy);
    }
    final String _tmp_13;
    if (_cursor.isNull(_cursorIndexOfFollowStatus)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = _cursor.getString(_cursorIndexOfFollowStatus);
    }
    // followStatus is decoded with stringToFollowStatus, the partner of followStatusToString used
    // when binding.
    _entity.followStatus = __converters.stringToFollowStatus(_tmp_13);
    final Integer _tmp_14;
    if (_cursor.isNull(_cursorIndexOfIsHost)) {
      _tmp_14 = null;
    } else {
      _tmp_14 = _cursor.getInt(_cursorIndexOfIsHost);
    }
    _entity.isHost = _tmp_14 == null ? null : _tmp_14 != 0;
    final int _tmp_15;
    // isConnectedUser is read without a NULL check, because the bind side always writes 1 or 0 to
    // this column.
    _tmp_15 = _cursor.getInt(_cursorIndexOfIsConnectedUser);
    _entity.isConnectedUser = _tmp_15 != 0;
    if (_cursor.isNull(_cursorIndexOfBannedReason)) {
      _entity.bannedReason = null;
    } else {
      _entity.bannedReason = _cursor.getString(_cursorIndexOfBannedReason);
    }
    if (_cursor.isNull(_cursorIndexOfSignupType)) {
      _entity.signupType = null;
    } else {
      _entity.signupType = _cursor.getString(_cursorIndexOfSignupType);
    }
    if (_cursor.isNull(_cursorIndexOfLastName)) {
      _entity.lastName = null;
    } else {
      _entity.lastName = _cursor.getString(_cursorIndexOfLastName);
    }
    if (_cursor.isNull(_cursorIndexOfFirstName)) {
      _entity.firstName = null;
    } else {
      _entity.firstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final Long _tmpVersion;
    if (_cursor.isNull(_cursorIndexOfVersion)) {
      _tmpVersion = null;
    } else {
      _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
    }
    _entity.setVersion(_tmpVersion);
    return _entity;
  }

  // Reports no extra converter classes to Room. The Converters used here is instead created
  // directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
