/*
 * Follows a photo share from the share sheet, through WatermarkService, to another app. A second
 * user signs up and posts a photo uploaded the way the app uploads one. The test user then logs
 * in, storage permissions are granted, and a fake app that accepts shared images is installed in
 * the shadow package manager. Clicking the sheet's first external target must start the service.
 * The test then runs that service from the captured intent and checks the activity it starts and
 * the size of the image behind its stream URI.
 */
package org.solvoto.app.clean.presentation.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;

/**
 * A photo post shared to an app that takes pictures: the picture is downloaded, cropped to the
 * story size, marked with its author's name, saved in Downloads and handed to that app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WatermarkServiceTest extends WithServer {

    @Test
    public void aPhotoIsSharedWatermarkedToAPictureApp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        // The post's picture_names array holds the server path returned by upload, which ties the
        // picture to the post. The returned id is the post the share sheet is opened for.
        long post = ada.call("POST", "experience", ServerUser.params().put("body", "The engine's mill, drawn today")
                .put("category", "post").set("picture_names", ServerUser.params().arrayNode().add(upload(ada)))).get("id").asLong();
        Session.logIn(server);
        // These permissions are granted ahead of the share because the service saves the picture
        // to storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName pictures = installPictureApp(app);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            ShareBottomFragment sheet = MainScreen.shareSheet(main, post);
            // Drains the queue of started services so that the next one read is the one the share
            // click starts.
            while (shadowOf(app).getNextStartedService() != null) {
                // services the app started before the share
            }
            // Position 0 is expected to be the picture app installed above.
            main.onActivity(activity -> sheet.binding.externalShareRv.findViewHolderForAdapterPosition(0).itemView.performClick());
            Session.idle();
            Intent watermark = shadowOf(app).getNextStartedService();
            assertEquals(WatermarkService.class.getName(), watermark.getComponent().getClassName());
            // Clears the activities started so far so that the next started activity read is the
            // share to the picture app.
            shadowOf(app).clearNextStartedActivities();
            // Robolectric does not run a started service by itself, so the service is built from
            // the captured intent and given one start command with flags 0 and start id 1.
            Robolectric.buildService(WatermarkService.class, watermark).create().startCommand(0, 1);
            // A one-element array lets the lambda store the intent it finds, since locals captured
            // by a lambda must be effectively final.
            Intent[] shared = {null};
            Session.waitFor("the share to the app", () -> (shared[0] = shadowOf(app).getNextStartedActivity()) != null);

            assertEquals(pictures, shared[0].getComponent());
            // The stream extra is a content URI, and reading it through the content resolver
            // checks the saved file itself, not just the intent.
            Uri stream = shared[0].getParcelableExtra(Intent.EXTRA_STREAM);
            try (InputStream in = app.getContentResolver().openInputStream(stream)) {
                Bitmap marked = BitmapFactory.decodeStream(in);
                // The picture was uploaded at 300 by 300, so matching the story constants shows
                // the service resized it.
                assertEquals(WatermarkService.STORY_POST_WIDTH, marked.getWidth());
                assertEquals(WatermarkService.STORY_POST_HEIGHT, marked.getHeight());
            }
        }
    }

    /**
     * Installs a package with one activity whose filter takes ACTION_SEND with CATEGORY_DEFAULT
     * and any image type, so an image share resolves to it. The labels give it a display name.
     */
    private static ComponentName installPictureApp(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.pictures";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.category = ApplicationInfo.CATEGORY_SOCIAL;
        info.applicationInfo.nonLocalizedLabel = "Pictures";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(info.packageName, "com.example.pictures.Post");
        ActivityInfo activity = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        activity.applicationInfo = info.applicationInfo;
        activity.nonLocalizedLabel = "Pictures";
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // addDataType declares the checked MalformedMimeTypeException. It is rethrown as an
        // AssertionError so a bad type fails the test.
        try {
            filter.addDataType("image/*");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return component;
    }

    /** Uploads a picture as the given user, as the app uploads one (a file name, then the bytes to its upload address). */
    private static String upload(ServerUser user) throws IOException {
        // The server answers with an upload address and a path. The bytes go to the address, and
        // the path is what the post refers to.
        JsonNode target = user.call("PUT", "file", ServerUser.params().put("content_type", "image/png").put("gw_service", "experiences"));
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A solid colour keeps the PNG decodable. Its 300 by 300 size is what the service must
        // change.
        new Canvas(picture).drawColor(0xff2a9d8f);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        HttpURLConnection put = (HttpURLConnection) new URL(target.get("upload_url").asText()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", "image/png");
        try (OutputStream out = put.getOutputStream()) {
            out.write(bytes.toByteArray());
        }
        // A non-200 answer from the upload address fails the test here rather than later, when the
        // post is shared.
        assertEquals(200, put.getResponseCode());
        return target.get("path").asText();
    }
}
