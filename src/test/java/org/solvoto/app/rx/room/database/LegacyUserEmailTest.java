/*
 * Inserts a connected row straight into the legacy database's PersonDTO table with two different
 * email values. It then reads the user through UserUtils' legacy path and checks which value
 * becomes the Person's email.
 */
package org.solvoto.app.rx.room.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.reactivex.schedulers.Schedulers;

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
 * A user handed over from the legacy database keeps the account email, not the contact email.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LegacyUserEmailTest {

    @Test
    public void theHandedOverUserKeepsTheAccountEmail() {
        Application app = Host.start();
        DeprecatedDatabase legacy = Injector.getAppComponent().provideDeprecatedDatabase();
        // The row is written through the legacy database's own open helper, which is where the
        // legacy read looks. Only the key, the two emails and the connected flag are set.
        legacy.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO PersonDTO (slug, email, contactEmail, isConnectedUser) VALUES (?, ?, ?, 1)",
                new Object[]{"old-user", "ada@example.org", "contact@example.org"});

        // The legacy read is subscribed on io and blocked on, so the Person is ready for the
        // check.
        Person person = UserUtilsKt.fetchLoggedInUserFromCupboardDb(app, new Exception("room"))
                .subscribeOn(Schedulers.io()).blockingGet();

        // The email column, not contactEmail, ends up as the Person's email.
        assertEquals("ada@example.org", person.getEmail());
    }
}
