/*
 * Logs in, has two other users send follow requests to the app user, and has the app user create a
 * public group on the server. It opens the profile tab, waits for the view model's profile data,
 * and checks that the name, votes, followers and following are drawn as Test User, 0, 2, 0. It
 * then polls until a row showing Engine club appears, scrolling the profile's list to its last
 * item on each try. drawn both asserts that a view is on screen and returns its text.
 */
package org.solvoto.app.clean.presentation.feature.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;
import org.solvoto.app.model.entity.user.Person;

/**
 * The profile tab of the main screen shows the user's own header: the name and the counts of
 * votes, followers and following the server holds, drawn on the screen, and below it the groups the
 * user takes part in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfileFragmentTest extends WithServer {

    @Test
    public void theProfileTabDrawsTheUsersNameCountsAndGroups() {
        Person me = Session.logIn(server);
        // Two follow requests to the logged-in user's id make the expected followers count 2;
        // nothing is followed or voted here, so the other counts stay 0.
        ServerUser.signUp(server, "Ada Lovelace").call("POST", "follow_request", ServerUser.params().put("followed_id", me.getId()));
        ServerUser.signUp(server, "Bob Builder").call("POST", "follow_request", ServerUser.params().put("followed_id", me.getId()));
        // The group is created by the app user through the server, not through the screen, before
        // the profile opens.
        ServerUser.theAppUser(server).group("Engine club", "We talk engines", "public");

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(a -> a.findViewById(R.id.navigation_profile).performClick());
            ProfileFragment profile = MainScreen.fragment(main, ProfileFragment.class);
            ProfileViewModel vm = profile.getViewModel();
            Session.waitFor("the profile", () -> vm.getProfileInfoDisplayModel().getValue() != null);
            // Idling after the data arrives lets the header bind it before its texts are read on
            // the main thread.
            Session.idle();
            main.onActivity(a -> {
                View header = profile.requireView();
                assertEquals(List.of("Test User", "0", "2", "0"), List.of(drawn(header, R.id.name_text),
                        drawn(header, R.id.stats_votes_value), drawn(header, R.id.stats_followers_value), drawn(header, R.id.stats_following_value)));
            });
            Session.waitFor("my group on the profile", () -> {
                AtomicBoolean shown = new AtomicBoolean();
                main.onActivity(a -> {
                    RecyclerView list = profile.requireView().findViewById(R.id.auto_play_recycler);
                    // Scrolling to the last item makes the list bind rows further down, where the
                    // group row is expected.
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    shown.set(Screen.row(list, "Engine club") != null);
                });
                return shown.get();
            });
        }
    }

    /**
     * Fails unless the view is shown, has a positive height and has some part visible on screen,
     * then returns its text; the view must be a TextView.
     */
    private static String drawn(View root, int id) {
        View view = root.findViewById(id);
        Rect onScreen = new Rect();
        assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(onScreen));
        return ((TextView) view).getText().toString();
    }
}
