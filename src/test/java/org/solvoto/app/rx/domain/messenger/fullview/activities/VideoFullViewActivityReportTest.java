/*
 * Opens the full-screen video view for another member's video in a group and checks the options it
 * offers. As in the picture test, the person, the video attachment, the message and the group are
 * built in memory and go in through the launch intent, so no server is used. The options are
 * opened through the activity's view model, and the texts in the dialog that appears must include
 * the save-video entry. The report entry is then chosen, and a fragment tagged "report" must
 * appear.
 */
package org.solvoto.app.rx.domain.messenger.fullview.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ActivityScenario;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.messenger.fullview.viewmodels.VideoFullViewActivityViewModel;

/** The options of another member's video in a group offer to save the video and to report it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VideoFullViewActivityReportTest {

    @Test
    public void anotherMembersVideoCanBeReported() {
        Application app = Host.start();
        Person bea = new Person();
        // The same id is also set as the message's author id below, so the message and its author
        // agree.
        bea.setId(4242L);
        bea.setDisplayName("Bea Other");
        GwAttachment video = new GwAttachment();
        // The attachment's type string must be "video" for it to be treated as a video.
        video.setType("video");
        video.setUrls(Collections.singletonList(""));
        GWChannelMessage message = new GWChannelMessage();
        message.setAuthorId(4242L);
        message.setAuthor(bea);
        message.setCreated(new Date());
        message.setAttachment(video);
        GWChannel group = new GWChannel();
        group.setId(7);

        try (ActivityScenario<VideoFullViewActivity> screen = ActivityScenario.launch(
                VideoFullViewActivity.showVideoFullViewFromChannel(app, "", message, group))) {
            // Idling lets the activity and its view model finish setting up before the options are
            // triggered.
            Session.idle();
            // The options are reached through the view model's onOptionsMenuClicked input, read by
            // reflection from the activity's field named viewModel, rather than through a button
            // click.
            screen.onActivity(a -> ReflectionHelpers.<VideoFullViewActivityViewModel>getField(a, "viewModel").inputs.onOptionsMenuClicked());
            // This second idle gives the options dialog time to show before its views are read.
            Session.idle();
            // All the texts under the latest dialog's decor view are gathered into one string,
            // which also serves as the assertion message, so a failure shows what was actually
            // offered.
            String offered = Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(offered, offered.contains(app.getString(R.string.ifva_save_video)));
            // The report entry is picked from the same dialog that offered saving.
            Screen.choose(app.getString(R.string.report));
            screen.onActivity(a -> assertNotNull(a.getSupportFragmentManager().findFragmentByTag("report")));
        }
    }
}
