package org.solvoto.app.ui.domain.common.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.util.Pair;

import androidx.test.core.app.ActivityScenario;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.domain.posts.activities.FullPostActivity;
import org.solvoto.widgets.pager.GwViewPager;

/**
 * A post's pictures in the full-screen gallery: a tap on the post's picture pager (full post
 * screen) opens the gallery's pager (the widgets' GwViewPager) at that picture, its label counting
 * "n/total", and a swipe there moves to the next picture.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GalleryFragmentTest extends WithServer {

    @Test
    public void aTappedPictureOpensTheGalleryThere_andASwipeMovesToTheNext() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ObjectNode params = ServerUser.params()
                .put("body", "The engine, three views").put("category", "post");
        params.putArray("picture_names").add("front.jpg").add("side.jpg").add("top.jpg");
        long postId = ada.call("POST", "experience", params).get("id").asLong();
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            AtomicReference<Intent> intent = new AtomicReference<>();
            main.onActivity(activity -> intent.set(FullPostActivity.newInstance(activity, postId, 0, false)));
            try (ActivityScenario<FullPostActivity> screen = ActivityScenario.launch(intent.get())) {
                commentsLoaded(screen);
                ViewPager pictures = view(screen, R.id.full_post_vp_images, ViewPager.class,
                        p -> p.getAdapter() != null && p.getAdapter().getCount() == 3);
                pictures.setCurrentItem(1, false);
                tap(pictures);

                View gallery = gallery(screen);
                GwViewPager pager = gallery.findViewById(R.id.viewpager);
                TextView count = gallery.findViewById(R.id.lbl_count);
                assertEquals(3, pager.getAdapter().getCount());
                assertEquals(1, pager.getCurrentItem());
                assertEquals("2/3", count.getText().toString());

                swipeLeft(pager);
                Session.waitFor("the next picture", () -> pager.getCurrentItem() == 2);
                assertEquals("3/3", count.getText().toString());
            }
        }
    }

    private interface Check<T> {
        boolean holds(T t);
    }

    private static <T extends View> T view(ActivityScenario<FullPostActivity> screen, int id, Class<T> type, Check<T> check) {
        AtomicReference<T> out = new AtomicReference<>();
        Session.waitFor("the post's pictures", () -> {
            screen.onActivity(activity -> {
                T v = type.cast(activity.findViewById(id));
                if (v != null && check.holds(v)) out.set(v);
            });
            return out.get() != null;
        });
        return out.get();
    }

    /**
     * The post's row is bound again, its pager back at the first picture, when the comments are
     * all loaded (a second after the post): the load-more row's state 2.
     */
    private static void commentsLoaded(ActivityScenario<FullPostActivity> screen) {
        AtomicBoolean done = new AtomicBoolean();
        Session.waitFor("the comments loaded", () -> {
            screen.onActivity(activity -> {
                RecyclerView list = activity.findViewById(R.id.full_post_recycler_view);
                Object row = ((GWAdapter) list.getAdapter()).sections().get(3).get(0);
                done.set(row instanceof Pair && Integer.valueOf(2).equals(((Pair<?, ?>) row).first));
            });
            return done.get();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View gallery(ActivityScenario<FullPostActivity> screen) {
        AtomicReference<View> out = new AtomicReference<>();
        Session.waitFor("the gallery", () -> {
            screen.onActivity(activity -> {
                GalleryFragment f = (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("gallery");
                if (f != null && f.getView() != null) out.set(f.getView());
            });
            return out.get() != null;
        });
        return out.get();
    }

    /** A single tap: down and up, then the double-tap wait after which the tap counts as single. */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
    }

    /**
     * A drag from right to left over most of the pager's width, as the pager's own drag (its
     * pages' zoomable images, with nothing loaded here, pass no finger drags on to it).
     */
    private static void swipeLeft(ViewPager pager) {
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 15f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        pager.endFakeDrag();
    }
}
