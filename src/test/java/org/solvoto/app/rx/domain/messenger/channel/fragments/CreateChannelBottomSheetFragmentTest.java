/*
 * Drives group creation from the main screen against the test server. After signup and granting
 * media permissions, a small JPEG is written to the cache, and the inbox's new channel button
 * opens the sheet. The form is then filled in step by step. answer() replies, through Robolectric
 * shadows, to the gallery and skill screens that the sheet starts for a result. tap() finds the
 * clickable child of the skill control. The create button must stay disabled until the icon and
 * skill are given. After the click, the test waits for ChannelMessengerActivity to start, then
 * reads Gil's first channel from the server to check its name, skill and icon name.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.feature.skill.Skill;
import org.solvoto.app.clean.presentation.feature.chat.InboxFragment;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity;

/**
 * Creating a group from the inbox's "new channel": the button waits for a name, a description, an
 * icon from the gallery and a skill; then the group is stored with its uploaded icon and its chat
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreateChannelBottomSheetFragmentTest extends WithServer {

    @Test
    public void aGroupWithAnIconAndASkillIsCreatedAndItsChatOpens() throws Exception {
        String email = "gil" + System.nanoTime() + "@example.com";
        Session.signUp(server, email, "Gil Group", Session.PASSWORD);
        ServerUser gil = ServerUser.logIn(server, email, Session.PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();
        // Both image and video read permissions are granted up front, so picking from the gallery
        // is not held up by a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File icon = new File(app.getCacheDir(), "icon.jpg");
        // A 40 by 40 bitmap filled with one colour and compressed at quality 90 gives a real JPEG
        // file for the icon pick to read.
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(a -> a.findViewById(R.id.navigation_inbox).performClick());
            InboxFragment inbox = MainScreen.fragment(main, InboxFragment.class);
            main.onActivity(a -> inbox.getView().findViewById(R.id.new_channel).performClick());
            AtomicReference<View> sheet = new AtomicReference<>();
            // The sheet is added after the click returns, so the fragment is looked up by its tag
            // until it has a view.
            Session.waitFor("the new group sheet", () -> {
                main.onActivity(a -> {
                    CreateChannelBottomSheetFragment f = (CreateChannelBottomSheetFragment)
                            a.getSupportFragmentManager().findFragmentByTag("CreateChannelBottomFragment");
                    sheet.set(f == null ? null : f.getView());
                });
                return sheet.get() != null;
            });
            View form = sheet.get();
            main.onActivity(a -> {
                ((EditText) form.findViewById(R.id.et_channel_name)).setText("Drone Makers");
                ((EditText) form.findViewById(R.id.et_channel_description)).setText("A group for people who build drones");
                // With only a name and a description given, the create button must still be
                // disabled.
                assertFalse(form.findViewById(R.id.btn_create_group).isEnabled());
                form.findViewById(R.id.iv_add_photo).performClick();
            });
            // The option with the text "library" is chosen from the photo menu, and the sheet then
            // starts a screen for a result, which answer() replies to next.
            Screen.choose("library");
            // The gallery's reply is an intent whose data is the file URI of the icon written
            // above.
            answer(main, new Intent().setData(Uri.fromFile(icon)));
            main.onActivity(a -> tap(form.findViewById(R.id.add_skill)));
            // The skill screen's reply carries a Skill under this extra key; its first value,
            // "robotics", is what the server must store as the group's skill.
            answer(main, new Intent().putExtra("org.solvoto.skill_selection_return_value", new Skill("robotics", "Robotics")));
            main.onActivity(a -> {
                assertTrue(form.findViewById(R.id.btn_create_group).isEnabled());
                form.findViewById(R.id.btn_create_group).performClick();
            });
            // peekNextStartedActivity leaves the intent queued, so each poll sees the same first
            // start until the chat's start is at the head.
            Session.waitFor("the group's chat", () -> {
                Intent next = shadowOf(app).peekNextStartedActivity();
                return next != null && ChannelMessengerActivity.class.getName().equals(next.getComponent().getClassName());
            });
        }
        // Gil signed up in this test, so the group made here is read as the first of Gil's
        // channels.
        JsonNode group = gil.call("GET", "user_channels", ServerUser.params().put("user_id", gil.id)).path("data").path("channels").get(0);
        assertEquals("Drone Makers", group.get("name").asText());
        assertEquals("robotics", group.get("skill").asText());
        // Only the ending is checked: the stored icon name must end in ".jpeg" even though the
        // local file was named icon.jpg.
        assertTrue(group.get("icon_name").asText().endsWith(".jpeg"));
    }

    /** Taps the view, or the view inside it that takes the tap (the skill pill hands it to its card). */
    private static void tap(View view) {
        // Clicks the view when it has a listener. Otherwise it walks a group's children depth
        // first and clicks every descendant that has one, while leaves without one are skipped.
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Answers the screen the sheet started for a result, as that screen would. */
    private static void answer(ActivityScenario<MainActivity> main, Intent result) {
        // Polls until the activity has recorded a start for a result. It then delivers RESULT_OK
        // with the given intent as that request's reply, and idles so the sheet handles the result
        // before the caller goes on.
        AtomicReference<ShadowActivity.IntentForResult> asked = new AtomicReference<>();
        Session.waitFor("a screen started for a result", () -> {
            main.onActivity(a -> asked.set(shadowOf(a).getNextStartedActivityForResult()));
            return asked.get() != null;
        });
        main.onActivity(a -> shadowOf(a).receiveResult(asked.get().intent, Activity.RESULT_OK, result));
        Session.idle();
    }
}
