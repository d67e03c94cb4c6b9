package org.solvoto.app.rx.domain.people.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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
 * The people tab shows the user's stats in the tiles that open them, offers to follow the recent
 * followers the user doesn't follow back, and recommends the users the server holds, each in a drawn
 * row that shows the name above the row's button, which follows that user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PeopleActivityTest extends WithServer {

    @Test
    public void aRecommendedPersonIsShownByNameAndFollowed() {
        Person me = Session.logIn(server);
        ServerUser bob = ServerUser.signUp(server, "Bob Builder");
        for (String follower : new String[] {"Ada Lovelace", "Carl Cook"}) {
            ServerUser.signUp(server, follower).call("POST", "follow_request", ServerUser.params().put("followed_id", me.getId()));
        }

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
            // Recent followers whom the user doesn't follow back: their cards offer to follow them.
            Session.waitFor("the recent followers' cards", () -> {
                String[] buttons = new String[2];
                screen.onActivity(a -> {
                    buttons[0] = cardButton(a.findViewById(R.id.recyclerview), "Ada Lovelace");
                    buttons[1] = cardButton(a.findViewById(R.id.recyclerview), "Carl Cook");
                });
                return "Follow".equals(buttons[0]) && "Follow".equals(buttons[1]);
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

    /** The button's text on the drawn card (a row of a list under the view) that shows the person's name, or null. */
    private static String cardButton(View view, String name) {
        if (view.getParent() instanceof RecyclerView && Session.shows(view, name) && view.findViewById(R.id.people_btn_cta) != null) {
            return ((TextView) view.findViewById(R.id.people_btn_cta)).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = cardButton(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
