/*
 * Logs in, gives another user the coding skill, and publishes a codeclub mission page. It then
 * builds the picker's view model through the factory injected into a picker fragment that is never
 * shown. It waits for the featured skills and checks that the logged-in user has none of their own
 * and that the one featured skill is coding, titled Coding. It then searches with mixed case and
 * spaces, moves the main looper's clock past the typing pause, and checks that the mission and the
 * skill both match, mission first. A blank search after the same pause clears the result.
 */
package org.solvoto.app.clean.presentation.feature.createpost.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.SolvotoApp;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType;
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay;
import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.presentation.feature.createpost.model.UiHashtagSearch;

/**
 * The rules of the post's label picker, from the factory the picker is injected with: a user with
 * no skills of their own is offered the skills others hold; a search lists the matching missions
 * and skills together by title; a blank search ends the search.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillsAndChallengesViewModelTest extends WithServer {

    @Test
    public void trendingSkillsStandInForNoneAndSearchMergesMissionsAndSkills() {
        Session.logIn(server);
        ServerUser other = ServerUser.signUp(server, "Ada Coder");
        other.call("POST", "user_skill", ServerUser.params().put("context", "profile")
                .set("skill", ServerUser.params().arrayNode().add("coding")));
        server.publishHashtagPage(ServerUser.params().put("name", "codeclub").put("type", "MISSION"));

        SkillsAndChallengesViewModel picker = picker();
        Session.waitFor("the trending skills", () -> !picker.getViewState().getValue().getFeaturedSkills().isEmpty());
        assertTrue(picker.getViewState().getValue().getUserSkills().isEmpty());
        List<SkillDisplay> trending = picker.getViewState().getValue().getFeaturedSkills();
        assertEquals(1, trending.size());
        assertEquals("coding", trending.get(0).getName());
        assertEquals("Coding", trending.get(0).getTitle());

        // The test expects the padded, upper-case query to match both lowercase names.
        picker.searchHashtag("  COD ");
        pauseTyping();
        Session.waitFor("the search", () -> picker.getSearchResult().getValue() != null);
        List<UiHashtagSearch> found = picker.getSearchResult().getValue();
        assertEquals(2, found.size());
        // Mission first, then skill: codeclub sorts before coding because the c of club comes
        // before the i of ing.
        assertEquals("codeclub", found.get(0).getHashtag());
        assertEquals(HashtagType.Mission.INSTANCE, found.get(0).getType());
        assertEquals("coding", found.get(1).getHashtag());
        assertEquals(HashtagType.Skill.INSTANCE, found.get(1).getType());

        // A single space counts as blank, and the result returns to null rather than to an empty
        // list.
        picker.searchHashtag(" ");
        pauseTyping();
        Session.waitFor("the search to end", () -> picker.getSearchResult().getValue() == null);
        assertNull(picker.getSearchResult().getValue());
    }

    /** The search waits for the typing to pause: the main looper's clock is moved past that wait. */
    private static void pauseTyping() {
        // The 600 ms step assumes the view model's typing wait is shorter; a longer wait would
        // leave the search not yet run after this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Builds a fresh view model on each call from a picker fragment that is injected but never
     * attached. Its pick callback does nothing because the test reads the view model's state
     * directly.
     */
    private static SkillsAndChallengesViewModel picker() {
        SkillsAndChallengesBottomSheetDialogFragment screen = new SkillsAndChallengesBottomSheetDialogFragment(tag -> { });
        ApplicationProvider.<SolvotoApp>getApplicationContext().androidInjector().inject(screen);
        // A new ViewModelStore keeps this instance apart from any other picker's view model.
        return new ViewModelProvider(new ViewModelStore(), screen.viewModelFactory).get(SkillsAndChallengesViewModel.class);
    }
}
