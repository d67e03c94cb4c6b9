/*
 * Drives UserActivity for another user's profile against a test server, launching the same slug
 * intent four times so that each launch reads fresh state. The first launch checks the shown user
 * and follows them. The second checks that the follow was stored, then reports and blocks from the
 * more menu. The third unblocks. The last runs after that user blocks the logged-in user through
 * the server, and checks the blocked-by flag. Every launch uses profile() to find the
 * ProfileFragment's view model and loaded() to wait for its first display model. moreMenu() opens
 * the menu dialog, and blocksAgainst() counts the server's blocks.
 */
package org.solvoto.app.clean.presentation.feature.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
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
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent;
import org.solvoto.app.clean.presentation.feature.profile.model.ProfileInfoDisplayModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;
import org.solvoto.app.rx.domain.abuse.activities.ReportMemberActivity;

/**
 * A user's profile screen, opened by slug as links to it open it, shows the user the server holds;
 * its follow button makes the follow that the profile then reads back; its more menu names its
 * rows, reports the user and blocks them, and the profile, opened again, offers in its menu to
 * unblock; the profile of a user who blocked one opens as blocked.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserActivityTest extends WithServer {

    @Test
    public void theProfileShowsTheUserAndItsButtonsFollowBlockAndUnblock() {
        // The other user signs up before the login, so the session that views the profile belongs
        // to a different account.
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Session.logIn(server);

        // Each screen is closed at the end of its try block, so the next launch loads its profile
        // from the server again.
        try (ActivityScenario<UserActivity> screen = ActivityScenario.launch(profileOf(ada))) {
            ProfileViewModel vm = profile(screen);
            ProfileInfoDisplayModel shown = loaded(vm);
            assertEquals(ada.id, shown.getId());
            assertEquals("Ada Lovelace", shown.getDisplayName());
            assertEquals("not following", shown.getFollowStatus());

            // The follow event goes directly to the view model, not through a click on the button.
            vm.onEvent(OnProfileEvent.FollowButton.INSTANCE);
            // getValue is read again on each poll, because the status changes only after the
            // server accepts the follow.
            Session.waitFor("the follow", () -> "following".equals(vm.getProfileInfoDisplayModel().getValue().getFollowStatus()));
        }
        try (ActivityScenario<UserActivity> again = ActivityScenario.launch(profileOf(ada))) {
            // This is a fresh activity, so "following" here shows that the follow was stored on
            // the server, not only set locally.
            assertEquals("following", loaded(profile(again)).getFollowStatus());

            // The more menu says what each of its rows does: report opens the report screen, block blocks.
            Application app = ApplicationProvider.getApplicationContext();
            Dialog menu = moreMenu(again);
            // Expects three rows in this order, in the joined text format that Screen.texts yields
            // for the menu's view tree.
            assertEquals("Share | Block user | Report user | ", Screen.texts(menu.getWindow().getDecorView()));
            again.onActivity(a -> menu.findViewById(R.id.report_container).performClick());
            // Checks that the report click started ReportMemberActivity from the application.
            Session.started(app, ReportMemberActivity.class);
            // The report click leaves the first menu behind, so the block needs a new menu, and
            // moreMenu waits for a dialog other than the previous one.
            Dialog second = moreMenu(again);
            again.onActivity(a -> second.findViewById(R.id.block_container).performClick());
            // The block is confirmed on the server, not in the UI: blocksAgainst goes from 0 to 1.
            Session.waitFor("the block", () -> blocksAgainst(ada) == 1);
        }

        try (ActivityScenario<UserActivity> blocked = ActivityScenario.launch(profileOf(ada))) {
            // The third launch reads the block from the server, and its menu then shows the
            // unblock row.
            assertTrue(loaded(profile(blocked)).isBlockedByCurrentUser());
            Dialog menu = moreMenu(blocked);
            View unblock = menu.findViewById(R.id.unblock_container);
            assertTrue(unblock.isShown());
            blocked.onActivity(a -> unblock.performClick());
            Session.waitFor("the unblock", () -> blocksAgainst(ada) == 0);
        }

        // The other user blocks the logged-in user through the API: by_id is the blocker and
        // user_id is the user being blocked.
        ada.call("POST", "blocked_user", ServerUser.params().put("by_id", ada.id).put("user_id", Session.loggedIn().getId()));
        try (ActivityScenario<UserActivity> blockedBy = ActivityScenario.launch(profileOf(ada))) {
            assertTrue(loaded(profile(blockedBy)).getHasBlockedCurrentUser());
        }
    }

    /**
     * Sends the blocked_users query with the user's id in both fields and returns the size of
     * entries.blocked_users. Jackson's path() on a missing field gives a node of size 0, so an
     * absent list counts as 0. The test reads 1 after the block and 0 after the unblock.
     */
    private static int blocksAgainst(ServerUser user) {
        return user.call("GET", "blocked_users", ServerUser.params().put("by_id", user.id).put("user_id", user.id))
                .path("entries").path("blocked_users").size();
    }

    /** The profile's more button, then the menu it opens. */
    private static Dialog moreMenu(ActivityScenario<UserActivity> screen) {
        // The previous latest dialog is kept so that the wait below can tell a newly opened menu
        // from one shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.onActivity(activity -> {
            // Clicks more_icon in every ProfileFragment attached to the activity.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProfileFragment) f.requireView().findViewById(R.id.more_icon).performClick();
            }
        });
        // Waits until a new dialog exists and is showing, since the click may open it after a
        // delay.
        Session.waitFor("the menu", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The intent carries only the slug extra, which is how links open a profile.
     */
    private static Intent profileOf(ServerUser user) {
        return new Intent(ApplicationProvider.getApplicationContext(), UserActivity.class)
                .putExtra("org.solvoto.intent.person_slug", user.slug);
    }

    /**
     * The fragment may not be attached right after launch, so the lookup is polled. If more than
     * one ProfileFragment is attached, the last one found wins.
     */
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
        // The display model stays null until the first load finishes, and callers read fields from
        // it right away.
        Session.waitFor("the profile", () -> vm.getProfileInfoDisplayModel().getValue() != null);
        return vm.getProfileInfoDisplayModel().getValue();
    }
}
