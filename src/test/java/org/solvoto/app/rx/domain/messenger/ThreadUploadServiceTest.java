/*
 * Checks a voice message from end to end against a test server. The user starts in a thread with
 * Bea, and the thread screen's view model is handed a recorded file's URI, as the record button
 * would do. The test catches the upload service's queued work as a started service and runs that
 * work by hand. It then waits for Bea to see an audio message from the user and for the thread
 * screen to draw a row with the audio player. JobIntentService is rerouted first so queued work
 * turns into a recorded service start.
 */
package org.solvoto.app.rx.domain.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ThreadMessengerViewModel;

/**
 * A voice message: the recording the thread screen gets back (an .m4a file, whatever type the
 * platform's MIME map gives that extension) is queued to the upload service, which puts the file
 * and posts it as an audio message; its row is drawn with the player.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThreadUploadServiceTest extends WithServer {

    @Test
    public void aRecordingIsUploadedAndPostedAsAnAudioMessage() throws Exception {
        long me = Session.logIn(server).getId();
        ServerUser bea = ServerUser.signUp(server, "Bea Other");
        // Bea opens the thread with a message, so the thread screen has at least one row to wait
        // for.
        long threadId = bea.thread(me, "Send me a voice note");
        Application app = ApplicationProvider.getApplicationContext();
        // This must come before anything is queued, since the enqueuer map is read when work is
        // enqueued.
        runQueuedWorkAsStartedServices(app);
        // The .m4a extension is what the class doc ties the MIME type to, so the name must keep
        // it.
        File voice = new File(app.getExternalCacheDir(), "Tue Dec 15 10:00:00 UTC 2026.m4a");
        // The external cache directory may not exist yet in the test host.
        voice.getParentFile().mkdirs();
        // The file must exist with content for the upload to read.
        Files.write(voice.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ', 0, 0, 0, 0});

        try (ActivityScenario<ThreadMessengerActivity> chat =
                     ActivityScenario.launch(ThreadMessengerActivity.newInstanceFromDeeplink(app, bea.slug))) {
            AtomicReference<ThreadMessengerViewModel> vm = new AtomicReference<>();
            // The view model is read from the activity's private field, so its inputs can be
            // called the way the record button's listener does.
            chat.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
            // A row on screen shows the thread has loaded before audio is sent.
            Session.waitFor("the thread loaded", () -> rows(chat) > 0);
            // What the record button's listener hands on when a recording ends.
            chat.onActivity(a -> vm.get().inputs.onSendAudio(Uri.fromFile(voice)));
            AtomicReference<Intent> work = new AtomicReference<>();
            // Each poll takes the next recorded service start and keeps it only if it targets the
            // upload service; other starts are skipped and used up.
            Session.waitFor("the upload queued", () -> {
                Intent started = shadowOf(app).getNextStartedService();
                if (started != null && started.getComponent() != null
                        && ThreadUploadService.class.getName().equals(started.getComponent().getClassName())) work.set(started);
                return work.get() != null;
            });
            // Robolectric records started services without running them, so the service is built
            // from the caught intent and its work is run directly on this thread.
            ThreadUploadService service = Robolectric.buildService(ThreadUploadService.class, work.get()).create().get();
            service.onHandleWork(work.get());

            AtomicReference<JsonNode> audio = new AtomicReference<>();
            Session.waitFor("the audio message on the server", () -> {
                // Reads the thread as Bea and keeps any message whose attachment type is "audio".
                for (JsonNode m : bea.call("GET", "thread_messages", ServerUser.params().put("thread_id", threadId))
                        .path("data").path("thread_messages")) {
                    if ("audio".equals(m.path("attachment").path("type").asText())) audio.set(m);
                }
                return audio.get() != null;
            });
            // The audio must be posted as the signed-in user, not as Bea.
            assertEquals(me, audio.get().path("author_id").asLong());
            Session.waitFor("the audio row", () -> {
                AtomicReference<Boolean> drawn = new AtomicReference<>(false);
                chat.onActivity(a -> {
                    RecyclerView list = a.findViewById(R.id.rv_tma);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        // A row counts as drawn only when its player view is shown and laid out
                        // with a width above zero; being merely inflated is not enough.
                        View player = list.getChildAt(i).findViewById(R.id.avv_chat_item_visualizer);
                        if (player != null && player.isShown() && player.getWidth() > 0) drawn.set(true);
                    }
                });
                return drawn.get();
            });
        }
    }

    /**
     * Counts the children laid out in the list, not the adapter's items, so it is zero until rows
     * are drawn.
     */
    private static int rows(ActivityScenario<ThreadMessengerActivity> chat) {
        AtomicReference<Integer> count = new AtomicReference<>();
        chat.onActivity(a -> count.set(((RecyclerView) a.findViewById(R.id.rv_tma)).getChildCount()));
        return count.get();
    }

    /**
     * The host has no job scheduler that runs queued work, so the upload service's work is handed
     * on as a started service, the way JobIntentService queues it on devices without one.
     */
    private static void runQueuedWorkAsStartedServices(Context context) throws Exception {
        // The nested enqueuer class is not public, so it is reached by name and its constructor is
        // opened by reflection.
        Class<?> compat = Class.forName("androidx.core.app.JobIntentService$CompatWorkEnqueuer");
        Constructor<?> make = compat.getDeclaredConstructor(Context.class, ComponentName.class);
        make.setAccessible(true);
        ComponentName upload = new ComponentName(context, ThreadUploadService.class);
        // JobIntentService keeps one enqueuer per component in this static map; putting the compat
        // enqueuer there makes later enqueues of the upload service start it as a service. The
        // entry stays in the map for the rest of the process.
        Map<Object, Object> enqueuers = ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer");
        enqueuers.put(upload, make.newInstance(context, upload));
    }
}
