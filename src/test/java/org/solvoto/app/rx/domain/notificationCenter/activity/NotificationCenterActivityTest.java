/*
 * Checks that the notification centre loads a new-follower notification from the server. The test
 * logs in, and a second user sends a follow request to the logged-in user through the API before
 * the screen opens. The list fragment's view model is then taken by reflection, and a TestObserver
 * records its notification list output. Once the latest list is non-empty, its first entry must be
 * of type new_follower and authored by the follower.
 */
package org.solvoto.app.rx.domain.notificationCenter.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.notificationCenter.viewmodels.NotificationCenterFragmentViewModel;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;

/**
 * The notification centre: opened after someone followed the user, its list shows that
 * notification, loaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationCenterActivityTest extends WithServer {

    @Test
    public void theListShowsANewFollower() {
        long me = Session.logIn(server).getId();
        ServerUser follower = ServerUser.signUp(server, "Finn Follower");
        // The request is made on the server before the screen opens, so the screen's first load
        // can already include it.
        follower.call("POST", "follow_request", ServerUser.params().put("followed_id", me));

        try (ActivityScenario<NotificationCenterActivity> screen = ActivityScenario.launch(NotificationCenterActivity.class)) {
            Session.idle();
            AtomicReference<NotificationCenterFragmentViewModel> vm = new AtomicReference<>();
            screen.onActivity(a -> {
                // The list fragment is the one held in fragment_container, and its view model is
                // read from the field named viewModel.
                Fragment list = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                vm.set(ReflectionHelpers.getField(list, "viewModel"));
            });
            // Calling test() subscribes and records every emitted list; the wait checks only the
            // latest emission, so an earlier empty list doesn't end it.
            TestObserver<List<GwNotification>> shown = vm.get().outputs.notificationList().test();
            Session.waitFor("the notification list", () -> shown.valueCount() > 0
                    && !shown.values().get(shown.valueCount() - 1).isEmpty());
            // The first entry of the latest list is taken as the follower's notification.
            GwNotification first = shown.values().get(shown.valueCount() - 1).get(0);
            assertEquals("new_follower", first.getType());
            assertEquals(follower.id, first.getAuthorId());
        }
    }
}
