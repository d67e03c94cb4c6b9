/*
 * Signs up another user, logs in, and follows that user through a server call made with the stored
 * token. It opens the create-post screen and adds a photo through the view model until the media
 * strip shows. It then types a caption ending in an @ and a name, runs the main looper 300 ms
 * ahead, and checks that the caption is fully visible. Finally, it waits for the mention list to
 * offer the followed user, taps the first entry, and checks that the caption names them, the list
 * is gone, and one mentioned user is recorded.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * The create-post screen with a photo keeps its caption on the page, and a name typed after @
 * offers the matching person, whom a tap mentions in the caption.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreatePostMentionTest extends WithServer {

    @Test
    public void aPersonTypedAfterAnAtIsOfferedAndMentioned() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Session.logIn(server);
        // The follow is made with the logged-in user's own token, read from shared preferences
        // after logIn, so the app's session and this server call act as the same user.
        ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()))
                .call("POST", "follow_request", ServerUser.params().put("followed_id", ada.id));

        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            AtomicReference<CreatePostActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            CreatePostViewModel vm = activity.get().getViewModel();
            // A media item makes this a photo post, the case the caption visibility checks below
            // cover.
            vm.addMediaFile(new PhotoFile("", false, "", null, UploadStatus.Pending.INSTANCE, "", "photo",
                    Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "map.png")), true));
            Session.waitFor("the media strip", () -> activity.get().findViewById(R.id.media_recycler_view).isShown());

            EditText caption = activity.get().findViewById(R.id.txtContent);
            // Setting the text, moving the cursor to its end, and then appending @Ada as a
            // separate edit mirrors typing the name after the sentence. All of it runs on the main
            // thread inside onActivity.
            screen.onActivity(a -> {
                caption.requestFocus();
                caption.setText("Drew a street map of our town, thanks to ");
                caption.setSelection(caption.length());
                caption.getText().append("@Ada");
            });
            // Moving the main looper 300 ms ahead lets delayed work posted by the edit run before
            // the layout and list checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Rect shown = new Rect();
            // The visible rectangle's height equals the full height only when no part of the
            // caption is cut off on screen. A half-hidden caption would give a smaller height.
            assertTrue(caption.getGlobalVisibleRect(shown));
            assertEquals(caption.getHeight(), shown.height());

            RecyclerView offered = activity.get().findViewById(R.id.mentions_list).findViewById(R.id.recycler_view);
            Session.waitFor("Ada offered", () -> Session.shows(offered, "Ada Lovelace"));
            // Position 0 is tapped, but the wait only ensures Ada appears somewhere in the list,
            // so this relies on her being first.
            screen.onActivity(a -> offered.findViewHolderForAdapterPosition(0).itemView.performClick());
            Session.idle();
            assertTrue(caption.getText().toString(), caption.getText().toString().contains("Ada Lovelace"));
            assertEquals(View.GONE, activity.get().findViewById(R.id.mentions_list).getVisibility());
            assertEquals(1, vm.getMentionedUsers().size());
        }
    }
}
