/*
 * Writes Person rows through the PersonDao of the app's injected Room database, once Host.start
 * has built the graph, and reads them back by the logged-user and slug queries. Each Rx call is
 * subscribed on the io scheduler and blocked on, so the queries run off the test's own thread and
 * finish before the next step.
 */
package org.solvoto.app.rx.room.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.EmptyResultSetException;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The Person table the graph's database keeps: a row per slug (a second insert of the logged user
 * replaces it), and the logged user is the row flagged connected, whatever else is cached.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PersonDaoTest {

    @Test
    public void rowsAreKeyedBySlug_andTheLoggedUserIsTheConnectedRow() {
        Host.start();
        PersonDao dao = Injector.getAppComponent().provideRoom().personDao();
        Person other = person("other", "1", false);
        Person me = person("me", "2", true);
        // andThen runs the second insert only after the first completes, and blockingAwait waits
        // for both before the rename.
        dao.insertPerson(other).andThen(dao.insertPerson(me)).subscribeOn(Schedulers.io()).blockingAwait();
        me.firstName = "renamed";
        // Inserting the same slug again replaces the row instead of adding a third, which the size
        // of 2 below checks.
        dao.insertPerson(me).subscribeOn(Schedulers.io()).blockingAwait();

        // fetchAllLoggedUsers returns both rows, the unconnected one included, while
        // fetchLoggedUser picks out the connected row and sees the rename.
        assertEquals(2, dao.fetchAllLoggedUsers().subscribeOn(Schedulers.io()).blockingGet().size());
        assertEquals("renamed", dao.fetchLoggedUser().subscribeOn(Schedulers.io()).blockingGet().firstName);
        assertEquals("other", dao.getUser("other").subscribeOn(Schedulers.io()).blockingGet().getSlug());

        // Deleting id 2 removes the connected row. With only the unconnected row left, the
        // single-row query finds nothing and ends with EmptyResultSetException rather than
        // emitting a value.
        dao.deletePersonWithId(2).subscribeOn(Schedulers.io()).blockingAwait();
        dao.fetchLoggedUser().subscribeOn(Schedulers.io()).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(EmptyResultSetException.class);
    }

    /**
     * Builds a row with only the slug key, the id and the connected flag set.
     */
    private static Person person(String slug, String id, boolean connected) {
        Person person = new Person();
        person.setSlug(slug);
        person.id = id;
        person.isConnectedUser = connected;
        return person;
    }
}
