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
 * Tagging people in a photo: the tagging screen finds a person by name, and Done hands the picked
 * people back; the tagged people's list then shows them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TaggingActivityTest extends WithServer {

    @Test
    public void aPersonFoundByNameIsTaggedAndListed() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Session.logIn(server);

        ArrayList<UserAbstract> tagged;
        try (ActivityScenario<TaggingActivity> tagging = ActivityScenario.launchActivityForResult(TaggingActivity.newInstance(
                ApplicationProvider.getApplicationContext(), "experience", new ArrayList<>(), null))) {
            Session.idle();
            tagging.onActivity(activity -> ((EditText) activity.findViewById(R.id.et_search)).setText("Ada"));
            RecyclerView[] found = {null};
            tagging.onActivity(activity -> found[0] = activity.findViewById(R.id.recycler_view));
            Session.waitFor("Ada found", () -> Session.shows(found[0], "Ada Lovelace"));
            tagging.onActivity(activity -> found[0].findViewHolderForAdapterPosition(0).itemView.performClick());
            Session.idle();
            tagging.onActivity(activity -> {
                RecyclerView picked = activity.findViewById(R.id.rvHorizontal);
                assertEquals(1, picked.getAdapter().getItemCount());
                activity.findViewById(R.id.actionBarSave).performClick();
            });
            Session.idle();
            assertEquals(Activity.RESULT_OK, tagging.getResult().getResultCode());
            @SuppressWarnings("unchecked")
            ArrayList<UserAbstract> result = (ArrayList<UserAbstract>) tagging.getResult().getResultData()
                    .getSerializableExtra("org.solvoto.search_result_selected");
            tagged = result;
        }
        assertEquals(1, tagged.size());
        assertEquals(ada.id, tagged.get(0).getId().longValue());

        try (ActivityScenario<TaggedUserListActivity> list = ActivityScenario.launch(
                TaggedUserListActivity.newInstance(ApplicationProvider.getApplicationContext(), tagged))) {
            Session.waitFor("the tagged person listed", () -> {
                boolean[] shown = {false};
                list.onActivity(activity -> shown[0] = Session.shows(activity.findViewById(R.id.recycler_view), "Ada Lovelace"));
                return shown[0];
            });
        }
    }
}
