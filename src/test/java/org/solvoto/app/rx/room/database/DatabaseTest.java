/*
 * Gives every Person field that has a column in the Person table its own value, reading the column
 * names from SQLite. It saves that person as the logged user through UserUtils, reads it back, and
 * compares the two by their JSON from the app's Gson. A field lost in the round trip changes the
 * JSON, so no field-by-field assertion is needed. The columns come from the live table, so a
 * column added to the entity is covered without editing the test.
 */
package org.solvoto.app.rx.room.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The app's graph opens its Room database (Room finds Database_Impl by name, creates the tables and
 * checks them); the logged user goes in and comes out through UserUtils, as the login and the start
 * do, with every column it has. Room refuses the main thread, so the calls run on Rx's io threads.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DatabaseTest {

    /**
     * Kept from Host.start for the read through UserUtils.
     */
    private Application app;
    /**
     * The graph's database; fillColumns reads the Person table's layout from it.
     */
    private Database db;

    @Before
    public void start() {
        app = Host.start();
        db = Injector.getAppComponent().provideRoom();
    }

    @Test
    public void theLoggedUserIsStoredAndReadBackWithEveryColumn() throws Exception {
        Gson gson = Injector.getAppComponent().provideGson();
        Person person = new Person();
        fillColumns(person);
        person.isConnectedUser = true;

        // The save and the read each run on io and are blocked on, so the save completes before
        // the read starts.
        UserUtilsKt.saveLoggedInUserToPersistence(person).subscribeOn(Schedulers.io()).blockingAwait();
        List<Person> stored = UserUtilsKt.fetchLoggedInUsersFromPersistence(app)
                .subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(1, stored.size());
        // Comparing JSON from the app's own Gson covers every serialized field, nested objects and
        // lists included, without relying on an equals on Person.
        assertEquals(gson.toJson(person), gson.toJson(stored.get(0)));
    }

    /**
     * A small person for a field of type Person: a slug, an id, and not connected.
     */
    private static Person person(String slug, String id, boolean connected) {
        Person person = new Person();
        person.setSlug(slug);
        person.id = id;
        person.isConnectedUser = connected;
        return person;
    }

    /** Gives every field that has a column in the Person table a value of its own. */
    private void fillColumns(Person person) throws Exception {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("PRAGMA table_info(`Person`)")) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        // n counts columns so each gets a different value. The third column, for example, gets
        // "name-3" if it is text, 3 if Integer, and 1003 if Long.
        int n = 0;
        for (String column : columns) {
            // The lookup also searches superclasses, so fields declared on a parent class are
            // found. A column with no field of that name throws and fails the test.
            Field field = field(Person.class, column);
            field.setAccessible(true);
            Class<?> type = field.getType();
            n++;
            if (type == String.class) {
                field.set(person, column + "-" + n);
            } else if (type == Integer.class) {
                field.set(person, n);
            } else if (type == Long.class) {
                field.set(person, 1000L + n);
            } else if (type == Boolean.class || type == boolean.class) {
                // Booleans alternate with n, so neighbouring columns differ: an even n gives true.
                field.set(person, n % 2 == 0);
            } else if (type == Date.class) {
                // The date is n days after the epoch, since 86,400,000 ms is one day: n = 2 gives
                // 172,800,000 ms.
                field.set(person, new Date(86_400_000L * n));
            } else if (type == List.class) {
                // The element is chosen from the generic type's name: a list of Longs gets n, a
                // list of Flags gets a Flag named after the column, and any other list gets a
                // string.
                String element = field.getGenericType().getTypeName();
                field.set(person, new ArrayList<>(Collections.singletonList(element.contains("Long") ? (Object) (long) n
                        : element.contains("Flag") ? new Flag(column, "v" + n) : column + "-" + n)));
            } else if (type == HashMap.class) {
                // A one-entry map keyed by the column. Its value is n when the map's type name
                // mentions Integer, and the column name otherwise.
                HashMap<String, Object> map = new HashMap<>();
                map.put(column, field.getGenericType().getTypeName().contains("Integer") ? (Object) n : column);
                field.set(person, map);
            } else if (type == Person.class) {
                // A nested Person gets a slug that differs per column, for example "inviter-5".
                field.set(person, person("inviter-" + n, "99", false));
            } else {
                // an object kept as JSON: its first text field names the column
                Object value = Injector.getAppComponent().provideGson().fromJson("{}", type);
                for (Field inner : type.getDeclaredFields()) {
                    // Gson leaves static fields out of its JSON, so only an instance field gives a
                    // value the comparison can see.
                    if (inner.getType() == String.class && !Modifier.isStatic(inner.getModifiers())) {
                        inner.setAccessible(true);
                        inner.set(value, column);
                        // Only the first text field is set; one distinct value is enough for the
                        // comparison to notice a loss.
                        break;
                    }
                }
                field.set(person, value);
            }
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // Walks from the class up through its superclasses until one declares the name, and throws
        // when none does.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
