package org.solvoto.app.rx.domain.people.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.user.Person;

/**
 * The people tab shows the user's stats in the tiles that open them and recommends the users the
 * server holds, each in a drawn row that shows the name above the row's button, which follows that user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PeopleActivityTest extends WithServer {

    @Test
    public void aRecommendedPersonIsShownByNameAndFollowed() {
        Person me = Session.logIn(server);
        ServerUser bob = ServerUser.signUp(server, "Bob Builder");

        try (ActivityScenario<Activity> screen = ActivityScenario.launch(PeopleActivity.Companion.newInstance(
                ApplicationProvider.getApplicationContext()))) {
            // The stats header's tiles hold what they open: the following tile shows its count and title.
            Session.waitFor("the following tile", () -> {
                boolean[] drawn = {false};
                screen.onActivity(a -> {
                    View following = a.findViewById(R.id.container_following);
                    drawn[0] = following != null && Session.shows(following, "Following") && Session.shows(following, "0");
                });
                return drawn[0];
            });
            Session.waitFor("Bob's row followed", () -> {
                boolean[] clicked = {false};
                screen.onActivity(a -> {
                    RecyclerView rows = a.findViewById(R.id.recyclerview);
                    // The recommendations follow the screen's header and the people the server offers first.
                    if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                    for (int i = 0; i < rows.getChildCount(); i++) {
                        View row = rows.getChildAt(i);
                        TextView name = row.findViewById(R.id.people_tv_name);
                        if (name == null || !Session.shows(row, "Bob Builder")) continue;
                        View follow = row.findViewById(R.id.people_btn_cta);
                        assertTrue(Screen.above(name, follow));
                        clicked[0] = follow.performClick();
                    }
                });
                return clicked[0];
            });
            Session.waitFor("the follow", () -> bob.call("GET", "followers", ServerUser.params().put("followed_id", bob.id))
                    .path("entries").path(0).path("follower").path("id").asLong() == me.getId());
        }
    }
}
