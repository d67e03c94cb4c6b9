/*
 * Adds a VideoFragment, built with a MediaItemCallback, to a bare AppCompatActivity, and lets the
 * add run. It then recreates the activity the way a rotation does. Finally it checks that none of
 * the fragments in the recreated activity's manager is a VideoFragment.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile;
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.MediaItemCallback;

/** A carousel's video page, made again (a rotation) without the carousel's callback, is removed then. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VideoFragmentRecreateTest extends WithServer {

    @Test
    public void theCarouselPageWithoutItsCallbackIsRemovedWhenMadeAgain() {
        // setup() takes the activity through to resumed, so the fragment can be added to its
        // content view.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VideoFragment.Companion.newInstance(new VideoFile(), true, false, 0, new MediaItemCallback() {
                    @Override public void onMediaLoaded(int position, long duration) { }
                    @Override public void onMediaCompleted() { }
                }), "f0").commit();
        // commit() is asynchronous, and idling the main looper runs it, so the fragment is
        // attached when the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() saves the activity's state and builds a new instance, and fragments come back
        // from that saved state.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // screen.get() now returns the new activity. The loop also passes when no fragments are
        // left at all.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof VideoFragment);
        }
    }
}
