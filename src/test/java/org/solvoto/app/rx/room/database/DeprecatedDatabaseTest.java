package org.solvoto.app.rx.room.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.schedulers.Schedulers;

import java.util.Date;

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
 * A user logged in by an old version sits in the legacy database (solvoto_android.db, opened by the
 * graph through DeprecatedDatabase_Impl); when Room has no user, UserUtils reads it from there once
 * and deletes the file.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DeprecatedDatabaseTest {

    @Test
    public void theLegacyDatabaseHandsItsLoggedUserOverOnce() {
        Application app = Host.start();
        DeprecatedDatabase legacy = Injector.getAppComponent().provideDeprecatedDatabase();
        legacy.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO PersonDTO (slug, firstName, email, birthday, isConnectedUser) VALUES (?, ?, ?, ?, 1)",
                new Object[]{"old-user", "Ada", "ada@example.org", 86_400_000L});

        Person person = UserUtilsKt.fetchLoggedInUserFromCupboardDb(app, new Exception("room"))
                .subscribeOn(Schedulers.io()).blockingGet();

        assertEquals("old-user", person.getSlug());
        assertEquals("Ada", person.firstName);
        assertEquals(new Date(86_400_000L), person.birthday);
        assertTrue(person.isConnectedUser);
        assertFalse(app.getDatabasePath("solvoto_android.db").exists());
    }
}
