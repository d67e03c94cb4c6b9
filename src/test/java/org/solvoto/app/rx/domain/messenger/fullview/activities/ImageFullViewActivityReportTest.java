/*
 * Opens the full-screen image view for another member's picture in a group and checks that its
 * options can report it. No server is used: the person, the picture attachment, the message and
 * the group are all built in memory and passed in through the launch intent. The test taps the
 * options button, picks the report entry, and expects a fragment tagged "report" to have been
 * added.
 */
package org.solvoto.app.rx.domain.messenger.fullview.activities;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ActivityScenario;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.user.Person;

/** A group member viewing another member's picture full screen can report it from the options. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ImageFullViewActivityReportTest {

    @Test
    public void anotherMembersPictureCanBeReported() {
        // Starting the app host here takes the place of the logged-in session that the
        // server-backed tests set up.
        Application app = Host.start();
        Person bea = new Person();
        // The same id is set as the message's author id below, so the message and its author
        // agree.
        bea.setId(4242L);
        bea.setDisplayName("Bea Other");
        GwAttachment picture = new GwAttachment();
        // The attachment's type string must be "image" for it to be treated as a picture.
        picture.setType("image");
        picture.setUrls(Collections.singletonList("https://example.com/holiday.jpg"));
        GWChannelMessage message = new GWChannelMessage();
        message.setAuthorId(4242L);
        message.setAuthor(bea);
        message.setCreated(new Date());
        message.setAttachment(picture);
        GWChannel group = new GWChannel();
        group.setId(7);

        try (ActivityScenario<ImageFullViewActivity> screen = ActivityScenario.launch(
                ImageFullViewActivity.showImageFullViewFromChannel(app, message, group, 0))) {
            // Idling lets the activity finish setting up before its options button is tapped.
            Session.idle();
            screen.onActivity(a -> a.findViewById(R.id.btn_ifv_options).performClick());
            // Screen.choose selects the offered entry whose text is the app's report string.
            Screen.choose(app.getString(R.string.report));
            // The report screen is found by the fragment tag "report" rather than by a view id.
            screen.onActivity(a -> assertNotNull(a.getSupportFragmentManager().findFragmentByTag("report")));
        }
    }
}
