/*
 * Logs in, publishes one mission hashtag page on the server, opens the create-post screen with a
 * caption, and opens the label picker. It waits for the mission chips and checks there is exactly
 * one. It then checks that the title, subtitle, challenges title, and chip are laid out top to
 * bottom, taps the chip, and checks the view model's hashtag is a mission. After submitting, a
 * freshly signed-up user reads the hashtag page and must see an experience count of one.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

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
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.databinding.BottomSheetPickSkillsAndChallengesBinding;

/**
 * Taking part in a mission: the create-post screen's label picker offers, under its title, the
 * featured missions the server has; the one picked labels the post, and the post is stored as made
 * for that mission.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillsAndChallengesBottomSheetDialogFragmentTest extends WithServer {

    /**
     * At 68 characters, the caption clears the 50-character rule for a post without media.
     */
    private static final String BODY = "We planted twelve trees along the river bank behind our school today";

    @Test
    public void aPostMadeForAFeaturedMissionIsStoredForIt() {
        Session.logIn(server);
        // The page is published with type MISSION and show_cta true, and the picker is expected to
        // list it as its only mission chip.
        server.publishHashtagPage(ServerUser.params().put("name", "greenweek").put("type", "MISSION")
                .put("description", "Plant something green this week").put("show_cta", true));

        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            AtomicReference<CreatePostActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            CreatePostViewModel vm = activity.get().getViewModel();
            vm.changeBodyText(BODY);
            activity.get().findViewById(R.id.tag_label).findViewById(R.id.text).performClick();

            BottomSheetPickSkillsAndChallengesBinding sheet = Screen.fragment(screen, SkillsAndChallengesBottomSheetDialogFragment.class).binding;
            ViewGroup missions = sheet.challengesChipLayout;
            Session.waitFor("the featured missions", () -> missions.getChildCount() > 0);
            assertEquals(1, missions.getChildCount());
            // The sheet's title, subtitle and challenges title each have a line of their own, the mission's chip under them.
            Session.waitFor("the mission's chip drawn", () -> missions.getChildAt(0).getHeight() > 0);
            assertTrue(Screen.above(sheet.dialogTitle, sheet.dialogSubtitle));
            assertTrue(Screen.above(sheet.dialogSubtitle, sheet.challengesTitle));
            assertTrue(Screen.above(sheet.challengesTitle, missions.getChildAt(0)));
            missions.getChildAt(0).performClick();
            Session.waitFor("the mission label", () -> vm.getViewState().getValue().getHashtag() != null);
            assertEquals(HashtagType.Mission.INSTANCE, vm.getViewState().getValue().getHashtag().getType());

            vm.submitPost();
            Session.waitFor("the post", () -> vm.getViewState().getValue().getSuccess());
        }
        // The count is read as a different, newly signed-up user, so it reflects what the server
        // stores for the page rather than anything kept in the author's session.
        ServerUser other = ServerUser.signUp(server, "Mia Reader");
        assertEquals(1, other.call("GET", "hashtag_page", ServerUser.params().put("name", "greenweek"))
                .get("experience_count").asInt());
    }
}
