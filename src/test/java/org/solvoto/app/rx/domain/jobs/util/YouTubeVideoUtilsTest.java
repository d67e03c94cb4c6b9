package org.solvoto.app.rx.domain.jobs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A job's video link gives the bare video id: trailing parameters are not part of it, and a link
 * without a host gives no id instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class YouTubeVideoUtilsTest {

    @Test
    public void aVideoLinkGivesTheBareVideoId() {
        assertEquals("dQw4w9WgXcQ", YouTubeVideoUtils.getVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42s"));
        assertEquals("dQw4w9WgXcQ", YouTubeVideoUtils.getVideoId("https://youtu.be/dQw4w9WgXcQ"));
        assertNull(YouTubeVideoUtils.getVideoId("youtube.com/watch?v=dQw4w9WgXcQ"));
    }
}
