/*
 * Writes a version-one database file by hand where the app's Room database keeps its file, then
 * reads the logged user back through UserUtils, so the graph's Database opens that file and runs
 * its migrations. The Database instance is taken before the file is written. The final version
 * check reads through that instance's open helper.
 */
package org.solvoto.app.rx.room.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.dagger.Injector;

/**
 * A database file left by the first version (only the Person table, without the columns the
 * migrations add) opens through the migrations the graph's builder chains up to version 6, passes
 * Room's check of every table, and keeps the logged user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DatabaseMigrationTest {

    @Test
    public void aVersionOneFileOpensWithItsLoggedUser() {
        Application app = Host.start();
        // The file is written after this call but before any query, so the first query through
        // this instance opens the hand-made file.
        Database db = Injector.getAppComponent().provideRoom();
        File file = app.getDatabasePath("gw-database");
        // The databases directory may not exist yet in a fresh test run, and openOrCreateDatabase
        // needs it.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // This is the Person table as version one had it. The columns that later migrations add
        // are absent, so Room's schema check passes only if the migrations add them.
        old.execSQL("CREATE TABLE `Person` (`occupation` TEXT, `objective` TEXT, `nationality` TEXT, `gender` TEXT, "
                + "`englishLevel` TEXT, `age` INTEGER, `birthday` INTEGER, `tags` TEXT, `ethnicity` TEXT, `disability` TEXT, "
                + "`veteran` TEXT, `lgbtqia` TEXT, `userPolicy` INTEGER, `resume` TEXT, `flags` TEXT, `uniBudget` INTEGER, "
                + "`graduationYear` INTEGER, `policyVersion` INTEGER, `signupPlatform` TEXT, `organizationSlug` TEXT, "
                + "`organizationName` TEXT, `organizationId` INTEGER, `role` TEXT, `type` TEXT, `slug` TEXT NOT NULL, "
                + "`pictureName` TEXT, `id` TEXT, `displayName` TEXT, `skills` TEXT, `interests` TEXT, `website` TEXT, "
                + "`location` TEXT, `about` TEXT, `video` TEXT, `promoted` INTEGER, `lastAccessed` INTEGER, `email` TEXT, "
                + "`created` INTEGER, `phone` TEXT, `verified` INTEGER, `followState` TEXT, `privacy` TEXT, "
                + "`followStatus` TEXT, `isHost` INTEGER, `isConnectedUser` INTEGER NOT NULL, `bannedReason` TEXT, "
                + "`signupType` TEXT, `lastName` TEXT, `firstName` TEXT, PRIMARY KEY(`slug`))");
        // One connected row with only the key, the id and the first name; every other column stays
        // null.
        old.execSQL("INSERT INTO Person (slug, id, firstName, isConnectedUser) VALUES (?, ?, ?, 1)",
                new Object[]{"ada", "7", "Ada"});
        // Version 1 makes Room run each migration from version 1 upward when the file opens.
        old.setVersion(1);
        old.close();

        // This is the first query through the graph's database, which opens the file and migrates
        // it.
        List<Person> users = UserUtilsKt.fetchLoggedInUsersFromPersistence(app).subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(1, users.size());
        assertEquals("Ada", users.get(0).firstName);
        // education was not in the version-one table, so it comes back null.
        assertNull(users.get(0).education);
        // After migrating, the file reports version 6.
        assertEquals(6, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
