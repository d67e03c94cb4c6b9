/*
 * Has another user create a picture post with the logged-in user tagged. It reads that post back
 * from the server and parses it with the app's own Gson into the app's post model. It opens the
 * images of the day screen and calls the screen's view model to remove the tag on that entry. It
 * then waits for the server's tagged count to reach zero and for the entry's own tagged id list to
 * empty.
 */
package org.solvoto.app.rx.domain.discover.activities;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.discover.viewmodel.IOTDVIewModel;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The images of the day screen: a user tagged on a post removes the tag, as a card's "remove me"
 * item does, and the tag is gone on the server and from the post.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class IOTDActivityTest extends WithServer {

    @Test
    public void aTaggedUserRemovesTheirTag() {
        Person me = Session.logIn(server);
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ObjectNode params = ServerUser.params().put("body", "The engine, from the front").put("category", "post");
        // The post carries one picture name and tags the logged-in user's id, so its
        // tagged_user_count starts at one.
        params.putArray("picture_names").add("engine.jpg");
        params.putArray("tagged_user_ids").add(me.getId());
        long post = ada.call("POST", "experience", params).get("id").asLong();
        // Parsing with the app's Gson gives the same model type the screen works on, with the
        // tagged ids filled in from the server's reply.
        GwExperienceEntry entry = Injector.getAppComponent().provideGson().fromJson(
                ada.call("GET", "experience", ServerUser.params().put("id", post)).toString(), GwExperienceEntry.class);

        try (ActivityScenario<IOTDActivity> screen = ActivityScenario.launch(new Intent(
                ApplicationProvider.getApplicationContext(), IOTDActivity.class))) {
            // The view model is read from the activity by reflection, under the field name
            // viewModel; renaming that field breaks this line at run time, not at compile time.
            screen.onActivity(a -> ((IOTDVIewModel) ReflectionHelpers.getField(a, "viewModel")).removeTaggedUser(entry));
            Session.waitFor("the tag gone on the server", () -> ada.call("GET", "experience",
                    ServerUser.params().put("id", post)).get("tagged_user_count").asInt() == 0);
            // The entry object itself is polled, so this passes only if removing the tag also
            // clears the ids on the very instance passed in.
            Session.waitFor("the tag gone from the post", () -> entry.getTaggedUserIds().isEmpty());
        }
    }
}
