/*
 * Logs in, publishes a mission hashtag page, has another user post an experience tied to the
 * mission through a mission field, then opens the hashtag screen on the mission's name.
 * missionPage finds the MissionFragment once its view exists. The test checks the view model's
 * mission model and its story rows first, then the drawn layout. The layout checks compare view
 * positions through the Screen helpers: the title sits above the first post, the first post above
 * Take part, and Take part ends within the root view.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryItemDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.MissionDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionViewModel;

/**
 * A mission's page: the hashtag screen opened on a mission's name shows the mission page with what
 * the server says of the mission, and the posts people made for it, drawn under its name and above
 * its Take part button.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MissionFragmentTest extends WithServer {

    @Test
    public void theMissionPageShowsTheMissionAndItsPosts() {
        Session.logIn(server);
        server.publishHashtagPage(ServerUser.params().put("name", "greenweek").put("type", "MISSION")
                .put("short_description", "Plant something").put("description", "Plant something green this week")
                .put("take_part_description", "Show us what you planted").put("show_cta", true));
        ServerUser other = ServerUser.signUp(server, "Nia Planter");
        // The post is tied to the mission through a mission field, with no hashtag in its body.
        // Its id is read from the response's id field.
        long postId = other.call("POST", "experience", ServerUser.params().put("category", "post")
                .put("body", "Three tomato plants on our balcony").put("mission", "greenweek")).get("id").asLong();

        try (ActivityScenario<HashtagActivity> screen = ActivityScenario.launch(HashtagActivity.Companion.getInstance(
                ApplicationProvider.getApplicationContext(), "greenweek", Source.Home.INSTANCE))) {
            // The view model is taken once; missionPage is called again below to get the view.
            MissionViewModel mission = missionPage(screen).getViewModel();
            Session.waitFor("the mission", () -> mission.getMissionDisplayModel().getValue() != null);
            MissionDisplayModel shown = mission.getMissionDisplayModel().getValue();
            // The long description is the published "description", not the short_description.
            assertEquals("Plant something green this week", shown.getLongDescription());
            // The page was published with show_cta true, and canTakePart must return true.
            assertTrue(mission.canTakePart());

            Session.waitFor("the mission's posts", () -> mission.getStoryDisplayList().getValue() != null);
            List<Long> posts = new ArrayList<>();
            // Rows are flattened across their left, middle and right slots, skipping empty slots
            // and slots with no experience.
            for (HashtagStoryDisplayModel row : mission.getStoryDisplayList().getValue().getStoryList()) {
                for (HashtagStoryItemDisplayModel item : Arrays.asList(row.getLeft(), row.getMiddle(), row.getRight())) {
                    if (item != null && item.getExperience() != null) posts.add(item.getExperience().getId());
                }
            }
            // List.of(postId) requires exactly one post across all slots of all rows.
            assertEquals(List.of(postId), posts);

            // The page draws the mission's name, then its posts (from above the Take part button), all in the window.
            View page = missionPage(screen).requireView();
            TextView title = page.findViewById(R.id.mission_title);
            RecyclerView stories = page.findViewById(R.id.stories_recycler_view);
            View takePart = page.findViewById(R.id.take_part_bottom_button);
            // Rows are drawn only after the state arrives, and the position checks below need at
            // least one child.
            Session.waitFor("the posts drawn", () -> stories.getChildCount() > 0);
            assertEquals(shown.getName(), title.getText().toString());
            // Screen.above compares the title with the first drawn row, and that row's top must
            // also be less than the button's top.
            assertTrue(Screen.above(title, stories.getChildAt(0)) && Screen.top(stories.getChildAt(0)) < Screen.top(takePart));
            // The button's bottom must not pass the root view's height; for example, a top of 1700
            // with a height of 120 fits a root of 1920.
            assertTrue(Screen.top(takePart) + takePart.getHeight() <= page.getRootView().getHeight());
        }
    }

    private static MissionFragment missionPage(ActivityScenario<HashtagActivity> screen) {
        AtomicReference<MissionFragment> out = new AtomicReference<>();
        Session.waitFor("the mission page", () -> {
            screen.onActivity(a -> {
                for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                    if (f instanceof MissionFragment && f.getView() != null) out.set((MissionFragment) f);
                }
            });
            return out.get() != null;
        });
        return out.get();
    }
}
