/*
 * Launches the app from its launcher intent and checks that the first activity forwards to the
 * authentication activity. It then starts that activity and polls until its navigation host
 * reaches the welcome destination. Polling advances Robolectric's main looper and real time
 * together, bounded by twenty seconds of wall clock, and the final screen is drawn into a PNG on
 * disk.
 */
package org.solvoto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Starts the app as Android does: the manifest's Application, then the launcher activity from the
 * manifest's MAIN/LAUNCHER filter, with the backend's stand-in running; the authentication flow's
 * splash hands on to the welcome screen, whose sign-in managers start (AppAuth looks up the signed
 * browsers), and a PNG of it is written to target/screenshots/start.png. The README's start command
 * runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends WithServer {

    @Test
    public void launcherSendsALoggedOutUserToAuthentication() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof SolvotoApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityScenario<Activity> main = ActivityScenario.launch(launch)) {
            // Runs the launcher activity's pending main-thread work so the start of the next
            // activity is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals("org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity",
                    next.getComponent().getClassName());
            try (ActivityScenario<Activity> auth = ActivityScenario.launch(next)) {
                // Wall-clock limit: the loop stops once welcomeFragment is current or about 20 s
                // of real time pass.
                long end = System.currentTimeMillis() + 20_000;
                while (!"welcomeFragment".equals(destination(auth)) && System.currentTimeMillis() < end) {
                    // idleFor moves the main looper's clock forward 100 ms and runs what falls
                    // due, while the real sleep lets background threads progress. Each pass costs
                    // at least 10 ms, so at most about 2000 passes advance the looper up to about
                    // 200 s.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(10);
                }
                assertEquals("welcomeFragment", destination(auth));
                auth.onActivity(this::screenshot);
            }
        }
    }

    private static String destination(ActivityScenario<Activity> auth) {
        StringBuilder name = new StringBuilder();
        // A StringBuilder collects the name because the lambda cannot assign a local. The activity
        // must host a NavHostFragment under nav_host_fragment with a current destination, whose id
        // becomes its resource entry name.
        auth.onActivity(activity -> name.append(activity.getResources().getResourceEntryName(
                ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment)).getNavController().getCurrentDestination().getId())));
        return name.toString();
    }

    private void screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        // Sized to the decor view's laid-out size; createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (java.io.IOException e) {
            // Rethrown unchecked because the method serves as an onActivity action, which cannot
            // throw checked exceptions; the test then fails.
            throw new AssertionError(e);
        }
    }
}
