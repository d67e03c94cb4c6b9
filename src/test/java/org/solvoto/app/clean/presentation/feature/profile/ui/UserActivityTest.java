package org.solvoto.app.clean.presentation.feature.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent;
import org.solvoto.app.clean.presentation.feature.profile.model.ProfileInfoDisplayModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;

/**
 * A user's profile screen, opened by slug as links to it open it, shows the user the server holds;
 * its follow button makes the follow that the profile then reads back, and its menu blocks the
 * user, whose profile, opened again, offers in its menu to unblock; the profile of a user who
 * blocked one opens as blocked.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserActivityTest extends WithServer {

    @Test
    public void theProfileShowsTheUserAndItsButtonsFollowBlockAndUnblock() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Session.logIn(server);

        try (ActivityScenario<UserActivity> screen = ActivityScenario.launch(profileOf(ada))) {
            ProfileViewModel vm = profile(screen);
            ProfileInfoDisplayModel shown = loaded(vm);
            assertEquals(ada.id, shown.getId());
            assertEquals("Ada Lovelace", shown.getDisplayName());
            assertEquals("not following", shown.getFollowStatus());

            vm.onEvent(OnProfileEvent.FollowButton.INSTANCE);
            Session.waitFor("the follow", () -> "following".equals(vm.getProfileInfoDisplayModel().getValue().getFollowStatus()));
        }
        try (ActivityScenario<UserActivity> again = ActivityScenario.launch(profileOf(ada))) {
            assertEquals("following", loaded(profile(again)).getFollowStatus());
        }

        ServerUser bob = ServerUser.signUp(server, "Bob Builder");
        try (ActivityScenario<UserActivity> screen = ActivityScenario.launch(profileOf(bob))) {
            loaded(profile(screen));
            tapInMenu(screen, R.id.block_container);
            Session.waitFor("the block", () -> blocksAgainst(bob) == 1);
        }
        try (ActivityScenario<UserActivity> again = ActivityScenario.launch(profileOf(bob))) {
            assertTrue(loaded(profile(again)).isBlockedByCurrentUser());
            tapInMenu(again, R.id.unblock_container);
            Session.waitFor("the unblock", () -> blocksAgainst(bob) == 0);
        }

        ada.call("POST", "blocked_user", ServerUser.params().put("by_id", ada.id).put("user_id", Session.loggedIn().getId()));
        try (ActivityScenario<UserActivity> blockedBy = ActivityScenario.launch(profileOf(ada))) {
            assertTrue(loaded(profile(blockedBy)).getHasBlockedCurrentUser());
        }
    }

    /** Opens the profile's menu with its "more" button and taps the row. */
    private static void tapInMenu(ActivityScenario<UserActivity> screen, int row) {
        screen.onActivity(activity -> activity.findViewById(R.id.more_icon).performClick());
        Session.idle();
        View shown = ShadowDialog.getLatestDialog().findViewById(row);
        assertTrue(shown.isShown());
        shown.performClick();
    }

    private static int blocksAgainst(ServerUser user) {
        return user.call("GET", "blocked_users", ServerUser.params().put("by_id", user.id).put("user_id", user.id))
                .path("entries").path("blocked_users").size();
    }

    private static Intent profileOf(ServerUser user) {
        return new Intent(ApplicationProvider.getApplicationContext(), UserActivity.class)
                .putExtra("org.solvoto.intent.person_slug", user.slug);
    }

    private static ProfileViewModel profile(ActivityScenario<UserActivity> screen) {
        AtomicReference<ProfileViewModel> out = new AtomicReference<>();
        Session.waitFor("the profile page", () -> {
            screen.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ProfileFragment) out.set(((ProfileFragment) f).getViewModel());
                }
            });
            return out.get() != null;
        });
        return out.get();
    }

    private static ProfileInfoDisplayModel loaded(ProfileViewModel vm) {
        Session.waitFor("the profile", () -> vm.getProfileInfoDisplayModel().getValue() != null);
        return vm.getProfileInfoDisplayModel().getValue();
    }
}
