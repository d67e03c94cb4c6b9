package org.solvoto.widgets.circled_textview;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Host;

/** A circle made in code, with no XML attributes, is drawn filled in red, as the XML defaults give. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CircledTextLayoutDefaultsTest {

    @Test
    public void aCircleMadeInCodeIsFilledRed() {
        Paint paint = ReflectionHelpers.getField(new CircledTextLayout(Host.start()), "mBackgroundPaint");
        assertEquals(Color.RED, paint.getColor());
        assertEquals(Paint.Style.FILL, paint.getStyle());
    }
}
