/*
 * Drives a new post end to end against the server the base class starts. The test logs in, writes
 * a PNG and an MP4 file to the app's cache, and adds them to the create-post view model one at a
 * time. It waits until neither file is Pending or in Progress, then submits the post. It then
 * reads the post back from the server's experiences endpoint and checks that the names the uploads
 * gave the files are stored, in order. Last, it opens the main screen to find the photo on the
 * post's card.
 */
package org.solvoto.app.clean.data.repository.feature.fileupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile;
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile;
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * A photo and a video added to a new post upload (the photo in one piece, the video in parts) and
 * join the post under the names their uploads were given, and the post's card shows the photo.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FileUploadRepositoryTest extends WithServer {

    @Test
    public void uploadedPhotoAndVideoJoinThePost() throws IOException {
        // Logging in first gives the app the auth token that the uploads, the post and the later
        // ServerUser lookup all rely on.
        Session.logIn(server);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File png = new File(dir, "street_map.png");
        // A 200x150 bitmap, so its 4:3 shape can be told apart from a square one on the card
        // later.
        Bitmap map = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        new Canvas(map).drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            map.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File mp4 = new File(dir, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(mp4)) {
            // The video's content is 300,000 zero bytes; only the file and its size are needed for
            // the upload.
            out.write(new byte[300_000]);
        }

        String photoName;
        String videoName;
        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            AtomicReference<CreatePostViewModel> vm = new AtomicReference<>();
            // The view model is fetched inside onActivity, on the activity's thread, and kept in
            // an AtomicReference because a lambda can only assign through an effectively final
            // holder.
            screen.onActivity(activity -> vm.set(activity.getViewModel()));
            vm.get().addMediaFile(new PhotoFile("", false, "", null, UploadStatus.Pending.INSTANCE, "", "photo", Uri.fromFile(png), true));
            // Added one after the other, as a user does, so the photo comes first in the post.
            Session.waitFor("the photo listed", () -> vm.get().getMediaFiles().getValue().size() == 1);
            vm.get().addMediaFile(new VideoFile("", false, "", null, UploadStatus.Pending.INSTANCE, 5000L, "video", Uri.fromFile(mp4), null, true));
            // The wait ends once no file is Pending or in Progress, whether it succeeded or
            // failed; the next assertion checks that every file reached Uploaded, and prints the
            // list if one did not.
            Session.waitFor("both uploads", () -> vm.get().getMediaFiles().getValue().size() == 2
                    && vm.get().getMediaFiles().getValue().stream().noneMatch(f ->
                    f.getStatus() == UploadStatus.Pending.INSTANCE || f.getStatus() instanceof UploadStatus.Progress));
            List<MediaFile> uploaded = vm.get().getMediaFiles().getValue();
            assertTrue(uploaded.toString(), uploaded.stream().allMatch(f -> f.getStatus() == UploadStatus.Uploaded.INSTANCE));
            // getPath of each uploaded file holds the name its upload was given, which the
            // server's post record must then carry.
            photoName = uploaded.stream().filter(f -> f instanceof PhotoFile).findFirst().get().getPath();
            videoName = uploaded.stream().filter(f -> f instanceof VideoFile).findFirst().get().getPath();
            vm.get().changeBodyText("Our street map, and a walk along it");
            vm.get().submitPost();
            // The scenario closes only after the view state reports success, so the post exists on
            // the server before it is queried below.
            Session.waitFor("the post", () -> vm.get().getViewState().getValue().getSuccess());
        }
        // ServerUser is built from the token the app stored, so the query runs as the same user
        // who posted.
        ServerUser me = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()));
        // The first entry of this user's experiences is read as the new post.
        JsonNode post = me.call("GET", "experiences", ServerUser.params().put("user_id", me.id)).get("entries").get(0);
        assertEquals(photoName, post.get("picture_names").get(0).asText());
        assertEquals(videoName, post.get("videos").get(0).get("guid").asText());
        // media_order must list the photo before the video, the order in which they were added.
        assertEquals(List.of(photoName, videoName), List.of(post.get("media_order").get(0).asText(), post.get("media_order").get(1).asText()));

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The card is looked up by the id the server gave the post; in the shape check below,
            // 200 x 3 = 600 equals 150 x 4 = 600, which a square drawable with a nonzero side
            // cannot meet.
            ImageView picture = MainScreen.card(main, post.get("id").asLong()).findViewById(R.id.main_image);
            // The uploaded 200x150 picture, in its 4:3 shape (the placeholder shown on a failed load is square).
            Session.waitFor("the picture on the post's card", () -> picture.isShown() && picture.getDrawable() != null
                    && picture.getDrawable().getIntrinsicWidth() * 3 == picture.getDrawable().getIntrinsicHeight() * 4);
        }
    }
}
