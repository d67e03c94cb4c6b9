/*
 * Checks tagging people against a test server. The tagging screen is opened for a result. For each
 * person the test types a first name, waits for the full name to appear, and taps the first
 * result. It waits until both people show in the strip of picked people, then taps Done and reads
 * the result's list. That list must hold both people in pick order. Passing it to the tagged
 * people screen must list them both.
 */
package org.solvoto.app.rx.domain.mention.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * Tagging people in a photo: the tagging screen finds each person by name and shows the picked
 * ones side by side, and Done hands them back; the tagged people's list then shows them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TaggingActivityTest extends WithServer {

    @Test
    public void aPersonFoundByNameIsTaggedAndListed() {
        // Both people are created before the login, so both exist when the search runs.
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        Session.logIn(server);

        ArrayList<UserAbstract> tagged;
        try (ActivityScenario<TaggingActivity> tagging = ActivityScenario.launchActivityForResult(TaggingActivity.newInstance(
                ApplicationProvider.getApplicationContext(), "experience", new ArrayList<>(), null))) {
            Session.idle();
            // One-element arrays serve as holders that the lambdas can write.
            RecyclerView[] found = {null};
            tagging.onActivity(activity -> found[0] = activity.findViewById(R.id.recycler_view));
            for (String name : new String[] {"Ada Lovelace", "Grace Hopper"}) {
                // Only the first name is typed, for example "Ada" from "Ada Lovelace", so the
                // person must be found from part of the name.
                tagging.onActivity(activity -> ((EditText) activity.findViewById(R.id.et_search)).setText(name.split(" ")[0]));
                // Waiting for the full name makes sure the results belong to this search before
                // the first row is tapped.
                Session.waitFor(name + " found", () -> Session.shows(found[0], name));
                // The first row is taken to be the person searched for; a different top result
                // would pick the wrong person.
                tagging.onActivity(activity -> found[0].findViewHolderForAdapterPosition(0).itemView.performClick());
                Session.idle();
            }
            RecyclerView[] picked = {null};
            tagging.onActivity(activity -> picked[0] = activity.findViewById(R.id.rvHorizontal));
            // Both names must appear in the horizontal strip, which shows the two picks were kept
            // and not replaced.
            Session.waitFor("both in the strip of picked people",
                    () -> Session.shows(picked[0], "Ada Lovelace") && Session.shows(picked[0], "Grace Hopper"));
            // Done is the action bar's save view; idling lets the screen set its result before it
            // is read.
            tagging.onActivity(activity -> activity.findViewById(R.id.actionBarSave).performClick());
            Session.idle();
            assertEquals(Activity.RESULT_OK, tagging.getResult().getResultCode());
            @SuppressWarnings("unchecked")
            ArrayList<UserAbstract> result = (ArrayList<UserAbstract>) tagging.getResult().getResultData()
                    .getSerializableExtra("org.solvoto.search_result_selected");
            tagged = result;
        }
        assertEquals(2, tagged.size());
        // The result keeps pick order, so Ada, searched first, is at index 0 and Grace at index 1.
        assertEquals(ada.id, tagged.get(0).getId().longValue());
        assertEquals(grace.id, tagged.get(1).getId().longValue());

        try (ActivityScenario<TaggedUserListActivity> list = ActivityScenario.launch(
                TaggedUserListActivity.newInstance(ApplicationProvider.getApplicationContext(), tagged))) {
            // Polls inside onActivity until both names show in the list the screen fills from the
            // people passed in.
            Session.waitFor("the tagged people listed", () -> {
                boolean[] shown = {false};
                list.onActivity(activity -> shown[0] = Session.shows(activity.findViewById(R.id.recycler_view), "Ada Lovelace")
                        && Session.shows(activity.findViewById(R.id.recycler_view), "Grace Hopper"));
                return shown[0];
            });
        }
    }
}
