/*
 * Logs in, adds the coding skill to the user's profile through a server call with the stored
 * token, opens the create-post screen, and sets a caption. It opens the label picker from the tag
 * label, waits for the skill chips, and taps the first. It checks that the view model's hashtag is
 * a skill, the caption is unchanged, and the label shows the skill's title. After submitting, it
 * reads the user's experiences from the server and checks that the first entry carries the skill
 * name and the body.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/** One of the user's skills, picked in the label picker, labels the post as that skill and leaves its caption be. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreatePostSkillLabelTest extends WithServer {

    private static final String BODY = "Wrote a small program that draws the bus stops of our town on a map";

    @Test
    public void aSkillPickedLabelsThePostAsThatSkill() {
        Session.logIn(server);
        ServerUser me = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()));
        // The skill is posted as a one-element array under the skill key, with context profile,
        // using the lowercase name that the final server check expects back.
        me.call("POST", "user_skill", ServerUser.params().put("context", "profile").set("skill", ServerUser.params().arrayNode().add("coding")));

        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            AtomicReference<CreatePostActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            CreatePostViewModel vm = activity.get().getViewModel();
            vm.changeBodyText(BODY);
            activity.get().findViewById(R.id.tag_label).findViewById(R.id.text).performClick();
            ViewGroup skills = Screen.fragment(screen, SkillsAndChallengesBottomSheetDialogFragment.class).binding.skillsChipLayout;
            Session.waitFor("the user's skills", () -> skills.getChildCount() > 0);
            // Tapping the first chip relies on the user's one added skill being the layout's first
            // child.
            skills.getChildAt(0).performClick();

            Session.waitFor("the skill label", () -> vm.getViewState().getValue().getHashtag() != null);
            assertEquals(HashtagType.Skill.INSTANCE, vm.getViewState().getValue().getHashtag().getType());
            // Checking the caption guards against the label pick writing the hashtag into the
            // text.
            assertEquals(BODY, vm.getViewState().getValue().getCaption());
            Session.idle();
            // The label shows the title form Coding, while the server stores the name coding, as
            // read back after submitting.
            screen.onActivity(a -> assertEquals(true, Session.shows(a.findViewById(R.id.tag_label), "Coding")));

            vm.submitPost();
            Session.waitFor("the post", () -> vm.getViewState().getValue().getSuccess());
        }
        // Entry 0 is taken as the new post because the user makes no other post in this test.
        JsonNode post = me.call("GET", "experiences", ServerUser.params().put("user_id", me.id)).get("entries").get(0);
        assertEquals("coding", post.get("skill").asText());
        assertEquals(BODY, post.get("body").asText());
    }
}
