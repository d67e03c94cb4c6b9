/*
 * Gives the shadow LocationManager a GPS fix, opens and closes the main screen once, then opens it
 * again and polls until the activity has asked for location permissions. It checks that coarse and
 * then fine location were requested, grants them and delivers a granted result to the activity. It
 * then polls the server's user record until its location is an object. The stored coordinates must
 * match the fix, with longitude as x and latitude as y.
 */
package org.solvoto.app.clean.presentation.feature.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.MainScreen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The main screen's location prompt (from the second open on, while the user has no location):
 * granted, the device's position is geocoded and stored as the user's location on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LocationPromptTest extends WithServer {

    @Test
    public void aGrantedPromptStoresTheDevicesPosition() {
        Application app = RuntimeEnvironment.getApplication();
        Session.logIn(server);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(46.5197);
        fix.setLongitude(6.6323);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix becomes the device position that the LocationManager reports.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // The first open is closed at once, since the prompt is expected only from the second open
        // on.
        MainScreen.open().close();

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            AtomicReference<ShadowActivity.PermissionsRequest> asked = new AtomicReference<>();
            Session.waitFor("the location prompt", () -> {
                // getLastRequestedPermission stays null until the activity requests a permission,
                // so the poll keeps asking the shadow.
                main.onActivity(activity -> asked.set(shadowOf(activity).getLastRequestedPermission()));
                return asked.get() != null;
            });
            String[] permissions = asked.get().requestedPermissions;
            // List equality checks the order too: coarse before fine.
            assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    Arrays.asList(permissions));
            main.onActivity(activity -> {
                // The shadow grant makes later permission checks pass, and the manual result call
                // with the request's own code delivers the answer the prompt waits for.
                shadowOf(activity).grantPermissions(permissions);
                int[] granted = new int[permissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.get().requestCode, permissions, granted);
            });
            ServerUser me = ServerUser.theAppUser(server);
            AtomicReference<JsonNode> location = new AtomicReference<>();
            Session.waitFor("the user's location on the server", () -> {
                location.set(me.call("GET", "user", ServerUser.params()).path("location"));
                // path returns a missing node rather than null, so isObject stays false until a
                // location is stored.
                return location.get().isObject();
            });
            // Longitude 6.6323 is stored as x and latitude 46.5197 as y, each compared within
            // 1e-9.
            assertEquals(6.6323, location.get().path("coordinates").path("x").asDouble(), 1e-9);
            assertEquals(46.5197, location.get().path("coordinates").path("y").asDouble(), 1e-9);
        }
    }
}
