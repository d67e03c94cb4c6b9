package org.solvoto.app.clean.presentation.feature.hashtag.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.user.Person;

/**
 * A challenge's page, opened by its hashtag: the challenge the server holds is drawn on the
 * screen (its name, and its short description under "Show more", in the views that show), and
 * following it from the page is stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChallengePageTest extends WithServer {

    @Test
    public void theChallengeIsDrawnAndFollowedFromItsPage() {
        server.publishHashtagPage(ServerUser.params().put("name", "treeweek").put("type", "CHALLENGE")
                .put("short_description", "Plant a tree").put("description", "Plant a tree this week").put("show_cta", true));
        ServerUser tom = ServerUser.signUp(server, "Tom Planter");
        Person me = Session.logIn(server);

        try (ActivityScenario<HashtagActivity> screen = ActivityScenario.launch(HashtagActivity.Companion.getInstance(
                ApplicationProvider.getApplicationContext(), "treeweek", Source.Unknown.INSTANCE))) {
            ChallengeFragment page = page(screen);
            Session.waitFor("the challenge", () -> page.getViewModel().getChallengeDisplayModel().getValue() != null);
            Session.idle();
            screen.onActivity(activity -> {
                assertEquals("#treeweek", drawn(page.requireView().findViewById(R.id.challenge_title)));
                assertEquals("Plant a tree", drawn(page.requireView().findViewById(R.id.challenge_description)));
                assertEquals("Show more", drawn(page.requireView().findViewById(R.id.challenge_show_less_text)));
                assertEquals("Follow", drawn(page.requireView().findViewById(R.id.follow_text)));
                page.requireView().findViewById(R.id.follow_text).performClick();
            });
            Session.waitFor("the follow stored", () -> tom.call("GET", "user", ServerUser.params().put("id", me.getId()))
                    .path("interests").toString().contains("\"treeweek\""));
            // The page flips its button once the app has the server's answer, a moment after it is stored.
            Session.waitFor("the page to follow", () -> page.getViewModel().getChallengeDisplayModel().getValue().getFollowing());
            Session.idle();
            screen.onActivity(activity -> assertEquals("Following", drawn(page.requireView().findViewById(R.id.follow_text))));
        }
    }

    /** The text of a view drawn inside the screen's window, with a size of its own. */
    private static String drawn(View view) {
        Rect onScreen = new Rect();
        assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(onScreen));
        return ((TextView) view).getText().toString();
    }

    private static ChallengeFragment page(ActivityScenario<HashtagActivity> screen) {
        AtomicReference<ChallengeFragment> out = new AtomicReference<>();
        Session.waitFor("the challenge page", () -> {
            screen.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ChallengeFragment && f.getView() != null) out.set((ChallengeFragment) f);
                }
            });
            return out.get() != null;
        });
        return out.get();
    }
}
