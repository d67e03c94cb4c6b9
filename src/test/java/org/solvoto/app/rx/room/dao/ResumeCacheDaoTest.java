/*
 * Opens a fresh in-memory Room Database before each test and closes it after, so the three tests
 * share no rows. The education and fetched-flag DAOs return Rx types, which are subscribed on io
 * and blocked on. The location DAO exposes suspend functions, which the test calls from Java by
 * passing the continuation that runBlocking hands it as the last argument.
 */
package org.solvoto.app.rx.room.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.solvoto.app.clean.data.source.local.db.feature.location.entity.LocationEntity;
import org.solvoto.app.model.entity.user.ResourceCacheStatus;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.room.database.Database;

/**
 * The keys and filters of the caches beside the user (education rows, the fetched-resource flags,
 * recent locations), on an in-memory copy of the app's Database. None of these columns needs the
 * app's Gson, so the app itself is not started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResumeCacheDaoTest {

    /**
     * Rebuilt for every test by open and released by close; nothing is written to a file.
     */
    private Database db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database.class).build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void educationRowsAreReplacedByItemId_andReadPerPerson() {
        // The second insert reuses id e1 for person 7 with a new degree. Because a row with the
        // same id is replaced, person 7 ends with one row holding PhD, not two rows.
        db.educationDao().insertItems(Arrays.asList(education("e1", 7L, "BSc"), education("e2", 8L, "MSc")))
                .andThen(db.educationDao().insertItems(Collections.singletonList(education("e1", 7L, "PhD"))))
                .subscribeOn(Schedulers.io()).blockingAwait();

        // The person filter takes the id as a string while GwEducation stores a Long, so "7"
        // matches the row set with 7L.
        List<GwEducation> mine = db.educationDao().fetchEducationWithUserId("7").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, mine.size());
        assertEquals("PhD", mine.get(0).getDegreeName());
        // Deleting person 7's rows must leave person 8's row, which the last check confirms.
        db.educationDao().deleteEducationWithUserId("7").subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(db.educationDao().fetchEducationWithUserId("7").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        assertEquals(1, db.educationDao().fetchEducationWithUserId("8").subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void aFetchedFlagIsKeptPerPersonAndResource() {
        ResourceCacheStatusDao dao = db.resourceCacheStatusDao();
        // The third insert repeats person 7 with "education" but sets fetched to true. The checks
        // show a row is keyed by the person and resource pair: the third insert replaces the first
        // and leaves the "work" row at false.
        dao.insertUserResume(new ResourceCacheStatus("7", false, "education"))
                .andThen(dao.insertUserResume(new ResourceCacheStatus("7", false, "work")))
                .andThen(dao.insertUserResume(new ResourceCacheStatus("7", true, "education")))
                .subscribeOn(Schedulers.io()).blockingAwait();

        assertTrue(dao.fetchPersonResume("7", "education").subscribeOn(Schedulers.io()).blockingGet().getFetched());
        assertFalse(dao.fetchPersonResume("7", "work").subscribeOn(Schedulers.io()).blockingGet().getFetched());
    }

    @Test
    public void aRecentLocationReplacesTheOneOnItsLatitude() throws Exception {
        // Both locations share latitude 1.5 and differ in every other value, including the last
        // argument.
        LocationEntity first = new LocationEntity(1.5, 2.5, "a", "l", "c", "CC", "ad", "1");
        LocationEntity sameLatitude = new LocationEntity(1.5, 9.5, "b", "l", "c", "CC", "ad", "2");
        // insertAll is a suspend function; runBlocking supplies its continuation cont and blocks
        // this thread until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> db.locationDao().insertAll(Arrays.asList(first, sameLatitude), cont));

        List<LocationEntity> locations = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> db.locationDao().getLocations(cont));
        // Only the second location is left, so a later insert on the same latitude replaces the
        // earlier one.
        assertEquals(Collections.singletonList(sameLatitude), locations);
    }

    /**
     * Builds an education row with only its id, person and degree set.
     */
    private static GwEducation education(String id, Long personId, String degree) {
        GwEducation education = new GwEducation();
        education.id = id;
        education.setPersonId(personId);
        education.setDegreeName(degree);
        return education;
    }
}
