/*
 * Sends a picture through a private chat and checks that it then opens full screen. The test
 * writes a 40x30 JPEG to the cache, opens the chat by deeplink and answers the gallery request
 * with that file. It sends the picture and polls the server until the picture message exists. It
 * then finds the picture's row in the chat list, taps it, and captures the intent that starts the
 * full-screen view. That intent is launched on its own afterwards, where the drawn bitmap must
 * keep the 4:3 shape and fill the pager's width. The picture helper reads the thread as the other
 * user to find the sent message.
 */
package org.solvoto.app.rx.domain.messenger.fullview.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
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
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity;

/**
 * A picture sent in a private chat from the gallery is uploaded and posted; tapping it in the chat
 * opens the full-screen view, which draws the uploaded picture.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ImageFullViewActivityTest extends WithServer {

    @Test
    public void aSentPictureOpensFullScreenAndIsDrawn() throws Exception {
        // The logged-in user's id is what picture matches as the author of the sent image.
        long me = Session.logIn(server).getId();
        ServerUser bea = ServerUser.signUp(server, "Bea Other");
        // The thread id returned here is the thread that picture later queries on the server.
        long threadId = bea.thread(me, "Show me your holiday");
        Application app = ApplicationProvider.getApplicationContext();
        // A device's MIME map knows the extension; the host's starts empty.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        // The media permissions are granted up front, so the gallery pick doesn't depend on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File holiday = new File(app.getCacheDir(), "holiday.jpg");
        // A solid 40x30 bitmap gives a 40/30 ≈ 1.333 ratio that the final check compares against,
        // whatever scaling happens on the way.
        Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(holiday)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // The intent is declared outside the chat's try block because it must outlive the chat
        // scenario and is launched only after the chat has closed.
        Intent full;
        try (ActivityScenario<ThreadMessengerActivity> chat =
                     ActivityScenario.launch(ThreadMessengerActivity.newInstanceFromDeeplink(app, bea.slug))) {
            Session.idle();
            chat.onActivity(a -> a.findViewById(R.id.btn_cmai_file).performClick());
            Screen.choose("library");
            AtomicReference<ShadowActivity.IntentForResult> picker = new AtomicReference<>();
            // Choosing the library starts an activity for a result; polling
            // getNextStartedActivityForResult catches that request as soon as it is recorded.
            Session.waitFor("the gallery", () -> {
                chat.onActivity(a -> picker.set(shadowOf(a).getNextStartedActivityForResult()));
                return picker.get() != null;
            });
            // The request's own intent is answered with RESULT_OK and the file's URI as data,
            // which is what a gallery would return.
            chat.onActivity(a -> shadowOf(a).receiveResult(picker.get().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(holiday))));
            Session.waitFor("the picture ready to send", () -> {
                AtomicReference<Boolean> ready = new AtomicReference<>();
                chat.onActivity(a -> ready.set(a.findViewById(R.id.btn_cmai_sendMedia).isShown()));
                return ready.get();
            });
            chat.onActivity(a -> a.findViewById(R.id.btn_cmai_sendMedia).performClick());
            // Waiting on the server rather than the screen means the message exists before its row
            // is looked for.
            Session.waitFor("the picture on the server", () -> picture(bea, threadId, me) != null);

            AtomicReference<View> image = new AtomicReference<>();
            Session.waitFor("the picture's row", () -> {
                chat.onActivity(a -> {
                    RecyclerView rows = a.findViewById(R.id.rv_tma);
                    // Only rows attached to the list are scanned, and if several picture views are
                    // shown, the last one found wins.
                    for (int i = 0; i < rows.getChildCount(); i++) {
                        View found = rows.getChildAt(i).findViewById(R.id.iv_chat_item_image);
                        if (found != null && found.isShown()) image.set(found);
                    }
                });
                return image.get() != null;
            });
            chat.onActivity(a -> image.get().performClick());
            AtomicReference<Intent> opened = new AtomicReference<>();
            Session.waitFor("the full-screen view opened", () -> {
                // getNextStartedActivity takes started intents off the queue one at a time, so
                // intents for other screens are dropped while polling.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null
                        && ImageFullViewActivity.class.getName().equals(next.getComponent().getClassName())) opened.set(next);
                return opened.get() != null;
            });
            full = opened.get();
        }
        // Launching the captured intent runs the full-screen view with exactly the extras the chat
        // gave it.
        try (ActivityScenario<ImageFullViewActivity> screen = ActivityScenario.launch(full)) {
            AtomicReference<Drawable> drawn = new AtomicReference<>();
            Session.waitFor("the full-screen picture", () -> {
                screen.onActivity(a -> drawn.set(((ImageView) a.findViewById(R.id.iv_ifvi_picture)).getDrawable()));
                return drawn.get() instanceof BitmapDrawable;
            });
            Bitmap shown = ((BitmapDrawable) drawn.get()).getBitmap();
            // The ratio is compared instead of the pixel size because the shown bitmap may be
            // scaled; for example, 80x60 would still pass within the 0.01 tolerance.
            assertEquals("the sent 40x30 picture", 40.0 / 30, (double) shown.getWidth() / shown.getHeight(), 0.01);
            // Equal widths show that the picture fills the pager.
            screen.onActivity(a -> assertEquals(a.findViewById(R.id.vp_ifv_images).getWidth(), a.findViewById(R.id.iv_ifvi_picture).getWidth()));
        }
    }

    /**
     * Lists the thread's messages as the other user and returns the first one written by author
     * whose attachment type is "image", or null if there is none. Because path returns a missing
     * node instead of null, absent fields read as 0 or an empty string and simply don't match.
     */
    private static JsonNode picture(ServerUser other, long threadId, long author) {
        for (JsonNode m : other.call("GET", "thread_messages", ServerUser.params().put("thread_id", threadId))
                .path("data").path("thread_messages")) {
            if (m.path("author_id").asLong() == author && "image".equals(m.path("attachment").path("type").asText())) return m;
        }
        return null;
    }
}
