/*
 * Parses a hashtag JSON with plain Gson: icon and banner file names and a promotion_score of 5. It
 * compares the icon and banner URLs with those PictureUtils.buildPictureUrl builds for the same
 * names, and checks that the hashtag is featured.
 */
package org.solvoto.app.rx.model.entity.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.tools.GwConfig;

/**
 * A hashtag read from a server reply shows its own icon and banner, and a promoted one is
 * featured.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HashtagFromServerTest {

    @Test
    public void aHashtagFromTheServerShowsItsOwnIconAndBanner() throws Exception {
        // The config is initialized before any picture URL is built here or by the hashtag.
        GwConfig.initialize(ApplicationProvider.getApplicationContext());
        Hashtag hashtag = new Gson().fromJson(
                "{\"name\":\"cooking\",\"icon\":\"icon1.jpg\",\"banner\":\"banner1.jpg\",\"promotion_score\":5}",
                Hashtag.class);

        // The icon uses the "profile" kind and the banner the "banner" kind, both at "large".
        // Because the expected values come from the same builder, the test checks the choice of
        // arguments, not the URL format.
        assertEquals(PictureUtils.buildPictureUrl("icon1.jpg", "profile", "large"), hashtag.getIconUrl());
        assertEquals(PictureUtils.buildPictureUrl("banner1.jpg", "banner", "large"), hashtag.getBannerUrl());
        // A promotion_score of 5 must make the hashtag featured.
        assertTrue(hashtag.isFeatured());
    }
}
