/*
 * Opens the post editor on a post built on the device, with a location and a body, and checks what
 * the content field holds: the location's "Paris, France" label, then " - ", then the body
 * unchanged.
 */
package org.solvoto.app.rx.domain.posts.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * Editing a post that has a location: the body follows the location prefix after a single space,
 * so it does not gain a leading space.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NeoCreatePostEditLocationTest extends WithServer {

    @Test
    public void theBodyFollowsTheLocationWithOneSpace() {
        Session.logIn(server);
        GwExperienceEntry post = new GwExperienceEntry();
        post.setCategory("post");
        post.setTitle("");
        post.setBody("Hi #trees");
        // Of this location's values, only the "Paris, France" text shows up in the expected
        // content below; the others just fill the constructor.
        post.setLocation(new GwLocation("FR", "75001", 2.35, 48.85, "Paris", null, "Paris, France", "France", null, null));
        // These are empty lists rather than none, so the post carries no mentions, tagged users,
        // pictures or videos.
        post.setMentionUsers(new ArrayList<>());
        post.setTaggedUsers(new ArrayList<>());
        post.setPictureNames(new ArrayList<>());
        post.setVideos(new ArrayList<>());

        try (ActivityScenario<NeoCreatePostActivity> scenario = ActivityScenario.launch(
                new Intent(ApplicationProvider.getApplicationContext(), NeoCreatePostActivity.class).putExtra("data", post))) {
            // Lets the activity finish filling the content field before the field is read.
            Session.idle();
            scenario.onActivity(activity -> assertEquals("Paris, France - Hi #trees",
                    ((EditText) activity.findViewById(R.id.create_post_et_content)).getText().toString()));
        }
    }
}
